/*
 * Two small pure helpers: a converts a dimension to pixels with the system resources' display
 * metrics, and e places a number between two strings, as used to build format patterns.
 */
package androidx.datastore.preferences.protobuf;

import android.content.res.Resources;
import android.util.TypedValue;

/**
 * Dimension and format-string helpers of the app.
 */
public final class g_2 {

    /** value in the TypedValue unit (1 = dp, 2 = sp) as pixels at the device density. */
    public static float a(float value, int unit) {
        // At density 3.0, a(16, 1) gives 48 pixels.
        return TypedValue.applyDimension(unit, value, Resources.getSystem().getDisplayMetrics());
    }

    /** prefix, the number, suffix: e(2, "%.", "f") is "%.2f". */
    public static String e(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
