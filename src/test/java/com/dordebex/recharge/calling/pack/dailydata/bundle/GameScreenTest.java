/*
 * Drives GameScreen under Robolectric by seeding preferences before launch: "c1" holds the gift
 * boxes left and "coin" the balance. Each test then checks views, stored values, dialogs and
 * toasts. Launching a round takes one box from "c1" unless the screen is offline or no box is
 * left. Box reveals wait on the main looper, so tests advance its clock through the 500 ms delay.
 * Robolectric gives each test a fresh application, so seeded values do not carry over from one
 * test to the next.
 */
package com.dordebex.recharge.calling.pack.dailydata.bundle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;

import app.base.common.core.shared.support.util.PrefStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Jobs 14 and 15: gift box rounds, and opening a box to collect its prize. */
@RunWith(RobolectricTestRunner.class)
public class GameScreenTest {
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * Built per test, this also re-points PrefManager's static preferences at the current test's
     * application.
     */
    private final PrefStore store = PrefStore.getInstance(app);
    /**
     * Its shadow lets a test clear the active network so that the game sees no connection.
     */
    private final ConnectivityManager network = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);

    /**
     * Both values are written before setup because GameScreen reads them while being created.
     * setupActivity runs it through create, start and resume.
     */
    private GameScreen game(int boxesLeft, int coin) {
        store.putInt("c1", boxesLeft);
        store.putInt("coin", coin);
        return Robolectric.setupActivity(GameScreen.class);
    }

    /**
     * Gives the latest AlertDialog shown in this test, or null when none has appeared.
     */
    private AlertDialog dialog() {
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void roundTakesOneBoxAndDealsSixPrizes() {
        GameScreen game = game(5, 40);
        // Taking one box at launch turns 5 into 4, and the title shows the count after that box is
        // taken.
        assertEquals(4, (int) store.getInt("c1"));
        assertEquals("Free Gift Box Left : 4", game.titleText.getText().toString());
        assertEquals("40", game.coinText.getText().toString());
        assertEquals(View.GONE, game.retryText.getVisibility());
        int[] prizes = {game.prize1, game.prize2, game.prize3, game.prize4, game.prize5, game.prize6};
        // These are the exclusive upper bounds for prize1 to prize6, so each prize must lie in [0,
        // bound), for example 0 to 49 for prize4.
        int[] bounds = {30, 30, 20, 50, 30, 10};
        for (int i = 0; i < 6; i++) {
            assertTrue(prizes[i] >= 0 && prizes[i] < bounds[i]);
        }
        // Box 6 is checked as a sample: its coin text holds its prize, the box shows, its line is
        // hidden and its animation runs.
        assertEquals(String.valueOf(game.prize6), game.coinText6.getText().toString());
        assertEquals(View.VISIBLE, game.boxImage6.getVisibility());
        assertEquals(View.GONE, game.line6.getVisibility());
        assertTrue(game.anim6.isRunning());
    }

    @Test
    public void noBoxesLeftShowsDialogWhoseExitLeaves() {
        GameScreen game = game(0, 0);
        assertEquals("Today Gift box is Over", shadowOf(dialog()).getTitle().toString());
        // Because the dialog cannot be cancelled, Back cannot dismiss it. Only its negative
        // button, Exit, leaves the screen.
        assertFalse(shadowOf(dialog()).isCancelable());
        dialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // The button's listener runs from a message posted to the main looper, so the looper must
        // be idled before isFinishing turns true.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(game.isFinishing());
        // No box is taken when none is left, so the count stays at 0 rather than going to -1.
        assertEquals(0, (int) store.getInt("c1"));
    }

    @Test
    public void offlineChangesNothingAndRetryStartsPlayableRound() {
        // The real network info is kept so it can be restored halfway through the test.
        NetworkInfo online = network.getActiveNetworkInfo();
        shadowOf(network).setActiveNetworkInfo(null);
        GameScreen game = game(5, 0);
        // Offline, the round is not started and no box is taken, so the count stays at 5.
        assertEquals(5, (int) store.getInt("c1"));
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, game.retryText.getVisibility());
        // A box tapped while offline stays visible, which shows the round cannot be played.
        game.boxImage1.performClick();
        assertEquals(View.VISIBLE, game.boxImage1.getVisibility());

        shadowOf(network).setActiveNetworkInfo(online);
        // With the network back, Retry starts a round: it takes a box (5 becomes 4) and hides
        // itself.
        game.retryText.performClick();
        assertEquals(4, (int) store.getInt("c1"));
        assertEquals(View.GONE, game.retryText.getVisibility());
        game.boxImage2.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // The box in the retried round opens after the usual 500 ms, which proves Retry gives a
        // playable round.
        assertEquals(View.VISIBLE, game.line2.getVisibility());
    }

    @Test
    public void openedBoxShowsPrizeAndCollectAddsIt() {
        GameScreen game = game(5, 100);
        game.boxImage1.performClick();
        // Idling 499 ms and then 1 more pins the reveal delay at exactly 500 ms. The box still
        // shows at 499 and turns INVISIBLE, with line1 shown, at 500.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(499));
        assertEquals(View.VISIBLE, game.boxImage1.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(View.INVISIBLE, game.boxImage1.getVisibility());
        assertEquals(View.VISIBLE, game.line1.getVisibility());
        assertEquals("You won " + game.prize1 + " coin", shadowOf(dialog()).getTitle().toString());
        // The positive button is Collect. Its listener is posted, so the looper is idled before
        // the balance is read.
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(100 + game.prize1, (int) store.getInt("coin"));
        assertEquals(String.valueOf(100 + game.prize1), game.coinText.getText().toString());

        // After one box is opened, tapping another only shows "Wait" and leaves it visible.
        game.boxImage2.performClick();
        assertEquals("Wait", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, game.boxImage2.getVisibility());
    }

    @Test
    public void backBeforeRevealShowsNoDialog() {
        store.putInt("c1", 5);
        // buildActivity keeps the controller so the test can drive pause, stop and destroy itself.
        ActivityController<GameScreen> screen = Robolectric.buildActivity(GameScreen.class).setup();
        screen.get().boxImage1.performClick();
        screen.get().onBackPressed();
        screen.pause().stop().destroy();
        // The pending reveal is allowed to fire only after the screen is destroyed. The assertion
        // then shows it opens no win dialog.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertNull(dialog());
    }
}
