package com.dordebex.recharge.calling.pack.dailydata.bundle;

import android.content.Intent;
import android.os.Bundle;

import c.b.k.j;

/**
 * The launcher: opens the main menu and closes.
 */
public class SplashScreen extends j {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
