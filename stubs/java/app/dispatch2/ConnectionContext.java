package app.dispatch2;

/**
 * Stand-in for an internal of the Firebase measurement SDK that the app.dispatch2 dispatchers
 * reach in branches the app does not run (firebase-analytics does the real measurement): the
 * network component of the measurement SDK: open and reset check it is ready and used on the
 * worker thread.
 */
public final class ConnectionContext extends InitializableComponent {
    public ConnectionContext(AppController app) {
        super(app);
    }

    @Override
    public boolean doInitialize() {
        return false;
    }

    public void open() {
        checkInitialized();
    }

    public void reset() {
        checkAccess();
    }
}
