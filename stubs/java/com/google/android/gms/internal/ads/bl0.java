package com.google.android.gms.internal.ads;

/**
 * Stand-in for an internal of the mobile ads SDK (play-services-ads is not served), under the
 * minified name that app.dispatch2.AppBridge calls in branches the app does not run: a settable
 * future: J0 sets its result once.
 */
public abstract class bl0 {
    private Object result;
    private boolean done;

    public synchronized boolean J0(Object value) {
        if (done) {
            return false;
        }
        result = value;
        done = true;
        notifyAll();
        return true;
    }

    public synchronized Object get() throws InterruptedException {
        while (!done) {
            wait();
        }
        return result;
    }
}
