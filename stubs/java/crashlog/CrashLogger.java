package crashlog;

import android.util.Log;

/**
 * Stand-in for an internal of the Crashlytics settings call, a decompiled copy of which sits in
 * app.dispatch2.AppBridge (firebase-crashlytics does this work itself): its logger (tag
 * FirebaseCrashlytics).
 */
public final class CrashLogger {
    public static final CrashLogger DEFAULT = new CrashLogger("FirebaseCrashlytics");

    private final String tag;

    public CrashLogger(String tag) {
        this.tag = tag;
    }

    public boolean canLog(int level) {
        // Unlike the Crashlytics Logger, there is no minimum level here that logs regardless of
        // Log.isLoggable.
        return Log.isLoggable(tag, level);
    }

    public void debug(String message) {
        if (canLog(Log.DEBUG)) {
            Log.d(tag, message);
        }
    }

    public void warn(String message, Throwable error) {
        if (canLog(Log.WARN)) {
            Log.w(tag, message, error);
        }
    }
}
