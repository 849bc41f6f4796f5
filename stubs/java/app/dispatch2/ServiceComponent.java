package app.dispatch2;

/**
 * Stand-in for an internal of the Firebase measurement SDK that the app.dispatch2 dispatchers
 * reach in branches the app does not run (firebase-analytics does the real measurement): the app
 * component of the measurement service: its package, and the access check of its callers.
 */
public final class ServiceComponent {
    public final AppController app;
    private final String packageName;

    public ServiceComponent(AppController app, String packageName) {
        this.app = app;
        this.packageName = packageName;
    }

    public String getPackageName() {
        return packageName;
    }

    public void checkAccess() {
        app.taskExecutor.checkOnWorkerThread();
    }
}
