/*
 * Posts a per-instance runner, with a delay, onto one handler bound to the main looper. That
 * handler is shared by every instance and created lazily on first use. scheduledAt records when
 * the latest post was made and is reset to zero on cancel.
 */
package app.dispatch2;

import android.os.Handler;

public abstract class DelayedRunnable {
    public static volatile com.google.android.gms.internal.measurement.r0_2 handler;
    public final ServiceLocator appContext;
    public final TaskRunner runner;
    /**
     * Zero means nothing is pending. Otherwise it holds the clock time at which schedule posted,
     * not the time the runner fires.
     */
    public volatile long scheduledAt;

    public DelayedRunnable(ServiceLocator serviceLocator) {
        za.g_2.i(serviceLocator);
        this.appContext = serviceLocator;
        this.runner = new TaskRunner(this, 0, serviceLocator);
    }

    public abstract void runTask();

    public final void cancel() {
        this.scheduledAt = 0L;
        getHandler().removeCallbacks(this.runner);
    }

    public final void schedule(long j) {
        // Any pending post is removed first, so a repeated schedule replaces the old one rather
        // than adding to it. A negative delay therefore acts only as a cancel.
        cancel();
        if (j >= 0) {
            this.scheduledAt = this.appContext.getClock().currentTimeMillis();
            // postDelayed returns false when the post cannot be queued; scheduledAt stays set even
            // then.
            if (!getHandler().postDelayed(this.runner, j)) {
                this.appContext.getLogger().error.logWithValue(j, "Failed to schedule delayed post. time");
            }
        }
    }

    public final Handler getHandler() {
        com.google.android.gms.internal.measurement.r0_2 result;
        if (handler != null) {
            return handler;
        }
        // Double-checked locking on the volatile field, so concurrent first callers still create
        // only one handler.
        synchronized (DelayedRunnable.class) {
            if (handler == null) {
                handler = new com.google.android.gms.internal.measurement.r0_2(this.appContext.getContext().getMainLooper());
            }
            result = handler;
        }
        return result;
    }
}
