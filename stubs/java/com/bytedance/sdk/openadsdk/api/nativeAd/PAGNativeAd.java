package com.bytedance.sdk.openadsdk.api.nativeAd;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Stand-in for the Pangle ad SDK (com.bytedance.sdk is not served): a native ad. It never gets
 * one: every load ends in the listener's onError with a no-fill error, posted to the main thread
 * as the SDK does. No ad is ever shown.
 */
public abstract class PAGNativeAd {
    /** The SDK's "no ad to show" error code. */
    public static final int NO_FILL = 20001;

    public static void loadAd(String adUnitId, PAGNativeRequest request, PAGNativeAdLoadListener listener) {
        // Posts the error without making any request, unlike the Pangle SDK, which requests an ad
        // and calls onAdLoaded when one fills.
        new Handler(Looper.getMainLooper()).post(() -> listener.onError(NO_FILL, "No fill"));
    }

    public abstract PAGNativeAdData getNativeAdData();

    public abstract void registerViewForInteraction(ViewGroup container, List<View> interactionViews,
            List<View> clickViews, View dislikeView, PAGNativeAdInteractionListener listener);
}
