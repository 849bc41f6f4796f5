/*
 * Contract for a releasable reward ad that loads per chain id, reports loaded and ready state, and
 * shows from an activity with a named reward callback.
 */
package ads.promotion;

import android.app.Activity;
import android.content.Context;

import app.ads.flow.AdChainCallback;

import com.fenvaro.promotion.ads.helper.AdsHelper;

public interface RewardAdController extends AdReleasable {
    boolean isLoaded();
    boolean isReady();
    boolean show(Activity activity, String name, AdsHelper.RewardCallback callback);
    void load(Context ctx, int chainId, AdChainCallback chain);
}
