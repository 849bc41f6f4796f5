package com.google.android.gms.ads;

/**
 * Stand-in (play-services-ads not served): told of an ad's revenue. Never called: no ad fills.
 */
public interface OnPaidEventListener {
    void onPaidEvent(AdValue adValue);
}
