/*
 * Static logging helpers that all write under the tag Ads. d and log both log at debug level, info
 * and i at info level, warn at warning level and e at error level, and the two-argument forms add
 * the throwable's stack trace.
 */
package adutil;

import android.util.Log;

/**
 * Log of the ad and analytics client code, under one tag.
 */
public final class Log2 {
    public static final String TAG = "Ads";

    public static void d(String message) {
        Log.d(TAG, message);
    }

    public static void log(String message) {
        Log.d(TAG, message);
    }

    public static void info(String message) {
        Log.i(TAG, message);
    }

    public static void i(String message, Throwable error) {
        Log.i(TAG, message, error);
    }

    public static void warn(String message) {
        Log.w(TAG, message);
    }

    public static void warn(String message, Throwable error) {
        Log.w(TAG, message, error);
    }

    public static void e(String message, Throwable error) {
        Log.e(TAG, message, error);
    }
}
