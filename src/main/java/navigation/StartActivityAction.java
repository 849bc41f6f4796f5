/*
 * A Runnable that starts the given activity class from the activity it holds; it fits
 * PageNavigator.navigate, which first checks that the activity is still alive.
 */
package navigation;

import android.app.Activity;
import android.content.Intent;

/** Opens one screen from an activity, when run. */
public final class StartActivityAction implements Runnable {
    public final Activity activity;
    public final Class<?> activityClass;

    public StartActivityAction(Activity activity, Class<?> activityClass) {
        this.activity = activity;
        this.activityClass = activityClass;
    }

    @Override
    public void run() {
        // The context is always an activity, so no new-task flag is needed.
        activity.startActivity(new Intent(activity, activityClass));
    }
}
