package com.google.android.gms.internal.ads;

/**
 * Stand-in for an internal of the mobile ads SDK (play-services-ads is not served), under the
 * minified name that app.dispatch2.AppBridge calls in branches the app does not run: a failed
 * signal result: an error code and its message.
 */
public final class l42 {
    public final int code;
    public final Object message;

    public l42(int code, Object message) {
        this.code = code;
        this.message = message;
    }
}
