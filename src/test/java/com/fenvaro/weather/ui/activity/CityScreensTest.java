package com.fenvaro.weather.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

import com.fenvaro.weather.WeatherTestRunner;

import navigation.ActivityStarter;

@RunWith(WeatherTestRunner.class)
public class CityScreensTest {
    @After
    public void closeScreens() {
        Screens.closeAll();
    }

    @Test
    public void theManageScreenListsTheSavedCities() throws Exception {
        Screens.chooseCity();

        ActivityWeatherManage screen = Screens.open(ActivityWeatherManage::actionStart);

        assertTrue(Screens.shows(screen, "Lisbon"));
    }

    @Test
    public void theCurrentScreenShowsTheChosenCitysConditions() throws Exception {
        Screens.chooseCity();

        ActivityWeatherCurrent screen = Screens.open(host -> ActivityStarter.start(host, ActivityWeatherCurrent.class));

        assertTrue(Screens.shows(screen, "Lisbon"));
        assertEquals(String.valueOf(app.util2.UnitFormatter.toDisplayTemperature(14)), screen.viewBinding.mainHeaderTemp.getText().toString());
        assertEquals("Sunny", screen.viewBinding.mainWeatherDesc.getText().toString());
    }
}
