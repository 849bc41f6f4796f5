/*
 * Static screen query. isNavigationBarShown compares the display's full size with the size left to
 * apps, and treats any shortfall in either direction as a navigation bar.
 */
package device;

import android.content.Context;
import android.graphics.Point;
import android.view.Display;
import android.view.WindowManager;

/**
 * Facts about the device's screen.
 */
public final class DeviceUtils {
    private DeviceUtils() {
    }

    /** True when a navigation bar takes part of the screen: the real height exceeds the usable one. */
    public static boolean isNavigationBarShown(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // Without a window manager there is nothing to measure, so no bar is reported.
        if (windowManager == null) {
            return false;
        }
        Display display = windowManager.getDefaultDisplay();
        Point usable = new Point();
        Point real = new Point();
        display.getSize(usable);
        display.getRealSize(real);
        // Width is checked as well, so a bar at the side in landscape also counts. For example,
        // real 1080x2340 against usable 1080x2214 gives true.
        return real.y > usable.y || real.x > usable.x;
    }
}
