package com.google.android.gms.internal.ads;

/**
 * Stand-in for an internal of the mobile ads SDK (play-services-ads is not served), under the
 * minified name that app.dispatch2.AppBridge calls in branches the app does not run: a signal
 * result of a kind and its value.
 */
public final class ov1 {
    public final int kind;
    public final Object value;

    public ov1(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }
}
