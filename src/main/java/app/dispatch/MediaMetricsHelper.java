/*
 * Static wrappers over the android.media.metrics builders, available from API 31: one sets the
 * played video frame count, the other sets track state 0.
 */
package app.dispatch;

import android.media.metrics.PlaybackMetrics;
import android.media.metrics.TrackChangeEvent;

public final class MediaMetricsHelper {

    public static void applyVideoFramesPlayed(PlaybackMetrics.Builder builder, int i) {
        builder.setVideoFramesPlayed(i);
    }

    public static void applyDefaultTrackState(TrackChangeEvent.Builder builder) {
        builder.setTrackState(0);
    }
}
