/*
 * Opens the earthquake screen the way the app does, through actionStart from a plain activity,
 * while AppConfig.cityProvider answers city id 7 with the Tokyo data. It then publishes that city
 * through WeatherLiveHolder. It checks the screen's title and that the earthquake scene's query is
 * the very same WeatherData object. The scene's map is not needed for this check.
 */
package com.fenvaro.weather.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import app.alerts.ui.AlertSceneHelperTest;
import app.alerts.ui.EarthquakeMapScene;
import app.livedata2.WeatherLiveHolder;
import app.model2.WeatherData;

import com.fenvaro.weather.WeatherTestRunner;
import com.fenvaro.weather.base.databinding.ActivityWeatherEarthQuakeBaseBinding;

import config.AppConfig;

import fenvaro.lib.weather.weather_data.WeatherDataManager;
import fenvaro.lib.weather.weather_data.data_service.DataSourceManager;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import views.RadarViewController;

@RunWith(WeatherTestRunner.class)
public class ActivityWeatherEarthquakeTest {
    /**
     * The screen the earthquake card opens hands the city shown to its earthquake scene; the scene lists
     * the city's quakes once Google's map is ready (Play services, which this host does not have).
     */
    @Test
    public void screenGivesItsEarthquakeSceneTheCityShown() {
        Activity main = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityWeatherEarthquake.actionStart(main);
        // The captured intent carries whatever extras actionStart sets, and the screen is built
        // from it.
        Intent intent = shadowOf(main).getNextStartedActivity();
        WeatherData tokyo = AlertSceneHelperTest.tokyo();
        // The provider is a static hook: id 7 yields the Tokyo data and any other id yields null.
        AppConfig.cityProvider = cityId -> cityId == 7 ? tokyo : null;
        ActivityController<ActivityWeatherEarthquake> controller = Robolectric.buildActivity(ActivityWeatherEarthquake.class, intent).setup();
        ActivityWeatherEarthquake screen = controller.get();

        WeatherLiveHolder.weatherData.setValue(new WeatherDataManager(tokyo.getSettings(), null, new DataSourceManager(2), false));
        // Two seconds of looper time let the observers and the posted work reach the scene before
        // it is inspected.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        ActivityWeatherEarthQuakeBaseBinding binding = (ActivityWeatherEarthQuakeBaseBinding) screen.viewBinding;
        assertEquals("Earthquake", binding.titleView.tvTitle.getText().toString());
        EarthquakeMapScene scene = (EarthquakeMapScene) RadarViewController.sceneOf(binding.earthQuakeFragment);
        // assertSame checks identity, so the scene must hold the very object that the provider
        // returned.
        assertSame(tokyo, scene.query);
        // the shown city is one for the process: leave none behind for other tests
        controller.destroy();
        WeatherLiveHolder.weatherData.setValue(null);
    }
}
