package app.dispatch2;

import ads.remote.BillingRecords;

/**
 * Stand-in for an internal of the Firebase measurement SDK that the app.dispatch2 dispatchers
 * reach in branches the app does not run (firebase-analytics does the real measurement): the app
 * going to the background: the session records, whether only the session ends, and when.
 */
public final class BackgroundTask {
    public final BillingRecords records;
    public final boolean sessionOnly;
    public final long timestamp;

    public BackgroundTask(BillingRecords records, boolean sessionOnly, long timestamp) {
        this.records = records;
        this.sessionOnly = sessionOnly;
        this.timestamp = timestamp;
    }
}
