/*
 * Two Log.d helpers that join a message with any object through string conversion, so a null value
 * prints as "null".
 */
package androidx.fragment.app;

import android.util.Log;

/**
 * Debug logging helpers of the app.
 */
public final class k_2 {

    /** Logs message followed by value under tag. */
    public static void g(String message, Object value, String tag) {
        Log.d(tag, message + value);
    }

    /** Appends value to builder and logs the text under tag. */
    public static void h(StringBuilder builder, Object value, String tag) {
        // The append changes the caller's builder as well as logging it.
        Log.d(tag, builder.append(value).toString());
    }
}
