/*
 * Builds 48 hourly forecasts from a fixed start and marks chosen hours with a weather code and
 * rain amount. It then asks each category from createCategories in turn whether it matches, and
 * the first that does is the tip. The cold-spell case instead loads a city into the data layer and
 * calls LowTempTip directly with its daily forecasts.
 */
package app.alert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.alert.item.AlertCategory;
import app.alert.item.FogTip;
import app.alert.item.HeavyRainTip;
import app.alert.item.LowTempTip;
import app.data.CityFixtures;
import app.model2.CurrentConditions;
import app.model2.DailyForecasts;
import app.model2.ForecastCondition;
import app.model2.HourlyForecasts;

import fenvaro.lib.weather.weather_data.WeatherDataManager;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import com.fenvaro.weather.WeatherTestRunner;

/** The smart tips the registry looks for in a city's coming 48 hours, as the header and the alerts page ask. */
@RunWith(WeatherTestRunner.class)
public class AlertRegistryTest {
    private static final long START = 1_700_000_000_000L;
    /**
     * One hour in milliseconds; hour i of the list starts at START + i * HOUR.
     */
    private static final long HOUR = 3_600_000L;

    /** 48 dry, calm hours (code 1); the given hour gets the code and the rain amount (condition 25). */
    private static ArrayList<HourlyForecasts> hours(int[] atHours, int code, String rainAmount) {
        ArrayList<HourlyForecasts> list = new ArrayList<>();
        for (int i = 0; i < 48; i++) {
            boolean marked = false;
            for (int h : atHours) {
                // The |= means an hour listed more than once is simply marked.
                marked |= h == i;
            }
            ArrayList<ForecastCondition> conditions = new ArrayList<>();
            conditions.add(new ForecastCondition(25, 0, 0, marked ? rainAmount : "0"));
            list.add(new HourlyForecasts(7, START + i * HOUR, i, marked ? code : 1, 0, 0, "", true,
                    10, 10, 0, conditions));
        }
        return list;
    }

    private static AlertCategory firstTip(ArrayList<HourlyForecasts> hourly) {
        // Categories are tried in createCategories' order with an empty daily list, so an earlier
        // match hides a later one; null when none matches.
        for (AlertCategory tip : AlertRegistry.createCategories()) {
            if (tip.matches(hourly, new ArrayList<DailyForecasts>())) {
                return tip;
            }
        }
        return null;
    }

    @Test
    public void rainOf21mmIsHeavyRainAtItsHour() {
        AlertCategory tip = firstTip(hours(new int[]{30}, 1, "21"));
        assertTrue(tip instanceof HeavyRainTip);
        // Hour 30 means START + 108,000,000 ms.
        assertEquals(START + 30 * HOUR, tip.time);
        // 20.9 mm gives no tip, so the heavy-rain threshold lies above 20.9 and at most 21.
        assertNull(firstTip(hours(new int[]{30}, 1, "20.9")));
    }

    @Test
    public void fogIsTimedAtTheFirstOfTwoFoggyHours() {
        AlertCategory tip = firstTip(hours(new int[]{40, 41}, 11, "0"));
        assertTrue(tip instanceof FogTip);
        assertEquals(START + 40 * HOUR, tip.time);
    }

    @Test
    public void continuingColdNamesTheLowestOfTheDaysLows() {
        // six days, lows 3° after the first; the city's current value 20 sets the threshold to 5
        WeatherDataManager oslo = CityFixtures.loadIntoDataLayer(CityFixtures.data(CityFixtures.city(4, "Oslo", "Europe/Oslo"), 48, 6, 8, 3));
        oslo.currentWeatherHolder.set(new CurrentConditions(0, 0, System.currentTimeMillis(), "", 20, 0, 0, 20, 0, 0, 0, 0, 0,
                new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), new ArrayList<>()));
        LowTempTip tip = new LowTempTip();
        // The hourly list is empty here; the match comes from the daily forecasts alone.
        assertTrue(tip.matches(new ArrayList<HourlyForecasts>(), oslo.getDailyForecasts()));
        assertEquals(3, tip.minTemp);
    }
}
