// Stand-in for the support library's IconCompat; it hands on to the framework Icon.
package androidx.core.graphics.drawable;

import android.graphics.drawable.Icon;

public class IconCompat {
    private final Icon icon;

    public IconCompat(Icon icon) {
        this.icon = icon;
    }

    /** The icon's resource id. */
    public int getResId() {
        return icon.getResId();
    }

    /** The framework icon. */
    public Icon toIcon() {
        return icon;
    }
}
