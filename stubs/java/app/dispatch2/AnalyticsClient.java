package app.dispatch2;

/**
 * Stand-in for an internal of the Firebase measurement SDK that the app.dispatch2 dispatchers
 * reach in branches the app does not run (firebase-analytics does the real measurement): the
 * analytics client: its SDK version.
 */
public final class AnalyticsClient {
    public final AppController app;
    private final String version;

    public AnalyticsClient(AppController app, String version) {
        this.app = app;
        this.version = version;
    }

    public String getVersion() {
        return version;
    }
}
