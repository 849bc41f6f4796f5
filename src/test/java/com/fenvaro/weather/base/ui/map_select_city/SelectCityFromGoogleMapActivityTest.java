/*
 * Chooses a city, opens the manage screen and clicks its map button. It then checks that the
 * activity this starts hosts the city map page, with its location map shown and a map fragment
 * present. closeAll after each test closes the screens the test opened.
 */
package com.fenvaro.weather.base.ui.map_select_city;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

import com.fenvaro.weather.WeatherTestRunner;
import com.fenvaro.weather.ui.activity.ActivityWeatherManage;
import com.fenvaro.weather.ui.activity.Screens;
import com.google.android.gms.maps.SupportMapFragment;

import citymap.CityMapFragment;
import weather.radar.R;

@RunWith(WeatherTestRunner.class)
public class SelectCityFromGoogleMapActivityTest {
    @After
    public void closeScreens() {
        Screens.closeAll();
    }

    @Test
    public void theManageScreensMapButtonOpensTheCityMap() throws Exception {
        Screens.chooseCity();
        ActivityWeatherManage manage = Screens.open(ActivityWeatherManage::actionStart);

        manage.viewBinding.ivSelectCityFromMap.performClick();
        SelectCityFromGoogleMapActivity screen = Screens.started(manage);

        CityMapFragment page = (CityMapFragment) screen.getSupportFragmentManager().findFragmentById(R.id.fragment_layout);
        // isShown holds only if the view and all its ancestors are visible and attached to a
        // window.
        assertTrue(page.binding.locationMap.isShown());
        // the Google map that the city is picked on
        assertNotNull(screen.getSupportFragmentManager().findFragmentById(R.id.map));
    }
}
