/*
 * Whatever dialog or button index the click reports, the only effect is a call to finish on the
 * game screen passed in at construction.
 */
package app.base.common.core.shared.support.util;

import android.content.DialogInterface;

import com.dordebex.recharge.calling.pack.dailydata.bundle.GameScreen;

/**
 * The "Today Gift box is Over" dialog's Exit button: leaves the game screen.
 */
public class ExitListener implements DialogInterface.OnClickListener {
    private final GameScreen gameScreen;

    public ExitListener(GameScreen gameScreen) {
        this.gameScreen = gameScreen;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        gameScreen.finish();
    }
}
