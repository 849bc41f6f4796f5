/*
 * Checks that the location screen's skip button hands off to the main screen. The screen is built
 * and set up by Robolectric and the button clicked, then the intent it recorded and its finishing
 * flag are inspected.
 */
package com.fenvaro.weather.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.fenvaro.weather.WeatherTestRunner;
import com.fenvaro.weather.base.ui.activity.ActivityLocationBase;
import com.fenvaro.weather.ui.main.ActivityWeatherMain;

@RunWith(WeatherTestRunner.class)
public class ActivityWeatherLocationTest {
    @Test
    public void skipGoesToTheMainScreenToManageCities() {
        ActivityWeatherLocation location = Robolectric.buildActivity(ActivityWeatherLocation.class).setup().get();

        location.viewBinding.skipBtn.performClick();

        Intent next = shadowOf(location).getNextStartedActivity();
        // The next intent must target the main screen and carry GO_TO_MANAGE under ACTION_NEXT.
        // getIntExtra falls back to 0, so a missing extra fails this check unless GO_TO_MANAGE is
        // itself 0.
        assertEquals(ActivityWeatherMain.class.getName(), next.getComponent().getClassName());
        assertEquals(ActivityLocationBase.GO_TO_MANAGE, next.getIntExtra(ActivityLocationBase.ACTION_NEXT, 0));
        // The location screen must close itself, so back does not return to it.
        assertTrue(location.isFinishing());
    }
}
