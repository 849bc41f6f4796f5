/*
 * Builds each main-screen card through the feed adapter for a city loaded into the data layer,
 * binds it at its place in the type order, and checks what it shows and which screen a tap starts.
 * setUp loads Paris as city 3 and gives the adapter a data holder carrying only that id. card
 * looks up a type's position, creates and binds the holder, and drains the main looper. tap clicks
 * a view and returns the next activity started from the host. Some tests load another city or
 * change the adapter's holder before building a card.
 */
package app.holder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.data.CityFixtures;
import app.main.data.CityWeatherData;
import app.main.impl.WeatherAdapter;
import app.data.WidgetData;
import app.model2.CurrentConditions;
import app.model2.DailyForecasts;
import app.model2.ForecastCondition;
import fenvaro.lib.weather.weather_data.WeatherDataManager;

import app.model2.CityData;
import config.AppConfig;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import weatherstub.WeatherStubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.fenvaro.weather.WeatherTestRunner;

import weather.radar.R;

/** The main screen's cards, built and bound by the feed adapter for a city, and the screens their taps open. */
@RunWith(WeatherTestRunner.class)
public class MainFeedHoldersTest {
    private AppCompatActivity host;
    private WeatherDataManager paris;
    private WeatherAdapter adapter;
    private RecyclerView list;

    @Before
    public void setUp() {
        // Starting an activity is how the shadow's started-activity record used by tap is
        // obtained.
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // 48 hours at 14°, 10 days; today 10..20°, later days 12..22°
        paris = CityFixtures.loadIntoDataLayer(CityFixtures.data(CityFixtures.city(3, "Paris", "Europe/Paris"), 48, 10, 22, 12));
        // as the city page sets up its list
        adapter = new WeatherAdapter(host);
        adapter.setExtended2(true);
        CityWeatherData data = new CityWeatherData();
        data.setCityId(3);
        // The holder carries only the city id; the forecasts it shows are whatever the data layer
        // holds for that id.
        adapter.setDataHolder(data);
        list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        // The list is attached to the activity so holders are created against a real parent.
        host.setContentView(list);
    }

    /** The card of the given view type, made and bound at its place in the list. */
    @SuppressWarnings("unchecked")
    private <T> T card(int type) {
        // Looks up the type's place by a linear search; a type missing from the order runs past
        // the end and throws. If the order began 0, 2, 1, type 1 would get position 2.
        int[] order = WeatherAdapter.getTypeOrder();
        int position = 0;
        while (order[position] != type) position++;
        // The holder is created and bound directly, without laying out the list, so each test gets
        // a fresh card.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, type);
        adapter.bindViewHolder(holder, position);
        shadowOf(Looper.getMainLooper()).idle();
        // The caller's variable type decides the cast; a wrong holder class fails with a
        // ClassCastException at the assignment.
        return (T) holder;
    }

    private Intent tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Returns the most recent started intent and removes it, or null if the tap started
        // nothing.
        return shadowOf(host).getNextStartedActivity();
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    @Test
    public void headerShowsTheHourAndTodayAndTomorrowOpensItsDay() {
        MainHeaderHolder header = card(0);
        // in °F, the default where the device's country is the US
        assertEquals("57", text(header.binding.mainHeaderTemp));
        assertEquals("Sunny", text(header.binding.mainWeatherDesc));
        // 20° becomes 68° and 10° becomes 50°; tomorrow's 22° becomes 71.6, shown rounded as 72°.
        assertEquals("68°", text(header.binding.mainHeaderMaxTamp));
        assertEquals("50°", text(header.binding.mainHeaderMinTamp));
        assertEquals("72°", text(header.binding.divTwoDay.tvDailyNextHighTemp));

        Intent day = tap(header.binding.divTwoDay.viewDailyNext);
        assertEquals(com.fenvaro.weather.ui.activity.daily.ActivityWeatherDaily.class.getName(), day.getComponent().getClassName());
        // The day opened is index 1, tomorrow, identified by its cache key.
        assertEquals(paris.getDailyForecasts().get(1).cacheKey, day.getStringExtra("dailyId"));
    }

    @Test
    public void hourlyCardListsTheComingHoursAndOpensTheHourlyPage() {
        HourlyHolder hourly = card(2);
        assertEquals(View.VISIBLE, hourly.itemView.getVisibility());
        // Only 24 of the 48 loaded hours are listed.
        assertEquals(24, hourly.binding.hourlyRv.getAdapter().getItemCount());
        Intent page = tap(hourly.binding.viewMore);
        assertEquals(com.fenvaro.weather.ui.activity.hourly.ActivityWeatherHourly.class.getName(), page.getComponent().getClassName());
    }

    @Test
    public void dailyCardListsTheDaysAndOpensTheDailyPage() {
        DailyHolder daily = card(1);
        assertEquals(View.VISIBLE, daily.binding.layoutDaily.getVisibility());
        assertEquals(10, daily.dailyAdapter.getItemCount());
        Intent page = tap(daily.binding.viewMore);
        assertEquals(com.fenvaro.weather.ui.activity.daily.ActivityWeatherDaily.class.getName(), page.getComponent().getClassName());
        // Opened from the daily card's more link, no particular day is requested.
        assertNull(page.getStringExtra("dailyId"));
    }

    @Test
    public void hourlyAndDailyCardsHideTheLastCitysListsWhenTheNextCityHasNone() {
        HourlyHolder hourly = card(2);
        DailyHolder daily = card(1);
        // Oslo, with no hours and no days, replaces Paris as the only loaded city; the cards
        // already bound are then rebound to it directly.
        CityFixtures.loadIntoDataLayer(CityFixtures.data(CityFixtures.city(4, "Oslo", "Europe/Oslo"), 0, 0, 22, 12));
        CityWeatherData oslo = new CityWeatherData();
        oslo.setCityId(4);
        hourly.bind(oslo);
        daily.setWeatherData(oslo);
        assertEquals(View.GONE, hourly.binding.layoutHourly.getVisibility());
        assertEquals(View.GONE, daily.binding.layoutDaily.getVisibility());
        assertEquals(View.GONE, daily.binding.tvTitle.getVisibility());
    }

    @Test
    public void sunMoonCardOpensTheSunPageThenTheMoonPhasePage() {
        SunMoonHolder sunMoon = card(11);
        assertEquals(host.getString(R.string.co_sunrise_sunset), text(sunMoon.binding.tvTitle));
        Intent sun = tap(sunMoon.binding.tvMoonPhase);
        assertEquals(com.fenvaro.jpweatherinfo.sun.SunInfoActivity.class.getName(), sun.getComponent().getClassName());

        // The switch flips the same card between sun and moon, and the same view then opens a
        // different page.
        sunMoon.binding.cbSwitch.performClick();
        assertEquals(host.getString(R.string.co_moonrise_moonset), text(sunMoon.binding.tvTitle));
        Intent moon = tap(sunMoon.binding.tvMoonPhase);
        assertEquals(com.fenvaro.jpweatherinfo.moon_phase.MoonPhaseActivity.class.getName(), moon.getComponent().getClassName());
    }

    @Test
    public void currentCardOpensTheCurrentWeatherPage() {
        CurrentWeatherHolder current = card(3);
        Intent page = tap(current.binding.viewMore);
        assertEquals(com.fenvaro.weather.ui.activity.ActivityWeatherCurrent.class.getName(), page.getComponent().getClassName());
    }

    @Test
    public void aqiCardShowsTheCitysAirQualityAndOpensTheAqiPage() {
        // Current conditions are set before the card is built, so its binding reads them; the
        // detail view's cached value is compared with the 57 given here.
        paris.currentWeatherHolder.set(new CurrentConditions(0, 0, System.currentTimeMillis(), "", 57, 0, 0, 57, 20, -1, 0, 0, 31,
                new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), new ArrayList<>()));
        AqiHolder aqi = card(4);
        assertEquals(57, aqi.binding.holderAqiDetail.cachedAirQuality.temperature, 0);
        // The detail view lays out six item rows.
        assertEquals(6, aqi.binding.holderAqiDetail.itemsLayout.getChildCount());
        Intent page = tap(aqi.binding.viewMore);
        assertEquals(com.fenvaro.weather.ui.activity.ActivityWeatherAqi.class.getName(), page.getComponent().getClassName());
    }

    @Test
    public void uvCardOpensTheTrendChartAtTheUvIndex() {
        UvIndexHolder uv = card(5);
        Intent page = tap(uv.binding.viewMore);
        assertEquals(com.fenvaro.weather.ui.activity.ActivityWeatherTrend.class.getName(), page.getComponent().getClassName());
        // The trend page is asked to open at position 4.
        assertEquals(4, page.getIntExtra("position", -1));
    }

    @Test
    public void uvCardShowsTodaysUvIndexWhenNoHourIsLeft() {
        WidgetData oslo = CityFixtures.data(CityFixtures.city(4, "Oslo", "Europe/Oslo"), 0, 10, 22, 12);
        DailyForecasts today = oslo.dailyForecasts.get(0);
        // Today's forecast is rebuilt with one ForecastCondition whose last value is 7; since Oslo
        // has no hours, that value is what the card is expected to show.
        oslo.dailyForecasts.set(0, new DailyForecasts(4, today.updateTime, 0, 0, 0, 0, 0, 0, 10, 20, true, 1, 0, 2, 0, "Clear", "", "", "", 10, 10, "",
                new ArrayList<>(Arrays.asList(new ForecastCondition(32, 0, 0, "7"))), new ArrayList<>()));
        CityFixtures.loadIntoDataLayer(oslo);
        CityWeatherData data = new CityWeatherData();
        data.setCityId(4);
        // A new holder for id 4 replaces the one from setUp, so the card reads Oslo.
        adapter.setDataHolder(data);
        UvIndexHolder uv = card(5);
        assertEquals("7", text(uv.binding.tvUvIndexValue));
    }

    @Test
    public void earthquakeCardOpensTheEarthquakePage() {
        EarthQuakeHolder quakes = card(17);
        Intent page = tap(quakes.binding.viewMore);
        assertEquals(com.fenvaro.weather.ui.activity.ActivityWeatherEarthquake.class.getName(), page.getComponent().getClassName());
    }

    @Test
    public void horoscopeCardOpensTheHoroscopePage() {
        HoroscopeHolder horoscope = card(32);
        Intent page = tap(horoscope.binding.viewMore);
        assertEquals(quavitia.moon.common_ui.horoscope.main.ConstellationHoroscopeDetailActivity.class.getName(), page.getComponent().getClassName());
    }

    @Test
    public void platinumCardOffersThePurchaseToNonVip() {
        PlatinumHolder platinum = card(30);
        assertEquals(View.VISIBLE, platinum.itemView.getVisibility());
        Intent page = tap(platinum.binding.btnPurchase);
        assertEquals(fenvaro.iab.lib.vip.activity.QuavitiaVipBillingActivity.class.getName(), page.getComponent().getClassName());
    }

    @Test
    public void dataSourceLinkOpensTheDataSourcePage() {
        DataSourceHolder source = card(19);
        Intent page = tap(source.binding.tvDataSourceContent);
        assertEquals(com.fenvaro.weather.ui.activity.ActivityDatasourceSwitch.class.getName(), page.getComponent().getClassName());
    }

    @Test
    public void japaneseCityGetsTheVolcanoAndJmaCards() throws Exception {
        // A stub server serves the test resources under weatherstub, and both JMA host settings
        // are pointed at it before the cards load.
        WeatherStubServer server = WeatherStubServer.start(new File(getClass().getResource("/weatherstub").toURI()), 0);
        try {
            AppConfig.preferences.edit().putString("JmaHost", server.baseUrl()).putString("JmaDataHost", server.baseUrl()).commit();
            // Tokyo reuses id 3, so it replaces Paris, and it carries JP as its country and real
            // coordinates, unlike the empty fields of the fixture cities.
            CityFixtures.loadIntoDataLayer(CityFixtures.data(new CityData(3, 0, "Tokyo", false, new ArrayList<>(), "Tokyo", true, 0,
                    "Asia/Tokyo", "", "Japan", "JP", "", 35.68, 139.69, "key3", "", "", "", "", "", new HashMap<>()), 48, 10, 22, 12));
            CityWeatherData tokyo = new CityWeatherData();
            tokyo.setCityId(3);
            adapter.setDataHolder(tokyo);
            VolcanoHolder volcano = card(20);
            assertEquals(View.VISIBLE, volcano.binding.holderVolcanoCard.getVisibility());
            Intent volcanoPage = tap(volcano.binding.titleView.viewMore);
            assertEquals(com.fenvaro.weather.ui.activity.ActivityJmaVolcano.class.getName(), volcanoPage.getComponent().getClassName());

            JmaReportHolder reports = card(21);
            Intent reportPage = tap(reports.binding.jmaLayout);
            assertEquals(com.fenvaro.weather.ui.activity.ActivityJmaReport.class.getName(), reportPage.getComponent().getClassName());

            // the map card's more opens its map full screen
            JmaMapHolder map = card(22);
            assertEquals(View.VISIBLE, map.binding.holderJmaMapCard.getVisibility());
            map.binding.titleView.viewMore.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            boolean fullScreen = false;
            for (androidx.fragment.app.Fragment f : host.getSupportFragmentManager().getFragments()) {
                // Every fragment on the host is checked, and one WebViewFragment anywhere is
                // enough.
                fullScreen |= f instanceof alvivel.WebViewFragment;
            }
            assertTrue(fullScreen);
        } finally {
            // Stopped in finally so a failed check does not leave the server running.
            server.stop();
        }
    }

    @Test
    public void adCardsStayHiddenWhenNoAdFills() {
        AdHolder top = card(13);
        AdHolder middle = card(14);
        // Both ad card types, 13 and 14, end up GONE when no ad is loaded.
        assertEquals(View.GONE, top.itemView.getVisibility());
        assertEquals(View.GONE, middle.itemView.getVisibility());
    }
}
