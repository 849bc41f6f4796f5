package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

/**
 * Stand-in for the mobile ads SDK (play-services-ads is not served): the callback of an
 * interstitial load, under the minified names the app's code overrides: g when an ad loaded, e
 * when none did.
 */
public abstract class InterstitialAdLoadCallback {
    public void g(InterstitialAd ad) {
    }

    public void e(LoadAdError error) {
    }
}
