/*
 * Tests the city search that the manage screen opens, against the weather stub. Before each test a
 * city is chosen, the weather data hosts are pointed at the stub, and the active network is given
 * internet capability; after each test the opened screens are closed. One test searches for "Lyon"
 * and checks that the single result becomes a saved city. The other checks that typing filters the
 * bundled top cities.
 */
package com.fenvaro.weather.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import java.io.File;
import java.util.ArrayList;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import com.fenvaro.weather.WeatherTestRunner;

import fenvaro.lib.weather.weather_data.WeatherDataManager2;
import fenvaro.lib.weather.weather_data.WeatherDataSupport;
import weatherstub.WeatherStubServer;

import static org.robolectric.Shadows.shadowOf;

@RunWith(WeatherTestRunner.class)
public class ActivityLocationSearchTest {
    private static WeatherStubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = WeatherStubServer.start(new File(ActivityLocationSearchTest.class.getResource("/weatherstub").toURI()), 0);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void pointTheAppAtTheServer() {
        Screens.chooseCity();
        // All four hosts get the stub's base URL, and ProxyUpdateHostLast is set to the current
        // time, all in one synchronous commit.
        WeatherDataSupport.getPreferences().edit()
                .putString("ProxyUpdateHost", server.baseUrl()).putString("ResWeatherHost", server.baseUrl())
                .putString("WaqiHost", server.baseUrl()).putString("UsgsHost", server.baseUrl())
                .putLong("ProxyUpdateHostLast", System.currentTimeMillis()).commit();
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Robolectric's active network starts without capabilities. An empty object is installed
        // first, and the internet capability is then added to the object the manager returns for
        // that network.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), ShadowNetworkCapabilities.newInstance());
        NetworkCapabilities capabilities = cm.getNetworkCapabilities(cm.getActiveNetwork());
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    @After
    public void closeScreens() {
        Screens.closeAll();
    }

    @Test
    public void aCityFoundFromTheManageScreensSearchIsAdded() throws Exception {
        ActivityWeatherManage manage = Screens.open(ActivityWeatherManage::actionStart);
        manage.viewBinding.searchView.performClick();
        ActivityLocationSearch search = Screens.started(manage);

        search.viewBinding.viewSearchTv.setText("Lyon");
        search.viewBinding.btnSearch.performClick();
        // The search replaces the hot cities with its results, so exactly one item means that the
        // stub's answer has arrived.
        Screens.await(() -> search.searchAdapter.getItemCount() == 1); // the search's one result, in place of the hot cities
        assertTrue(Screens.shows(search, "Lyon"));
        // Tapping the result row adds the city and finishes the search screen, which is awaited
        // next.
        search.viewBinding.searchRecycler.findViewHolderForAdapterPosition(0).itemView.performClick();

        Screens.await(search::isFinishing);
        ArrayList<String> names = new ArrayList<>();
        // The displayed names are gathered from a copy of the city list; their string is the
        // failure message, so a failure shows what was added.
        WeatherDataManager2.getCityListCopy().forEach(city -> names.add(city.settings.displayName));
        assertTrue(names.toString(), names.contains("Lyon"));
    }

    @Test
    public void typingACitysNameFiltersTheListToIt() throws Exception {
        ActivityWeatherManage manage = Screens.open(ActivityWeatherManage::actionStart);
        manage.viewBinding.searchView.performClick();
        ActivityLocationSearch search = Screens.started(manage);
        // Waiting for the bundled cities first ensures the filter has a list to narrow.
        Screens.await(() -> search.searchAdapter.getItemCount() > 1); // the bundled top cities

        search.viewBinding.viewSearchTv.setText("Tokyo");

        // The count is checked straight after setText, with no looper idle, so the filter must
        // apply during the text change itself.
        assertEquals(1, search.searchAdapter.getItemCount());
        assertTrue(Screens.shows(search, "Tokyo"));
    }
}
