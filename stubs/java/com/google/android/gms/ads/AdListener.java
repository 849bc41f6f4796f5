package com.google.android.gms.ads;

/**
 * Stand-in (play-services-ads not served): listener of one ad load.
 */
public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError error) {
    }

    /** onAdLoaded. The stand-in never calls it: no ad ever fills. */
    public void d() {
    }
}
