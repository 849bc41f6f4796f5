/*
 * Keeps one loader per chain id in items. isLoaded asks whether any loader has an ad, and isReady
 * also requires that none is still loading. show uses the first ready loader in key order, load
 * goes to the loader of its own chain, and release clears every loader.
 */
package ads.slots;

import android.app.Activity;
import android.content.Context;
import android.util.SparseArray;

import com.fenvaro.promotion.ads.helper.AdsHelper;

import ads.promotion.RewardAdController;
import app.ads.RewardedAd;
import app.ads.flow.AdChainCallback;

/**
 * Full-screen ads of one ad source: a loader per chain (slot); a load goes to the loader of its
 * chain, and a show to the first loader with an ad ready.
 */
public final class SlotAdGroup implements RewardAdController {
    public final SparseArray<RewardedAd> items = new SparseArray<>();

    @Override
    public boolean isLoaded() {
        for (int i = 0, n = items.size(); i < n; i++) {
            if (items.valueAt(i).isReady()) {
                return true;
            }
        }
        return false;
    }

    /** An ad is ready and no loader is still loading one. */
    @Override
    public boolean isReady() {
        // Examples: loader A ready and loader B loading give false, even though A could show; A
        // ready and B idle give true; no loaders at all give false.
        boolean ready = false;
        for (int i = 0, n = items.size(); i < n; i++) {
            RewardedAd item = items.valueAt(i);
            if (item.isLoading()) {
                return false;
            }
            ready |= item.isReady();
        }
        return ready;
    }

    /** The callback is rewarded when the ad shown is closed. */
    @Override
    public boolean show(Activity activity, String name, AdsHelper.RewardCallback callback) {
        for (int i = 0, n = items.size(); i < n; i++) {
            RewardedAd item = items.valueAt(i);
            if (item.isReady()) {
                // Only the first ready loader shows. Its result is returned directly, and later
                // loaders are left untouched.
                return item.show(activity, name, new AdsHelper.ShowCallback() {
                    @Override
                    public void onFailed(String errorMsg) {
                    }

                    @Override
                    public void onLoaded() {
                    }

                    @Override
                    public void onClosed() {
                        // A null reward callback is allowed and simply skips the reward.
                        if (callback != null) {
                            callback.onRewarded();
                        }
                    }
                });
            }
        }
        // No loader had an ad ready, which includes the case where items is empty.
        return false;
    }

    /** A chain with no loader in this source fails, so the chain moves on to the next source. */
    @Override
    public void load(Context ctx, int chainId, AdChainCallback chain) {
        RewardedAd item = items.get(chainId);
        if (item == null) {
            // The chain is used here without a null check, so callers must pass one.
            chain.onFailure("No ad for chain " + chainId);
        } else {
            item.load(ctx, chainId, chain);
        }
    }

    @Override
    public void release() {
        for (int i = 0, n = items.size(); i < n; i++) {
            items.valueAt(i).clear();
        }
    }
}
