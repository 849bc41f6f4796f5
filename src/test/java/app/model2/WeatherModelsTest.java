/*
 * Checks pure model rules: how forecast conditions are ordered and pruned, how AQI readings map to
 * colour bands and text, and how a city without a zone id builds its time zone and measures
 * distance. The tests share no state, and each builds its own objects.
 */
package app.model2;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.TimeZone;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.fenvaro.weather.WeatherTestRunner;

@RunWith(WeatherTestRunner.class)
public class WeatherModelsTest {

    @Test
    public void conditionsWithDataSortByPriorityAndOverlapsAreDropped() {
        ForecastCondition snow = new ForecastCondition(16, 1, 1, "snow");
        ForecastCondition temp = new ForecastCondition(10, 1, 1, "21");
        ForecastCondition empty = new ForecastCondition(21, 0, 1, "0");
        ForecastCondition rain = new ForecastCondition(15, 1, 1, "rain");
        ArrayList<ForecastCondition> list = new ArrayList<>(Arrays.asList(snow, empty, rain, temp));

        // With the class's comparator the list comes out as temperature, rain, snow, then the
        // condition whose second field is 0, which sorts last.
        Collections.sort(list, ForecastCondition.sortOrder);
        assertEquals(Arrays.asList(temp, rain, snow, empty), list);
        // removeOverlaps works in place on the sorted list. Of rain and snow it drops snow, the
        // later one, and keeps the temperature and empty entries.
        ForecastCondition.removeOverlaps(list);
        assertEquals(Arrays.asList(temp, rain, empty), list);
    }

    @Test
    public void aqiBandsAreUpperExclusiveAndMissingReadingsShowDashes() {
        // 49.9 is still good and 50 is already moderate, so each band includes its lower bound and
        // excludes its upper one. -1 stands for no reading.
        assertEquals(CurrentConditions.aqi_good, CurrentConditions.colorForAqi(49.9));
        assertEquals(CurrentConditions.aqi_moderate, CurrentConditions.colorForAqi(50));
        assertEquals(CurrentConditions.aqi_hazardous, CurrentConditions.colorForAqi(300));
        assertEquals(CurrentConditions.aqi_none, CurrentConditions.colorForAqi(-1));
        assertEquals("--", CurrentConditions.formatAqi(-1));
        // 57.9 gives 57, so the reading is cut to a whole number, not rounded.
        assertEquals("57", CurrentConditions.formatAqi(57.9));
    }

    @Test
    public void cityWithoutZoneIdTakesItsOffsetAndDistancesAreInMetres() {
        CityData city = new CityData(1, 0, "", false, null, "Lima", true, -5.5, "", "", "", "PE", "",
                1.0, 0.0, "k", null, null, null, null, null, null);
        // With an empty zone id the offset of -5.5 hours is used: -5.5 × 3,600,000 = -19,800,000
        // ms.
        assertEquals(-5.5 * 3600000, city.timeZone.getRawOffset(), 0);
        assertEquals("Lima", city.displayName);

        Location2 quake = new Location2("q", 1, "PE", 0.0, 0.0, 10, 0, 5.0, TimeZone.getDefault().getID(), 0, 0);
        // The quake sits one degree from the city: 111,319.5 m, one degree of arc on a 6,378,137 m
        // radius, with 1 m of slack.
        assertEquals(111319.5, quake.distanceTo(city), 1.0);
    }
}
