// Stand-in for the support library's NotificationCompat: its notification action (an icon) and
// the extras of a built notification.
package androidx.core.app;

import android.app.Notification;
import android.os.Bundle;

import androidx.core.graphics.drawable.IconCompat;

public class NotificationCompat {

    public static Bundle getExtras(Notification notification) {
        return notification.extras;
    }

    public static class Action {
        private IconCompat icon;

        /**
         * Always null here because nothing sets icon, unlike the library's Action, which returns
         * the icon it was built with.
         */
        public IconCompat getIconCompat() {
            return icon;
        }
    }
}
