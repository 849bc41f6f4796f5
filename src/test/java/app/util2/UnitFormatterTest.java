/*
 * Checks that UnitFormatter renders condition values in the units picked in settings. Units are
 * read through PreferenceCache, whose shared instance keeps values across tests, so the @After
 * method clears it. show wraps a code and raw text in a ForecastCondition.
 */
package app.util2;

import static org.junit.Assert.assertEquals;

import app.model2.ForecastCondition;
import com.fenvaro.weather.WeatherTestRunner;
import com.google.android.gms.internal.play_billing.z_2;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(WeatherTestRunner.class)
public class UnitFormatterTest {
    @After
    public void forgetCachedUnits() {
        PreferenceCache.InstanceHolder.instance.values.clear();
    }

    private static String show(int code, String text) {
        return UnitFormatter.formatValue(new ForecastCondition(code, 1, 1, text));
    }

    @Test
    public void valuesFollowTheUnitsPickedInSettings() {
        // The settings screen stores each unit this way.
        z_2.D(WeatherSettings.appContext, "setting_temperature_unit", 1);
        z_2.D(WeatherSettings.appContext, "setting_wind_unit", 1);
        z_2.D(WeatherSettings.appContext, "setting_pressure_unit", 1);
        z_2.D(WeatherSettings.appContext, "setting_rainfall_unit", 2);
        z_2.D(WeatherSettings.appContext, "setting_visibility_unit", 1);

        // 26.6 × 1.8 + 32 = 79.88, shown as 80℉. Under code 55, 5 becomes 9 by the factor 1.8
        // alone.
        assertEquals("80℉", show(10, "26.6"));
        assertEquals("9FD", show(55, "5"));
        // Each conversion is to one decimal: 10 gives 6.2 mph, 1013.25 gives 29.9 inHg, 25.4 gives
        // 1.0 in and 10 gives 6.2 mi.
        assertEquals("6.2 mph", show(13, "10"));
        assertEquals("29.9inHg", show(72, "1013.25"));
        assertEquals("1.0in", show(27, "25.4"));
        assertEquals("6.2 mi", show(22, "10"));

        z_2.D(WeatherSettings.appContext, "setting_wind_unit", 4);
        // With wind unit 4, a value of 3 maps to force 1 on the Beaufort scale, and the
        // speed-range text for 1 is empty.
        assertEquals("1 bft", show(13, "3"));
        assertEquals("1", UnitFormatter.formatWindForce("3"));
        assertEquals("", UnitFormatter.getSpeedRangeText(1));
    }
}
