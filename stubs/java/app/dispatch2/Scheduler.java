package app.dispatch2;

/**
 * Stand-in for an internal of the Firebase SDKs that the app.dispatch2 dispatchers reach in
 * branches the app does not run (firebase-analytics, firebase-crashlytics and firebase-sessions do
 * the real work): the measurement worker thread; checkThread fails off it.
 */
public final class Scheduler {
    private volatile Thread worker;

    public void attach(Thread thread) {
        worker = thread;
    }

    public void checkThread() {
        if (worker != null && Thread.currentThread() != worker) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }
}
