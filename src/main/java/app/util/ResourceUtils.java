/*
 * Turns a resource id into a readable name without letting lookup errors escape to the caller.
 */
package app.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import helper.DetailListHelper;

@SuppressLint("LogConditional")
public final class ResourceUtils {
    /** Get resource name without throwing. */
    public static String getResourceName(Context context, int resId) {
        try {
            // View.NO_ID maps to "UNKNOWN". Any other id is looked up, and if the lookup throws,
            // the catch branch builds the text instead.
            return resId != View.NO_ID
                    ? context.getResources().getResourceEntryName(resId)
                    : "UNKNOWN";
        } catch (Exception e) {
            return DetailListHelper.formatWithId("?", resId);
        }
    }
}
