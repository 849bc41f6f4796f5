package app.dispatch2;

import android.os.Handler;

/**
 * Stand-in for an internal of the Firebase measurement SDK that the app.dispatch2 dispatchers
 * reach in branches the app does not run (firebase-analytics does the real measurement): the
 * session timer of the session manager: schedule (re)starts it on the main handler, timer.cancel
 * stops it.
 */
public final class FallbackCallback {
    public final MainHandlerFeature feature;
    public final Timer timer = new Timer();

    public FallbackCallback(MainHandlerFeature feature) {
        this.feature = feature;
    }

    public void schedule(boolean sessionOnly, boolean force, boolean backgrounded) {
        feature.ensureHandler();
        timer.handler = feature.handler;
        feature.handler.postDelayed(timer, 3600000L);
    }

    /** The pending session end. */
    public static final class Timer implements Runnable {
        Handler handler;
        public boolean fired;

        @Override
        public void run() {
            fired = true;
        }

        public void cancel() {
            if (handler != null) {
                handler.removeCallbacks(this);
            }
        }
    }
}
