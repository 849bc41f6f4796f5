package support;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

/**
 * Stand-in (Firebase datatransport's work initializer of the minified build; the served
 * transport-runtime keeps its members private): schedules every active transport context once,
 * inside a critical section of its store's guard (app.dispatch.SwitchRunnable2 kind 12 with
 * app.common.support.SharedSupportDelegate).
 */
public class SharedSupportOwner {
    /** The event store's guard: runs a critical section. */
    public interface Guard {
        <T> T schedule(SynchronizationGuard.CriticalSection<T> section);
    }

    /** The event store: its active transport contexts. */
    public interface ContextStore {
        Iterable<?> M();
    }

    /** The work scheduler: schedules the upload of one context with its attempt number. */
    public interface WorkScheduler {
        void a(Object context, int attemptNumber);
    }

    public final Guard scheduler;
    public final ContextStore b;
    public final WorkScheduler c;

    public SharedSupportOwner(Guard scheduler, ContextStore b, WorkScheduler c) {
        this.scheduler = scheduler;
        this.b = b;
        this.c = c;
    }
}
