/*
 * Credits one won prize: each click reads the stored "coin" balance through the game screen's
 * coinStore, adds the prize fixed at construction and writes the sum back. The text is redrawn
 * after the write, so a balance of 100 and a prize of 7 is stored and shown as 107.
 */
package app.base.common.core.shared.support.util;

import android.content.DialogInterface;

import com.dordebex.recharge.calling.pack.dailydata.bundle.GameScreen;

/**
 * The win dialog's Collect button: adds the prize to "coin" and refreshes the game's coin text.
 */
public class CollectListener implements DialogInterface.OnClickListener {
    private final GameScreen gameScreen;
    private final int prize;

    public CollectListener(GameScreen gameScreen, int prize) {
        this.gameScreen = gameScreen;
        this.prize = prize;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        gameScreen.coinStore.putInt("coin", gameScreen.coinStore.getInt("coin") + prize);
        gameScreen.updateCoinText();
    }
}
