/*
 * Replaces the application with AdsApp through @Config, so the helper sees one ad source holding a
 * BannerManager. It then calls loadBanner twice on the same slot and callback. Before consent the
 * call fails with "Ads are off" and after consent with "No fill", and both times the slot ends up
 * hidden with no child views.
 */
package ads.banner;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.widget.FrameLayout;

import com.fenvaro.promotion.ads.helper.AdsHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.fenvaro.weather.WeatherTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ads.core.AdCallback2;
import ads.core.AdsApplication;
import app.resources.ReleasableSparseCache;
import app.resources.ResourceManager;
import consent.AdConfig;

@RunWith(WeatherTestRunner.class)
@Config(application = BannerManagerTest.AdsApp.class)
public class BannerManagerTest {
    /** An application whose one ad source has a banner manager, as the app's sources do. */
    public static class AdsApp extends Application implements AdsApplication {
        @Override
        public List<ResourceManager> adsSources() {
            // A minimal cache: init does nothing, and size and getItem read straight from items;
            // getItems returns a new empty list on every call.
            ReleasableSparseCache source = new ReleasableSparseCache() {
                @Override
                public void init(android.content.Context context) {
                }

                @Override
                public int size() {
                    return items.size();
                }

                @Override
                public ads.promotion.AdReleasable getItem(int position) {
                    return items.get(position);
                }

                @Override
                public ArrayList getItems() {
                    return new ArrayList<>();
                }
            };
            // Stored under ITEM_BANNER, the item type the helper uses for banners.
            source.items.put(AdsHelper.ITEM_BANNER, new BannerManager());
            return Collections.singletonList(source);
        }

        @Override
        public String getAdsKey(int index, int type) {
            return "";
        }

        @Override
        public boolean hasAds() {
            return true;
        }

        @Override
        public boolean isDebug() {
            return false;
        }
    }

    @Test
    public void bannerThatNoSourceFillsLeavesTheSlotHidden() {
        Application app = RuntimeEnvironment.getApplication();
        AdsHelper.instanceHolder.cachedValue = null;
        AdsHelper helper = AdsHelper.Companion.getInstance(app);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout slot = new FrameLayout(activity);
        // Holds the last failure message; an array so the anonymous callback can write to it.
        String[] failure = {null};
        AdCallback2 listener = new AdCallback2() {
            @Override
            public void onAdFailed(String errorMsg) {
                failure[0] = errorMsg;
            }
        };

        // Before consent and initialisation no request is made.
        helper.loadBanner(activity, slot, listener);
        assertEquals(View.GONE, slot.getVisibility());
        assertEquals("Ads are off", failure[0]);

        helper.consentManager.requestConsent(activity, new AdConfig(new AdConfig.Builder()), helper::showOrSkip, null);
        // Reset so the next GONE check proves the second load hid the slot again, not that it
        // stayed hidden from the first.
        slot.setVisibility(View.VISIBLE);
        helper.loadBanner(activity, slot, listener);
        assertEquals(View.GONE, slot.getVisibility());
        // The same callback now gets "No fill", overwriting the first message.
        assertEquals("No fill", failure[0]);
        assertEquals(0, slot.getChildCount());
    }
}
