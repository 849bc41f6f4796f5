/*
 * Builds a WindowInsetsControllerCompat on the activity's window and decor view and turns off
 * light status and navigation bar appearance, which makes the bar icons light.
 */
package theme;

import android.app.Activity;

import androidx.core.view.WindowInsetsControllerCompat;

/**
 * Gives a screen that is not a BaseActivity the app's window style: light status and navigation
 * bar icons over the dark backgrounds, as BaseActivity sets them.
 */
public final class ThemeHelper {
    public static void apply(Activity activity) {
        WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(activity.getWindow(), activity.getWindow().getDecorView());
        controller.setAppearanceLightStatusBars(false);
        controller.setAppearanceLightNavigationBars(false);
    }
}
