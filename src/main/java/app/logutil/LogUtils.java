/*
 * Builds prefixed log tags and writes debug or error messages only when Log.isLoggable allows that
 * level for the tag.
 */
package app.logutil;

import android.os.Build;
import android.util.Log;

public final class LogUtils {
    public static String tagFor(String tag) {
        // For example, "NetworkScheduler" becomes "TRuntime.NetworkScheduler" (25 chars), which is
        // cut to "TRuntime.NetworkSchedul" below API 26. Log.isLoggable throws on longer tags
        // there.
        String prefixed = "TRuntime.".concat(tag);
        // Tags are limited to 23 characters before API 26
        if (Build.VERSION.SDK_INT < 26 && prefixed.length() > 23) {
            prefixed = prefixed.substring(0, 23);
        }
        return prefixed;
    }

    public static void logDebug(String tag, String format, Object arg) {
        String fullTag = tagFor(tag);
        if (Log.isLoggable(fullTag, Log.DEBUG)) {
            // Formatting happens only when the level is enabled.
            Log.d(fullTag, String.format(format, arg));
        }
    }

    public static void logError(String tag, String message, Exception e) {
        String fullTag = tagFor(tag);
        if (Log.isLoggable(fullTag, Log.ERROR)) {
            Log.e(fullTag, message, e);
        }
    }
}
