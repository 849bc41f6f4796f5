package app.dispatch2;

/**
 * Stand-in for an internal of the Firebase measurement SDK that the app.dispatch2 dispatchers
 * reach in branches the app does not run (firebase-analytics does the real measurement): the flags
 * the deferred deep link fetch reads: the ad-storage consent check and how long an ad id is cached
 * (ms).
 */
public final class Flags {
    public static final Flag checkAdStorageConsent = new Flag("check_ad_storage_consent", true);
    public static final Flag adIdCacheTime = new Flag("ad_id_cache_time", 10000L);

    private Flags() {
    }
}
