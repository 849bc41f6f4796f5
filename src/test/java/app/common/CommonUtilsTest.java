/*
 * Checks the date and time formatting helpers against two stored combinations of the date-format
 * and 24-hour settings, and the dark-colour check against three stock colours. The first test
 * writes both settings, reads the patterns back, writes the other pair and reads them again, so it
 * relies on each call reflecting the settings stored just before it.
 */
package app.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import app.util2.WeatherSettings;
import com.fenvaro.weather.WeatherTestRunner;
import com.google.android.gms.internal.play_billing.z_2;
import java.util.Calendar;
import java.util.TimeZone;
import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(WeatherTestRunner.class)
public class CommonUtilsTest {
    @Test
    public void datesDropTheYearAndTimesFollowThe24HourSetting() {
        // The settings screen stores the choices this way.
        z_2.E(WeatherSettings.appContext, "setting_date_format", "dd/MM/yyyy");
        z_2.F(WeatherSettings.appContext, "SETTING_TIME_FORMAT_24", false);
        // A fixed instant, 13:05 UTC on a set day, so the expected strings do not depend on the
        // machine's zone; the seconds keep their current value, which none of the patterns here
        // prints.
        Calendar c = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        c.set(2026, Calendar.MARCH, 7, 13, 5);

        // With dd/MM/yyyy stored, the pattern comes back as dd/MM, with the year and its separator
        // dropped; yyyy-MM-dd gives MM-dd below.
        assertEquals("dd/MM", CommonUtils.getDatePattern());
        java.text.SimpleDateFormat time = CommonUtils.getTimeFormat();
        // The format gets the calendar's zone, because otherwise it would print the instant in the
        // default zone and the hour would drift.
        time.setTimeZone(c.getTimeZone());
        assertEquals("1:05 PM", time.format(c.getTime()));

        z_2.E(WeatherSettings.appContext, "setting_date_format", "yyyy-MM-dd");
        z_2.F(WeatherSettings.appContext, "SETTING_TIME_FORMAT_24", true);
        assertEquals("MM-dd", CommonUtils.getDatePattern());
        time = CommonUtils.getTimeFormat();
        time.setTimeZone(c.getTimeZone());
        assertEquals("13:05", time.format(c.getTime()));
    }

    @Test
    public void lightColorsAreNotDarkAndDarkColorsAre() {
        assertFalse("white", CommonUtils.isColorDark(Color.WHITE));
        assertTrue("opaque black", CommonUtils.isColorDark(Color.BLACK));
        assertTrue("dark grey", CommonUtils.isColorDark(Color.DKGRAY));
    }
}
