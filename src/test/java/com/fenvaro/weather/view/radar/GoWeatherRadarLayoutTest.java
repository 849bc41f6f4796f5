/*
 * Inflates the radar card into a plain activity, loads the map for a point and checks the URL the
 * card hands to the WebView. It then taps the rain layer button and the settings button, and
 * checks that the stored layer, the button order and the wind unit change and that the page
 * receives each change. The host setting is pointed at the local machine so the loaded URL is
 * known in advance. tap() moves the clock one second forward before each click and runs the looper
 * afterwards.
 */
package com.fenvaro.weather.view.radar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.fenvaro.weather.WeatherTestRunner;
import com.fenvaro.weather.base.databinding.BaseLayoutMainHolderGoRadarBinding;
import com.google.android.gms.internal.play_billing.z_2;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

import app.util2.WeatherSettings;
import config.AppConfig;
import radar.dialog.RadarSettingsDialog;

/** The radar map card inflated from its layout: the map at the city, its layer buttons and its settings dialog. */
@RunWith(WeatherTestRunner.class)
public class GoWeatherRadarLayoutTest {

    @Test
    public void layerButtonsAndTheSettingsDialogReachThePage() throws Exception {
        z_2.E(WeatherSettings.appContext, "go_layer", "temp-layout");
        z_2.D(WeatherSettings.appContext, "setting_wind_unit", 0);
        // the setting that points the page at this machine
        AppConfig.preferences.edit().putString("GoWeatherRadarHost", "http://127.0.0.1:8").commit();
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        BaseLayoutMainHolderGoRadarBinding card = BaseLayoutMainHolderGoRadarBinding.inflate(activity.getLayoutInflater());
        activity.setContentView(card.getRoot());
        GoWeatherRadarLayout radar = card.goRadarLayout;

        radar.loadRadarAt(48.8566, 2.3522);
        // The URL carries the coordinates, overlay=temp to match the temp-layout layer given at
        // the top of the test, and the map view's own zoom.
        assertEquals("http://127.0.0.1:8/radar-map?lat=48.8566&lng=2.3522&overlay=temp&zoom=" + radar.radarView.getZoom(),
                shadowOf(radar.radarView).getLastLoadedUrl());

        // the rain button: its button is marked, the layer kept and handed to the page
        tap(radar.binding.btnRain);
        assertEquals("rain-layout", WeatherSettings.getStartLayer());
        assertTrue(shadowOf(radar.radarView).getLastLoadedUrl().contains("var cur_layout_id = 'rain-layout'"));
        // After the tap the rain button is the layer card's child at index 2.
        assertSame(radar.binding.btnRain, radar.binding.layerCard.getChildAt(2));

        // the settings button opens the unit sheet on the stored units; a wind unit goes to the page
        tap(radar.binding.btnSettings);
        // The dialog is found by the tag it is shown with; its wind tabs open on unit 0, the value
        // given at the top of the test.
        RadarSettingsDialog settings = (RadarSettingsDialog) activity.getSupportFragmentManager().findFragmentByTag("DialogRadarSetting");
        assertEquals(0, settings.binding.windTabLayout.getSelectedTabPosition());
        // Loading about:blank first means any later URL the shadow reports was loaded because of
        // the tab change.
        radar.radarView.loadUrl("about:blank");
        settings.binding.windTabLayout.getTabAt(2).select();
        // Selecting tab position 2 stores wind unit 2.
        assertEquals(2, WeatherSettings.getWindUnit());
        // the page redraws its units (the last of the unit scripts)
        assertTrue(shadowOf(radar.radarView).getLastLoadedUrl().startsWith("javascript:(function(){ $('.unit').hide();"));
    }

    @After
    public void forgetTheUnit() {
        // the int settings are cached process-wide
        z_2.D(WeatherSettings.appContext, "setting_wind_unit", 0);
    }

    private static void tap(View view) {
        // Each tap happens one second later on the system clock than the one before.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        view.performClick();
        // Idling runs the work the click posted, such as committing the dialog fragment, before
        // the checks look for it.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
