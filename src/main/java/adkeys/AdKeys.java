/*
 * Holds a constant for the ad helper; the private constructor stops anyone from creating
 * instances.
 */
package adkeys;

/** Arguments of the ad helper's show calls. */
public final class AdKeys {
    /** Whether a show call skips the interstitial interval: by default it does not. */
    public static final boolean DEFAULT = false;

    private AdKeys() {
    }
}
