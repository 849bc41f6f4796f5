/*
 * Drives the path from the current-conditions page to the life-index page and checks the index
 * grid that page shows. A city with one running index is loaded into the data layer and published
 * through WeatherLiveHolder as the main screen's city, which both pages read. A tap on the health
 * row of the current page gives an intent that Robolectric records. That intent builds the index
 * page, whose grid is waited for, laid out by hand and read row by row.
 */
package app.main.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.data.CityFixtures;
import app.livedata2.WeatherLiveHolder;
import app.model2.HealthItem;
import com.fenvaro.weather.ui.activity.ActivityWeatherCurrent;
import com.fenvaro.weather.ui.activity.ActivityWeatherHealth;
import fenvaro.lib.weather.weather_data.WeatherDataManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.fenvaro.weather.WeatherTestRunner;

import weather.radar.R;

@RunWith(WeatherTestRunner.class)
public class HealthAdapterTest {

    @Test
    public void lifeIndexLinkOfTheCurrentPageListsTheCitysIndexes() throws Exception {
        WeatherDataManager paris = CityFixtures.loadIntoDataLayer(CityFixtures.data(CityFixtures.city(3, "Paris", "Europe/Paris"), 48, 10, 22, 12));
        // The index is added under the list's own monitor, so code that reads the list in a block
        // synchronized on it sees the add whole.
        synchronized (paris.airQualities) {
            paris.airQualities.add(new HealthItem("Running Forecast", "Good", 3, 1, System.currentTimeMillis(),
                    R.drawable.ic_index_01_running_forecast, "Good running weather", System.currentTimeMillis()));
        }
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // the main screen's current city; the current card opened its page
        WeatherLiveHolder.weatherData.setValue(paris);
        ActivityWeatherCurrent current = Robolectric.buildActivity(ActivityWeatherCurrent.class,
                new Intent(host, ActivityWeatherCurrent.class)).setup().get();

        current.viewBinding.divHealthActivity.performClick();
        ActivityWeatherHealth health = Robolectric.buildActivity(ActivityWeatherHealth.class,
                shadowOf(current).getNextStartedActivity()).setup().get();
        // the indexes are fetched again first (nothing answers here); the ones held are shown
        RecyclerView grid = health.viewBinding.recyclerHealth;
        // The test polls because the grid only turns visible once the page shows the held indexes,
        // not at once.
        CityFixtures.await(() -> grid.getVisibility() == View.VISIBLE);
        // Robolectric lays no views out by itself. Measuring with spec 0 (unspecified) and laying
        // out a 1000 by 1000 box makes the RecyclerView bind and attach its rows.
        grid.measure(0, 0);
        grid.layout(0, 0, 1000, 1000);
        // There is one row, because exactly one index was added above.
        assertEquals(1, grid.getChildCount());
        assertEquals("Running Forecast", ((TextView) grid.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        assertEquals("Good", ((TextView) grid.getChildAt(0).findViewById(R.id.tv_value)).getText().toString());
    }
}
