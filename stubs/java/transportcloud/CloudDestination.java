package transportcloud;

/**
 * Stand-in for Google's data transport in the decompiled form that the app.dispatch2 dispatchers
 * and ads.remote.BillingRecords call (the served transport-runtime has another API; nothing here
 * uploads): the cloud destination of events.
 */
public final class CloudDestination {
    /**
     * Carries no endpoint and no supported encodings, unlike the data transport's cloud
     * destination.
     */
    public static final CloudDestination INSTANCE = new CloudDestination();

    private CloudDestination() {
    }
}
