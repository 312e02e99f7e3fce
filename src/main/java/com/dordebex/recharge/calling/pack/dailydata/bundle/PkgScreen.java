/*
 * Shows exactly one of two plan cards, chosen by the "hp" string extra that Redeem sends, and
 * closes when the back row is tapped. Both cards are hidden first so that only the matching one
 * appears; a value other than "30" or "90" leaves neither visible. Leaving the screen triggers an
 * interstitial through the app-wide instance.
 */
package com.dordebex.recharge.calling.pack.dailydata.bundle;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

public class PkgScreen extends Activity {

    public Intent intent;
    public CardView card30, card90;
    public String planDays;
    public LinearLayout backLine;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pkg_screen);

        intent = getIntent();
        // Expects "hp" to be present, as Redeem always puts it, because the switch below needs a
        // non-null String.
        planDays = intent.getStringExtra("hp");

        card30 = (CardView) findViewById(R.id.card_1);
        card90 = (CardView) findViewById(R.id.card_2);

        card30.setVisibility(View.GONE);
        card90.setVisibility(View.GONE);

        switch (planDays){
            case "30" :
                card30.setVisibility(View.VISIBLE);
                break;
            case "90" :
                card90.setVisibility(View.VISIBLE);
                break;
        }

        backLine = (LinearLayout) findViewById(R.id.line_back);
        backLine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Alex_app.getInstance().showInterstitial();
    }
}
