/*
 * Tests where the splash screen leads. On first start its start button leads to the guide. With
 * the splash and guide flags cleared it leads to the location screen, or to the main screen once
 * cities are saved. The guide route also holds when the consent manager says ads cannot be
 * requested. afterSplash advances fake time until the splash starts an activity and returns that
 * intent.
 */
package com.fenvaro.weather.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import com.fenvaro.weather.WeatherTestRunner;
import com.fenvaro.weather.ui.main.ActivityWeatherMain;
import com.google.android.gms.internal.play_billing.z_2;

import app.util2.WeatherSettings;
import consent.ConsentManager;
import weather.radar.R;

@RunWith(WeatherTestRunner.class)
public class ActivityWeatherLaunchTest {
    /** The consent SDK once the user has closed its form without granting ad consent. */
    @Implements(value = ConsentManager.class, isInAndroidSdk = false)
    public static class ConsentNotGranted {
        /**
         * Answers false for every canRequestAds call while a test installs this shadow.
         */
        @Implementation
        protected boolean canRequestAds() {
            return false;
        }
    }

    /** Runs the splash's countdown; the screen it starts. */
    public static Intent afterSplash(Activity splash) {
        // Up to 100 rounds of 100 ms, ten seconds of fake time in all. Each round runs the due
        // main-looper tasks and returns the first intent the splash started; if none appears the
        // test fails.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next = shadowOf(splash).getNextStartedActivity();
            if (next != null) return next;
        }
        throw new AssertionError("the splash started nothing");
    }

    @Test
    public void firstStartShowsTheTermsThenGoesOnToTheGuide() {
        ActivityWeatherLaunch splash = Robolectric.buildActivity(ActivityWeatherLaunch.class).setup().get();

        // After this tap the splash is expected to open the guide and finish itself.
        splash.findViewById(R.id.start_button).performClick();

        assertEquals(ActivityLocalGuide.class.getName(), afterSplash(splash).getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void afterTheGuideItGoesToTheLocationScreenOrWithSavedCitiesToTheMainScreen() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // These two stored flags take the splash past its first-start path and the guide; the
        // preference file and keys must match the ones the splash reads.
        host.getSharedPreferences("music_share_date", 0).edit().putBoolean("is_splash_show_again", false).commit();
        z_2.F(WeatherSettings.appContext, "KEY_APP_LAUNCH_GUIDE_SHOW", false);

        ActivityWeatherLaunch splash = Robolectric.buildActivity(ActivityWeatherLaunch.class).setup().get();
        assertEquals(ActivityWeatherLocation.class.getName(), afterSplash(splash).getComponent().getClassName());

        // The same flags stay set, so the saved-cities flag is the only difference between the two
        // splashes.
        WeatherSettings.setHasSavedCities(true);
        splash = Robolectric.buildActivity(ActivityWeatherLaunch.class).setup().get();
        assertEquals(ActivityWeatherMain.class.getName(), afterSplash(splash).getComponent().getClassName());
    }

    /**
     * The Config installs the shadow and instruments the consent package; without that,
     * Robolectric would not apply a shadow to this class outside the SDK.
     */
    @Test
    @Config(shadows = ConsentNotGranted.class, instrumentedPackages = "consent")
    public void aConsentFormClosedWithoutConsentStillGoesOnToTheGuide() {
        ActivityWeatherLaunch splash = Robolectric.buildActivity(ActivityWeatherLaunch.class).setup().get();

        splash.findViewById(R.id.start_button).performClick();

        assertEquals(ActivityLocalGuide.class.getName(), afterSplash(splash).getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
