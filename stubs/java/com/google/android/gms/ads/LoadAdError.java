package com.google.android.gms.ads;

/**
 * Stand-in (play-services-ads not served): why an ad did not load, an {@link AdError} of a load.
 */
public final class LoadAdError extends AdError {

    public LoadAdError(int code, String message) {
        super(code, message);
    }

    static LoadAdError noFill() {
        return new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.");
    }
}
