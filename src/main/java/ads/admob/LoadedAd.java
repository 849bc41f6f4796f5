/*
 * Wraps a loaded AdView as a BannerAdHolder, so the banner code can hold and release it without
 * knowing its concrete type.
 */
package ads.admob;

import com.google.android.gms.ads.AdView;

import app.ads.BannerAdHolder;

/**
 * A loaded banner view kept for its container.
 */
public final class LoadedAd implements BannerAdHolder {
    public final AdView ad;

    public LoadedAd(AdView ad) {
        this.ad = ad;
    }

    @Override
    public AdView getAd() {
        return ad;
    }

    @Override
    public void destroy() {
        ad.a();
    }
}
