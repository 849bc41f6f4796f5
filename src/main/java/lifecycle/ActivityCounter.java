/*
 * Keeps two process-wide counters fed by lifecycle callbacks. Only starts and stops are counted,
 * and the other callbacks do nothing. The difference gives the number of started activities: after
 * two starts and one stop it is 1, so one activity is still started.
 */
package lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Counts the activities started and stopped in this process; while the two counts are equal no
 * activity is in the foreground.
 */
public final class ActivityCounter implements Application.ActivityLifecycleCallbacks {
    /**
     * Nothing here resets the counts, so only their difference carries meaning.
     */
    public static int startedCount;
    public static int stoppedCount;

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedCount++;
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        stoppedCount++;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
