/*
 * Simulates a GPS fix in Paris and checks that the locating helper turns it into a city added to
 * the process-wide list. The city's name, country, zone and latitude come from the stub server's
 * position lookup. Before locating starts, the proxy host preference is pointed at the stub and
 * stamped with the current time. Location permissions are granted and the GPS provider is enabled.
 * The server is stopped in finally even when an assertion fails.
 */
package app.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import app.model2.CityData;

import com.fenvaro.weather.WeatherTestRunner;

import fenvaro.lib.weather.weather_data.WeatherDataManager;
import fenvaro.lib.weather.weather_data.WeatherDataManager2;
import fenvaro.lib.weather.weather_data.WeatherDataSupport;

import java.io.File;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import weatherstub.WeatherStubServer;

@RunWith(WeatherTestRunner.class)
public class WeatherLocatingHelperTest {

    /** The device's GPS fix becomes a city found by its position (the stub server), added to the list. */
    @Test
    public void gpsFixAddsTheCityFoundAtThatPosition() throws Exception {
        WeatherStubServer server = WeatherStubServer.start(new File(getClass().getResource("/weatherstub").toURI()), 0);
        try {
            Application app = RuntimeEnvironment.getApplication();
            WeatherDataSupport.getPreferences().edit().putString("ProxyUpdateHost", server.baseUrl())
                    .putLong("ProxyUpdateHostLast", System.currentTimeMillis()).commit();
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
            LocationManager locationManager = (LocationManager) app.getSystemService(LocationManager.class);
            shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
            // Locating starts only after this returns; the loop below ends as soon as the list
            // holds any city, and the size check then requires exactly one.
            WeatherDataManager2.waitForRenew();

            WeatherLocatingHelper.startLocating();
            // Idling lets work posted by startLocating run before the fix is simulated.
            shadowOf(Looper.getMainLooper()).idle();
            Location fix = new Location(LocationManager.GPS_PROVIDER);
            fix.setLatitude(48.8566);
            fix.setLongitude(2.3522);
            fix.setTime(System.currentTimeMillis());
            // simulateLocation hands the fix to the location manager the helper was set up with.
            shadowOf(locationManager).simulateLocation(fix);
            // (the locating status is a process-wide live value that an earlier test may hold posts of)
            for (int i = 0; i < 400 && WeatherDataManager2.getCityListCopy().isEmpty(); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(50);
            }

            ArrayList<WeatherDataManager> cities = WeatherDataManager2.getCityListCopy();
            assertEquals(1, cities.size());
            CityData located = cities.get(0).settings;
            assertEquals("Paris", located.cityName);
            assertEquals("France", located.countryName);
            assertEquals("Europe/Paris", located.timeZone.getID());
            // Compared within 1e-9.
            assertEquals(48.8566, located.latitude, 1e-9);
            // The query carries the coordinates with seven decimals and the comma encoded as %2C:
            // 48.8566 becomes 48.8566000 and 2.3522 becomes 2.3522000.
            assertTrue(server.requests.stream().anyMatch(r -> r.startsWith("/native/getWorldWeatherOnlineKeywordCity?query=48.8566000%2C2.3522000")));
        } finally {
            server.stop();
        }
    }
}
