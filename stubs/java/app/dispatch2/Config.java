package app.dispatch2;

import android.os.Bundle;

/**
 * Stand-in for an internal of the Firebase measurement SDK that the app.dispatch2 dispatchers
 * reach in branches the app does not run (firebase-analytics does the real measurement): the
 * measurement settings (from the app's metadata) and flags.
 */
public final class Config {
    private final Bundle settings;

    public Config(Bundle settings) {
        this.settings = settings;
    }

    public boolean isEnabled(String packageName, Flag flag) {
        return Boolean.TRUE.equals(flag.defaultValue);
    }

    public long getLong(String packageName, Flag flag) {
        return ((Number) flag.defaultValue).longValue();
    }

    /** Null when the setting is absent. */
    public Boolean getBooleanSetting(String key) {
        return settings.containsKey(key) ? settings.getBoolean(key) : null;
    }

    public String getStringFlag(String key) {
        return settings.getString(key);
    }

    public void refresh() {
        settings.size();
    }
}
