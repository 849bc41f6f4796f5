package app.dispatch2;

import android.os.Bundle;

/**
 * Stand-in for an internal of the Firebase measurement SDK that the app.dispatch2 dispatchers
 * reach in branches the app does not run (firebase-analytics does the real measurement): the event
 * logger of the measurement SDK (campaign, background and deep link events).
 */
public final class DeferredLinkTask {
    public final AppController app;
    public final DeferredLinkRequest request;

    public DeferredLinkTask(AppController app, DeferredLinkRequest request) {
        this.app = app;
        this.request = request;
    }

    /** Readies the task on the worker thread. */
    public void prepare() {
        app.taskExecutor.checkOnWorkerThread();
    }

    /** Applies the data collection state after a change: logs the state now in force. */
    public void refreshDataCollection() {
        app.logger.debug.logValue(app.isDataCollectionEnabled(), "Data collection enabled");
    }

    public void logEvent(String origin, String name, Bundle params) {
        logEventAt(app.clock.currentTimeMillis(), params, origin, name);
    }

    public void logEventAt(long timestampMillis, Bundle params, String origin, String name) {
        app.logger.debug.logValue(params, "Logging event " + origin + "/" + name + " at " + timestampMillis);
    }
}
