/*
 * Exercises the AdsHelper singleton against Robolectric activities. The first test walks a return
 * from the background and checks the app-open path. The second opens the main screen and checks
 * consent and the start of the ad sources. Each test clears the cached instance first, so helper
 * state from another test can't leak in, and the second also resets
 * PromotionHelper.adsInitialized.
 */
package com.fenvaro.promotion.ads.helper;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Looper;

import com.fenvaro.weather.WeatherTestRunner;
import com.fenvaro.weather.ui.main.ActivityWeatherMain;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Collections;

import consent.AdConfig;
import promotion.PromotionHelper;

@RunWith(WeatherTestRunner.class)
public class AdsHelperTest {
    @Test
    public void comingBackFromTheBackgroundAsksForTheAppOpenAdAndReloadsWhenNoneIsReady() {
        Application app = RuntimeEnvironment.getApplication();
        AdsHelper.instanceHolder.cachedValue = null;
        AdsHelper helper = AdsHelper.Companion.getInstance(app);
        ActivityController<Activity> screen = Robolectric.buildActivity(Activity.class).setup();
        Activity activity = screen.get();
        // Consent is requested with a default config and helper::showOrSkip as the callback, so
        // the consent step has run before the background round trip starts.
        helper.consentManager.requestConsent(activity, new AdConfig(new AdConfig.Builder()), helper::showOrSkip, null);
        // The launch screen has finished and the main screen, which shows ads to this user, is up.
        AdsHelper.markLaunched(helper);
        helper.ready = true;
        helper.adsEnabled = true;
        // The shadow ActivityManager returns this single task, whose top activity is the test's
        // own activity.
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = activity.getComponentName();
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(task));

        // Stopping alone must not flag a reload; the flag only comes with the next return.
        screen.pause().stop();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(helper.getNeedReload());

        screen.start().resume();
        shadowOf(Looper.getMainLooper()).idle();
        // No source holds an app-open ad: nothing covers the screen, and the next return reloads.
        assertTrue(helper.isFromBackground());
        assertTrue(helper.getNeedReload());
    }

    @Test
    public void theMainScreenAsksForConsentAndThenStartsTheAdSourcesOnce() {
        Application app = RuntimeEnvironment.getApplication();
        AdsHelper.instanceHolder.cachedValue = null;
        PromotionHelper.adsInitialized = false;
        AdsHelper helper = AdsHelper.Companion.getInstance(app);
        // Until a screen has asked for consent, no ad may be requested.
        assertFalse(helper.canRequestAds());

        // Only setup is needed: consent and start-up run from the main screen's own lifecycle once
        // the looper is idled.
        Robolectric.buildActivity(ActivityWeatherMain.class).setup();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(helper.consentRequested);
        assertTrue(helper.canRequestAds());
        assertTrue(helper.isInitialized());
        assertTrue(helper.mobileAdsInitialized.get());
    }
}
