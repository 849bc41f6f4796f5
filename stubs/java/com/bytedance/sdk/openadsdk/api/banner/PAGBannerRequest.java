package com.bytedance.sdk.openadsdk.api.banner;

/**
 * Stand-in for the Pangle ad SDK (not served): a banner request of one size.
 */
public final class PAGBannerRequest {
    private final PAGBannerSize size;

    public PAGBannerRequest(PAGBannerSize size) {
        this.size = size;
    }
}
