/*
 * Builds _GoWeatherMapView inside a Robolectric activity and gives it a WebView, a city name and
 * coordinates. The test walks the view through loading, the page's success report and the layer
 * panel. Picking a layer stores it under a view-specific preference key and pushes it into the
 * page. The next loadMap builds its URL from the stored layer. The tap helper moves the shadow
 * clock on before each click so AppConfig's fast-tap guard lets every tap through.
 */
package fenvaro.lib.weather.ui_helper.scene_helper.radar_map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.fenvaro.weather.WeatherTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

import config.AppConfig;

@RunWith(WeatherTestRunner.class)
public class GoWeatherMapViewTest {
    private AppCompatActivity activity;
    private _GoWeatherMapView map;

    @Before
    public void setUp() throws Exception {
        // the tap guard is static: a tap of an earlier test must not swallow these
        java.lang.reflect.Field last = AppConfig.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0L);
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // AppConfig.preferences is static; pointing it at this activity's file puts the view's
        // reads and the test's reads on the same store.
        AppConfig.preferences = activity.getSharedPreferences("WeatherUiHelperApi", 0);
        // the setting that points the page at this machine
        AppConfig.preferences.edit().putString("GoWeatherRadarHost", "http://127.0.0.1:8").commit();
        map = new _GoWeatherMapView(activity, null);
        activity.setContentView(map);
        // what the radar map page does once the lifecycle creates the map
        map.webView = new TouchInterceptWebView(activity);
        map.mapUrl = "Paris";
        map.latitude = "48.85660";
        map.longitude = "2.35220";
    }

    @Test
    public void layerPanelPicksTheLayerThePageUrlShows() {
        // With no stored layer, the URL ends with the temp overlay, and the coordinates are copied
        // in as the given strings.
        map.loadMap();
        assertEquals("http://127.0.0.1:8/radar-map?lat=48.85660&lng=2.35220&zoom=11&overlay=temp",
                shadowOf(map.webView).getLastLoadedUrl());
        assertEquals(View.VISIBLE, map.binding.baseRadarMapProgressBar.getVisibility());
        // while the page loads neither the map buttons nor the layers show
        assertFalse(map.binding.baseRadarMapBtnZoomIn.isShown());
        assertFalse(map.binding.baseRadarMapBtnTypeWind.getRoot().isShown());

        // the page reports the map: the button row shows, the type button opens the layer panel
        map.checkPageSucceed();
        // Idling the main looper runs what checkPageSucceed left queued before any visibility is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, map.binding.baseRadarMapDivBtn.getVisibility());
        // Opening the layer panel hides the button row, so the two never show together.
        tap(map.binding.baseRadarMapBtnType);
        assertEquals(View.VISIBLE, map.binding.baseRadarMapDivSettings.getVisibility());
        assertEquals(View.GONE, map.binding.baseRadarMapDivBtn.getVisibility());
        assertTrue(map.binding.baseRadarMapBtnTypeWind.getRoot().isShown());

        // Choosing wind saves wind-layout under _GoWeatherMapView_layer and loads script text into
        // the WebView naming that layout. It also moves the highlight from temp to wind.
        tap(map.binding.baseRadarMapBtnTypeWind.getRoot());
        assertEquals("wind-layout", AppConfig.preferences.getString("_GoWeatherMapView_layer", null));
        assertTrue(shadowOf(map.webView).getLastLoadedUrl().contains("var cur_layout_id = 'wind-layout'"));
        assertEquals(View.VISIBLE, map.binding.baseRadarMapBtnTypeWind.baseRadarMapTypeIvBg.getVisibility());
        assertEquals(View.GONE, map.binding.baseRadarMapBtnTypeTemp.baseRadarMapTypeIvBg.getVisibility());

        // Pressure is picked and the panel is closed. The reload afterwards reads the stored
        // layer, so its overlay is pressure.
        tap(map.binding.baseRadarMapBtnTypePressure.getRoot());
        tap(map.binding.baseRadarMapBtnCloseSettings);
        assertEquals(View.GONE, map.binding.baseRadarMapDivSettings.getVisibility());
        map.loadMap();
        assertEquals("http://127.0.0.1:8/radar-map?lat=48.85660&lng=2.35220&zoom=11&overlay=pressure",
                shadowOf(map.webView).getLastLoadedUrl());
    }

    /**
     * Moves the shadow clock one second ahead before clicking, longer than the half-second window
     * in which AppConfig drops a repeated tap.
     */
    private static void tap(View view) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        view.performClick();
    }
}
