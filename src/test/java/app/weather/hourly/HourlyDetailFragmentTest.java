/*
 * Opens the hourly detail screen the way a tap on the hourly card does, then checks the page of
 * the chosen hour. The city is loaded and published as the current city first, since the screen
 * reads its hours from it. The hour is named by its cacheKey. The intent that startAction launches
 * on the host builds the screen, and the main looper is idled so its pages attach.
 */
package app.weather.hourly;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import app.data.CityFixtures;
import app.livedata2.WeatherLiveHolder;
import com.fenvaro.weather.ui.activity.hourly.ActivityWeatherHourly;
import fenvaro.lib.weather.weather_data.WeatherDataManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.fenvaro.weather.WeatherTestRunner;

@RunWith(WeatherTestRunner.class)
public class HourlyDetailFragmentTest {

    @Test
    public void pageOfTheChosenHourShowsItsWeather() {
        WeatherDataManager paris = CityFixtures.loadIntoDataLayer(CityFixtures.data(CityFixtures.city(3, "Paris", "Europe/Paris"), 48, 10, 22, 12));
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // the main screen's current city, and a tap on an hour of the hourly card
        WeatherLiveHolder.weatherData.setValue(paris);
        // Index 5 is used rather than 0, so a screen that simply stayed on its first page would
        // fail.
        String hourId = paris.getHourlyForecasts().get(5).cacheKey;
        ActivityWeatherHourly.startAction(host, hourId, 0L);
        ActivityWeatherHourly hourly = Robolectric.buildActivity(ActivityWeatherHourly.class, shadowOf(host).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        HourlyDetailFragment page = null;
        for (Fragment f : hourly.getSupportFragmentManager().getFragments()) {
            // Several hour pages can exist at once; only the resumed one is on screen.
            if (f instanceof HourlyDetailFragment && f.isResumed()) page = (HourlyDetailFragment) f;
        }
        assertEquals(hourId, page.hourlyItem.cacheKey);
        assertEquals("57°", page.viewBinding.tvTemp.getText().toString()); // 14 °C in °F, the US default
        assertEquals("Sunny", page.viewBinding.tvWeatherDesc.getText().toString());
    }
}
