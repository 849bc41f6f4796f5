package com.google.android.gms.internal.ads;

/**
 * Stand-in for an internal of the mobile ads SDK (play-services-ads is not served), under the
 * minified name that the app.dispatch2 dispatchers call in branches the app does not run: a value
 * handed to a consumer.
 */
public final class lb_2 {
    public final Object value;

    public lb_2(Object value) {
        this.value = value;
    }
}
