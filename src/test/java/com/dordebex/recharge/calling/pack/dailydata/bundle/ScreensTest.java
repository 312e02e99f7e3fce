/*
 * Checks HomeScreen's once-a-day refill, DataScreen's coin thresholds, the Redeem form and
 * PkgScreen by reading and writing, through PrefManager, the same "prefs" file the app uses. Home
 * refills the chance counters when the stored "vip" day is missing or is another day than today in
 * dd/MM/yyyy, leaves them alone on a second visit that day, and counts visits in "xxx". Values
 * move forward by intent extras: DataScreen passes "pkg" to Redeem, which passes it on as "hp" to
 * PkgScreen, where it picks the one visible card.
 */
package com.dordebex.recharge.calling.pack.dailydata.bundle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.dordebex.recharge.calling.pack.dailydata.helper.PrefManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;

/** Jobs 9 to 13: Home's daily refill, plans, the redeem form and the plan screen. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    private final Alex_app app = (Alex_app) RuntimeEnvironment.getApplication();
    /**
     * The static preferences and editor it sets are also used directly below to read and write
     * "vip".
     */
    private final PrefManager prefs = PrefManager.getInstance(app);

    private Intent next() {
        return shadowOf(app).getNextStartedActivity();
    }

    /**
     * Starts a screen with one string extra, the way Redeem and PkgScreen are reached in the app.
     */
    private <T extends android.app.Activity> T open(Class<T> screen, String key, String value) {
        return Robolectric.buildActivity(screen, new Intent(app, screen).putExtra(key, value)).setup().get();
    }

    @Test
    public void homeRefillsChancesOncePerDayAndCountsVisits() {
        String today = new SimpleDateFormat("dd/MM/yyyy").format(new Date());
        Robolectric.setupActivity(HomeScreen.class);
        // A first visit with nothing stored sets "c1", "c2" and "try_tikit" to 12 and stores
        // today's date in "vip".
        assertEquals(12, (int) prefs.getInt("c1"));
        assertEquals(12, (int) prefs.getInt("c2"));
        assertEquals(12, (int) prefs.getInt("try_tikit"));
        assertEquals(today, PrefManager.preferences.getString("vip", ""));

        prefs.putInt("c1", 3);
        // A second visit on the same day leaves the lowered count of 3 alone and raises the visit
        // count to 2.
        Robolectric.setupActivity(HomeScreen.class);
        assertEquals(3, (int) prefs.getInt("c1"));
        assertEquals(2, (int) prefs.getInt("xxx"));

        // Setting the stored day to a past date makes the next visit refill to 12 and store today
        // again.
        PrefManager.editor.putString("vip", "01/01/2000").commit();
        Robolectric.setupActivity(HomeScreen.class);
        assertEquals(12, (int) prefs.getInt("c1"));
        assertEquals(today, PrefManager.preferences.getString("vip", ""));
    }

    @Test
    public void homeCardsOpenPlansAndGame() {
        HomeScreen home = Robolectric.setupActivity(HomeScreen.class);
        home.dataCard.performClick();
        assertEquals(DataScreen.class.getName(), next().getComponent().getClassName());
        home.gameCard.performClick();
        assertEquals(GameScreen.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void plansNeedTheirCoinsThenOpenRedeem() {
        prefs.putInt("coin", 30000);
        DataScreen plans = Robolectric.setupActivity(DataScreen.class);
        assertEquals("30000", plans.coinText.getText().toString());
        plans.secondCard.performClick();
        // At 30000 coins the second plan, which needs 70000, is refused with a toast and nothing
        // is started.
        assertEquals("You need 70,000 coin", ShadowToast.getTextOfLatestToast());
        assertEquals(null, next());
        plans.firstCard.performClick();
        Intent redeem = next();
        assertEquals(Redeem.class.getName(), redeem.getComponent().getClassName());
        // The first plan needs 30000, so exactly 30000 is enough, and it sends "30" as "pkg".
        assertEquals("30", redeem.getStringExtra("pkg"));

        prefs.putInt("coin", 29999);
        plans = Robolectric.setupActivity(DataScreen.class);
        plans.firstCard.performClick();
        // At 29999, one coin short, the first plan is refused, which shows the threshold is
        // inclusive.
        assertEquals("You need 30,000 coin", ShadowToast.getTextOfLatestToast());
        prefs.putInt("coin", 70000);
        plans = Robolectric.setupActivity(DataScreen.class);
        plans.secondCard.performClick();
        assertEquals("90", next().getStringExtra("pkg"));
        plans.backLayout.performClick();
        assertTrue(plans.isFinishing());
    }

    @Test
    public void redeemNeedsEveryFieldThenOpensPlan() {
        Redeem form = open(Redeem.class, "pkg", "90");
        form.nameField.setText("Ann");
        form.emailField.setText("ann@example.com");
        form.numberField.setText("5550100");
        form.countryField.setText("Land");
        form.submitButton.performClick();
        // Every field is filled except the network field, and that alone is enough to refuse the
        // form.
        assertEquals("Enter complet detail", ShadowToast.getTextOfLatestToast());
        assertEquals(null, next());
        form.networkField.setText("Net");
        form.submitButton.performClick();
        Intent plan = next();
        assertEquals(PkgScreen.class.getName(), plan.getComponent().getClassName());
        // The plan chosen on the form is passed on unchanged under the key "hp".
        assertEquals("90", plan.getStringExtra("hp"));
        form.backButton.performClick();
        assertTrue(form.isFinishing());
    }

    @Test
    public void planScreenShowsOnlyChosenPlan() {
        PkgScreen plan = open(PkgScreen.class, "hp", "30");
        // "hp" of "30" shows only card30, and "90" shows only card90.
        assertEquals(View.VISIBLE, plan.card30.getVisibility());
        assertEquals(View.GONE, plan.card90.getVisibility());
        plan = open(PkgScreen.class, "hp", "90");
        assertEquals(View.GONE, plan.card30.getVisibility());
        assertEquals(View.VISIBLE, plan.card90.getVisibility());
        plan.backLine.performClick();
        assertTrue(plan.isFinishing());
    }
}
