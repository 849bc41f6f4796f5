package com.google.android.gms.ads;

/**
 * Stand-in for the mobile ads SDK (play-services-ads is not served): why a full-screen ad could
 * not show, or (as {@link LoadAdError}) why an ad did not load.
 */
public class AdError {
    private final int code;
    private final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        // Leaves out the domain and cause that the SDK's toString also writes.
        return "{ \"Code\": " + code + ", \"Message\": \"" + message + "\" }";
    }
}
