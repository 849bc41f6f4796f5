/*
 * Inflates the launch guide layout in a Robolectric activity and checks its native ad card. Once
 * the card is attached to the window, it tries to load an ad. When no source fills, it ends with
 * no ad and no children. First the AdsHelper singleton is reset and consent is requested with
 * showOrSkip as the callback, so the helper is set up before the card appears.
 */
package com.weather.lib_common_api.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import com.fenvaro.promotion.ads.helper.AdsHelper;
import com.fenvaro.weather.WeatherTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import consent.AdConfig;
import weather.radar.R;

@RunWith(WeatherTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp-mdpi")
public class LargeNativeAdAutoViewTest {
    @Test
    public void theNativeCardAsksTheAdSourcesWhenShownAndStaysEmptyWhenNoneFills() {
        Application app = RuntimeEnvironment.getApplication();
        // Clearing the cached instance keeps getInstance from handing back a helper left by an
        // earlier test.
        AdsHelper.instanceHolder.cachedValue = null;
        AdsHelper helper = AdsHelper.Companion.getInstance(app);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        helper.consentManager.requestConsent(activity, new AdConfig(new AdConfig.Builder()), helper::showOrSkip, null);

        // The card of the setup guide's layout loads its ad when it is attached to the window.
        View root = LayoutInflater.from(activity).inflate(R.layout.activity_launch_guide, null);
        LargeNativeAdAutoView card = root.findViewById(R.id.div_native_ad);
        activity.setContentView(root);
        // Idling the main looper runs the attach callbacks and the load attempts queued on it, so
        // the flags below show the settled outcome rather than one still in progress.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(card.isAttachedToWindow());
        assertTrue(card.loadFailed);
        assertFalse(card.isLoading);
        assertEquals(0, card.getChildCount());
    }
}
