/*
 * Holds the menu activity and hands it to MainActivity's static openStorePage on any click, so
 * opening the store page stays in that one method.
 */
package com.dordebex.recharge.calling.pack.dailydata.helper;

import android.view.View;

import com.dordebex.recharge.calling.pack.dailydata.bundle.MainActivity;

/**
 * The exit dialog's Rate: opens the app's store page.
 */
public class RateClickListener implements View.OnClickListener {
    private final MainActivity activity;

    public RateClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        MainActivity.openStorePage(activity);
    }
}
