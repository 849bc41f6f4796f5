package services;

import android.util.Log;

import ads.config.FlagStore;
import overlay.AdOverlayLauncher;
import util.AdUtils;

/**
 * Stand-in (mobile ads SDK internal; play-services-ads is not usable, see README): the SDK's
 * service holder, with the two services app.common.CommonUtils reads, and the flag store and
 * error reporter that the app.dispatch2 dispatchers read.
 */
public final class AdServices {
    public static final AdServices instance = new AdServices();

    public final AdOverlayLauncher overlayLauncher = new AdOverlayLauncher();
    public final AdUtils adUtils = new AdUtils();
    public final FlagStore flagStore = new FlagStore();
    public final ErrorReporter errorReporter = new ErrorReporter();

    /** Logs errors of the SDK. */
    public static final class ErrorReporter {
        public void report(String where, Throwable error) {
            Log.e("Ads", where, error);
        }
    }
}
