/*
 * Checks that the main screen's pager shows a page for the one installed city. That page should
 * list 16 cards with the weather header first, and the header should follow a later forecast
 * change. City data is loaded through CityFixtures, and the device is made to look online and the
 * city-list event is set before the activity starts, because the page reacts to both. The test
 * then polls the fragment tree instead of assuming when pages appear.
 */
package weather.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.data.CityFixtures;
import app.weather.main.WeatherMainFragment;
import com.fenvaro.weather.ui.main.ActivityWeatherMain;
import app.model2.HourlyForecasts;
import fenvaro.lib.weather.weather_data.WeatherDataManager;
import fenvaro.lib.weather.weather_data.WeatherDataManager2;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.android.controller.ActivityController;
import com.fenvaro.weather.WeatherTestRunner;

import weather.radar.R;

@RunWith(WeatherTestRunner.class)
public class CityWeatherFragmentTest {

    @Test
    public void mainScreenPagesTheCityAndListsItsCardsStartingWithItsWeatherKeptUpToDate() throws Exception {
        // The returned manager is kept so the test can rewrite its hourly list later; the values
        // loaded here give the header's 14 °C.
        WeatherDataManager paris = CityFixtures.loadIntoDataLayer(CityFixtures.data(CityFixtures.city(3, "Paris", "Europe/Paris"), 48, 10, 22, 12));
        // online (the page follows its city's updates only then)
        ConnectivityManager network = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Gives the active network a fresh capability set, which the next line fills with the
        // internet capability so connectivity checks see a usable connection.
        shadowOf(network).setNetworkCapabilities(network.getActiveNetwork(), ShadowNetworkCapabilities.newInstance());
        shadowOf(network.getNetworkCapabilities(network.getActiveNetwork())).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        // the city list is loaded: the event the list's renewal posts (set here, as a post that an
        // earlier test left pending on its ended main looper holds back every later post)
        WeatherDataManager2.updateState.setValue(new WeatherDataManager2.UpdateEvent(1));
        // setup() drives the activity through create, start and resume, so its fragments are
        // attached when the body below runs; the controller is kept so the finally block can
        // destroy it.
        ActivityController<ActivityWeatherMain> controller = Robolectric.buildActivity(ActivityWeatherMain.class).setup();
        ActivityWeatherMain main = controller.get();
        try {
            WeatherMainFragment pager = (WeatherMainFragment) main.getSupportFragmentManager().findFragmentByTag("TAG_MAIN");
            // A one-slot array lets the lambda below store the page, since a lambda may only
            // capture effectively final locals.
            CityWeatherFragment[] page = new CityWeatherFragment[1];
            CityFixtures.await(() -> {
                for (Fragment f : pager.getChildFragmentManager().getFragments()) {
                    // A child counts only once its adapter is non-null, and the loop keeps the
                    // last such page it meets.
                    if (f instanceof CityWeatherFragment && ((CityWeatherFragment) f).adapter != null) page[0] = (CityWeatherFragment) f;
                }
                // Passes only when a page exists and its recycler holds at least one laid-out
                // child, so getChildAt(0) below cannot return null.
                return page[0] != null && page[0].binding.weatherMainRecycler.getChildCount() > 0;
            });

            // The page is bound to city 3, the id given to CityFixtures.city above.
            assertEquals(3, page[0].cityId);
            assertEquals(16, page[0].adapter.getItemCount());
            TextView temperature = page[0].binding.weatherMainRecycler.getChildAt(0).findViewById(R.id.main_header_temp);
            assertEquals("57", temperature.getText().toString()); // 14 °C in °F, the US default

            // a new forecast for the city (20 °C now) is reported: the page shows it
            long now = System.currentTimeMillis();
            // The list is cleared and refilled while holding its own monitor, which keeps out any
            // code that locks the same list during the swap.
            synchronized (paris.hourlyForecasts) {
                paris.hourlyForecasts.clear();
                // 48 entries one hour (3,600,000 ms) apart, starting now; the L suffix makes the
                // product a long before it is added to now.
                for (int i = 0; i < 48; i++) {
                    paris.hourlyForecasts.add(new HourlyForecasts(3, now + i * 3600_000L, i, 1, 0, 0, "Sunny", true, 20, 5, 30, new ArrayList<>()));
                }
            }
            WeatherDataManager.scheduleUpdate(paris, 8);
            // Passes once the header reads 68, which is 20 °C in °F (20 × 9 / 5 + 32 = 68), the
            // same conversion that turned 14 °C into 57.2, shown as 57.
            CityFixtures.await(() -> {
                View header = page[0].binding.weatherMainRecycler.getChildAt(0);
                return "68".equals(((TextView) header.findViewById(R.id.main_header_temp)).getText().toString());
            });
        } finally {
            // Destroying in finally tears the activity down even when an assertion fails, so it
            // cannot linger into later tests.
            controller.destroy();
        }
    }
}
