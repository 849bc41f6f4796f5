package com.bytedance.sdk.openadsdk.api.banner;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

/**
 * Stand-in for the Pangle ad SDK (com.bytedance.sdk is not served): a banner ad. It never gets
 * one: every load ends in the listener's onError with a no-fill error, posted to the main thread
 * as the SDK does. No ad is ever shown.
 */
public abstract class PAGBannerAd {
    /** The SDK's "no ad to show" error code. */
    public static final int NO_FILL = 20001;

    /**
     * Ignores adUnitId and request and makes no ad request, unlike the Pangle SDK, which requests
     * an ad for that slot and can call onAdLoaded.
     */
    public static void loadAd(String adUnitId, PAGBannerRequest request, PAGBannerAdLoadListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onError(NO_FILL, "No fill"));
    }

    public abstract View getBannerView();

    public abstract void destroy();
}
