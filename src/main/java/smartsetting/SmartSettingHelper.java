/*
 * Keeps the smart-setting preferences in a static field and answers per-key on/off checks.
 */
package smartsetting;

import android.content.SharedPreferences;

/**
 * Where the smart-tip settings live: the "sp_smart_setting" preferences, opened by the
 * application at start.
 */
public final class SmartSettingHelper {
    public static SharedPreferences preferences;

    private SmartSettingHelper() {
    }

    /** Whether the smart feature of key is on; on until the user turns it off. */
    public static boolean isEnabled(String key) {
        // While preferences is still null, every key counts as enabled, the same as a key that was
        // never stored.
        return preferences == null || preferences.getBoolean(key, true);
    }
}
