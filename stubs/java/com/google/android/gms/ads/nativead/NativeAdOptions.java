/*
 * Unlike the SDK, this builder sets only three options, which are read as public fields instead of
 * getters.
 */
package com.google.android.gms.ads.nativead;

import com.google.android.gms.ads.VideoOptions;

/**
 * Stand-in (play-services-ads not served): the options of a native ad request.
 */
public final class NativeAdOptions {
    public final VideoOptions videoOptions;
    public final int adChoicesPlacement;
    public final int mediaAspectRatio;

    NativeAdOptions(Builder builder) {
        this.videoOptions = builder.videoOptions;
        this.adChoicesPlacement = builder.adChoicesPlacement;
        this.mediaAspectRatio = builder.mediaAspectRatio;
    }

    public static final class Builder {
        VideoOptions videoOptions;
        int adChoicesPlacement = 1;
        int mediaAspectRatio = 1;

        public Builder setVideoOptions(VideoOptions options) {
            this.videoOptions = options;
            return this;
        }

        public Builder setAdChoicesPlacement(int placement) {
            this.adChoicesPlacement = placement;
            return this;
        }

        public Builder setMediaAspectRatio(int ratio) {
            this.mediaAspectRatio = ratio;
            return this;
        }

        public NativeAdOptions build() {
            return new NativeAdOptions(this);
        }
    }
}
