package com.google.android.gms.ads;

/**
 * Stand-in (play-services-ads not served): how video in a native ad plays. Default options only.
 */
public final class VideoOptions {
    VideoOptions() {
    }

    public static final class Builder {
        /**
         * Has no setters, unlike the SDK's builder.
         */
        public VideoOptions build() {
            return new VideoOptions();
        }
    }
}
