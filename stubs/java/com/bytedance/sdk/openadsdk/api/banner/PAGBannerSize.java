package com.bytedance.sdk.openadsdk.api.banner;

/**
 * Stand-in for the Pangle ad SDK (com.bytedance.sdk, not served to this build): a banner size.
 */
public final class PAGBannerSize {
    public static final PAGBannerSize BANNER_W_320_H_50 = new PAGBannerSize(320, 50);
    public static final PAGBannerSize BANNER_W_300_H_250 = new PAGBannerSize(300, 250);
    public static final PAGBannerSize BANNER_W_728_H_90 = new PAGBannerSize(728, 90);

    private final int width;
    private final int height;

    private PAGBannerSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
