/*
 * Checks that the hourly screen, started for the chosen city with a null key and a zero time,
 * shows the city's name and 48 hours, both in its own adapter and in the pager's adapter;
 * closeScreens finishes whatever Screens opened.
 */
package com.fenvaro.weather.ui.activity.hourly;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

import com.fenvaro.weather.WeatherTestRunner;
import com.fenvaro.weather.ui.activity.Screens;

@RunWith(WeatherTestRunner.class)
public class HourlyScreenTest {
    @After
    public void closeScreens() {
        Screens.closeAll();
    }

    @Test
    public void theHourlyScreenShowsTheChosenCitysHoursOnThePager() throws Exception {
        Screens.chooseCity();

        ActivityWeatherHourly screen = Screens.open(host -> ActivityWeatherHourly.startAction(host, null, 0L));

        assertTrue(Screens.shows(screen, "Lisbon"));
        assertEquals(48, screen.hourlyAdapter.getItemCount());
        // The pager's adapter must hold the same 48 items.
        assertEquals(48, screen.viewBinding.viewPager.getAdapter().getItemCount());
    }
}
