/*
 * A base class whose items map, keyed by chain id, holds the native loaders; show, load and
 * release all look up or walk that map. A missing loader makes show do nothing and makes load
 * report a failure to the chain listener.
 */
package ads.promotion;

import android.content.Context;
import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import app.ads.Clearable;
import app.ads.flow.AdChainListener;

/**
 * Native ad controller of one ad source: holds a native loader per chain (placement) and hands
 * each load and release to the loader of that chain.
 */
public abstract class AdViewBase implements NativeAdController {
    public final SparseArray<Clearable> items = new SparseArray<>();

    /** Drops the native ad of the chain shown in the container. */
    @Override
    public final void show(ViewGroup container, int chainId) {
        Clearable loader = items.get(chainId);
        if (loader != null) {
            loader.show(container);
        }
    }

    /** A chain with no loader in this source fails, so the chain moves on to the next source. */
    @Override
    public final void load(int chainId, int cornerRadius, int bgColor, int strokeColor, Context ctx, ViewGroup parent,
            @Nullable AdChainListener chain) {
        // A null parent is treated like a missing loader, since there is nothing to load the ad
        // into.
        Clearable loader = items.get(chainId);
        if (loader == null || parent == null) {
            // The chain listener is optional; when there is none, the failure case ends silently.
            if (chain != null) {
                chain.onFailure("No native ad for chain " + chainId);
            }
            return;
        }
        loader.load(ctx, cornerRadius, parent, bgColor, strokeColor, chain);
    }

    @Override
    public final void release() {
        for (int i = 0, n = items.size(); i < n; i++) {
            items.valueAt(i).clear();
        }
    }
}
