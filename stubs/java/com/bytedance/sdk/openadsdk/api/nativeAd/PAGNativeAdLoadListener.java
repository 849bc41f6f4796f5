package com.bytedance.sdk.openadsdk.api.nativeAd;

/**
 * Stand-in for the Pangle ad SDK (not served): told how a native ad load ended.
 */
public interface PAGNativeAdLoadListener {
    void onError(int code, String message);

    void onAdLoaded(PAGNativeAd ad);
}
