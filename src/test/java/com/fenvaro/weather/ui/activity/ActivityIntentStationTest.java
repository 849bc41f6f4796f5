/*
 * Builds the intent-routing activity with a shortcut intent while no main screen runs. It checks
 * that the activity forwards to the splash with the cityId extra, sets the static shortcut flag
 * and finishes itself.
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

import shortcut.ShortcutState;

@RunWith(WeatherTestRunner.class)
public class ActivityIntentStationTest {
    @Test
    public void aShortcutWithNoLiveMainScreenGoesToTheSplashWithItsExtras() {
        Intent shortcut = new Intent().putExtra("shortcut_come", true).putExtra("cityId", 7);

        // Only create is run, so the routing, the started intent and the finish all happen in
        // onCreate.
        ActivityIntentStation station = Robolectric.buildActivity(ActivityIntentStation.class, shortcut).create().get();

        Intent next = shadowOf(station).getNextStartedActivity();
        assertEquals(ActivityWeatherLaunch.class.getName(), next.getComponent().getClassName());
        assertEquals(7, next.getIntExtra("cityId", 0));
        assertTrue(ShortcutState.launchedFromShortcut);
        assertTrue(station.isFinishing());
    }
}
