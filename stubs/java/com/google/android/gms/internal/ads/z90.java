package com.google.android.gms.internal.ads;

/**
 * Stand-in for an internal of the mobile ads SDK (play-services-ads is not served), under the
 * minified name that app.dispatch2.AppBridge calls in branches the app does not run: the listener
 * of an ad overlay's end (J).
 */
public interface z90 {
    void J(int code, String message, String detail, boolean flag);
}
