package ads.promotion;

import android.util.SparseArray;

import app.ads.PromoAd;

/**
 * Holds PromoAd entries and clears each of them on release.
 */
public abstract class AdPool implements AdReleasable {
    public final SparseArray<PromoAd> pool = new SparseArray<>();

    /**
     * Clears each held entry but leaves them in the pool; the size is read once before the loop.
     */
    @Override
    public final void release() {
        for (int i = 0, n = pool.size(); i < n; i++)
            pool.valueAt(i).clear();
    }
}
