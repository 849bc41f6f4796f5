/*
 * This rule ignores the count: shouldShowAd always returns true, and onLoadAds records nothing.
 */
package adrules;

/**
 * The default rule: every load asks for the default banner; the count changes nothing.
 */
public final class DefaultAdsLoadRule implements AdsLoadRule {
    @Override
    public boolean shouldShowAd(int loadCount) {
        return true;
    }

    @Override
    public void onLoadAds(int loadCount) {
    }
}
