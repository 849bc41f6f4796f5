package com.bytedance.sdk.openadsdk.api.banner;

/**
 * Stand-in for the Pangle ad SDK (not served): told how a banner load ended.
 */
public interface PAGBannerAdLoadListener {
    void onError(int code, String message);

    void onAdLoaded(PAGBannerAd ad);
}
