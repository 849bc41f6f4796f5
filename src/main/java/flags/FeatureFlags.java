package flags;

/**
 * Switches of the current session.
 */
public final class FeatureFlags {
    /** Ads are forced on for this session; the application clears it at every start. */
    public static boolean forceAds;

    private FeatureFlags() {
    }
}
