package com.google.android.gms.internal.ads;

/**
 * Stand-in (internal of the minified build; play-services-ads is not usable, see README): the
 * exception that wraps a failure of an undelivered-element handler (app.common.CommonUtils).
 */
public class zc2 extends RuntimeException {
    public zc2(String message, Throwable cause) {
        super(message, cause);
    }
}
