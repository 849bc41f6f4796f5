/*
 * Reads the global animator duration scale. A missing setting counts as 1, so only an explicit 0
 * turns the icon animations off; a scale of 0.5 still plays them.
 */
package app.util2;

import android.content.Context;
import android.provider.Settings;

/**
 * Whether the weather icons play their animations, read once and kept for the lists that bind
 * many icons.
 */
public final class DayNightCache {
    public static boolean cached;
    public static boolean night;

    /**
     * Animations play unless the device turned them off (animator duration scale 0).
     */
    public static boolean isLottieSupported(Context context) {
        return Settings.Global.getFloat(context.getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE, 1f) != 0f;
    }
}
