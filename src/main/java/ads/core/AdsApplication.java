/*
 * The contract the application fulfils for the ad code: its sources, the ad unit keys by index and
 * type, and the switches for ads and debug.
 */
package ads.core;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import app.resources.ResourceManager;

/**
 * What the ad helpers ask of the application: its ad sources in order, the ad unit keys, and
 * whether ads are on.
 */
public interface AdsApplication {
    List<ResourceManager> adsSources();

    String getAdsKey(int index, int type);

    boolean hasAds();

    boolean isDebug();

    /** Only every n-th interstitial request shows an ad. */
    default int interstitialAdsShowInterval() {
        return 1;
    }

    /**
     * By default no activity is excluded from app open ads; each call returns a new, empty,
     * modifiable list.
     */
    default List<Class<? extends Activity>> excludeAppOpenAdsActivities() {
        return new ArrayList<>();
    }
}
