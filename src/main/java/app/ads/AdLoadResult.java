/*
 * Keeps whatever ad object it was given; destroy acts only when that object is a d00 and leaves
 * any other type untouched.
 */
package app.ads;

import com.google.android.gms.internal.ads.d00;

/**
 * A loaded native ad kept for its container until it is destroyed.
 */
public final class AdLoadResult implements BannerAdHolder {
    public final Object ad;

    public AdLoadResult(Object ad) {
        this.ad = ad;
    }

    @Override
    public Object getAd() {
        return ad;
    }

    @Override
    public void destroy() {
        if (ad instanceof d00) {
            ((d00) ad).f();
        }
    }
}
