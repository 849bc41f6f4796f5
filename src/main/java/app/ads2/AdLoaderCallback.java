package app.ads2;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.internal.ads.d00;

import app.ads.AdLoadResult;
import adtask.AdRequestCallback;
import adtask.AdResponse;
import adtask.ResponseHandler;
import app.ads.flow.AdChainListener;

/**
 * One object serves two callback paths. Which one applies depends on target being an
 * AdChainListener or an AdRequestCallback; the other path fails its cast.
 */
public final class AdLoaderCallback implements NativeAd.OnNativeAdLoadedListener, ResponseHandler {

	public final Object target;

	public AdLoaderCallback(Object target) {
		this.target = target;
	}

	// 原生
	@Override
	public void onNativeAdLoaded(d00 ad) {
		((AdChainListener) target).onSuccess(new AdLoadResult(ad));
	}

	@Override
	public Object handle(AdResponse response) {

		AdRequestCallback adRequestCallback = (AdRequestCallback) target;
		// If the response is neither a success nor carries an error, neither callback runs and the
		// request gets no answer.
		if (response.isSuccess()) { // success
			adRequestCallback.onSuccess(response.getResult());
		}
		else if (response.getError() != null) { // fail
			adRequestCallback.onError(response.getError());
		}
		// The returned value is always null.
		return null;
	}
}
