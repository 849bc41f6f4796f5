package com.google.android.gms.ads.nativead;

import com.google.android.gms.internal.ads.d00;

/**
 * Stand-in (play-services-ads not served): a loaded native ad (its assets are on the SDK's own
 * implementation, d00). The stand-in loaders never load one.
 */
public abstract class NativeAd {
    /** Told of each native ad a loader gets. */
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(d00 ad);
    }
}
