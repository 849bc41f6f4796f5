package app.ads2;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.internal.ads.d00;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import app.ads.AdLoadResult;
import app.ads.flow.AdChainListener;

/**
 * One object serves two callback paths. Which one applies depends on target being an
 * AdChainListener or a TaskCompletionSource; the other path fails its cast.
 */
public final class AdLoaderCallback implements NativeAd.OnNativeAdLoadedListener, Continuation<Object, Object> {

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
	public Object then(Task<Object> response) {

		TaskCompletionSource<Object> adRequestCallback = (TaskCompletionSource<Object>) target;
		// If the response is neither a success nor carries an error, neither callback runs and the
		// request gets no answer.
		if (response.isSuccessful()) { // success
			adRequestCallback.setResult(response.getResult());
		}
		else if (response.getException() != null) { // fail
			adRequestCallback.setException(response.getException());
		}
		// The returned value is always null.
		return null;
	}
}
