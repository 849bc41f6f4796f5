package com.google.android.gms.ads;

/**
 * Stand-in (play-services-ads not served): information on a loaded ad. The stand-in never loads
 * one, so AdView.getResponseInfo() is null.
 */
public final class ResponseInfo {
    private ResponseInfo() {
    }
}
