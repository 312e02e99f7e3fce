// Stand-in for the support library's activity base that the screens extend; it hands on to the
// framework Activity.
package c.b.k;

import android.app.Activity;

public class j extends Activity {
}
