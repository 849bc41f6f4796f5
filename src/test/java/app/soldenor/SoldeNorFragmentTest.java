/*
 * Follows a smart alert from forecast data to the two places it is shown. The first test builds a
 * city whose hourly forecast holds one heavy-rain hour and reports the update. It waits for
 * SoldeNorHelper's per-city alert LiveData, checks the tip on the feed header, taps it and checks
 * the first row of the alerts page. The second test raises an alert from a nearby earthquake and
 * checks the content both places read. Each test uses its own city id, since alerts are looked up
 * by city id on the helper's INSTANCE.
 */
package app.soldenor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.alert.AlertItem;
import app.alert.SoldeNorHelper;
import app.data.CityFixtures;
import app.holder.MainHeaderHolder;
import app.livedata2.WeatherLiveHolder;
import app.main.data.CityWeatherData;
import app.main.impl.WeatherAdapter;
import app.data.WidgetData;
import app.model2.DailyForecasts;
import app.model2.ForecastCondition;
import app.model2.HourlyForecasts;
import com.fenvaro.weather.ui.activity.ActivityWeatherAlarm;
import fenvaro.lib.weather.weather_data.WeatherDataManager;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.fenvaro.weather.WeatherTestRunner;

import weather.radar.R;

@RunWith(WeatherTestRunner.class)
public class SoldeNorFragmentTest {

    @Test
    public void forecastWithHeavyRainComingGivesTheSmartAlertOfTheHeaderTipsAndTheAlertsPage() throws Exception {
        // a forecast fetched a moment ago: 48 hours, 25 mm of rain in hour 30, and 5 days
        WidgetData data = CityFixtures.data(CityFixtures.city(41, "Paris", "Europe/Paris"), 0, 0, 22, 12);
        long now = System.currentTimeMillis();
        for (int i = 0; i < 48; i++) {
            // Every hour carries one condition of code 25. Only hour 30 has the value 25 and the
            // rest have 0, so one hour stands out.
            ArrayList<ForecastCondition> conditions = new ArrayList<>();
            conditions.add(new ForecastCondition(25, 0, 0, i == 30 ? "25" : "0"));
            // Hour i begins at now + i × 3,600,000 ms, so hour 30 is 30 hours ahead, inside the
            // 48-hour list.
            data.hourlyForecasts.add(new HourlyForecasts(41, now + i * 3600_000L, now - 1000, 1, 0, 0, "Sunny", true, 14, 5, 30, conditions));
        }
        for (int i = 0; i < 5; i++) {
            // Days start a whole day apart, at now + i × 86,400,000 ms.
            data.dailyForecasts.add(new DailyForecasts(41, now + i * 86400_000L, now - 1000, 0, 0, 0, 0, 0, 12, 22, true, 1, 0, 2, 0,
                    "Rain", "", "", "", 10, 10, "", new ArrayList<>(), new ArrayList<>()));
        }
        WeatherDataManager paris = CityFixtures.loadIntoDataLayer(data);
        // the horoscope tip's host on this machine, where nothing answers
        System.setProperty("horoscope.url", "http://127.0.0.1:1/");
        System.setProperty("horoscope.backup.url", "http://127.0.0.1:1/");
        // the forecast update is reported to the data listeners, as after a fetch
        WeatherDataManager.scheduleUpdate(paris, 8);
        // The alert is produced off the test thread, so the test polls until the LiveData for city
        // 41 holds a value.
        CityFixtures.await(() -> SoldeNorHelper.INSTANCE.getAlertLiveData(41).getValue() != null);

        AlertItem alert = SoldeNorHelper.INSTANCE.getAlertLiveData(41).getValue();
        assertEquals(1, alert.getCode()); // heavy rain
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The host activity supplies resources and later records the activity that the tip starts.
        assertEquals(host.getString(R.string.w_smart_remind_heavy_rain), alert.getTitle());

        // the main screen's header card shows it in its tips strip; a tap opens the alerts page
        WeatherAdapter feed = new WeatherAdapter(host);
        CityWeatherData city = new CityWeatherData();
        city.setCityId(41);
        // The feed is keyed to city 41, the id the alert was raised for. Position 0 with view type
        // 0 yields the header holder.
        feed.setDataHolder(city);
        RecyclerView parent = new RecyclerView(host);
        parent.setLayoutManager(new LinearLayoutManager(host));
        MainHeaderHolder header = (MainHeaderHolder) feed.createViewHolder(parent, 0);
        feed.bindViewHolder(header, 0);
        RecyclerView tips = header.binding.comprehensiveTipsView.getViewBinding().rvList;
        // The test waits for the tips adapter instead of assuming that binding has already set it.
        CityFixtures.await(() -> tips.getAdapter() != null);
        // Exact 1000 by 300 specs followed by a layout make the tips RecyclerView create its first
        // child.
        tips.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        tips.layout(0, 0, 1000, 300);
        View tip = tips.getChildAt(0);
        assertEquals(alert.getTitle(), ((TextView) tip.findViewById(R.id.tv_tips_title)).getText().toString());
        tip.performClick();
        WeatherLiveHolder.weatherData.setValue(paris); // the main screen's current city
        // The page is built from the intent the tap started on the host. The current city is set
        // just before, so the page finds it when it is created.
        ActivityWeatherAlarm page = Robolectric.buildActivity(ActivityWeatherAlarm.class, shadowOf(host).getNextStartedActivity()).setup().get();
        // Idling the main looper lets the page attach its fragments before they are listed.
        shadowOf(Looper.getMainLooper()).idle();
        SoldeNorFragment list = null;
        // If several SoldeNorFragments are present, the last one found is the one read.
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (f instanceof SoldeNorFragment) list = (SoldeNorFragment) f;
        }
        // An unspecified measure and a 1000 by 2000 layout make the list bind its first row.
        list.mViewBinding.rvList.measure(0, 0);
        list.mViewBinding.rvList.layout(0, 0, 1000, 2000);
        TextView title = list.mViewBinding.rvList.getChildAt(0).findViewById(R.id.tv_title);
        assertEquals(host.getString(R.string.w_smart_remind_heavy_rain), title.getText().toString());
    }

    @Test
    public void aStrongEarthquakeNearbyGivesTheAlertWithTheQuakesTitle() throws Exception {
        // City id 42 keeps this alert apart from the one raised for 41.
        WeatherDataManager paris = CityFixtures.loadIntoDataLayer(CityFixtures.data(CityFixtures.city(42, "Paris", "Europe/Paris"), 0, 0, 0, 0));
        String title = "M 5.3 - 45 km S of Paris, France";
        synchronized (paris.savedLocations) { // a quake of today, 30 km from the city, as read from USGS
            paris.savedLocations.add(new app.model2.Location2("cs-paris-1", 0, title, 0.2, 0.2, 10, System.currentTimeMillis(), 5.3, "5.30mb",
                    R.string.co_earthquake, 0));
        }
        // the earthquake update is reported to the data listeners, as after a fetch
        WeatherDataManager.scheduleUpdate(paris, 0x100);
        // Like the rain alert, this one arrives asynchronously and is polled for.
        CityFixtures.await(() -> SoldeNorHelper.INSTANCE.getAlertLiveData(42).getValue() != null);

        assertEquals(title, SoldeNorHelper.INSTANCE.getAlertLiveData(42).getValue().getContent()); // the header's tip
        // getAlerts takes the data manager and returns the page's list. Its first entry carries
        // the quake title as its content.
        assertEquals(title, SoldeNorHelper.INSTANCE.getAlerts(paris).get(0).getContent()); // the alerts page
    }
}
