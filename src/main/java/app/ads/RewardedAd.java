/*
 * Releasable rewarded-ad contract: load by ad type with a chain callback, query readiness and
 * loading, and show at a named placement, returning a boolean.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;

import app.ads.flow.AdChainCallback;

import com.fenvaro.promotion.ads.helper.AdsHelper;

public interface RewardedAd extends Releasable {
	boolean isReady();
	boolean isLoading();
	void load(Context context, int adType, AdChainCallback callback);
	boolean show(Activity activity, String placement, AdsHelper.ShowCallback callback);
}
