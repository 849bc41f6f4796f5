package com.google.android.gms.internal.measurement;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for an internal of the Firebase measurement SDK under the minified name the
 * app.dispatch2 dispatchers call (firebase-analytics does the real measurement): the main-thread
 * handler of the session manager.
 */
public final class r0_2 extends Handler {
    public r0_2(Looper looper) {
        super(looper);
    }
}
