package app.dispatch2;

/**
 * Stand-in for an internal of the Firebase measurement SDK that the app.dispatch2 dispatchers
 * reach in branches the app does not run (firebase-analytics does the real measurement): the flags
 * of the session manager: whether the background time is only logged.
 */
public final class ServiceFlags {
    public static final Flag LOG_BACKGROUND_TIMESTAMP = new Flag("log_background_timestamp", false);

    private ServiceFlags() {
    }
}
