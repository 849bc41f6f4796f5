/*
 * A strategy interface that a banner view consults with its running load count.
 */
package adrules;

/**
 * Decides, from the number of banner loads so far, whether a banner view loads the default banner
 * (true) or the adaptive one, and hears of each load.
 */
public interface AdsLoadRule {
    boolean shouldShowAd(int loadCount);

    void onLoadAds(int loadCount);
}
