/*
 * Static helpers that build text for logging: h and i start a StringBuilder from their parts in
 * argument order, so callers can keep appending, while j and k send the finished text to Log.d
 * under the given tag.
 */
package androidx.appcompat.widget;

import android.util.Log;

/**
 * String building and debug logging helpers of the app.
 */
public final class s0_2 {

    /** A builder holding prefix, the number, then suffix, for more to be appended. */
    public static StringBuilder h(int value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    /** A builder holding a, b, c, d, e in that order. */
    public static StringBuilder i(String a, Object b, String c, Object d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    /** Logs message followed by the number under tag. */
    public static void j(int value, String message, String tag) {
        // String concatenation turns the int into decimal text, so j(7, "count ", "T") logs "count
        // 7" under the tag "T".
        Log.d(tag, message + value);
    }

    /** Appends the number to builder and logs the text under tag. */
    public static void k(StringBuilder builder, int value, String tag) {
        Log.d(tag, builder.append(value).toString());
    }
}
