/*
 * One helper that appends an int to the caller's builder, which stays changed afterwards, and logs
 * the result at debug level.
 */
package androidx.appcompat.widget;

import android.util.Log;

/**
 * Debug logging helper of the app.
 */
public final class LogUtil {

    /** Appends the number to builder and logs the text under tag. */
    public static void appendAndLog(StringBuilder builder, int value, String tag) {
        Log.d(tag, builder.append(value).toString());
    }
}
