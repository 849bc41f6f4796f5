/*
 * Tests the JMA map card's web view. The first test points JmaHost at a loopback address, serves
 * Tokyo as city 7 through the city provider and places the card. It checks the typhoon-layer URL,
 * picks the warning layer through the type panel, then checks the URL, the highlight, and that a
 * second card opens on the same layer. The second test destroys the card's activity, has the same
 * map create its web view again, and counts the web views among its children. placeCard attaches a
 * card to a new frame and shows city 7 in it.
 */
package fenvaro.lib.weather.ui_helper.scene_helper.jma;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.alerts.ui.AlertSceneHelperTest;
import app.jma.JmaMapCard;
import app.model2.WeatherData;

import config.AppConfig;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import com.fenvaro.weather.WeatherTestRunner;

import radar.AlertAnimator;
import views.RadarViewController;

@RunWith(WeatherTestRunner.class)
public class JmaMapWebViewTest {

    @Test
    public void mapShowsTheCityOnTheTyphoonLayerUntilAnotherLayerIsPicked() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Both tests use this preference file and clear it first, so each starts from a store that
        // holds only the host.
        AppConfig.preferences = activity.getSharedPreferences("WeatherUiHelperApi", 0);
        // The host only prefixes the expected URLs below.
        AppConfig.preferences.edit().clear().putString("JmaHost", "http://127.0.0.1:8").commit();
        WeatherData tokyo = AlertSceneHelperTest.tokyo();
        // Only city 7 resolves; any other id gives null.
        AppConfig.cityProvider = cityId -> cityId == 7 ? tokyo : null;
        // the JMA map card of the main screen, placed and given its city as the card's holder does
        _JmaMapWebView map = placeCard(activity);
        // The URL carries the city's latitude and longitude at four decimals, plus the typhoon
        // layer.
        assertEquals("http://127.0.0.1:8/bosai/map.html#4/35.6800/139.6900/&elem=root&typhoon=all&contents=typhoon",
                shadowOf(map.getWebView()).getLastLoadedUrl());

        // Opens the type panel, which must be visible before a layer can be picked.
        map.binding.baseJmaWebBtnType.performClick();
        assertEquals(View.VISIBLE, map.binding.baseJmaWebDivSettings.getVisibility());
        // the tap guard is static: a tap of an earlier test must not swallow this one
        Field last = AppConfig.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0L);
        // With the guard reset, this tap picks the warning layer: the URL fragment changes, and
        // only the warning button shows its selected background.
        map.binding.baseJmaWebBtnTypeWarning.getRoot().performClick();
        assertEquals("http://127.0.0.1:8/bosai/map.html#6/35.6800/139.6900/&elem=root&contents=warning", map.getCurrentUrl());
        assertEquals(View.VISIBLE, map.binding.baseJmaWebBtnTypeWarning.baseJmaWebTypeIvBg.getVisibility());
        assertEquals(View.GONE, map.binding.baseJmaWebBtnTypeTyphoon.baseJmaWebTypeIvBg.getVisibility());

        // the layer picked is kept for every JMA map
        _JmaMapWebView other = placeCard(activity);
        // A card placed afterwards opens on the same URL, layer included.
        assertEquals(map.getCurrentUrl(), other.getCurrentUrl());
    }

    @Test
    public void mapMadeAgainAfterItsScreenDestroyedItHoldsOneWebView() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        AppCompatActivity activity = controller.get();
        AppConfig.preferences = activity.getSharedPreferences("WeatherUiHelperApi", 0);
        AppConfig.preferences.edit().clear().putString("JmaHost", "http://127.0.0.1:8").commit();
        FrameLayout host = new FrameLayout(activity);
        // Attached to the activity's lifecycle, so destroying the activity reaches the map.
        AlertAnimator.JMA_MAP.attach(host, activity.getLifecycle());
        _JmaMapWebView map = ((JmaMapCard) RadarViewController.sceneOf(host)).binding.baseJmaJmaMapWebView;

        // the screen's destroy event destroys the web view; the same map then makes a new one
        controller.destroy();
        // Afterwards exactly one WebView child must remain, as child 0 and the same one getWebView
        // returns; an old web view left among the children would make the count 2.
        map.createWebView();
        int webViews = 0;
        for (int i = 0; i < map.getChildCount(); i++) {
            if (map.getChildAt(i) instanceof WebView) {
                webViews++;
            }
        }
        assertEquals("web views in the map", 1, webViews);
        assertSame(map.getWebView(), map.getChildAt(0));
    }

    private static _JmaMapWebView placeCard(AppCompatActivity activity) {
        // A fresh frame for each call, so each card gets its own scene; showing 7 uses the one
        // city the provider resolves.
        FrameLayout host = new FrameLayout(activity);
        AlertAnimator.JMA_MAP.attach(host, activity.getLifecycle());
        AlertAnimator.JMA_MAP.show(host, 7);
        return ((JmaMapCard) RadarViewController.sceneOf(host)).binding.baseJmaJmaMapWebView;
    }
}
