/*
 * Bound to the exit dialog's Exit view, it holds the menu activity and the dialog. Dismissing
 * first keeps the dialog from staying attached while finishAffinity finishes the menu and the
 * activities below it in the task.
 */
package com.dordebex.recharge.calling.pack.dailydata.helper;

import android.app.Dialog;
import android.view.View;

import com.dordebex.recharge.calling.pack.dailydata.bundle.MainActivity;

/**
 * The exit dialog's Exit: closes the dialog and leaves the app.
 */
public class ExitDialogClickListener implements View.OnClickListener {
    private final MainActivity activity;
    private final Dialog dialog;

    public ExitDialogClickListener(MainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        activity.finishAffinity();
    }
}
