package com.google.android.gms.ads.internal.client;

import v9.s_2;

/**
 * Stand-in for the mobile ads SDK's video options parcel (play-services-ads is not served).
 */
public final class zzga {
    public final s_2 videoOptions;

    public zzga(s_2 videoOptions) {
        this.videoOptions = videoOptions;
    }
}
