/*
 * Reads and writes one boolean in the notification preferences; the setting counts as on until
 * false is stored.
 */
package app.notify;

import app.prefs.NotificationPrefs;

/**
 * Whether the ongoing weather notification (the main bar) is switched on; kept in the
 * notification preferences, where NotificationScheduler.startMainBarNotify reads it.
 */
public final class NotificationState {
    public static void setEnabled(boolean enabled) {
        // apply writes to disk in the background, but it updates the in-memory preferences at
        // once, so a following isEnabled in this process sees the new value.
        NotificationPrefs.getPreferences().edit().putBoolean("key_enable_notification_main_bar", enabled).apply();
    }

    public static boolean isEnabled() {
        return NotificationPrefs.getPreferences().getBoolean("key_enable_notification_main_bar", true);
    }
}
