/*
 * Checks the daily detail screen end to end. A Paris fixture is loaded into the data layer and set
 * as the current city. ActivityWeatherDaily is then started for tomorrow's forecast key, and the
 * resumed DailyDetailFragment must show that day's 72° and "Clear". Switching to the hour tab
 * lists 24 hours, and tapping the third one starts ActivityWeatherHourly with the matching hourly
 * key.
 */
package weather.daily;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import app.data.CityFixtures;
import app.livedata2.WeatherLiveHolder;
import com.fenvaro.weather.databinding.FragmentDailyDetailBinding;
import com.fenvaro.weather.ui.activity.daily.ActivityWeatherDaily;
import com.fenvaro.weather.ui.activity.hourly.ActivityWeatherHourly;
import fenvaro.lib.weather.weather_data.WeatherDataManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.fenvaro.weather.WeatherTestRunner;

@RunWith(WeatherTestRunner.class)
public class DailyDetailFragmentTest {

    @Test
    public void pageOfTheChosenDayShowsItsWeatherAndItsHoursOpenTheHourlyPage() {
        WeatherDataManager paris = CityFixtures.loadIntoDataLayer(CityFixtures.data(CityFixtures.city(3, "Paris", "Europe/Paris"), 48, 10, 22, 12));
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // the main screen's current city, and a tap on tomorrow in its header
        WeatherLiveHolder.weatherData.setValue(paris);
        // Robolectric records the started intent instead of launching it. The next line takes that
        // intent and builds the daily screen from it.
        ActivityWeatherDaily.startAction(host, paris.getDailyForecasts().get(1).cacheKey);
        ActivityWeatherDaily daily = Robolectric.buildActivity(ActivityWeatherDaily.class, shadowOf(host).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        DailyDetailFragment page = null;
        // Only the resumed DailyDetailFragment is taken, since other pages may exist without being
        // on screen. If none is resumed, page stays null and the next line fails.
        for (Fragment f : daily.getSupportFragmentManager().getFragments()) {
            if (f instanceof DailyDetailFragment && f.isResumed()) page = (DailyDetailFragment) f;
        }
        assertEquals(paris.getDailyForecasts().get(1).cacheKey, page.dailyData.cacheKey);
        FragmentDailyDetailBinding binding = (FragmentDailyDetailBinding) page.viewBinding;
        // 22 × 9/5 + 32 = 71.6, which is shown rounded to 72.
        assertEquals("72°", binding.tvTemp.getText().toString()); // 22 °C in °F, the US default
        assertEquals("Clear", binding.tvWeatherDesc.getText().toString());

        // the hour tab: the day's 24 hours, each opening the hourly page at its hour
        binding.tvTitleHour.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(24, binding.divDailyHourInfo.getChildCount());
        binding.divDailyHourInfo.getChildAt(2).performClick();
        Intent hourly = shadowOf(daily).getNextStartedActivity();
        assertEquals(ActivityWeatherHourly.class.getName(), hourly.getComponent().getClassName());
        // Day index 1 starts at hourly index 24, so the third row, index 2, maps to 24 + 2 = 26.
        assertEquals(paris.getHourlyForecasts().get(26).cacheKey, hourly.getStringExtra("hourlyId"));
    }
}
