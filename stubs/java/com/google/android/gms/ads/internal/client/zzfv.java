package com.google.android.gms.ads.internal.client;

/**
 * Stand-in for an internal of the mobile ads SDK (play-services-ads is not served), under the
 * minified name that ads.remote.NoOpSettingsManager and TaskRunnable call: the request
 * configuration parcel.
 */
public final class zzfv {

}
