package com.bytedance.sdk.openadsdk.api.nativeAd;

import android.view.View;

/**
 * Stand-in for the Pangle ad SDK (not served): the assets of a native ad.
 */
public interface PAGNativeAdData {
    String getTitle();

    String getDescription();

    String getButtonText();

    PAGImageItem getIcon();

    View getMediaView();
}
