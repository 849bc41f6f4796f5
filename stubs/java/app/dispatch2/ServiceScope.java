package app.dispatch2;

import android.content.Context;
import timing.TimeSource;

/**
 * Stand-in for an internal of the Firebase SDKs that the app.dispatch2 dispatchers reach in
 * branches the app does not run (firebase-analytics, firebase-crashlytics and firebase-sessions do
 * the real work): what a measurement component reaches: its scheduler, clock, defaults, context
 * and monitor.
 */
public interface ServiceScope {
    Scheduler scheduler();

    TimeSource timeSource();

    ScopeDefaults defaults();

    Context context();

    ScopeMonitor monitor();
}
