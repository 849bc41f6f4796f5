/*
 * Robolectric tests of the daily forecast screen. Each test picks the test city through Screens,
 * opens the screen from a host with startAction, and checks where the pager stands or where the
 * chart puts its points. closeScreens then finishes everything Screens opened, so the next test
 * starts with no screen open.
 */
package com.fenvaro.weather.ui.activity.daily;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

import com.fenvaro.weather.WeatherTestRunner;
import com.fenvaro.weather.ui.activity.Screens;

import fenvaro.lib.weather.weather_data.WeatherDataManager;

@RunWith(WeatherTestRunner.class)
public class DailyScreenTest {
    @After
    public void closeScreens() {
        Screens.closeAll();
    }

    @Test
    public void theDailyScreenOpensOnTheDayItIsStartedFor() throws Exception {
        WeatherDataManager city = Screens.chooseCity();
        // The third forecast's cacheKey is the start argument, so the pager is expected at index 2
        // of the ten days.
        String thirdDay = city.getDailyForecasts().get(2).cacheKey;

        ActivityWeatherDaily screen = Screens.open(host -> ActivityWeatherDaily.startAction(host, thirdDay));

        assertTrue(Screens.shows(screen, "Lisbon"));
        assertEquals(10, screen.dailyAdapter.getItemCount());
        assertEquals(2, screen.viewBinding.viewPager2.getCurrentItem());
    }

    @Test
    public void winterHighsBelowZeroReachTheTopOfTheCurve() throws Exception {
        WeatherDataManager city = Screens.chooseCity();
        for (int i = 0; i < city.dailyForecasts.size(); i++) { // lows -18°, highs -8°
            // Every day is replaced with the same low and high, so even the highest value of the
            // whole range is below zero.
            city.dailyForecasts.set(i, new app.model2.DailyForecasts(1, city.dailyForecasts.get(i).updateTime, i, 0, 0, 0, 0, 0,
                    -18, -8, true, 1, 0, 2, 0, "Clear", "", "", "", 10, 10, "", new java.util.ArrayList<>(), new java.util.ArrayList<>()));
        }

        ActivityWeatherDaily screen = Screens.open(host -> ActivityWeatherDaily.startAction(host, null));

        // The highs are the highest values, so they lie on the curve's top edge.
        app.chart.CurvePoint high = (app.chart.CurvePoint) screen.dailyAdapter.highTemps.get(0);
        // With all highs equal and negative, this check fails if the curve's top edge is tied to
        // zero instead of to the largest value; 0.01 allows for float rounding.
        assertEquals(screen.dailyAdapter.curveOffset, high.y, 0.01f);
    }
}
