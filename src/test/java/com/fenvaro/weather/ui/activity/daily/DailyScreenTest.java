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
        String thirdDay = city.getDailyForecasts().get(2).cacheKey;

        ActivityWeatherDaily screen = Screens.open(host -> ActivityWeatherDaily.startAction(host, thirdDay));

        assertTrue(Screens.shows(screen, "Lisbon"));
        assertEquals(10, screen.dailyAdapter.getItemCount());
        assertEquals(2, screen.viewBinding.viewPager2.getCurrentItem());
    }
}
