package adsource;

import android.content.Context;

import java.util.ArrayList;

import ads.promotion.AdReleasable;
import app.resources.ReleasableSparseCache;

/**
 * The ad networks the application lists besides AdMob (ad.revenue.SdkModule).
 */
public final class AdSources {

    /**
     * The Pangle network's source. The Pangle SDK is not served to this build (README, "Stand-ins"),
     * so the source holds no ad units and declares no activities: each request to it goes unfilled
     * and the ad hub asks the next source.
     */
    public static final class WidgetAds extends ReleasableSparseCache {

        public static WidgetAds create() {
            return new WidgetAds();
        }

        /** Nothing to start: the network's SDK is not in the build. */
        @Override
        public void init(Context context) {
        }

        @Override
        public int size() {
            return items.size();
        }

        @Override
        public AdReleasable getItem(int key) {
            return items.get(key);
        }

        @Override
        public ArrayList getItems() {
            return new ArrayList<>();
        }
    }
}
