/*
 * Activity offering two data packages paid for with the coin balance kept in PrefStore under
 * "coin". It shows the balance and finishes when the back row is tapped. On each card tap it
 * compares the balance against that card's threshold, opening Redeem with a "pkg" extra when the
 * threshold is met and showing a toast otherwise. Every card tap, and the destruction of the
 * screen, asks the shared Alex_app to show its interstitial.
 */
package com.dordebex.recharge.calling.pack.dailydata.bundle;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import app.base.common.core.shared.support.util.PrefStore;

public class DataScreen extends Activity
{
            public LinearLayout backLayout;
            public PrefStore coinStore;
            /**
             * Balance read once in onCreate. Nothing in this class re-reads it, so the card checks
             * use the value from when the screen was created.
             */
            public int coin;
            public TextView coinText;
            public CardView firstCard;
            public CardView secondCard;
            /**
             * Shared by both cards and rebuilt on each qualifying tap.
             */
            public Intent redeemIntent;
            public void onCreate(Bundle savedInstanceState)
            {
                    super.onCreate(savedInstanceState);
                    setContentView(R.layout.activity_data_screen);
                    coinStore = PrefStore.getInstance(this);
                    coinText = (TextView)findViewById(R.id.txt_coin);
                    // getInt returns an object, since intValue is called on it below.
                    // Concatenating it with "" turns it into the displayed text.
                    coinText.setText("" + coinStore.getInt("coin"));
                    backLayout = (LinearLayout)findViewById(R.id.line_back);
                    backLayout.setOnClickListener(new android.view.View.OnClickListener() {
                                    
                                    public void onClick(View view)
                                    {
                                                    finish();
                                    }
                    });
                    firstCard = (CardView)findViewById(R.id.card_1);
                    secondCard = (CardView)findViewById(R.id.card_2);
                    coin = coinStore.getInt("coin").intValue();
                    firstCard.setOnClickListener(new android.view.View.OnClickListener() {
                                    
                                    public void onClick(View view)
                                    {
                                                    // Inclusive check: 30000 coins opens Redeem, while
                                                    // 29999 shows the toast.
                                                    if(coin >= 30000)
                                                    {
                                                                    redeemIntent = new Intent(DataScreen.this, Redeem.class);
                                                                    // The package is passed as the string "30", not as a
                                                                    // number.
                                                                    redeemIntent.putExtra("pkg", "30");
                                                                    startActivity(redeemIntent);
                                                    } else
                                                    {
                                                                    Toast.makeText(DataScreen.this, "You need 30,000 coin", Toast.LENGTH_SHORT).show();
                                                    }
                                                    // Runs after either branch, so an interstitial is
                                                    // requested on every tap, even when Redeem was just
                                                    // started. showInterstitial does nothing unless an
                                                    // ad is loaded.
                                                    Alex_app.getInstance().showInterstitial();
                                    }


                    });
                    secondCard.setOnClickListener(new android.view.View.OnClickListener() {
                                    
                                    public void onClick(View view)
                                    {
                                                    // Inclusive check as above: 70000 coins or more
                                                    // opens Redeem with package "90".
                                                    if(coin >= 70000)
                                                    {
                                                                    redeemIntent = new Intent(DataScreen.this, Redeem.class);
                                                                    redeemIntent.putExtra("pkg", "90");
                                                                    startActivity(redeemIntent);
                                                    } else
                                                    {
                                                                    Toast.makeText(DataScreen.this, "You need 70,000 coin", Toast.LENGTH_SHORT).show();
                                                    }
                                                    Alex_app.getInstance().showInterstitial();
                                    }


                    });
            }
    @Override
    public void onDestroy(){
        super.onDestroy();
        // Leaving the screen, by the back row or otherwise, also requests an interstitial.
        Alex_app.getInstance().showInterstitial();
    }

}
