/*
 * Turns off the system's enforced navigation bar contrast for one window; as the annotation
 * requires, callers must be on API 29 or higher.
 */
package androidx.appcompat.widget;

import android.os.Build;
import android.view.Window;

import androidx.annotation.RequiresApi;

/**
 * Window helper of the app for drawing edge to edge.
 */
public final class x_2 {

    /** Lets the app's own colour show behind the navigation bar (no enforced contrast scrim). */
    @RequiresApi(Build.VERSION_CODES.Q)
    public static void b(Window window) {
        window.setNavigationBarContrastEnforced(false);
    }
}
