package com.bytedance.sdk.openadsdk.api.nativeAd;

/**
 * Stand-in for the Pangle ad SDK (not served): an image of a native ad, by its address.
 */
public final class PAGImageItem {
    private final String imageUrl;

    public PAGImageItem(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
