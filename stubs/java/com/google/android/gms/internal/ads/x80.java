package com.google.android.gms.internal.ads;

/**
 * Stand-in for an internal of the mobile ads SDK (play-services-ads is not served), under the
 * minified name that app.dispatch2.AppBridge calls in branches the app does not run: the callback
 * of an ad overlay; q0 tells it the overlay closed.
 */
public interface x80 {
    void q0();
}
