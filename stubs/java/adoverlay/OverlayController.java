package adoverlay;

import com.google.android.gms.internal.ads.x80;

/**
 * Stand-in for an internal of the mobile ads SDK (play-services-ads is not served), under the
 * minified name that app.dispatch2.AppBridge calls in branches the app does not run: the
 * controller of an ad overlay; callback hears it close.
 */
public final class OverlayController {
    public x80 callback;
}
