// Stand-in for the support library's alert dialog and its builder; it hands on to the framework
// AlertDialog.
package c.b.k;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class g extends AlertDialog {

    protected g(Context context) {
        super(context);
    }

    /** The builder: its field a holds what the dialog is built from, a() builds it. */
    public static class a {
        public final Params a;

        public a(Context context) {
            a = new Params(context);
        }

        public g a() {
            g dialog = new g(a.context);
            dialog.setMessage(a.h);
            if (a.i != null) {
                dialog.setButton(BUTTON_POSITIVE, a.i, a.j);
            }
            if (a.k != null) {
                dialog.setButton(BUTTON_NEGATIVE, a.k, a.l);
            }
            dialog.setCancelable(a.m);
            return dialog;
        }
    }

    /** h message, i/j positive text and listener, k/l negative text and listener, m cancelable. */
    public static class Params {
        final Context context;
        public CharSequence h, i, k;
        public DialogInterface.OnClickListener j, l;
        public boolean m = true;

        Params(Context context) {
            this.context = context;
        }
    }
}
