/*
 * Keeps the fully qualified class name of the last activity passed to track; null before the first
 * call.
 */
package tracker;

import android.app.Activity;

/**
 * The screen created last, by class name.
 */
public final class ActivityTracker {
    public static String lastActivity;

    private ActivityTracker() {
    }

    public static void track(Activity activity) {
        lastActivity = activity.getClass().getName();
    }
}
