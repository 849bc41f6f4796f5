package com.fenvaro.weather.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;
import android.widget.TextView;

import app.jma.JmaReportCardTest;

import com.fenvaro.weather.WeatherTestRunner;
import com.fenvaro.weather.base.databinding.ActivityCitiesSearchBaseBinding;
import com.fenvaro.weather.base.ui.activity.ActivityCitiesSearchBase;

import fenvaro.lib.weather.weather_data.WeatherDataManager;
import fenvaro.lib.weather.weather_data.WeatherDataManager2;
import fenvaro.lib.weather.weather_data.WeatherDataSupport;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import weather.radar.R;
import weatherstub.WeatherStubServer;

@RunWith(WeatherTestRunner.class)
public class ActivityLocationSearchTest {

    /**
     * A search by name on the search screen asks the proxy (found through the proxy-host update); the
     * city tapped is added with its forecast and the screen closes with "city added".
     */
    @Test
    public void searchedCityIsAddedWithItsForecast() throws Exception {
        WeatherStubServer server = WeatherStubServer.start(new File(getClass().getResource("/weatherstub").toURI()), 0);
        try {
            WeatherDataSupport.getPreferences().edit().remove("ProxyUpdateHost").remove("ProxyUpdateHostLast")
                    .putString("ProxyUpdateUrl", server.baseUrl() + "/weather/url").commit();
            WeatherDataManager2.waitForRenew();
            // the device is online
            ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
            NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
            shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
            shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), online);
            Activity manage = Robolectric.buildActivity(Activity.class).setup().get();
            manage.startActivityForResult(new Intent(manage, ActivityLocationSearch.class), 16);
            ActivityController<ActivityLocationSearch> controller =
                    Robolectric.buildActivity(ActivityLocationSearch.class, shadowOf(manage).getNextStartedActivity()).setup();
            ActivityLocationSearch screen = controller.get();
            ActivityCitiesSearchBaseBinding binding = (ActivityCitiesSearchBaseBinding) screen.viewBinding;
            // the bundled top cities show first
            JmaReportCardTest.await(() -> binding.searchRecycler.getAdapter().getItemCount() > 1);

            binding.viewSearchTv.setText("Lyon");
            binding.btnSearch.performClick();
            JmaReportCardTest.await(() -> binding.searchRecycler.getAdapter().getItemCount() == 1
                    && binding.searchRecycler.findViewHolderForAdapterPosition(0) != null);
            View row = binding.searchRecycler.findViewHolderForAdapterPosition(0).itemView;
            assertEquals("Lyon, Rhone (FR)", ((TextView) row.findViewById(R.id.item_tv_name)).getText().toString());
            assertEquals(server.baseUrl(), WeatherDataSupport.getPreferences().getString("ProxyUpdateHost", null));

            row.performClick();
            JmaReportCardTest.await(screen::isFinishing);
            assertEquals(ActivityCitiesSearchBase.IS_ADD_NEW_LOCATION, shadowOf(screen).getResultCode());
            WeatherDataManager lyon = WeatherDataManager2.getCityListCopy().get(0);
            assertEquals("Lyon", lyon.settings.cityName);
            assertEquals("2561", lyon.settings.accuCityKey);
            assertEquals("Europe/Paris", lyon.settings.timeZone.getID());
            assertEquals(45.758, lyon.settings.latitude, 1e-9);
            assertTrue(lyon.getDailyForecasts().size() > 0);
        } finally {
            server.stop();
        }
    }
}
