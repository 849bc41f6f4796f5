/*
 * Clears the light navigation bar appearance through the mask, leaving other system bar appearance
 * flags unchanged.
 */
package ui.insets;

import android.view.WindowInsetsController;

public final class SystemBarsHelper {

    public static void clearLightNavigationBars(WindowInsetsController controller) {
        controller.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
    }
}
