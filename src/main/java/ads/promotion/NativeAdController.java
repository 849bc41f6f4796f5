package ads.promotion;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import app.ads.flow.AdChainListener;

/**
 * Native ad controller interface.
 */
public interface NativeAdController extends AdReleasable {

    /**
     * Display a native ad into the container.
     *
     * @param container container the ad is shown in
     * @param chainId   the chain this ad belongs to
     */
    void show(ViewGroup container, int chainId);

    /**
     * Load the native ad for the given chain.
     *
     * @param chainId   ad chain identifier
     * @param cornerRadius   ad card corner
     * @param bgColor   ad card background color
     * @param strokeColor   ad card stroke color
     * @param ctx       context
     * @param parent    parent container
     * @param chain     callback for result
     */
    void load(int chainId, int cornerRadius, int bgColor, int strokeColor, Context ctx, ViewGroup parent, @Nullable AdChainListener chain);
}
