/*
 * Reads notification settings through the static appContext, which has to be set before any method
 * is called, or the calls on it throw NullPointerException.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import app.foreground.NotificationUtil;

public final class NotificationPrefs {
    public static Context appContext;

    public static SharedPreferences getPreferences() {
        // The file name has to stay exactly as written so that stored values keep being found.
        return appContext
                .getSharedPreferences(
                        "WeatherRemote_Notificaion",
                        Context.MODE_PRIVATE);
    }

    /**
     * Whether the temperature notification is enabled; false when channel 4114 is enabled.
     */
    public static boolean isTemperatureNotificationEnabled() {
        // Returns false when isNotificationBlocked reports true for 4114; only otherwise is the
        // stored flag read, and it defaults to false.
        if (!isChannelTwoDenied()) {
            return false;
        }
        return getPreferences()
                .getBoolean("key_enable_notification_temperature", false);
    }

    public static boolean isChannelOneDenied() {
        // Both checks negate isNotificationBlocked for their own id: 4113 here and 4114 below.
        return !NotificationUtil.isNotificationBlocked(
                appContext,
                4113);
    }

    public static boolean isChannelTwoDenied() {
        return !NotificationUtil.isNotificationBlocked(
                appContext,
                4114);
    }
}
