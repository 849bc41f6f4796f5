/*
 * Drives the air-quality map card against a local stub server that runs once for the whole class.
 * The first test sends a map area to fetchAirMap, then checks the request path and the parsed
 * stations. The second test clicks the full-screen button and checks the activity it starts.
 * Writing the host setting into WeatherDataSupport.preferences points the air client at the stub,
 * and nulling AirClient.retrofit makes the next fetch build the client against it. The
 * availability shadow applies only to the second test, where the card needs to build its map
 * views.
 */
package com.fenvaro.air.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static app.jma.JmaReportCardTest.await;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import com.fenvaro.weather.WeatherTestRunner;
import com.google.android.gms.common.GoogleApiAvailability;

import java.io.File;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

import airnet.AirClient;
import app.airmap.AirMapResponse;
import fenvaro.lib.weather.weather_data.WeatherDataSupport;
import weatherstub.WeatherStubServer;

@RunWith(WeatherTestRunner.class)
public class AqiMapHolderTest {
    /** A device with Play services, where the map card builds its views. */
    @Implements(value = GoogleApiAvailability.class, isInAndroidSdk = false)
    public static class PlayServicesAvailable {
        @Implementation
        protected int isGooglePlayServicesAvailable(Context context, int minVersion) {
            // Zero is the success code of the availability check, returned whatever context or
            // minimum version is asked for.
            return 0;
        }
    }

    /**
     * Shared by both tests: started before the first and stopped after the last. A test that reads
     * its request list must clear the list first.
     */
    private static WeatherStubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // Serves canned responses from the weatherstub test resources. Port 0 asks for any free
        // port, which baseUrl() reports.
        server = WeatherStubServer.start(new File(AqiMapHolderTest.class.getResource("/weatherstub").toURI()), 0);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void shownMapAreaGetsTheStationsOfTheAirQualityHost() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Replaces the settings store the data layer reads with one belonging to this activity, so
        // the host written next is the one the client picks up.
        WeatherDataSupport.preferences = activity.getSharedPreferences("_WeatherDataApiSettings2021", 0);
        WeatherDataSupport.preferences.edit().putString("WaqiHost", server.baseUrl()).commit();
        // the client is built once a process, from the host setting
        AirClient.retrofit = null;
        // Cleared because the server outlives each test, so index 0 below is this test's own
        // request.
        server.requests.clear();
        AqiMapHolder holder = new AqiMapHolder(activity, null);

        // what the map does once its camera settles: the corners of the area it shows
        holder.fetchAirMap("48.8,2.25,48.9,2.42");
        // fetchAirMap returns before the response arrives, so await polls until the holder has
        // stored the parsed result.
        await(() -> holder.airMapData != null);

        // Decoded first, because the commas in the latlng value may arrive percent-encoded.
        String request = URLDecoder.decode(server.requests.get(0), StandardCharsets.UTF_8);
        assertTrue(request, request.startsWith("/map/bounds/?"));
        assertTrue(request, request.contains("latlng=48.8,2.25,48.9,2.42"));
        // Stations keep the stub's order. The second one has no reading, and its aqi passes
        // through as the string "-" rather than a number.
        AirMapResponse.Station paris = holder.airMapData.data.get(0);
        assertEquals(5722, paris.uid);
        assertEquals("42", paris.aqi);
        assertEquals("Paris", paris.station.name);
        assertEquals("-", holder.airMapData.data.get(1).aqi);
    }

    @Test
    @Config(shadows = PlayServicesAvailable.class, instrumentedPackages = "com.google.android.gms.common")
    public void fullScreenButtonOpensTheMapOnTheCity() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AqiMapHolder holder = new AqiMapHolder(activity, null);
        // The coordinates are set directly rather than loaded, so the intent extras can be
        // compared exactly, with zero delta.
        holder.cityLatitude = 48.8566;
        holder.cityLongitude = 2.3522;

        // the button, the card and the tips move into the full-screen map as shared elements
        holder.fullButton.performClick();

        // Robolectric records the start instead of launching it, so the intent can be read back
        // here.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(BaseAqiMapActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(48.8566, started.getDoubleExtra("LAT", 0), 0);
        assertEquals(2.3522, started.getDoubleExtra("LNG", 0), 0);
    }
}
