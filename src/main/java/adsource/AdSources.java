/*
 * Builds the extra ad source, WidgetAds. create fills the source's item map with a banner manager
 * and a native placeholder, and each of these holds its own providers under fixed integer keys.
 * The ad code then reads the source through size and getItem, and init has no work to do.
 */
package adsource;

import android.content.Context;

import java.util.ArrayList;

import ads.banner.BannerManager;
import ads.banner2.Banner300x250Source;
import ads.banner2.Banner320x50Source;
import ads.promotion.AdReleasable;
import app.ads2.AdPlaceholder;
import app.base.BannerNativeAdProvider;
import app.base.DetailsNativeAdProvider;
import app.base.ExitNativeAdProvider;
import app.base.MediumNativeAdProvider1;
import app.base.MediumNativeAdProvider2;
import app.base.SmallNativeAdProvider;
import app.resources.ReleasableSparseCache;

/**
 * The ad networks the application lists besides AdMob (ad.revenue.SdkModule).
 */
public final class AdSources {

    /**
     * The Pangle network's source: its banners and native cards under the same item and slot keys
     * as AdMob's (ad.revenue.SdkModule), matched by size and ad-unit keys. The Pangle SDK is a
     * stand-in here (README, "Stand-ins"): each request to it goes unfilled and the ad hub asks the
     * next source.
     */
    public static final class WidgetAds extends ReleasableSparseCache {

        /**
         * Each call makes a new source with new providers, so separate sources share no state.
         */
        public static WidgetAds create() {
            WidgetAds source = new WidgetAds();
            // The banner manager goes under item key 0x0 and the native placeholder under 0x2. The
            // size and layout keys inside them are the ones that lookups on those containers must
            // use.
            BannerManager banners = new BannerManager();
            banners.getBanners().put(0xC8, new Banner320x50Source());
            banners.getBanners().put(0xCC, new Banner300x250Source());
            source.items.put(0x0, banners);
            AdPlaceholder natives = new AdPlaceholder();
            natives.items.put(0x12C, new SmallNativeAdProvider());
            natives.items.put(0x12D, new MediumNativeAdProvider1());
            natives.items.put(0x12E, new MediumNativeAdProvider2());
            natives.items.put(0x12F, new DetailsNativeAdProvider());
            natives.items.put(0x130, new BannerNativeAdProvider());
            natives.items.put(0x134, new ExitNativeAdProvider());
            source.items.put(0x2, natives);
            return source;
        }

        /** Nothing to start: the stand-in SDK needs no set-up. */
        @Override
        public void init(Context context) {
        }

        @Override
        public int size() {
            // Counts only the top-level items, so a source built by create reports 2.
            return items.size();
        }

        @Override
        public AdReleasable getItem(int key) {
            // A missing key gives null, because SparseArray.get returns null for absent keys.
            return items.get(key);
        }

        @Override
        public ArrayList getItems() {
            return new ArrayList<>();
        }
    }
}
