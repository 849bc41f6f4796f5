/*
 * Checks that ActivityLauncher.start runs its open callback once and leaves the ad helper with no
 * cached interstitial and no load in progress when no ad source fills. The AdsHelper singleton is
 * cleared and rebuilt so that earlier tests leave no state behind. Consent is then requested with
 * a default AdConfig, and the main looper is drained before the launch.
 */
package launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import com.fenvaro.promotion.ads.helper.AdsHelper;
import com.fenvaro.weather.WeatherTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import consent.AdConfig;

@RunWith(WeatherTestRunner.class)
public class ActivityLauncherTest {
    @Test
    public void aDetailScreenOpensAndItsInterstitialRequestEndsUnfilled() {
        Application app = RuntimeEnvironment.getApplication();
        AdsHelper.instanceHolder.cachedValue = null;
        AdsHelper helper = AdsHelper.Companion.getInstance(app);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        helper.consentManager.requestConsent(activity, new AdConfig(new AdConfig.Builder()), helper::showOrSkip, null);
        // Set by the app's screens for a user who is neither VIP nor pro.
        helper.adsEnabled = true;
        shadowOf(Looper.getMainLooper()).idle();

        // A one-element array lets the lambda count calls, because Java lambdas can only capture
        // effectively final locals.
        int[] opened = {0};
        launch.ActivityLauncher.start(activity, () -> opened[0]++);
        // Draining the looper runs the interstitial request to its unfilled end before the asserts
        // read the helper's state.
        shadowOf(Looper.getMainLooper()).idle();

        // The screen opens; every source's interstitial slots were asked, none filled, and the
        // request is over, so the next screen asks again.
        assertEquals(1, opened[0]);
        assertFalse(helper.hasCachedAd());
        assertFalse(helper.isAdLoading());
    }
}
