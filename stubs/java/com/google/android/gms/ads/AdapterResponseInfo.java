package com.google.android.gms.ads;

/**
 * Stand-in (play-services-ads not served): the response of one ad source, under the minified
 * names the app reads (a.e: the ad source's name). Only a ResponseInfo holds one.
 */
public final class AdapterResponseInfo {
    public final Source a;

    private AdapterResponseInfo(Source a) {
        this.a = a;
    }

    public static final class Source {
        /** The ad source's name. */
        public final String e;

        private Source(String e) {
            this.e = e;
        }
    }
}
