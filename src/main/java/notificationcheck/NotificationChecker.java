/*
 * Two static checks: one for the app-wide notification switch, and one for a single channel found
 * by the id that KeyBuilder builds from the key.
 */
package notificationcheck;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationManagerCompat;

import app.notify.KeyBuilder;

/**
 * Whether the app's notifications, or one of its channels, are switched off.
 */
public final class NotificationChecker {
    private NotificationChecker() {
    }

    public static boolean areNotificationsDisabled(Context context) {
        // NotificationManagerCompat answers on every API level, so this check needs no version
        // test.
        return !NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /** True when the channel of this key (4113, 4114, 4116) exists and is blocked. */
    public static boolean shouldShowPrompt(Context context, int channelKey) {
        // Notification channels exist only from Android 8.0 (API 26); below that no channel can be
        // blocked, so there is never a prompt.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return false;
        }
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        NotificationChannel channel = manager == null ? null
                : manager.getNotificationChannel(KeyBuilder.buildKey(context, channelKey));
        // A missing channel gives false, as does any importance above none, such as low or
        // default.
        return channel != null && channel.getImportance() == NotificationManager.IMPORTANCE_NONE;
    }
}
