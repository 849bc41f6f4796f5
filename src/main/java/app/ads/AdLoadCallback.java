/*
 * Holds only the type number an ad slot passes when it asks for an ad.
 */
package app.ads;

/**
 * What an ad slot asks the application for: type 0 is the gift switcher, type 1 a native ad or
 * a banner.
 */
public class AdLoadCallback {
    public final int type;

    public AdLoadCallback(int type) {
        this.type = type;
    }
}
