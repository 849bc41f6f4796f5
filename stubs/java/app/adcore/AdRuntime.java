package app.adcore;

import android.util.Log;
import app.adutil.AdUtilities;

/**
 * Stand-in for an internal of the mobile ads SDK (play-services-ads is not served) that the
 * app.dispatch2 dispatchers reach in branches the app does not run: the SDK's runtime: its
 * utilities and error reporter.
 */
public final class AdRuntime {
    public static final AdRuntime INSTANCE = new AdRuntime();
    public final AdUtilities utilities = new AdUtilities();
    public final ErrorReporter errorReporter = new ErrorReporter();

    private AdRuntime() {
    }

    /** Logs errors of the SDK. */
    public static final class ErrorReporter {
        public void report(String where, Throwable error) {
            Log.e("Ads", where, error);
        }
    }
}
