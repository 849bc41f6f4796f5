package com.google.android.gms.internal.ads;

/**
 * Stand-in for an internal of the mobile ads SDK (play-services-ads is not served), under the
 * minified name that the app.dispatch2 dispatchers call in branches the app does not run: a sink
 * of values (b).
 */
public interface s50 {
    void b(lb_2 value);
}
