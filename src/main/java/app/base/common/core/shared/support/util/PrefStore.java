/*
 * Adds nothing but its own factory. Each getInstance builds a new object, and the parent
 * constructor re-points the shared static preferences and editor.
 */
package app.base.common.core.shared.support.util;

import android.content.Context;

import com.dordebex.recharge.calling.pack.dailydata.helper.PrefManager;

/**
 * The same store as PrefManager, under the name the plan and game screens use.
 */
public class PrefStore extends PrefManager {

    private PrefStore(Context context) {
        super(context);
    }

    public static PrefStore getInstance(Context context) {
        return new PrefStore(context);
    }
}
