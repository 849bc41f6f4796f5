package com.google.android.gms.internal.ads;

/**
 * Stand-in for an internal of the mobile ads SDK (play-services-ads is not served), under the
 * minified name that app.dispatch2.AppBridge calls in branches the app does not run: the callback
 * of a future: M on failure, f on success.
 */
public interface vs1 {
    void M(Throwable error);

    void f(Object value);
}
