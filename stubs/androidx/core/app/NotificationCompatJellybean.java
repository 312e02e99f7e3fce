// Stand-in for the support library's notification action helpers of older Android versions.
package androidx.core.app;

import android.app.Notification;
import android.os.Bundle;
import android.util.SparseArray;

import java.util.List;

public class NotificationCompatJellybean {

    /** Each non-null extras bundle under its action's index; null when there is none. */
    public static SparseArray<Bundle> buildActionExtrasMap(List<Bundle> actionExtras) {
        SparseArray<Bundle> byIndex = null;
        for (int i = 0; i < actionExtras.size(); i++) {
            if (actionExtras.get(i) != null) {
                if (byIndex == null) {
                    byIndex = new SparseArray<>();
                }
                byIndex.put(i, actionExtras.get(i));
            }
        }
        return byIndex;
    }

    /** The action as a bundle: its icon's resource id. */
    public static Bundle getBundleForAction(NotificationCompat.Action action) {
        Bundle bundle = new Bundle();
        // Only the icon goes in here. The library's bundle also carries the action's title,
        // intent, extras and remote inputs.
        bundle.putInt("icon", action.getIconCompat() != null ? action.getIconCompat().getResId() : 0);
        return bundle;
    }

    /** Adds the action to the builder and returns its extras. */
    public static Bundle writeActionAndGetExtras(Notification.Builder builder, NotificationCompat.Action action) {
        Bundle extras = getBundleForAction(action);
        builder.addAction(extras.getInt("icon"), null, null);
        return extras;
    }
}
