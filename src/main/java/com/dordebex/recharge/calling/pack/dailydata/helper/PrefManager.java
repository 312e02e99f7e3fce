/*
 * Wraps the private SharedPreferences file "prefs". Its handle and editor sit in static fields, so
 * every instance, and any code reading the fields directly, uses whatever the latest constructor
 * set. getInt gives 0 for a missing key, and putInt commits synchronously, so the value is written
 * when it returns.
 */
package com.dordebex.recharge.calling.pack.dailydata.helper;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's one preference store: coin balance, daily chances, visit count and the last refill day.
 */
public class PrefManager {

    public static SharedPreferences preferences;
    public static SharedPreferences.Editor editor;

    // Taken from the given context each time, so a new Application never reads an old one's store.
    protected PrefManager(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences("prefs", Context.MODE_PRIVATE);
        editor = preferences.edit();
    }

    public static PrefManager getInstance(Context context) {
        return new PrefManager(context);
    }

    public Integer getInt(String key) {
        return preferences.getInt(key, 0);
    }

    public void putInt(String key, int value) {
        editor.putInt(key, value);
        editor.commit();
    }
}
