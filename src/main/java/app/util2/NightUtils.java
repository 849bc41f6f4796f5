/*
 * Both checks read the current resource configuration on every call; nothing is cached.
 */
package app.util2;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

/**
 * Questions about how the device shows the app: layout direction and night mode.
 */
public final class NightUtils {

    /**
     * True when the layout runs right to left (for example Arabic or Hebrew).
     */
    public static boolean isRtl(Context context) {
        return context.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    /**
     * True when the configuration is in night (dark) mode.
     */
    public static boolean isNightMode(Context context) {
        // The mask keeps only the night bits of uiMode, so the UI type bits don't matter and
        // UI_MODE_NIGHT_UNDEFINED counts as day.
        return (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                == Configuration.UI_MODE_NIGHT_YES;
    }
}
