/*
 * Looks up one channel by a fixed id, returning whatever NotificationManager gives (null when no
 * such channel exists). Also creates new channels at low importance.
 */
package app.notify;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/**
 * Static helpers for working with notification channels.
 */
public final class NotificationChannelHelper {

    public static NotificationChannel getAvailabilityChannel(NotificationManager manager) {
        return manager.getNotificationChannel("com.google.android.gms.availability");
    }

    public static NotificationChannel createChannel(String channelId, String title) {
        return new NotificationChannel(channelId, title, NotificationManager.IMPORTANCE_LOW);
    }
}
