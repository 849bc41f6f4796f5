package radar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.fenvaro.weather.WeatherTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.ArrayList;

import app.model2.AlertInfo;
import app.model2.CityData;
import app.model2.Location2;
import app.model2.WeatherData;
import config.AppConfig;
import fenvaro.lib.weather.ui_helper.scene_helper.radar._RadarWebView;
import fenvaro.lib.weather.ui_helper.scene_helper.radar_map.MsnRadarMapCard;
import fenvaro.lib.weather.ui_helper.scene_helper.radar_map.WindyRadarMapCard;
import radar.map.web.RadarMapHelper;
import views.RadarViewController;
import weather.radar.ui.LayerSelector;
import weather.radar.ui.RadarPageHelper;
import weather.radar.ui.RadarSourceDialog;

/**
 * The radar, Windy, MSN and radar-tab screens place their web page into their host layout through
 * these controllers and hand it the city: the page URL built from the city and the settings, and
 * the page settings, reach the WebView.
 */
@RunWith(WeatherTestRunner.class)
@Config(qualifiers = "en-rUS")
public class AlertAnimatorTest {
    private static final int PARIS = 7;
    private AppCompatActivity activity;
    private FrameLayout host;

    @Before
    public void setUp() throws Exception {
        // the tap guard is static: a tap of an earlier test must not swallow these
        java.lang.reflect.Field last = AppConfig.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0L);
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AppConfig.preferences = activity.getSharedPreferences("WeatherUiHelperApi", 0);
        AppConfig.cityProvider = cityId -> cityId == PARIS ? paris() : null;
        // the screens' host layout; kept off the window so the pages' 300 ms page scripts stay off
        host = new FrameLayout(activity);
    }

    @Test
    public void radarScreenLoadsTheCityMapAndOpensItsLayersAndSources() {
        AlertAnimator.RADAR.attach(host, activity.getLifecycle());
        AlertAnimator.RADAR.show(host, PARIS);
        // placing it again keeps the one page
        AlertAnimator.RADAR.attach(host, activity.getLifecycle());
        assertEquals(1, host.getChildCount());
        _RadarWebView radar = ((RadarPageHelper) RadarViewController.sceneOf(host)).binding.baseViewRadarMapMapView;
        WebView web = radar.getWebView();
        String prefix = "https://www.msn.com/en-us/weather/maps/?type=wind&loc=";
        String url = shadowOf(web).getLastLoadedUrl();
        assertTrue(url, url.startsWith(prefix));
        assertEquals("{\"x\":\"2.35220\",\"y\":\"48.85660\"}",
                new String(Base64.decode(url.substring(prefix.length()), Base64.DEFAULT)));
        assertTrue(web.getSettings().getJavaScriptEnabled());
        assertNotNull(shadowOf(web).getJavascriptInterface("android"));

        // the page reports its layer buttons; the layer button lists them, a pick is kept
        radar.submitLayers(0, "Temperature", "Temperature", "url(\"t.png\")", false);
        radar.submitLayers(1, "Wind", "Wind", "url(\"w.png\")", true);
        tap(radar.binding.baseRadarMapBtnType);
        LayerSelector layers = (LayerSelector) activity.getSupportFragmentManager().findFragmentByTag("_RadarWebViewLayerDialog");
        assertEquals(2, layers.layers.size());
        assertEquals("wind", layers.selectedLayerId);
        layers.listener.onLayerSelected(layers.layers.get(0));
        assertEquals("temp", AppConfig.preferences.getString("_RadarWebView_layer", null));
        assertTrue(shadowOf(web).getLastLoadedUrl().contains("layerItems[0].click()"));

        // the radar button opens the sources; picking Windy keeps it and reloads the page
        tap(radar.binding.baseRadarMapBtnRadar);
        RadarSourceDialog sources = (RadarSourceDialog) activity.getSupportFragmentManager().findFragmentByTag("_RadarWebViewAlviVel");
        RecyclerView list = sources.dBinding.baseRadarMapRvLayers;
        list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 800, 1200);
        assertEquals(3, list.getChildCount());
        tap(list.getChildAt(1));
        assertEquals(2, AppConfig.preferences.getInt("_RadarWebView_radar", 1));
        assertFalse(sources.isAdded());
    }

    @Test
    public void windyRadarLoadsTheCityMenuPageAndSwitchesLayers() {
        AlertAnimator.WINDY_RADAR.attach(host, activity.getLifecycle());
        AlertAnimator.WINDY_RADAR.show(host, PARIS);
        WindyRadarMapCard card = (WindyRadarMapCard) RadarViewController.sceneOf(host);
        WebView web = card.binding.baseViewRadarMapMapView.getWebView();
        assertEquals("https://www.windy.com/menu?wind,48.85660,2.35220,11", shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());
        assertEquals(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW, web.getSettings().getMixedContentMode());

        // the temperature button: a layer the page has not listed is kept and the page reloaded on it
        tap(card.binding.baseRadarMapBtnTemp);
        assertEquals("temp", AppConfig.preferences.getString("_WindyMap_layer", null));
        assertEquals("https://www.windy.com/menu?temp,48.85660,2.35220,11", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void msnRadarLoadsTheCityMapPage() {
        AlertAnimator.MSN_RADAR.attach(host, activity.getLifecycle());
        AlertAnimator.MSN_RADAR.show(host, PARIS);
        MsnRadarMapCard card = (MsnRadarMapCard) RadarViewController.sceneOf(host);
        WebView web = card.binding.baseViewRadarMapMapView.getWebView();
        String prefix = "https://www.msn.com/en-us/weather/maps/wind/in-undefined?loc=";
        String url = shadowOf(web).getLastLoadedUrl();
        assertTrue(url, url.startsWith(prefix));
        assertEquals("{\"x\":\"2.35220\",\"y\":\"48.85660\"}",
                new String(Base64.decode(url.substring(prefix.length()), Base64.DEFAULT)));
        assertTrue(web.getSettings().getJavaScriptEnabled());
        assertSame(card.binding.baseViewRadarMapMapView, shadowOf(web).getJavascriptInterface("android"));
    }

    @Test
    public void radarTabLoadsTheCityRadarMap() {
        AlertAnimator.RADAR_MAP.attach(host, activity.getLifecycle());
        AlertAnimator.RADAR_MAP.show(host, PARIS);
        RadarMapHelper page = (RadarMapHelper) RadarViewController.sceneOf(host);
        WebView web = page.binding.baseViewRadarMapMapView.webView;
        assertEquals("https://goweatherradar.com/radar-map?lat=48.85660&lng=2.35220&zoom=11&overlay=temp",
                shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());
        assertEquals(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE, web.getSettings().getMixedContentMode());
    }

    private static WeatherData paris() {
        CityData city = new CityData(PARIS, 0, "Paris", false, null, "Paris", true, 1.0, "Europe/Paris",
                "Ile-de-France", "France", "FR", "", 48.8566, 2.3522, "623", "623", "", "CET", "", "", null);
        return new WeatherData() {
            @Override
            public ArrayList<Location2> getSavedLocations() {
                return new ArrayList<>();
            }

            @Override
            public CityData getSettings() {
                return city;
            }

            @Override
            public void requestUpdate(int[] flags, int flag) {
            }

            @Override
            public int getFlagsToUpdate(int... flags) {
                return 0;
            }

            @Override
            public ArrayList<AlertInfo> getAlerts() {
                return new ArrayList<>();
            }
        };
    }

    private static void tap(View view) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
