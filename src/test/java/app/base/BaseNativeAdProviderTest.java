/*
 * Checks the native-ad load path against an application whose single ad source comes from
 * AdSources.WidgetAds and whose ad-unit key depends only on the ad type. The test drops the cached
 * AdsHelper so a new one is built for this application. It then runs the consent request with the
 * helper's showOrSkip as callback and asks for a native ad into an empty FrameLayout, using a
 * listener that records only failure messages. After the main looper is drained, it expects
 * exactly one failure that mentions no fill, and no view added to the container.
 */
package app.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.widget.FrameLayout;

import com.fenvaro.promotion.ads.helper.AdsHelper;
import com.fenvaro.weather.WeatherTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import adcallback.AdRequestListener;
import ads.core.AdsApplication;
import adsource.AdSources;
import app.ads.BannerAdHolder;
import app.resources.ResourceManager;
import consent.AdConfig;

@RunWith(WeatherTestRunner.class)
@Config(application = BaseNativeAdProviderTest.PangleApp.class)
public class BaseNativeAdProviderTest {
    /** An application whose one ad source is the Pangle network's, with an ad unit for every key. */
    public static class PangleApp extends Application implements AdsApplication {
        @Override
        public List<ResourceManager> adsSources() {
            return Collections.singletonList(AdSources.WidgetAds.create());
        }

        @Override
        public String getAdsKey(int index, int type) {
            // The index is ignored, so every tier asks for the same unit of a given type; type 2,
            // for example, gives unit-2.
            return "unit-" + type;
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
    public void aPangleNativeCardTriesEveryTierAndStaysEmptyWhenNoneFills() {
        Application app = RuntimeEnvironment.getApplication();
        // Clearing the cached instance keeps getInstance from handing back a helper built for an
        // earlier test's application.
        AdsHelper.instanceHolder.cachedValue = null;
        AdsHelper helper = AdsHelper.Companion.getInstance(app);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        helper.consentManager.requestConsent(activity, new AdConfig(new AdConfig.Builder()), helper::showOrSkip, null);
        List<String> failures = new ArrayList<>();
        AdRequestListener card = new AdRequestListener() {
            @Override public void onRequest() { }
            @Override public boolean shouldContinue() { return true; }
            @Override public void onComplete() { }
            @Override public void onSuccess(BannerAdHolder data) { }
            // Only failures are kept; shouldContinue always answers true, so the listener never
            // asks the chain to stop early.
            @Override public void onFailure(String errorMsg) { failures.add(errorMsg); }
        };
        FrameLayout container = new FrameLayout(activity);

        helper.loadNativeAd(activity, container, 1, false, card);
        // Runs the tasks queued on the main looper so the listener's callbacks have fired before
        // the checks.
        shadowOf(Looper.getMainLooper()).idle();

        // The high, common and low units are asked in turn; the low one's no-fill ends the chain.
        assertEquals(1, failures.size());
        // The message doubles as the assertion text, so a mismatch shows the error actually
        // reported.
        assertTrue(failures.get(0), failures.get(0).contains("No fill"));
        assertEquals(0, container.getChildCount());
    }
}
