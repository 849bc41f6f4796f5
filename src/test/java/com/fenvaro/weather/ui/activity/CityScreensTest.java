/*
 * Opens the city-list and current-conditions screens through Screens, after Screens.chooseCity has
 * loaded and published the Lisbon fixture, and checks what they show. The @After hook closes every
 * screen opened so that none keeps observing the shared live data in the next test. The last test
 * publishes the same city a second time and checks that the condition rows are not added twice.
 */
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
        // The expected header comes from UnitFormatter.toDisplayTemperature, not from a literal,
        // so the check follows whatever temperature unit is set. 14 is the fixture's hourly
        // temperature.
        assertEquals(String.valueOf(app.util2.UnitFormatter.toDisplayTemperature(14)), screen.viewBinding.mainHeaderTemp.getText().toString());
        assertEquals("Sunny", screen.viewBinding.mainWeatherDesc.getText().toString());
    }

    @Test
    public void theCurrentScreenShowsOneSetOfConditionsWhenTheCityDataComesAgain() throws Exception {
        fenvaro.lib.weather.weather_data.WeatherDataManager city = Screens.chooseCity();
        for (int i = 0; i < city.hourlyForecasts.size(); i++) { // each hour with one condition row
            java.util.ArrayList<app.model2.ForecastCondition> conditions = new java.util.ArrayList<>();
            conditions.add(new app.model2.ForecastCondition(10, weather.radar.R.mipmap.ic_setting_01_rain, weather.radar.R.string.current, "5"));
            app.model2.HourlyForecasts hour = city.hourlyForecasts.get(i);
            // Each hour is rebuilt with exactly one condition and keeps its location id and update
            // time, so the row count after the first render is fixed by this data.
            city.hourlyForecasts.set(i, new app.model2.HourlyForecasts(hour.locationId, hour.updateTime, i, 1, 0, 0, "Sunny", true,
                    14, 5, 30, conditions));
        }
        ActivityWeatherCurrent screen = Screens.open(host -> ActivityStarter.start(host, ActivityWeatherCurrent.class));
        // Rows counted after the first render, before the city is pushed again.
        int rows = screen.viewBinding.divConditionList.getChildCount();

        app.livedata2.WeatherLiveHolder.weatherData.k(city);
        // Runs the work the second push posted to the main looper, so any re-render has finished
        // before counting.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();

        // Keeps the test from passing when both counts are zero.
        assertTrue(rows > 0);
        assertEquals(rows, screen.viewBinding.divConditionList.getChildCount());
    }
}
