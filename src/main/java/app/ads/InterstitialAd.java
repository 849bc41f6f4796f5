/*
 * Releasable interstitial contract: load by position with a chain callback, query loading,
 * readiness and showability, then show from an Activity with a state callback.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;

import app.ads.flow.AdChainCallbackWrapper;
import app.ads.flow.AdStateCallback;

public interface InterstitialAd extends Releasable {
	void load(Context context, int position, AdChainCallbackWrapper callback);
	boolean isLoading();
	boolean canShow(Context context);
	void show(Activity activity, AdStateCallback callback);
	boolean isReady();
}
