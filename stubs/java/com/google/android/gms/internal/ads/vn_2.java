package com.google.android.gms.internal.ads;

/**
 * Stand-in (mobile ads SDK internal; play-services-ads is not usable, see README): the keys of the
 * SDK's flags, read through config.AdSettings. Only the key the app reads.
 */
public final class vn_2 {
    /** Whether an ad overlay is started with its interstitial pings; off by default. */
    public static final String Fc = "gads:overlay:start_with_pings";

    private vn_2() {
    }
}
