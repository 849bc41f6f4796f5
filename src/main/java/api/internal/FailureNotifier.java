/*
 * Runnable that keeps the ConnectionFailure given alongside a LifecycleErrorCallback; only the
 * failure is stored as a field.
 */
package api.internal;

public final class FailureNotifier implements Runnable {
    public final ConnectionFailure failure;

    public FailureNotifier(LifecycleErrorCallback lifecycleErrorCallback, ConnectionFailure connectionFailure) {
        this.failure = connectionFailure;
    }

    @Override
    public final void run() {
        // Always fails with a NullPointerException.
        throw null;
    }
}
