package com.fenvaro.air.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static app.jma.JmaReportCardTest.await;


import androidx.appcompat.app.AppCompatActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.fenvaro.weather.WeatherTestRunner;

import java.io.File;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

import airnet.AirClient;
import app.airmap.AirMapResponse;
import fenvaro.lib.weather.weather_data.WeatherDataSupport;
import weatherstub.WeatherStubServer;

@RunWith(WeatherTestRunner.class)
public class AqiMapHolderTest {
    private static WeatherStubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = WeatherStubServer.start(new File(AqiMapHolderTest.class.getResource("/weatherstub").toURI()), 0);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void shownMapAreaGetsTheStationsOfTheAirQualityHost() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        WeatherDataSupport.preferences = activity.getSharedPreferences("_WeatherDataApiSettings2021", 0);
        WeatherDataSupport.preferences.edit().putString("WaqiHost", server.baseUrl()).commit();
        // the client is built once a process, from the host setting
        AirClient.retrofit = null;
        server.requests.clear();
        AqiMapHolder holder = new AqiMapHolder(activity, null);

        // what the map does once its camera settles: the corners of the area it shows
        holder.fetchAirMap("48.8,2.25,48.9,2.42");
        await(() -> holder.airMapData != null);

        String request = URLDecoder.decode(server.requests.get(0), StandardCharsets.UTF_8);
        assertTrue(request, request.startsWith("/map/bounds/?"));
        assertTrue(request, request.contains("latlng=48.8,2.25,48.9,2.42"));
        AirMapResponse.Station paris = holder.airMapData.data.get(0);
        assertEquals(5722, paris.uid);
        assertEquals("42", paris.aqi);
        assertEquals("Paris", paris.station.name);
        assertEquals("-", holder.airMapData.data.get(1).aqi);
    }
}
