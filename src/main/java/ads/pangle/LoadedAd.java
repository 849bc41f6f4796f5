/*
 * Wraps a loaded PAGBannerAd as a BannerAdHolder; destroy passes straight through to the banner's
 * own destroy, so the owner can release it through the common interface.
 */
package ads.pangle;

import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd;

import app.ads.BannerAdHolder;

/**
 * A loaded Pangle banner kept for its container.
 */
public final class LoadedAd implements BannerAdHolder {
    public final PAGBannerAd ad;

    public LoadedAd(PAGBannerAd ad) {
        this.ad = ad;
    }

    @Override
    public PAGBannerAd getAd() {
        return ad;
    }

    @Override
    public void destroy() {
        ad.destroy();
    }
}
