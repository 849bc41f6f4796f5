package com.bytedance.sdk.openadsdk.api.nativeAd;

/**
 * Stand-in for the Pangle ad SDK (not served): told when a shown native ad is seen, clicked or
 * closed.
 */
public interface PAGNativeAdInteractionListener {
    void onAdShowed();

    void onAdClicked();

    void onAdDismissed();
}
