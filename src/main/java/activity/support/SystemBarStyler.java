/*
 * Single-method contract for styling the status and navigation bars of a window and view, each bar
 * with its own inverse-mode flag.
 */
package activity.support;

import android.view.View;
import android.view.Window;

public interface SystemBarStyler {
    void applySystemBarStyle(RetryFetcher statusBarStyle, RetryFetcher navigationBarStyle, Window window, View view, boolean statusBarIsInverseMode, boolean navigationBarIsInverseMode);
}
