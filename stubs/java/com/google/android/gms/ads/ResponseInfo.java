package com.google.android.gms.ads;

/**
 * Stand-in (play-services-ads not served): information on a loaded ad. The stand-in never loads
 * one, so AdView.getResponseInfo() is null.
 */
public final class ResponseInfo {
    private final AdapterResponseInfo loadedAdapterResponseInfo;

    private ResponseInfo(AdapterResponseInfo loadedAdapterResponseInfo) {
        this.loadedAdapterResponseInfo = loadedAdapterResponseInfo;
    }

    /** The response of the ad source (adapter) that filled the request. */
    public AdapterResponseInfo getLoadedAdapterResponseInfo() {
        return loadedAdapterResponseInfo;
    }
}
