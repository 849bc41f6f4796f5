/*
 * Groups module entries by integer id. On release it calls clear on every entry in index order,
 * with the size read once before the loop.
 */
package ads.modules;

import android.util.SparseArray;

import ads.promotion.AdReleasable;
import app.ads.PromoAd;

/**
 * The modules of an ad source, keyed by module id; release clears each of them.
 */
public final class ModuleMap implements AdReleasable {
    public final SparseArray<PromoAd> entries = new SparseArray<>();

    @Override
    public void release() {
        for (int i = 0, n = entries.size(); i < n; i++) {
            entries.valueAt(i).clear();
        }
    }
}
