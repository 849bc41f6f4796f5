package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for the mobile ads SDK's entry point (play-services-ads is not served). initialize has
 * no SDK to start; the stand-in's loaders answer no fill whether or not it ran.
 */
public final class MobileAds {
    private static volatile boolean initialized;

    private MobileAds() {
    }

    public static void initialize(Context context) {
        // Only sets the flag; the SDK starts its adapters here.
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }
}
