/*
 * Follows the chain of activities from the package's launcher intent. It builds each one with
 * Robolectric and takes the next started intent, until an activity starts nothing more. It then
 * prints the Application class, the last activity's simple name, and the visible non-empty text of
 * that activity's view tree in depth-first order, so the output is the screen the user ends on.
 */
package com.dordebex.recharge.calling.pack.dailydata.bundle;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as Android does (the manifest's Application, then its launcher activity and what
 * that starts) and prints the screen the user sees. Run by the README's start command, not by tests.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = null;
        // The loop ends when the latest activity starts nothing. SplashScreen, for example, starts
        // MainActivity, which then becomes the last screen.
        while (intent != null) {
            // The manifest entry that answers the intent gives the class name to build, so aliases
            // and launcher entries resolve as they would on a device.
            ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
            activity = Robolectric.buildActivity(
                    Class.forName(info.activityInfo.name).asSubclass(Activity.class), intent).setup().get();
            intent = shadowOf(app).getNextStartedActivity();
        }
        System.out.println("Application: " + app.getClass().getName());
        System.out.println("Screen: " + activity.getClass().getSimpleName());
        print(activity.getWindow().getDecorView());
    }

    private static void print(View view) {
        // Any view that is not VISIBLE hides its whole subtree, because its children are never
        // visited.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Only text views with some text are printed, so empty labels add no lines.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  [" + ((TextView) view).getText() + "]");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
