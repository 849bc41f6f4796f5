/*
 * Contract for a releasable interstitial ad. It loads per chain id with a chain callback and
 * exposes ready, loaded and closed state. It shows either from a context or inside a given
 * container with an optional state callback.
 */
package ads.promotion;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import app.ads.flow.AdChainCallbackWrapper;
import app.ads.flow.AdStateCallback;

public interface InterstitialAdController extends AdReleasable {
    boolean isReady();
    boolean isClosed();
    boolean isLoaded();
    boolean show(Context ctx);
    void load(Context ctx, int chainId, AdChainCallbackWrapper chain);
    void showIn(Activity activity, FrameLayout container, @Nullable AdStateCallback callback);
}
