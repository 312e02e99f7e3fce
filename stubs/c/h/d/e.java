// Stand-in for the support library's notification action: its icon a.
package c.h.d;

import androidx.core.graphics.drawable.IconCompat;

public class e {
    public IconCompat a;
}
