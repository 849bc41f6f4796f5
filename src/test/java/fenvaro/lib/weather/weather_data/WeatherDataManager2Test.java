/*
 * Runs WeatherDataManager2 end to end against a local HTTP server built from the weatherstub test
 * resources. One server serves all tests. Before each test, the class checks that
 * WeatherDataSupport holds the application, points every host preference at the server, clears the
 * request log and waits for any pending renew. Helpers add a city through requestCity after
 * switching the data source. update dispatches a forced update for one kind of data and waits on a
 * listener for the first success or failure. The tests cover the old city database, city search,
 * each forecast source, fallbacks, caching and the other data kinds.
 */
package fenvaro.lib.weather.weather_data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static app.jma.JmaReportCardTest.await;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;

import app.model2.AlertInfo;
import app.model2.CityData;
import app.model2.CityInfo2;
import app.model2.CurrentConditions;
import app.model2.DailyForecasts;
import app.model2.HealthItem;
import app.model2.HourlyForecasts;
import app.model2.Location2;
import app.model2.Warnings;


import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.fenvaro.weather.WeatherTestRunner;
import org.robolectric.RuntimeEnvironment;

import weather.parser.ForecastParser;
import weather.parser.OpenWeatherParser;
import weather.radar.R;
import weatherstub.WeatherStubServer;

@RunWith(WeatherTestRunner.class)
public class WeatherDataManager2Test {
    private static WeatherStubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 is passed so the server takes any free port; tests read its address back through
        // baseUrl().
        server = WeatherStubServer.start(new File(WeatherDataManager2Test.class.getResource("/weatherstub").toURI()), 0);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void pointDataModuleAtStubServer() {
        // The application's start has set up the data module and is loading its cities.
        assertEquals(RuntimeEnvironment.getApplication(), WeatherDataSupport.application);
        // Clearing the request log after the hosts change lets each test count only the requests
        // made from this point on.
        pointHostsAt(server.baseUrl());
        server.requests.clear();
        WeatherDataManager2.waitForRenew();
    }

    static void pointHostsAt(String base) {
        // Writes every host key in one commit so all sources resolve to the same base.
        // ProxyUpdateHostLast is set to now, so the proxy host counts as freshly updated. The
        // search test shows that, with these keys missing, a new host is fetched and stored.
        WeatherDataSupport.getPreferences().edit()
                .putString("ProxyUpdateHost", base).putString("ResWeatherHost", base)
                .putString("WaqiHost", base).putString("UsgsHost", base)
                .putLong("ProxyUpdateHostLast", System.currentTimeMillis()).commit();
    }

    /** A city added through requestCity after the given data source was chosen. */
    static WeatherDataManager city(String name, double latitude, double longitude, int dataSource, String accuCityKey) {
        // waitForRenew follows the switch so the city is requested only after the switch's work
        // has finished.
        WeatherDataManager2.DataSourceSwitch.switchDataSource(dataSource);
        WeatherDataManager2.waitForRenew();
        CityInfo2 city = new CityInfo2();
        city.name = name;
        // The name doubles as the city key, so each test city gets its own key; the time zone is
        // Paris's whatever coordinates are passed.
        city.cityKey = name;
        city.accuCityKey = accuCityKey;
        city.timeZoneId = "Europe/Paris";
        city.latitude = latitude;
        city.longitude = longitude;
        // waitResult waits for the manager of the added city, which the tests then update and
        // inspect.
        return WeatherDataManager2.requestCity(city, null, false, false, 0, null).waitResult();
    }

    static WeatherDataManager paris(int dataSource) {
        return city("Paris", 48.8566, 2.3522, dataSource, "623");
    }

    /** Asks the manager to update the given kind of data; the flags its listener got, negative if failed. */
    static int update(WeatherDataManager manager, int flag) throws InterruptedException {
        // The listener runs on the manager's threads while await polls from the test thread, so
        // both lists are synchronized.
        final List<Integer> succeeded = Collections.synchronizedList(new ArrayList<>());
        final List<Integer> failed = Collections.synchronizedList(new ArrayList<>());
        // Every call adds a new listener; the identity check on the manager keeps each call's
        // lists to the city it asked about.
        WeatherDataManager2.addListener(new WeatherDataManager2.UpdateListener() {
            @Override
            public void onUpdateDataSucceed(WeatherDataManager dataManager, int source) {
                if (dataManager == manager) succeeded.add(source);
            }

            @Override
            public void onUpdateDataFailed(WeatherDataManager dataManager, int cause, boolean refresh) {
                // Only failures of forced runs; loading the cache of a new city may fail first.
                if (dataManager == manager && refresh) failed.add(-cause);
            }
        });
        // The update is dispatched only after the listener is registered, so none of this run's
        // callbacks can be missed.
        manager.dispatchUpdates(flag, true);
        await(() -> !succeeded.isEmpty() || !failed.isEmpty());
        // Returns the first success's source. Failing that, it returns the first failure's cause
        // with its sign flipped, so a cause of 3 would come back as -3.
        return succeeded.isEmpty() ? failed.get(0) : succeeded.get(0);
    }

    @Test
    public void cityListMigratesOldDatabaseAndSavesCities() throws Exception {
        // Creates the database under its old name at version 2 through CityDatabaseHelper and
        // inserts one CityEntity row. Every counter and flag column in that row is set to 0, so
        // init has a complete row to migrate.
        SQLiteDatabase old = new CityDatabaseHelper(WeatherDataSupport.application, "database.fenvaro.accuweather.190823", null, 2)
                .getWritableDatabase();
        ContentValues row = new ContentValues();
        for (String c : new String[]{"isLocatedCity", "isCityPlaceHolder", "lastUpdateTime", "lastUpdateCurrentWeatherTime",
                "lastUpdateDailyWeatherTime", "lastUpdateHourlyWeatherTime", "lastUpdateAlertInfoTime", "lastUpdateCloudMapTime",
                "lastUpdateLifeIndexInfoTime", "timezoneIsDaylightSaving"}) {
            row.put(c, 0);
        }
        row.put("cityId", 5);
        row.put("sort", 1);
        row.put("cityKey", "623");
        row.put("cityLocalizedName", "Paris");
        row.put("countryId", "FR");
        row.put("countryLocalizedName", "France");
        row.put("adminLocalizedName", "Ile-de-France");
        row.put("cityLatitude", 48.857);
        row.put("cityLongitude", 2.341);
        row.put("timezoneName", "Europe/Paris");
        row.put("timezoneGmtOffset", 1.0);
        old.insert("CityEntity", null, row);
        old.close();

        // init reads the old database, moves its row into the current city list and deletes the
        // old file, which the assertions below check.
        WeatherDataManager2.init();
        WeatherDataManager2.waitForRenew();

        assertEquals(1, WeatherDataManager2.getCityListCopy().size());
        CityData paris = WeatherDataManager2.findCityById(5).settings;
        assertEquals("Paris", paris.cityName);
        assertEquals("623", paris.accuCityKey);
        // The old row's countryId becomes displayKey.
        assertEquals("FR", paris.displayKey);
        assertEquals("Europe/Paris", paris.timeZone.getID());
        assertFalse(WeatherDataSupport.application.getDatabasePath("database.fenvaro.accuweather.190823").exists());

        CityInfo2 lyon = new CityInfo2();
        lyon.name = "Lyon";
        lyon.cityKey = lyon.accuCityKey = "2561";
        lyon.latitude = 45.76;
        lyon.longitude = 4.83;
        WeatherDataManager lyonData = WeatherDataManager2.requestCity(lyon, null, false, false, 0, null).waitResult();
        assertNotNull(lyonData);
        // Lyon gets the id after the migrated city's: 5 + 1 = 6.
        assertEquals(6, lyonData.settings.cityId);

        // Started again, the list is read back from the database.
        WeatherDataManager2.init();
        WeatherDataManager2.waitForRenew();
        assertEquals(2, WeatherDataManager2.getCityListCopy().size());
        assertEquals("Lyon", WeatherDataManager2.findCityById(6).settings.displayName);
        assertEquals(2, WeatherDataManager2.getCityCount());
    }

    @Test
    public void searchByKeywordAsksTheProxyFoundThroughTheHostUpdate() throws Exception {
        // (the search screen's own test: com.fenvaro.weather.ui.activity.ActivityLocationSearchTest)
        WeatherDataSupport.getPreferences().edit().remove("ProxyUpdateHost").remove("ProxyUpdateHostLast")
                .putString("ProxyUpdateUrl", server.baseUrl() + "/weather/url").commit();
        final ArrayList<ArrayList<CityInfo2>> found = new ArrayList<>();
        WeatherDataManager2.CityLookup.SearchCallback callback = (key, list) -> found.add(list);
        WeatherDataSupport.executor.execute(new CitySearchRunnable("Lyon", new WeakReference<>(callback)));
        // await polls until the callback has added a result list.
        await(() -> !found.isEmpty());

        CityInfo2 lyon = found.get(0).get(0);
        assertEquals("Lyon", lyon.name);
        assertEquals("2561", lyon.accuCityKey);
        assertEquals("FR", lyon.countryCode);
        assertEquals("Europe/Paris", lyon.timeZoneId);
        assertEquals(45.758, lyon.latitude, 1e-9);
        assertEquals(server.baseUrl(), WeatherDataSupport.getPreferences().getString("ProxyUpdateHost", null));
    }

    @Test
    public void searchByLocationWithTheServerDownGivesAPlaceholder() {
        // (the search that finds the city: app.location.WeatherLocatingHelperTest)
        pointHostsAt("http://127.0.0.1:1");
        CityInfo2 placeholder = WeatherDataManager2.CityLookup.findCityByLatLon(48.8566, 2.3522);
        // The key is built from the coordinates at seven decimals, so 48.8566 becomes 48.8566000
        // and 2.3522 becomes 2.3522000.
        assertEquals("FAKE-48.8566000,2.3522000", placeholder.cityKey);
        assertEquals(48.8566, placeholder.latitude, 1e-9);
    }

    @Test
    public void forecastFromWorldWeatherOnline() throws Exception {
        WeatherDataManager paris = paris(2);
        // update returns the flag the listener reported, so getting 8 back means the requested
        // update succeeded; a failure would come back negative.
        assertEquals(8, update(paris, 8));

        DailyForecasts day = paris.getDailyForecasts().get(0);
        assertEquals(1714514400000L, day.updateTime); // 2024-05-01 00:00 in Paris
        assertEquals(10.0, day.lowTemperature, 1e-9); // low, 50 F
        assertEquals(20.0, day.highTemperature, 1e-9); // high, 68 F
        HourlyForecasts noon = paris.getHourlyForecasts().get(1);
        // This hour lies 12 hours after the day's start checked above: 1714557600000 −
        // 1714514400000 = 43,200,000 ms.
        assertEquals(1714557600000L, noon.updateTime);
        assertEquals(15.0, noon.temperature, 1e-9); // temperature, 59 F
        assertEquals("Moderate rain", noon.summary);
    }

    @Test
    public void forecastFromOpenWeather() throws Exception {
        WeatherDataManager paris = paris(4);
        assertEquals(8, update(paris, 8));

        HourlyForecasts first = paris.getHourlyForecasts().get(0);
        // The first hour lies 10 hours after the day's start: 1714550400000 − 1714514400000 =
        // 36,000,000 ms.
        assertEquals(1714550400000L, first.updateTime);
        assertEquals(12.5, first.temperature, 1e-9); // temperature
        assertEquals("light rain", first.summary);
        DailyForecasts day = paris.getDailyForecasts().get(0);
        assertEquals(1714514400000L, day.updateTime);
        assertEquals(9.5, day.lowTemperature, 1e-9);
        assertEquals(19.5, day.highTemperature, 1e-9);
        // the 96-hour and 16-day forecasts add the hour and the day after the one-call span
        assertEquals(50, paris.getHourlyForecasts().size());
        assertEquals(11.5, paris.getHourlyForecasts().get(49).temperature, 1e-9);
        assertEquals(10, paris.getDailyForecasts().size());
        DailyForecasts last = paris.getDailyForecasts().get(9);
        // The tenth day lies exactly nine days after the first: 1715292000000 − 1714514400000 =
        // 777,600,000 ms = 9 × 86,400,000.
        assertEquals(1715292000000L, last.updateTime); // 2024-05-10 00:00 in Paris
        assertEquals(17.5, last.highTemperature, 1e-9);
    }

    @Test
    public void windFrom340DegreesIsNorthNorthWest() {
        // The two parsers have separate converters, and both must turn 340 degrees into the same
        // 16-point name.
        assertEquals("NNW", OpenWeatherParser.degreesToCompass(340)); // OpenWeather
        assertEquals("NNW", ForecastParser.toCompassPoint(340)); // Weatherbit
    }

    @Test
    public void forecastFromWeatherbit() throws Exception {
        WeatherDataManager paris = paris(3);
        assertEquals(8, update(paris, 8));

        DailyForecasts day = paris.getDailyForecasts().get(0);
        assertEquals(1714514400000L, day.updateTime);
        assertEquals(11.0, day.lowTemperature, 1e-9);
        assertEquals(21.5, day.highTemperature, 1e-9);
        assertEquals("Light rain", day.summary);
        HourlyForecasts hour = paris.getHourlyForecasts().get(0);
        assertEquals(1714557600000L, hour.updateTime);
        assertEquals(18.5, hour.temperature, 1e-9);
    }

    @Test
    public void forecastFromAccuWeather() throws Exception {
        WeatherDataManager paris = paris(1);
        assertEquals(8, update(paris, 8));

        DailyForecasts day = paris.getDailyForecasts().get(0);
        assertEquals(1714514400000L, day.updateTime);
        assertEquals(8.0, day.lowTemperature, 1e-9);
        assertEquals(17.0, day.highTemperature, 1e-9);
        assertEquals("Showers", day.summary);
        assertEquals("Rain on Wednesday", day.headline);
        HourlyForecasts hour = paris.getHourlyForecasts().get(0);
        // This hour lies 13 hours after the day's start: 1714561200000 − 1714514400000 =
        // 46,800,000 ms.
        assertEquals(1714561200000L, hour.updateTime);
        assertEquals(16.0, hour.temperature, 1e-9);
        assertEquals("Partly sunny", hour.summary);
    }

    @Test
    public void badWeatherbitReplyFallsBackToAnotherSource() throws Exception {
        // The stub server has unreadable Weatherbit data for Nice; WorldWeatherOnline answers.
        WeatherDataManager nice = city("Nice", 43.7, 7.26, 3, "623");
        // The low and high match forecastFromWorldWeatherOnline's 10 and 20, so that source
        // supplied the forecast.
        assertEquals(8, update(nice, 8));

        DailyForecasts day = nice.getDailyForecasts().get(0);
        assertEquals(10.0, day.lowTemperature, 1e-9);
        assertEquals(20.0, day.highTemperature, 1e-9);
    }

    @Test
    public void unreadableNativeReplyIsFetchedAgainThroughTheProxy() throws Exception {
        // The native library's WorldWeatherOnline data for Lyon is cut short; the proxy has the forecast.
        WeatherDataManager lyon = city("Lyon", 45.76, 4.83, 2, "2561");
        assertEquals(8, update(lyon, 8));

        // The request log shows a proxy call carrying Lyon's key 2561 made after the native reply
        // could not be read.
        assertTrue(server.requests.stream().anyMatch(r -> r.startsWith("/worldweatheronline/aio?") && r.contains("citykey=2561")));
        DailyForecasts day = lyon.getDailyForecasts().get(0);
        assertEquals(15.0, day.lowTemperature, 1e-9); // low, 59 F
        assertEquals(25.0, day.highTemperature, 1e-9); // high, 77 F
        assertEquals("Light drizzle", lyon.getHourlyForecasts().get(1).summary);
    }

    @Test
    public void unreachableServerTellsTheListenersTheUpdateFailed() throws Exception {
        WeatherDataManager paris = paris(2);
        // The hosts go dead only after the city was added, so the update itself is the call that
        // fails.
        pointHostsAt("http://127.0.0.1:1");
        // a failed forced update is reported after the manager's 10 s pause
        assertTrue(update(paris, 8) < 0);
        // The failed update stored nothing, so the daily list is still empty.
        assertTrue(paris.getDailyForecasts().isEmpty());
    }

    @Test
    public void cachedForecastIsReusedWithoutAskingAgain() throws Exception {
        WeatherDataManager paris = paris(2);
        assertEquals(8, update(paris, 8));
        // The second update is served from the cache, so the native endpoint is hit only once for
        // the two updates.
        assertEquals(8, update(paris, 8));
        assertEquals(1, server.requests.stream().filter(r -> r.startsWith("/native/getWorldWeatherOnlineWeatherData")).count());

        // Started again with the server gone, the city shows the cached forecast.
        pointHostsAt("http://127.0.0.1:1");
        // init reloads the city list with every host unreachable, so the high of 20 must come from
        // the forecast saved earlier.
        WeatherDataManager2.init();
        WeatherDataManager2.waitForRenew();
        WeatherDataManager again = WeatherDataManager2.findCityById(paris.settings.cityId);
        assertEquals(20.0, again.getDailyForecasts().get(0).highTemperature, 1e-9);
    }

    @Test
    public void airQualityFromWaqi() throws Exception {
        WeatherDataManager paris = paris(2);
        assertEquals(64, update(paris, 64));

        // Air-quality readings come back in CurrentConditions fields that are reused for each
        // pollutant, as the comments beside the assertions name them.
        CurrentConditions air = paris.getCurrentWeather();
        assertEquals(1714557600000L, air.updateTime); // 2024-05-01 12:00 in Paris
        assertEquals(57.0, air.temperature, 1e-9); // AQI
        assertEquals(57.0, air.feelsLikeTemperature, 1e-9); // PM2.5
        assertEquals(20.0, air.dewPoint, 1e-9); // PM10
        assertEquals(31.0, air.precipitation, 1e-9); // O3
        assertEquals(-1.0, air.windSpeed, 1e-9); // no SO2 reading
        // The WAQI request is keyed by the city's coordinates at seven decimals, separated by a
        // semicolon.
        assertTrue(server.requests.stream().anyMatch(r -> r.startsWith("/feed/geo:48.8566000;2.3522000/")));
    }

    @Test
    public void alertsFromAccuWeatherAfterLookingUpTheCityKey() throws Exception {
        // Adding the city with a null key forces a lookup by latitude and longitude before alerts
        // can be fetched.
        WeatherDataManager paris = city("Paris", 48.8566, 2.3522, 2, null);
        assertEquals(32, update(paris, 32));
        // The coordinates go out at seven decimals, joined by an encoded comma.
        assertTrue(server.requests.stream().anyMatch(r -> r.startsWith("/accuweather/latlon?lang=en&latlon=48.8566000%2C2.3522000")));
        assertEquals("623", paris.settings.accuCityKey);

        AlertInfo alert = paris.getAlerts().get(0);
        assertEquals("Wind warning", alert.description);
        assertEquals("Paris", alert.areaName);
        assertEquals(1714536000000L, alert.startTime);
        assertEquals(1714579200000L, alert.endTime);
        assertEquals(Color.argb(255, 255, 128, 0), alert.color);
        assertEquals("Strong wind", alert.summary);

        // The key found is saved with the city.
        WeatherDataManager2.init();
        WeatherDataManager2.waitForRenew();
        assertEquals("623", WeatherDataManager2.findCityById(paris.settings.cityId).settings.accuCityKey);
    }

    @Test
    public void lifeIndexFromAccuWeather() throws Exception {
        WeatherDataManager paris = paris(2);
        assertEquals(16, update(paris, 16));

        // Life-index items are read through getAirQualities; the first is the running forecast
        // with its drawable from this app's resources.
        HealthItem running = paris.getAirQualities().get(0);
        assertEquals("Running Forecast", running.name);
        assertEquals("Good", running.category);
        assertEquals(R.drawable.ic_index_01_running_forecast, running.iconRes);
        assertEquals("Good running weather", running.content);
    }

    @Test
    public void earthquakesFromUsgs() throws Exception {
        WeatherDataManager paris = paris(2);
        assertEquals(256, update(paris, 256));

        // Earthquakes come back through getSavedLocations in Location2 fields that carry the
        // quake's values. name holds its id, and timeZone holds the magnitude text with its type.
        Location2 quake = paris.getSavedLocations().get(0);
        assertEquals("us7000abcd", quake.name);
        assertEquals(35.6, quake.latitude, 1e-9);
        assertEquals(139.7, quake.longitude, 1e-9);
        assertEquals(4.6, quake.accuracy, 1e-9); // magnitude
        assertEquals("4.60mb", quake.timeZone);
        assertEquals(0xFFFF8431, quake.priority); // orange marker
    }

    @Test
    public void satelliteCloudMapFromAccuWeather() throws Exception {
        WeatherDataManager paris = paris(2);
        assertEquals(128, update(paris, 128));

        // Cloud-map frames come back as a Warnings object in extraHolder. Each frame's headline is
        // the image's URL on the server, and its startTime is the frame's time.
        Warnings.Warning frame = ((Warnings) paris.extraHolder.get()).warnings.get(0);
        assertEquals(server.baseUrl() + "/images/sat1.png", frame.headline);
        assertEquals(1714564800000L, frame.startTime);
        // The image itself was also fetched from the server, not just listed.
        assertTrue(server.requests.contains("/images/sat1.png"));
    }
}
