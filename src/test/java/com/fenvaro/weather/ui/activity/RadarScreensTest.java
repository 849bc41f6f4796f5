/*
 * Starts each radar screen from a plain caller activity, using the intent that the screen's
 * actionStart records. It then reads the scene in the screen's host layout through
 * RadarViewController.sceneOf and inspects the WebView's last URL, settings and script interface
 * through Robolectric shadows. setUp loads a Paris fixture, makes it the current city, points
 * every page host at LOCAL and builds the caller; tearDown resets the current city id. The layer
 * and source checks feed layers into the web view and press buttons through tap, which moves the
 * clock on and drains the main looper around each click.
 */
package com.fenvaro.weather.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvaro.weather.WeatherTestRunner;
import com.fenvaro.weather.base.databinding.ActivityMsnRadarBinding;
import com.fenvaro.weather.base.databinding.ActivityWeatherRadarBaseBinding;
import com.google.android.gms.internal.play_billing.z_2;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;

import app.data.CityFixtures;
import app.livedata2.WeatherLiveHolder;
import app.model2.CityData;
import app.util2.WeatherSettings;
import app.weather.main.RadarFragment;
import config.AppConfig;
import fenvaro.lib.weather.ui_helper.scene_helper.radar._RadarWebView;
import fenvaro.lib.weather.ui_helper.scene_helper.radar_map.MsnRadarMapCard;
import fenvaro.lib.weather.ui_helper.scene_helper.radar_map.WindyRadarMapCard;
import fenvaro.lib.weather.weather_data.WeatherDataManager;
import fenvaro.lib.weather.weather_data.WeatherDataManager2;
import radar.map.web.RadarMapHelper;
import views.RadarViewController;
import weather.radar.ui.LayerSelector;
import weather.radar.ui.RadarPageHelper;
import weather.radar.ui.RadarSourceDialog;

/**
 * The radar, Windy and MSN screens and the radar tab, started as the app starts them, show the
 * city the main screen shows: the page URL built from the city and the settings, and the page
 * settings, reach the WebView.
 */
@RunWith(WeatherTestRunner.class)
@Config(qualifiers = "en-rUS")
public class RadarScreensTest {
    /**
     * One id for the fixture and the current-city setting, so both name the same city.
     */
    private static final int PARIS = 7;
    /**
     * The base that every expected URL below starts with.
     */
    private static final String LOCAL = "http://127.0.0.1:8";
    /**
     * Built fresh in setUp. The intent it records is what started opens.
     */
    private Activity caller;

    @Before
    public void setUp() throws Exception {
        // Paris at latitude 48.8566, longitude 2.3522. These reappear padded to five decimals
        // (48.85660, 2.35220) in every URL below.
        CityData paris = new CityData(PARIS, 0, "Paris", false, new ArrayList<>(), "Paris", true, 1.0, "Europe/Paris",
                "Ile-de-France", "France", "FR", "", 48.8566, 2.3522, "623", "623", "", "CET", "", "", new HashMap<>());
        // No hourly entries are asked for (chooseCity's 48 in the same place is the hour count);
        // only the city and its coordinates matter here.
        WeatherDataManager city = CityFixtures.loadIntoDataLayer(CityFixtures.data(paris, 0, 0, 0, 0));
        // what the main screen does when it shows a city
        z_2.D(WeatherSettings.appContext, "current_city_id", PARIS);
        // setValue delivers at once on the main thread, so a screen built after this observes
        // Paris from the start.
        WeatherLiveHolder.weatherData.setValue(city);
        // the settings that point the pages at this machine
        AppConfig.preferences.edit().putString("MsnHost", LOCAL).putString("WindyHost", LOCAL)
                .putString("GoWeatherRadarHost", LOCAL).commit();
        // The preference edit above uses commit, which writes before returning, so the hosts are
        // in place before any screen reads them.
        caller = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        // the int settings are cached process-wide
        z_2.D(WeatherSettings.appContext, "current_city_id", -1);
    }

    private <T extends Activity> T started(Class<T> screen) {
        // getNextStartedActivity consumes the caller's recorded intent, so each test calls the
        // screen's actionStart on caller exactly once before this.
        return Robolectric.buildActivity(screen, shadowOf(caller).getNextStartedActivity()).setup().get();
    }

    @Test
    public void radarScreenLoadsTheCityMapAndOpensItsLayersAndSources() {
        ActivityWeatherRadar.actionStart(caller);
        ActivityWeatherRadar activity = started(ActivityWeatherRadar.class);
        FrameLayout host = ((ActivityWeatherRadarBaseBinding) activity.viewBinding).radarLayout;
        // The host holds a single scene view.
        assertEquals(1, host.getChildCount());
        _RadarWebView radar = ((RadarPageHelper) RadarViewController.sceneOf(host)).binding.baseViewRadarMapMapView;
        WebView web = radar.getWebView();
        String prefix = LOCAL + "/en-us/weather/maps/?type=wind&loc=";
        String url = shadowOf(web).getLastLoadedUrl();
        // The en-rUS qualifier yields the en-us path segment. The URL is the failure message.
        assertTrue(url, url.startsWith(prefix));
        assertEquals("{\"x\":\"2.35220\",\"y\":\"48.85660\"}",
                new String(Base64.decode(url.substring(prefix.length()), Base64.DEFAULT)));
        assertTrue(web.getSettings().getJavaScriptEnabled());
        assertNotNull(shadowOf(web).getJavascriptInterface("android"));

        // the page reports its layer buttons; the layer button lists them, a pick is kept
        radar.submitLayers(0, "Temperature", "Temperature", "url(\"t.png\")", false);
        // Wind is the layer flagged as selected, so the selector should open on wind. The dialog
        // lists the two layers with the ids wind and temp.
        radar.submitLayers(1, "Wind", "Wind", "url(\"w.png\")", true);
        tap(radar.binding.baseRadarMapBtnType);
        LayerSelector layers = (LayerSelector) activity.getSupportFragmentManager().findFragmentByTag("_RadarWebViewLayerDialog");
        assertEquals(2, layers.layers.size());
        assertEquals("wind", layers.selectedLayerId);
        // Picking Temperature stores temp and reloads the page with a script that clicks layer 0.
        layers.listener.onLayerSelected(layers.layers.get(0));
        assertEquals("temp", AppConfig.preferences.getString("_RadarWebView_layer", null));
        assertTrue(shadowOf(web).getLastLoadedUrl().contains("layerItems[0].click()"));

        // the radar button opens the sources; picking Windy keeps it and reloads the page
        tap(radar.binding.baseRadarMapBtnRadar);
        RadarSourceDialog sources = (RadarSourceDialog) activity.getSupportFragmentManager().findFragmentByTag("_RadarWebViewAlviVel");
        RecyclerView list = sources.dBinding.baseRadarMapRvLayers;
        // The dialog's list is measured and laid out by hand at 800 px wide, so the RecyclerView
        // creates its rows before they are counted and tapped.
        list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 800, 1200);
        assertEquals(3, list.getChildCount());
        // Tapping row 1 must store 2. The read's default of 1 would not match, so a pick that was
        // not saved fails.
        tap(list.getChildAt(1));
        assertEquals(2, AppConfig.preferences.getInt("_RadarWebView_radar", 1));
        // Picking a source dismisses the dialog.
        assertFalse(sources.isAdded());
    }

    @Test
    public void windyRadarLoadsTheCityMenuPageAndSwitchesLayers() {
        ActivityWeatherWindyRadar.actionStart(caller);
        ActivityWeatherWindyRadar activity = started(ActivityWeatherWindyRadar.class);
        FrameLayout host = ((ActivityWeatherRadarBaseBinding) activity.viewBinding).radarLayout;
        WindyRadarMapCard card = (WindyRadarMapCard) RadarViewController.sceneOf(host);
        WebView web = card.binding.baseViewRadarMapMapView.getWebView();
        // The menu page takes the layer, the latitude, the longitude and the zoom, in that order.
        assertEquals(LOCAL + "/menu?wind,48.85660,2.35220,11", shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());
        // This card allows all mixed content, unlike the radar tab, which uses compatibility mode.
        assertEquals(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW, web.getSettings().getMixedContentMode());

        // the temperature button: a layer the page has not listed is kept and the page reloaded on it
        tap(card.binding.baseRadarMapBtnTemp);
        // The temperature layer is stored, and temp replaces wind in the layer slot of the same
        // URL.
        assertEquals("temp", AppConfig.preferences.getString("_WindyMap_layer", null));
        assertEquals(LOCAL + "/menu?temp,48.85660,2.35220,11", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void msnRadarLoadsTheCityMapPage() {
        ActivityMsnRadar.actionStart(caller);
        ActivityMsnRadar activity = started(ActivityMsnRadar.class);
        FrameLayout host = ((ActivityMsnRadarBinding) activity.viewBinding).radarRoot;
        MsnRadarMapCard card = (MsnRadarMapCard) RadarViewController.sceneOf(host);
        WebView web = card.binding.baseViewRadarMapMapView.getWebView();
        // This page uses a /wind/in-undefined path before loc=, unlike the radar screen's
        // ?type=wind&loc=.
        String prefix = LOCAL + "/en-us/weather/maps/wind/in-undefined?loc=";
        String url = shadowOf(web).getLastLoadedUrl();
        assertTrue(url, url.startsWith(prefix));
        assertEquals("{\"x\":\"2.35220\",\"y\":\"48.85660\"}",
                new String(Base64.decode(url.substring(prefix.length()), Base64.DEFAULT)));
        assertTrue(web.getSettings().getJavaScriptEnabled());
        // The map view object itself is registered as the interface.
        assertSame(card.binding.baseViewRadarMapMapView, shadowOf(web).getJavascriptInterface("android"));
    }

    @Test
    public void radarTabLoadsTheCityRadarMapOnceTheCitiesAreIn() {
        // the main screen adds the tab as a fragment; the map loads on the data layer's first update
        FragmentActivity main = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The tab is added to a plain AppCompatActivity's content with commitNow, so its view
        // exists before the update event arrives.
        RadarFragment tab = new RadarFragment();
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab, "TAG_RADAR").commitNow();
        // The map loads on this update; idle runs the work that its delivery posts.
        WeatherDataManager2.updateState.setValue(new WeatherDataManager2.UpdateEvent(1));
        shadowOf(Looper.getMainLooper()).idle();

        RadarMapHelper page = (RadarMapHelper) RadarViewController.sceneOf(tab.viewBinding.radarLayout);
        WebView web = page.binding.baseViewRadarMapMapView.webView;
        // The radar-map page takes named lat, lng, zoom and overlay parameters, the coordinates
        // padded to five decimals.
        assertEquals(LOCAL + "/radar-map?lat=48.85660&lng=2.35220&zoom=11&overlay=temp",
                shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());
        assertEquals(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE, web.getSettings().getMixedContentMode());
    }

    private static void tap(View view) {
        // Moving the clock on a second before each click keeps consecutive taps from landing at
        // the same instant. Idling afterwards runs the posted work, so dialogs and reloads have
        // happened before the caller checks.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
