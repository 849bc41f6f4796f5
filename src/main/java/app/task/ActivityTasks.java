/*
 * Runs the task synchronously on the caller's thread, or drops it silently when the activity is
 * null or finishing.
 */
package app.task;

import android.app.Activity;

/** Runs a screen's task only while its activity is there and not closing. */
public final class ActivityTasks {
    private ActivityTasks() {
    }

    public static void execute(Activity activity, Runnable task) {
        if (activity == null || activity.isFinishing()) return;
        task.run();
    }
}
