/*
 * Covers the path from app start through the main menu: the Application's interstitial state,
 * SplashScreen forwarding to MainActivity, each menu card's outgoing intent, the exit dialog, and
 * the daily reminder alarm with its notification. Started activities are not really launched:
 * next() takes them from the application's shadow queue in start order, one per call. The alarm
 * test fires the scheduled PendingIntent itself and idles the looper, so the receiver's
 * notification is posted before it is counted.
 */
package com.dordebex.recharge.calling.pack.dailydata.bundle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;
import java.util.List;

/** Jobs 1 to 8: start, the main menu, the exit dialog and the daily reminder. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The cast holds only if the manifest names Alex_app as the Application class.
     */
    private final Alex_app app = (Alex_app) RuntimeEnvironment.getApplication();
    /**
     * This is the suffix shared by the market URI and the web URI for this package.
     */
    private final String store = "details?id=" + app.getPackageName();

    private MainActivity menu() {
        return Robolectric.setupActivity(MainActivity.class);
    }

    /**
     * Each call removes one started intent and gives null once none is left.
     */
    private Intent next() {
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void appStartLoadsInterstitialAndLauncherOpensMenu() {
        assertSame(app, Alex_app.getInstance());
        // InterstitialAd.isAdLoaded always returns false here, and the failed load at startup
        // leaves adFailed set.
        assertFalse(app.interstitialAd.isAdLoaded());
        assertTrue(app.adFailed);
        // The package's launcher intent is resolved as Android would resolve it, and it must reach
        // SplashScreen.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class, launch).setup().get();
        assertEquals(MainActivity.class.getName(), next().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void startCardOpensHome() {
        menu().startCard.performClick();
        assertEquals(HomeScreen.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void shareCardSendsChooser() {
        menu().shareCard.performClick();
        Intent chooser = next();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share with", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        String text = send.getStringExtra(Intent.EXTRA_TEXT);
        // The text is passed as the failure message, so a mismatch shows the whole shared text.
        assertTrue(text, text.startsWith("Download app !! ") && text.endsWith(store));
    }

    @Test
    public void privacyCardOpensPolicy() {
        // The card held in feedbackCard opens the privacy policy page.
        menu().feedbackCard.performClick();
        Intent view = next();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.parse("https://privacy-policy.example/home"), view.getData());
    }

    @Test
    public void rateCardOpensStoreElseWebPage() {
        MainActivity menu = menu();
        menu.rateCard.performClick();
        // By default Robolectric accepts any started intent, so the market URI is the one started
        // first.
        assertEquals(Uri.parse("market://" + store), next().getData());

        // No store app: only a browser answers, so the market intent throws and the web page opens.
        shadowOf(app).checkActivities(true);
        // Once checkActivities is on, startActivity throws for any intent that nothing resolves.
        // Registering a browser only for the web URI therefore makes the market attempt fail and
        // the fallback succeed.
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        Uri web = Uri.parse("http://play.google.com/store/apps/" + store);
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, web), browser);
        menu.rateCard.performClick();
        assertEquals(web, next().getData());
    }

    @Test
    public void backPressShowsExitDialogWithRateAndExit() {
        MainActivity menu = menu();
        menu.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.txt_rate).performClick();
        // The dialog's Rate leads to the same market URI as the rate card.
        assertEquals(Uri.parse("market://" + store), next().getData());
        dialog.findViewById(R.id.txt_exit).performClick();
        assertFalse(dialog.isShowing());
        // Exit must both close the dialog and finish the menu.
        assertTrue(menu.isFinishing());
    }

    @Test
    public void menuSetsDailyAlarmThatPostsReminder() throws Exception {
        menu();
        List<ShadowAlarmManager.ScheduledAlarm> alarms =
                shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms();
        // Exactly one alarm is expected after the menu opens. That alarm is a wakeup repeating
        // once a day.
        assertEquals(1, alarms.size());
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.get(0);
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
        long wait = alarm.getTriggerAtMs() - System.currentTimeMillis();
        // The first trigger falls within the next day. At 22:00 it is tomorrow's 21:47, a wait of
        // 23 h 47 min; at 20:00 it is today's, 1 h 47 min away.
        assertTrue(wait > 0 && wait <= AlarmManager.INTERVAL_DAY);
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.getTriggerAtMs());
        assertEquals(21, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(47, at.get(Calendar.MINUTE));

        // Firing the alarm's PendingIntent by hand reaches NotificationReceiver, and idling lets
        // it post the notification.
        alarm.operation.send();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, shadowOf(notifications()).size());
    }

    @Test
    public void reminderNotificationOpensSplash() {
        // An explicit broadcast reaches the receiver directly, without going through the alarm.
        app.sendBroadcast(new Intent(app, NotificationReceiver.class));
        shadowOf(Looper.getMainLooper()).idle();
        Notification n = shadowOf(notifications()).getAllNotifications().get(0);
        assertEquals("10001", n.getChannelId());
        assertEquals("Free Internet data app", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("You have won GB for month, Check now !!", n.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(R.drawable.ic_logo, n.getSmallIcon().getResId());
        // The notification's channel "10001" must also be registered with the manager, not just
        // named on the notification.
        assertTrue(notifications().getNotificationChannel("10001") != null);
        // Tapping the notification starts SplashScreen, so the user re-enters through the launcher
        // path.
        Intent tap = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(SplashScreen.class.getName(), tap.getComponent().getClassName());
    }

    private NotificationManager notifications() {
        return (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
