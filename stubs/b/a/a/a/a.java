// Stand-in for the support library's notification extras helper.
package b.a.a.a;

import android.app.Notification;
import android.os.Bundle;

public class a {

    public static Bundle M(Notification notification) {
        return notification.extras;
    }
}
