/*
 * The contract shared by ad holders: hand out the ad, then release it.
 */
package app.ads;

/**
 * A loaded ad kept for its container until it is destroyed.
 */
public interface BannerAdHolder {
    Object getAd();

    void destroy();
}
