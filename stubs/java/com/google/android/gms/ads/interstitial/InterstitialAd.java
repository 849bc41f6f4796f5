package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;
import v9.f_2;

/**
 * Stand-in for the mobile ads SDK (play-services-ads is not served): an interstitial ad, under the
 * minified names the app's code calls: c loads one, g shows it, d sets its full-screen callback.
 * It never gets an ad: every load ends in the callback's e with a no-fill error, posted to the
 * main thread.
 */
public final class InterstitialAd {
    private FullScreenContentCallback fullScreenContentCallback;
    private OnPaidEventListener onPaidEventListener;
    private String adUnitId;

    private InterstitialAd() {
    }

    public static void c(Context context, String adUnitId, f_2 request, InterstitialAdLoadCallback callback) {
        // Always fails with code 3 without a request, unlike the SDK, which loads and hands the ad
        // to callback.g.
        new Handler(Looper.getMainLooper()).post(() -> callback.e(new LoadAdError(3, "No fill.")));
    }

    public void d(FullScreenContentCallback callback) {
        this.fullScreenContentCallback = callback;
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
        this.onPaidEventListener = listener;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public ResponseInfo getResponseInfo() {
        return null;
    }

    public void g(Activity activity) {
        if (fullScreenContentCallback != null) {
            // Reports a show failure instead of showing, unlike the SDK.
            fullScreenContentCallback.onAdFailedToShowFullScreenContent(new AdError(0, "The ad is not ready."));
        }
    }
}
