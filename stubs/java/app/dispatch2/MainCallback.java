package app.dispatch2;

/**
 * Stand-in for an internal of the Firebase measurement SDK that the app.dispatch2 dispatchers
 * reach in branches the app does not run (firebase-analytics does the real measurement): the main-
 * thread callback of the session manager.
 */
public final class MainCallback {
    public final MainHandlerFeature feature;

    public MainCallback(MainHandlerFeature feature) {
        this.feature = feature;
    }
}
