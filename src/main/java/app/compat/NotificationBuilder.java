/*
 * Callers set the fields and flags, then call build. build copies them onto a
 * NotificationCompat.Builder for channelId, then writes the flags and sound back onto the result.
 */
package app.compat;

import android.app.Notification;
import android.content.Context;
import android.media.AudioAttributes;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

/**
 * A notification under construction, in the field form the app's notifiers fill in; build()
 * hands it to NotificationCompat.Builder for the channel given.
 */
public class NotificationBuilder {
    public final Context context;
    public final String channelId;
    /** Icon, time, sound and flags are set on this notification directly. */
    public final Notification notification = new Notification();
    /**
     * Starts true, so the timestamp shows unless a caller turns it off.
     */
    public boolean showWhen = true;
    /** Posting again under the same id makes no new sound or vibration. */
    public boolean alertOnce;
    public CharSequence contentTitle;
    public CharSequence contentText;
    public CharSequence subText;
    public RemoteViews contentView;
    public NotificationCompat.Style style;

    public NotificationBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
    }

    /** Long texts are cut, as the notification system would cut them. */
    public static CharSequence limitLength(CharSequence text) {
        // Example: a 6000-character text comes back as its first 5120 characters. Null and shorter
        // texts are returned unchanged.
        if (text != null && text.length() > 5120) return text.subSequence(0, 5120);
        return text;
    }

    public void setFlag(int mask, boolean on) {
        // Changes only the bits in mask. For example, setFlag(FLAG_AUTO_CANCEL, false) clears that
        // bit and leaves FLAG_ONGOING_EVENT as it was.
        if (on) {
            notification.flags |= mask;
        } else {
            notification.flags &= ~mask;
        }
    }

    public void setStyle(NotificationCompat.Style style) {
        this.style = style;
    }

    public Notification build() {
        // Ongoing and auto-cancel are read from the flag bits here, so every setFlag call must
        // come before build.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(notification.icon)
                .setWhen(notification.when)
                .setShowWhen(showWhen)
                .setContentTitle(contentTitle)
                .setContentText(contentText)
                .setSubText(subText)
                .setOngoing((notification.flags & Notification.FLAG_ONGOING_EVENT) != 0)
                .setAutoCancel((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0)
                .setOnlyAlertOnce(alertOnce)
                .setStyle(style);
        // A null contentView leaves the builder's standard layout in place.
        if (contentView != null) builder.setCustomContentView(contentView);
        Notification built = builder.build();
        // ORed in after building, so flag bits that have no builder setter still reach the result,
        // and bits the builder set are kept.
        built.flags |= notification.flags;
        // Copied after build so they replace whatever the builder chose. audioAttributes is copied
        // only when set, so otherwise the builder's value stays.
        built.sound = notification.sound;
        built.audioStreamType = notification.audioStreamType;
        if (notification.audioAttributes != null) built.audioAttributes = notification.audioAttributes;
        return built;
    }

    /** AudioAttributes.Builder steps in the call form of the notifiers. */
    public static final class AudioAttributesHelper {
        /**
         * Each helper returns the builder it made or was given, so steps chain by passing one
         * result on to the next.
         */
        public static AudioAttributes.Builder newBuilder() {
            return new AudioAttributes.Builder();
        }

        public static AudioAttributes.Builder setContentType(AudioAttributes.Builder builder, int contentType) {
            return builder.setContentType(contentType);
        }

        public static AudioAttributes.Builder setUsage(AudioAttributes.Builder builder, int usage) {
            return builder.setUsage(usage);
        }

        public static AudioAttributes build(AudioAttributes.Builder builder) {
            return builder.build();
        }
    }
}
