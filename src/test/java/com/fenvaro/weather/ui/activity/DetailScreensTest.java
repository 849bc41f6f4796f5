/*
 * Opens each detail screen for a chosen city through the Screens helper and checks what it shows:
 * air-quality readings and its map card, life indexes, clothing advice for today or tomorrow,
 * alerts, both radar maps, the trend chart, the data-source switch and the news list's load-more.
 * Most tests take the city from Screens.chooseCity and write fixture data into its holders inside
 * a block synchronized on the same holder. They then open the screen through its starter. The
 * @After hook closes the screens, so none of them carries into the next test.
 */
package com.fenvaro.weather.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.util.Base64;
import android.webkit.WebView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

import com.fenvaro.weather.WeatherTestRunner;
import com.fenvaro.weather.base.ui.activity.ActivityWeatherWindyRadarBase;

import app.aqi.BaseAqiFragment;
import app.model2.AlertInfo;
import app.model2.HealthItem;
import fenvaro.lib.weather.ui_helper.scene_helper.radar_map.WindyRadarMapCard;
import fenvaro.lib.weather.weather_data.WeatherDataManager;
import views.RadarViewController;
import weather.radar.R;
import weather.radar.ui.RadarPageHelper;

@RunWith(WeatherTestRunner.class)
public class DetailScreensTest {
    @After
    public void closeScreens() {
        Screens.closeAll();
    }

    @Test
    public void theAirQualityScreenShowsTheChosenCitysAirQuality() throws Exception {
        WeatherDataManager city = Screens.chooseCity();
        synchronized (city.currentWeatherHolder) { // AQI 57: PM2.5 57, PM10 20, SO2 3, NO2 9, O3 31, CO 4
            // With an AQI of 57 the screen is expected to show the moderate description asserted
            // below; the readings follow the constructor's parameter order.
            city.currentWeatherHolder.set(new app.model2.CurrentConditions(0, 0, System.currentTimeMillis(), "", 57, 0, 0,
                    57, 20, 3, 4, 9, 31, new java.util.ArrayList<>(), new java.util.ArrayList<>(), new java.util.ArrayList<>(), new java.util.ArrayList<>()));
        }

        // Screens.open receives the starter as a callback from a host activity and returns the
        // screen it started.
        ActivityWeatherAqi screen = Screens.open(ActivityWeatherAqi::actionStart);

        BaseAqiFragment page = (BaseAqiFragment) screen.getSupportFragmentManager().findFragmentById(R.id.fragment_aqi);
        // The fragment must carry city id 1.
        assertEquals(1, page.cityId);
        assertTrue(Screens.shows(screen, screen.getString(R.string.co_air_detail_moderate)));

        // The main child fragment's root holds the cards at child 0. The dash card sits at
        // position 1 here and the map card at position 3 in the next test, so reordering the cards
        // breaks these casts.
        android.view.ViewGroup cards = (android.view.ViewGroup) ((android.view.ViewGroup) page.getChildFragmentManager()
                .findFragmentByTag("BaseAqiMainFragment").getView()).getChildAt(0);
        com.fenvaro.air.ui.AqiDashHolder dash = (com.fenvaro.air.ui.AqiDashHolder) cards.getChildAt(1);
        assertTrue(Screens.shows(screen, "PM2.5"));
        // a wind reading (type 6) of level 4 in the first cell of the grid, refilled in place as the card does
        dash.adapter.items.set(0, new entity.DashAirItem("Wind", 4, 6));
        dash.adapter.notifyItemRangeChanged(0, dash.adapter.items.size());
        // Called, as in the trend test, to lay the grid out again before the cell is read; its
        // result is ignored.
        Screens.shows(screen, "Wind");

        aqi.ui.DashAqiAdapter.DashViewHolder cell = (aqi.ui.DashAqiAdapter.DashViewHolder) dash.recyclerView.findViewHolderForAdapterPosition(0);
        assertEquals("Wind", cell.nameText.getText().toString());
        assertEquals("4", cell.valueText.getText().toString());
        // The assertion ties level 4 to the bg_circle_air_3 drawable.
        assertEquals(R.drawable.bg_circle_air_3, shadowOf(cell.dashView.getBackground()).getCreatedFromResId());
    }

    @Test
    public void theAirQualityMapCardIsOnTheChosenCity() throws Exception {
        Screens.chooseCity();
        ActivityWeatherAqi screen = Screens.open(ActivityWeatherAqi::actionStart);

        BaseAqiFragment page = (BaseAqiFragment) screen.getSupportFragmentManager().findFragmentById(R.id.fragment_aqi);
        android.view.ViewGroup cards = (android.view.ViewGroup) ((android.view.ViewGroup) page.getChildFragmentManager()
                .findFragmentByTag("BaseAqiMainFragment").getView()).getChildAt(0);
        // where its map's camera and the full-screen map (LAT, LNG) open
        com.fenvaro.air.ui.AqiMapHolder map = (com.fenvaro.air.ui.AqiMapHolder) cards.getChildAt(3);
        // The same point the radar tests expect, checked to a tolerance of 1e-9.
        assertEquals(38.7223, map.cityLatitude, 1e-9);
        assertEquals(-9.1393, map.cityLongitude, 1e-9);
    }

    @Test
    public void theHealthScreenListsTheCitysLifeIndexes() throws Exception {
        WeatherDataManager city = Screens.chooseCity();
        synchronized (city.airQualities) {
            city.airQualities.add(new HealthItem("Running", "Good", 1, 1, System.currentTimeMillis(), 0, "", 0));
        }

        ActivityWeatherHealth screen = Screens.open(ActivityWeatherHealth::actionStart);

        // The name is awaited instead of checked at once, because the list fills after the screen
        // opens.
        Screens.await(() -> Screens.shows(screen, "Running"));
    }

    @Test
    public void theClothingScreenAdvisesForTodaysHours() throws Exception {
        WeatherDataManager city = Screens.chooseCity();
        // Formats in the city's zone and not the device's, so the date matches the day the screen
        // works out for the city.
        java.text.SimpleDateFormat day = new java.text.SimpleDateFormat("yyyy-MM-dd");
        day.setTimeZone(city.settings.timeZone);

        ActivityClothRecommendLocal screen = Screens.open(host -> host.startActivity(new Intent(host, ActivityClothRecommendLocal.class)));

        // Today is the date of the first daily forecast's update time in the city's zone.
        assertTrue(Screens.shows(screen, day.format(city.getDailyForecasts().get(0).updateTime)));
    }

    @Test
    public void theClothingScreenAdvisesForTomorrowWhenTomorrowHasNoDaylight() throws Exception {
        WeatherDataManager city = Screens.chooseCity();
        // polar night: the forecast starts at 22:00, so two hours are left today, and no hour is by day
        java.util.Calendar start = java.util.Calendar.getInstance(city.settings.timeZone);
        start.set(java.util.Calendar.HOUR_OF_DAY, 22);
        start.set(java.util.Calendar.MINUTE, 0);
        start.set(java.util.Calendar.SECOND, 0);
        start.set(java.util.Calendar.MILLISECOND, 0);
        // A start time already past moves to tomorrow, so it always lies ahead. From 22:00 two
        // hours remain before midnight.
        if (start.getTimeInMillis() < System.currentTimeMillis()) start.add(java.util.Calendar.DAY_OF_MONTH, 1);
        synchronized (city.hourlyForecasts) {
            city.hourlyForecasts.clear();
            // Forty-eight entries one hour apart, from 22:00 to 21:00 two days later, all with the
            // same fields. They cover the last two hours of the start day and all of the next.
            for (int i = 0; i < 48; i++) {
                city.hourlyForecasts.add(new app.model2.HourlyForecasts(1, start.getTimeInMillis() + i * 3600_000L, i, 1, 0, 0,
                        "Clear", false, 14, 5, 0, new java.util.ArrayList<>()));
            }
        }

        ActivityClothRecommendLocal screen = Screens.open(host -> host.startActivity(new Intent(host, ActivityClothRecommendLocal.class)));

        // With only two hours left today and none of them in daylight, the advice is for tomorrow.
        assertTrue(Screens.shows(screen, screen.getString(R.string.w_smart_time_tomorrow)));
    }

    @Test
    public void theAlertsScreenShowsTheCitysAlerts() throws Exception {
        WeatherDataManager city = Screens.chooseCity();
        synchronized (city.alertsHolder) {
            // One alert that ends an hour from now, so it is still current when the screen opens;
            // the cache is stamped with the current time.
            city.alertsHolder.set(new alerts.AlertCache(new java.util.ArrayList<>(java.util.Collections.singletonList(
                    new AlertInfo(1, 0, "a1", "Storm warning", "Lisbon", 0, "", System.currentTimeMillis() + 3_600_000,
                            "", 1, 0, "IPMA", "Gusts to 120 km/h", "text", "Issued"))), System.currentTimeMillis()));
        }

        app.alert.SoldeNorHelper.INSTANCE.applyAlertData(city); // the main screen's alert refresh, on fresh alert data

        ActivityWeatherAlarm screen = Screens.open(ActivityWeatherAlarm::actionStart);

        assertTrue(Screens.shows(screen, "Storm warning"));
    }

    @Test
    public void theRadarScreenLoadsTheChosenCitysMap() throws Exception {
        Screens.chooseCity();

        ActivityWeatherRadar screen = Screens.open(ActivityWeatherRadar::actionStart);

        // The radar page is found through the scene of the radar layout, then through its map
        // view's web view.
        WebView web = ((RadarPageHelper) RadarViewController.sceneOf(screen.viewBinding.radarLayout))
                .binding.baseViewRadarMapMapView.getWebView();
        String url = shadowOf(web).getLastLoadedUrl();
        // The loc query parameter holds Base64 of a JSON point, with x the longitude and y the
        // latitude, each at five decimals; the raw URL serves as the failure message.
        assertEquals(url, "{\"x\":\"-9.13930\",\"y\":\"38.72230\"}",
                new String(Base64.decode(url.substring(url.indexOf("loc=") + 4), Base64.DEFAULT)));
    }

    @Test
    public void theWindyRadarScreenLoadsTheChosenCitysMap() throws Exception {
        Screens.chooseCity();

        ActivityWeatherWindyRadarBase screen = Screens.open(ActivityWeatherWindyRadarBase::actionStart);

        WebView web = ((WindyRadarMapCard) RadarViewController.sceneOf(screen.viewBinding.radarLayout))
                .binding.baseViewRadarMapMapView.getWebView();
        // Latitude then longitude, each at five decimals, as the map URL expects.
        assertEquals("https://www.windy.com/menu?wind,38.72230,-9.13930,11", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void theTrendScreenChartsTheCitysForecast() throws Exception {
        Screens.chooseCity();

        ActivityWeatherTrend screen = Screens.open(host -> ActivityWeatherTrend.actionStart(host, 0));

        // The screen keeps ten days of the city's daily forecast.
        assertEquals(10, screen.dailyList.size());
        Screens.shows(screen, ""); // lays the charts out
        // The feel-like chart shows only after layout, so its visibility is polled.
        Screens.await(() -> screen.viewBinding.feelLikeCatalog.getVisibility() == android.view.View.VISIBLE);
        // the hours' range: every hour at 14°
        String hour = app.util2.UnitFormatter.toDisplayTemperature(14) + "°";
        // Top and bottom are both the converted 14, because every hourly entry of the fixture has
        // that temperature; building the string through the formatter keeps the test in step with
        // the unit setting.
        assertEquals(hour + "/" + hour, screen.viewBinding.feelLikeCatalog.topText + "/" + screen.viewBinding.feelLikeCatalog.bottomText);
    }

    @Test
    public void theDataSourcePickedOnTheCompareScreenIsSwitchedToOnConfirm() throws Exception {
        Screens.chooseCity();

        ActivityDatasourceSwitch screen = Screens.open(ActivityDatasourceSwitch::actionStart);
        // The compare screen names the chosen city.
        assertTrue(Screens.shows(screen, "Lisbon"));

        app.ui.dispatch.WeatherDatasourceDetailFragment current = (app.ui.dispatch.WeatherDatasourceDetailFragment) screen.fragments.get(0);
        current.binding.owLayout.performClick(); // OpenWeather
        screen.viewBinding.btnConfirm.performClick();

        // After the pick and confirm, the stored source id is 4 and the screen finishes.
        assertEquals(4, fenvaro.lib.weather.weather_data.WeatherDataManager2.getDataSource());
        assertTrue(screen.isFinishing());
        fenvaro.lib.weather.weather_data.WeatherDataManager2.waitForRenew(); // the data layer, renewed on the source chosen
        // The service's source has the new type only after the renew has finished.
        assertTrue(fenvaro.lib.weather.weather_data.WeatherDataManager2.dataService.dataSource
                instanceof fenvaro.lib.weather.weather_data.data_service.OpenWeatherDataService);
    }

    @Test
    public void aPullForMoreNewsEndsAndALaterPullLoadsAgain() throws Exception {
        ActivityMsnNews screen = Screens.open(ActivityMsnNews::actionStart);
        com.scwang.smartrefresh.layout.SmartRefreshLayout list = screen.viewBinding.refreshLayout;

        // Two pulls in a row: the second one fails if the first left the loading flag set.
        for (int pull = 1; pull <= 2; pull++) {
            com.scwang.smartrefresh.layout.SmartRefreshLayout.a(list); // a pull past the list's end starts a load-more
            // Idling the main looper lets the load-more finish before the flag is read.
            shadowOf(android.os.Looper.getMainLooper()).idle();
            assertFalse("the load-more of pull " + pull + " never ended", list.loading);
        }
    }
}
