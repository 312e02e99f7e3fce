/*
 * Hub screen that counts its own launches in preferences, sends the user to DataScreen or
 * GameScreen from two cards, and refills the daily counters at most once per calendar day. Each
 * card click starts its screen first and then asks the app-wide instance for an interstitial, and
 * destroying this screen asks for one again. The daily refill reads and writes the "vip" date
 * string in the preferences that PrefManager.getInstance prepares, so that call must come before
 * resetChances.
 */
package com.dordebex.recharge.calling.pack.dailydata.bundle;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.cardview.widget.CardView;

import com.dordebex.recharge.calling.pack.dailydata.helper.PrefManager;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class HomeScreen extends Activity {

    public CardView dataCard, gameCard;
    public PrefManager prefs;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_screen);

        // Must run before resetChances, which uses the static PrefManager.preferences and
        // PrefManager.editor directly.
        prefs = PrefManager.getInstance(HomeScreen.this);

        dataCard = (CardView) findViewById(R.id.card_1);
       gameCard = (CardView) findViewById(R.id.card_2);

        // Launch counter: every onCreate, including one caused by a configuration change, stores
        // one more than the previous value under "xxx".
        int count = prefs.getInt("xxx") + 1;
        prefs.putInt("xxx", count);

        dataCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(HomeScreen.this,
                        DataScreen.class);
                startActivity(intent);
                Alex_app.getInstance().showInterstitial();
            }
        });

        gameCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                Intent intent = new Intent(HomeScreen.this,
                        GameScreen.class);
                startActivity(intent);
                Alex_app.getInstance().showInterstitial();


            }
        });

        resetChances();


    }


    // Refills the daily chance counters once per calendar day.
    private void resetChances() {

        // A missing key yields the empty string, which never equals a formatted date, so the very
        // first run always refills the counters.
        String prevDate = PrefManager.preferences.getString("vip", "");


        final Calendar cal = Calendar.getInstance();
        Date date = cal.getTime();
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
        String datee = dateFormat.format(date);


        // The check is by calendar date in the device's default time zone, not by elapsed hours: a
        // visit at 23:59 and another at 00:01 fall on different dates, so the second visit
        // refills.
        boolean isSameDay = (datee.equals(prevDate));

        if (isSameDay != true) {
            this.prefs.putInt("c1", 12);
            this.prefs.putInt("c2", 12);
            this.prefs.putInt("c2", 12);
            this.prefs.putInt("try_tikit", 12);

            PrefManager.editor.putString("vip", datee);
            PrefManager.editor.commit();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Alex_app.getInstance().showInterstitial();
    }
}
