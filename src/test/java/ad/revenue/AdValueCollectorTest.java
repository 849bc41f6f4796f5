/*
 * Drives the revenue collection end to end. Consent starts the ad sources, and the loaded-banner
 * listeners receive a fake banner that captures its paid-event listener. Paid events are then fed
 * in while the running total in the shared preferences file is watched.
 */
package ad.revenue;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.fenvaro.promotion.ads.helper.AdsHelper;
import com.fenvaro.weather.WeatherTestRunner;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.OnPaidEventListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import consent.AdConfig;
import kotlin.jvm.functions.Function1;

@RunWith(WeatherTestRunner.class)
public class AdValueCollectorTest {
    /**
     * The total is written off the test thread, so this polls up to 200 times 20 ms apart, about 4
     * s, until the stored value differs from before; if it never changes, before is returned and
     * the assertion reports it.
     */
    private static long totalAfter(SharedPreferences prefs, long before) throws InterruptedException {
        for (int i = 0; i < 200 && prefs.getLong("totalRevenueMicros", before) == before; i++) {
            Thread.sleep(20);
        }
        return prefs.getLong("totalRevenueMicros", before);
    }

    @Test
    public void bannerRevenueIsAddedUpAndReportedOnceItReachesOneCent() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Cleared so getInstance builds a helper for this test instead of returning one another
        // test left behind.
        AdsHelper.instanceHolder.cachedValue = null;
        AdsHelper helper = AdsHelper.Companion.getInstance(app);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Consent, then the ad sources start: the AdMob module registers the revenue listeners.
        helper.consentManager.requestConsent(activity, new AdConfig(new AdConfig.Builder()), helper::showOrSkip, null);

        OnPaidEventListener[] paid = {null};
        // Overrides setOnPaidEventListener to keep whatever listener the collector installs; a
        // one-element array is used because the anonymous class can only capture effectively final
        // locals.
        AdView banner = new AdView(activity) {
            @Override
            public void setOnPaidEventListener(OnPaidEventListener listener) {
                paid[0] = listener;
            }
        };
        // What the banner adapters' load listener does with each banner that loads.
        for (Function1<AdView, kotlin.Unit> listener : AdManager.getInstance().getAdLoadedListeners()) {
            listener.invoke(banner);
        }

        SharedPreferences prefs = app.getSharedPreferences("AdmobAdValueCollect", Context.MODE_PRIVATE);
        // The EUR value leaves the total alone, so after both events the stored total is just the
        // 4000 micros in USD.
        paid[0].onPaidEvent(new AdValue(3, "EUR", 9000));
        paid[0].onPaidEvent(new AdValue(3, "USD", 4000));
        assertEquals(4000, totalAfter(prefs, 0));
        // 4000 + 7000 micros passes 0.01 USD: the total is reported and starts again.
        paid[0].onPaidEvent(new AdValue(1, "USD", 7000));
        assertEquals(0, totalAfter(prefs, 4000));
    }
}
