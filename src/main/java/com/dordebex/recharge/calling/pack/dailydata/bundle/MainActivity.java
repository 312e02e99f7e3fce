/*
 * Entry menu with four cards: start opens HomeScreen plus an interstitial, share sends a
 * plain-text store link through a chooser, the feedback card opens a web page, and rate opens this
 * app's store listing. Creating the screen also schedules a repeating daily alarm that broadcasts
 * to NotificationReceiver, which posts the reminder notification. Back presses show an exit dialog
 * whose two text buttons are handled by ExitDialogClickListener and RateClickListener.
 */
package com.dordebex.recharge.calling.pack.dailydata.bundle;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dordebex.recharge.calling.pack.dailydata.helper.ExitDialogClickListener;
import com.dordebex.recharge.calling.pack.dailydata.helper.RateClickListener;

import java.util.Calendar;
import java.util.Date;

public class MainActivity extends Activity {

    public Intent shareIntent;
    public RelativeLayout startCard, shareCard, feedbackCard, rateCard;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);


        startCard = (RelativeLayout) findViewById(R.id.card_start);
        shareCard = (RelativeLayout) findViewById(R.id.card_share);
        feedbackCard = (RelativeLayout) findViewById(R.id.card_polishi);
        rateCard = (RelativeLayout) findViewById(R.id.card_rate);
        scheduleDailyAlarm();


        startCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MainActivity.this,
                        HomeScreen.class);
                startActivity(intent);
                Alex_app.getInstance().showInterstitial();
            }
        });

        shareCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareApp(MainActivity.this);
            }
        });
        feedbackCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Uri uri = Uri.parse("https://privacy-policy.example/home");
                MainActivity.this.startActivity(new Intent(Intent.ACTION_VIEW, uri));
            }
        });
        rateCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openStorePage(MainActivity.this);
            }
        });
        scheduleDailyAlarm();

    }

    @Override
    public void onBackPressed() {
        // Back is not passed to super, so the activity stays open until a dialog listener acts;
        // setCancelable(true) lets back or an outside tap dismiss only the dialog.
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        // A transparent window background lets the dialog_exit layout draw its own shape without
        // the default dialog frame behind it.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_exit);
        final TextView rate = (TextView) dialog.findViewById(R.id.txt_rate);
        final TextView continu = (TextView) dialog.findViewById(R.id.txt_exit);
        continu.setOnClickListener(new ExitDialogClickListener(this, dialog));
        rate.setOnClickListener(new RateClickListener(this));
        dialog.show();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public static void openStorePage(MainActivity activity) {
        final String appPackageName = activity.getPackageName(); // getPackageName() from Context or Activity object
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
        } catch (ActivityNotFoundException anfe) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + appPackageName)));
        }
    }

    /**
     * Builds the share text from the running package name, keeps the intent in the activity's
     * shareIntent field, and launches a chooser titled "Share with" under request code 11.
     */
    public static void shareApp(MainActivity application) {
        application.shareIntent = new Intent("android.intent.action.SEND");
        application.shareIntent.setType("image/*");
        application.shareIntent.setType("text/plain");
        application.shareIntent.putExtra("android.intent.extra.TEXT", "Download app !! https://play.google.com/store/apps/details?id="+application.getPackageName());
        application.startActivityForResult(Intent.createChooser(application.shareIntent, "Share with"), 11);
    }

    /**
     * First trigger is the next 21:47, then every INTERVAL_DAY. Only hour and minute are set, so
     * seconds and milliseconds carry over from the current time. Example: run at 22:10, today's
     * 21:47 is already past, so the start moves to tomorrow at 21:47; run at 09:00, it stays
     * today.
     */
    public void scheduleDailyAlarm() {

        // Set the alarm to fire daily at 21:47.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 21);
        calendar.set(Calendar.MINUTE, 47);

        if (calendar.getTime().compareTo(new Date()) < 0) {
            // Push notification for next day
            calendar.add(Calendar.DATE, 1);
        }

        Intent intent = new Intent(getApplicationContext(), NotificationReceiver.class);

        // Request code 0 with FLAG_UPDATE_CURRENT yields the same PendingIntent on every call, so
        // AlarmManager replaces the earlier alarm rather than adding another, which is why the two
        // calls in onCreate leave a single alarm.
        PendingIntent pendingIntent = PendingIntent
                .getBroadcast(getApplicationContext(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
        // RTC_WAKEUP wakes the device at the wall-clock time; on API 19 and later, repeating
        // alarms are inexact, so delivery may drift from 21:47.
        if (alarmManager != null) {
            // Keeping the same requestCode will provide the same pendingIntent which we can cancel easily using alarmManager
            alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY, pendingIntent);
        }

    }

}
