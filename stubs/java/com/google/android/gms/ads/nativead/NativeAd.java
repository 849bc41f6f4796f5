package com.google.android.gms.ads.nativead;

import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.internal.ads.d00;

/**
 * Stand-in (play-services-ads not served): a loaded native ad (its assets are on the SDK's own
 * implementation, d00). The stand-in loaders never load one.
 */
public abstract class NativeAd {
    private OnPaidEventListener onPaidEventListener;

    public void setOnPaidEventListener(OnPaidEventListener listener) {
        this.onPaidEventListener = listener;
    }

    public ResponseInfo getResponseInfo() {
        // Always null; the SDK gives a loaded ad's response info.
        return null;
    }

    /** Told of each native ad a loader gets. */
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(d00 ad);
    }
}
