package app.notify;

import android.app.NotificationChannel;
import android.content.Context;
import android.media.MediaPlayer;

import app.theme.ThemeRegistry;

/**
 * Helpers that clear notification channel sounds and seek a media player.
 */
public final class ChannelSoundHelper {

    /**
     * Clears both the sound and its audio attributes on the channel.
     */
    public static void silenceChannel(NotificationChannel channel) {
        channel.setSound(null, null);
    }

    /**
     * Redraws what the notifications show (after a weather update or a day/night switch): the
     * registry's listeners, among them the weather notification, are told.
     */
    public static void refresh(Context context) {
        ThemeRegistry.notifyUpdate();
    }

    public static void seekPlayer(MediaPlayer player, long positionMs) {
        // Seeks to the frame closest to the position rather than the nearest sync frame.
        player.seekTo(positionMs, MediaPlayer.SEEK_CLOSEST);
    }
}
