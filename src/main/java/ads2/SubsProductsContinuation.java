/*
 * A full-screen content callback for one interstitial that forwards the show, dismiss and
 * show-failure events to the ad helper's show callback. On dismiss or failure the manager is
 * cleared first and the callback runs second, so any work in the callback happens after the
 * manager's clear.
 */
package ads2;

import com.fenvaro.promotion.ads.helper.AdsHelper;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Follows one interstitial on screen: the show callback hears it shown, closed or failed, and the
 * manager drops the ad once it is closed or could not show, so the next request loads a new one.
 */
public final class SubsProductsContinuation extends FullScreenContentCallback {
    private final AdsHelper.ShowCallback callback;
    private final InterstitialAdManager manager;

    public SubsProductsContinuation(AdsHelper.ShowCallback callback, InterstitialAdManager manager) {
        this.callback = callback;
        this.manager = manager;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        callback.onLoaded();
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        manager.clear();
        callback.onClosed();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        manager.clear();
        // String.valueOf turns the AdError into text and gives the text "null" for a null error.
        callback.onFailed(String.valueOf(error));
    }
}
