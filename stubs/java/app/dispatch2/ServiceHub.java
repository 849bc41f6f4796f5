package app.dispatch2;

/**
 * Stand-in for an internal of the Firebase SDKs that the app.dispatch2 dispatchers reach in
 * branches the app does not run (firebase-analytics, firebase-crashlytics and firebase-sessions do
 * the real work): the hub of the measurement service: its scheduler.
 */
public final class ServiceHub {
    public final Scheduler scheduler;

    public ServiceHub(Scheduler scheduler) {
        this.scheduler = scheduler;
    }

    public static void ensureInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
