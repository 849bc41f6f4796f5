/*
 * Runs an action only for a present activity that is not finishing; otherwise the action is
 * skipped silently.
 */
package navigation;

import android.app.Activity;

/** Runs a navigation action of a screen, unless the screen is already gone. */
public final class PageNavigator {
    private PageNavigator() {
    }

    public static void navigate(Activity activity, Runnable action) {
        if (activity == null || activity.isFinishing()) return;
        action.run();
    }
}
