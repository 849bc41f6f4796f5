package com.google.android.gms.internal.ads;

/**
 * Stand-in for an internal of the mobile ads SDK (play-services-ads is not served), under the
 * minified name that ads.remote.NoOpSettingsManager and TaskRunnable call: the creator of
 * mediation adapters.
 */
public interface fx {

}
