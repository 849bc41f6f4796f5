/*
 * Counts, through the callback given to OnceConsentDismissListener, how often the listener starts
 * the ads. The count is zero before consent info exists, one when consent runs in the main
 * screen's order, and still one after a second dismissal.
 */
package app.ads.flow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import com.fenvaro.promotion.ads.helper.AdsHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.fenvaro.weather.WeatherTestRunner;
import org.robolectric.RuntimeEnvironment;

import consent.AdConfig;
import consent.ConsentHelper;

@RunWith(WeatherTestRunner.class)
public class OnceConsentDismissListenerTest {
    @Test
    public void adsAreInitialisedOnceAndOnlyAfterConsentAllowsRequests() {
        Application app = RuntimeEnvironment.getApplication();
        AdsHelper.instanceHolder.cachedValue = null;
        AdsHelper helper = AdsHelper.Companion.getInstance(app);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A one-element array so the lambda can increment it.
        int[] done = {0};
        OnceConsentDismissListener listener = new OnceConsentDismissListener(helper, () -> done[0]++);

        // Before the consent information is known, a dismissed form starts nothing.
        listener.onConsentDismissed(null);
        assertFalse(helper.isInitialized());
        assertEquals(0, done[0]);

        // The main screen's order: consent info update, then the consent form, then init.
        helper.consentManager.requestConsent(activity, new AdConfig(new AdConfig.Builder()),
                () -> ConsentHelper.requestConsent(activity, listener), null);
        // The helper's initialised state and the callback count change together.
        assertTrue(helper.isInitialized());
        assertEquals(1, done[0]);

        // A repeat dismissal after initialisation does not run the callback again.
        listener.onConsentDismissed(null);
        assertEquals(1, done[0]);
    }
}
