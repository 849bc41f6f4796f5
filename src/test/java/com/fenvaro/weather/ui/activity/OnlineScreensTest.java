package com.fenvaro.weather.ui.activity;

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

import config.AppConfig;
import app.jma.JmaReportDataManager;
import app.jma.VolcanoEarthquakeDataManager;
import app.util.SettingsCallbacks;
import fenvaro.lib.weather.weather_data.WeatherDataManager2;
import fenvaro.lib.weather.weather_data.WeatherDataSupport;
import navigation.ActivityStarter;
import weatherstub.WeatherStubServer;

import static org.robolectric.Shadows.shadowOf;

/** The screens whose data the app fetches: the city search, earthquakes and the JMA pages, on the stub server. */
@RunWith(WeatherTestRunner.class)
public class OnlineScreensTest {
    private static WeatherStubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = WeatherStubServer.start(new File(OnlineScreensTest.class.getResource("/weatherstub").toURI()), 0);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void pointTheAppAtTheServer() {
        Screens.chooseCity();
        WeatherDataSupport.getPreferences().edit()
                .putString("ProxyUpdateHost", server.baseUrl()).putString("ResWeatherHost", server.baseUrl())
                .putString("WaqiHost", server.baseUrl()).putString("UsgsHost", server.baseUrl())
                .putLong("ProxyUpdateHostLast", System.currentTimeMillis()).commit();
        AppConfig.preferences = RuntimeEnvironment.getApplication().getSharedPreferences("WeatherUiHelperApi", 0);
        AppConfig.preferences.edit().putString("JmaHost", server.baseUrl()).putString("JmaDataHost", server.baseUrl()).commit();
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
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
        Screens.await(() -> search.searchAdapter.getItemCount() == 1); // the search's one result, in place of the hot cities
        search.viewBinding.searchRecycler.findViewHolderForAdapterPosition(0).itemView.performClick();

        Screens.await(search::isFinishing);
        ArrayList<String> names = new ArrayList<>();
        WeatherDataManager2.getCityListCopy().forEach(city -> names.add(city.settings.displayName));
        assertTrue(names.toString(), names.contains("Lyon"));
    }

    @Test
    public void theEarthquakeScreenShowsTheQuakeMapOfTheChosenCity() throws Exception {
        ActivityWeatherEarthquake screen = Screens.open(ActivityWeatherEarthquake::actionStart);

        // the quake map scene is handed the chosen city (its list and markers follow once Google Maps gives the map)
        Screens.await(() -> {
            app.alerts.ui.EarthquakeMapScene scene = (app.alerts.ui.EarthquakeMapScene) views.RadarViewController.sceneOf(screen.viewBinding.earthQuakeFragment);
            return scene != null && scene.query != null && scene.query.getSettings().cityId == 1;
        });
    }

    @Test
    public void theJmaReportScreenListsThePressReports() throws Exception {
        JmaReportDataManager.instance.lastUpdateTime = 0;
        JmaReportDataManager.instance.isUpdating = false;

        ActivityJmaReport screen = Screens.open(host -> ActivityStarter.start(host, ActivityJmaReport.class));

        Screens.await(() -> Screens.shows(screen, "Ocean temperatures in February"));
    }

    @Test
    public void theJmaVolcanoScreenListsTheFeedsReports() throws Exception {
        VolcanoEarthquakeDataManager.INSTANCE.lastModified = 0;

        ActivityJmaVolcano screen = Screens.open(host -> SettingsCallbacks.launchActivity(host, ActivityJmaVolcano.class));

        Screens.await(() -> Screens.shows(screen, "Eruption warning"));
    }
}
