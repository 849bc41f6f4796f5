/*
 * Runs consent for a fresh helper, then creates a screen that requests its banner on creation. It
 * checks that, with no source filling the banner, the slot is hidden and empty and the screen's ad
 * manager is not loaded.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.fenvaro.promotion.ads.helper.AdsHelper;
import com.fenvaro.weather.WeatherTestRunner;
import com.fenvaro.weather.ui.activity.ActivityBackgroundAlpha;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import consent.AdConfig;
import weather.radar.R;

@RunWith(WeatherTestRunner.class)
public class AdsHolderTest {
    @Test
    public void aScreensBannerSlotIsHiddenWhenNoAdSourceFillsIt() {
        Application app = RuntimeEnvironment.getApplication();
        AdsHelper.instanceHolder.cachedValue = null;
        AdsHelper helper = AdsHelper.Companion.getInstance(app);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        helper.consentManager.requestConsent(host, new AdConfig(new AdConfig.Builder()), helper::showOrSkip, null);

        // A screen asks for its banner when it is created (the user is neither VIP nor pro):
        // AdMob's, then Pangle's adaptive banner.
        ActivityBackgroundAlpha screen = Robolectric.buildActivity(ActivityBackgroundAlpha.class).setup().get();
        // Runs the work the banner request posted to the main looper, so every source's failure
        // has been handled before the slot is checked.
        shadowOf(Looper.getMainLooper()).idle();

        ViewGroup slot = screen.findViewById(R.id.layout_banner);
        assertEquals(View.GONE, slot.getVisibility());
        assertEquals(0, slot.getChildCount());
        assertFalse(screen.adManager.loaded);
    }
}
