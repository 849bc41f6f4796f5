package com.google.android.gms.internal.ads;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for an internal of the mobile ads SDK (play-services-ads is not served) that the
 * app.dispatch2 dispatchers reach in branches the app does not run: the SDK's error reporter;
 * a(context) gives it, d(where, error) logs an error.
 */
public final class e10 {
    private static final e10 INSTANCE = new e10();

    private e10() {
    }

    public static e10 a(Context context) {
        return INSTANCE;
    }

    public void d(String where, Throwable error) {
        Log.e("Ads", where, error);
    }
}
