/*
 * Exercises members of z_2 against the Robolectric application context. The tests cover a
 * write-then-read round trip for four keys, PreferenceCache's shared and fresh instances around an
 * int write, and instants given to a z_2 built with 5 under the UTC and Tokyo time zones. Every
 * instant comes from the utc helper, so each lies half an hour past the given UTC hour, except at
 * hour 0.
 */
package com.google.android.gms.internal.play_billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.util.Calendar;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import com.fenvaro.weather.WeatherTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.util2.PreferenceCache;

@RunWith(WeatherTestRunner.class)
public class z_2Test {
    @Test
    public void settingsReadTheirDefaultsUntilWrittenThenTheStoredValue() {
        Context context = RuntimeEnvironment.getApplication();
        // Before any write, each expected value equals the last argument of its call; after the
        // four writes below, the same calls expect the written values instead.
        assertTrue(z_2.w(context, "setting_bring_coast", true));
        assertEquals("yyyy/MM/dd", z_2.v(context, "setting_date_format", "yyyy/MM/dd"));
        assertEquals(0.5f, z_2.t(context, "setting_background_alpha", 0.5f), 0f);
        assertEquals(0L, z_2.u(context, "KEY_LAST_SHOW_TIME"));

        z_2.F(context, "setting_bring_coast", false);
        z_2.E(context, "setting_date_format", "dd/MM/yyyy");
        z_2.C(context, "setting_background_alpha", 0.8f);
        z_2.G(context, "KEY_LAST_SHOW_TIME", 1234L);

        assertFalse(z_2.w(context, "setting_bring_coast", true));
        assertEquals("dd/MM/yyyy", z_2.v(context, "setting_date_format", "yyyy/MM/dd"));
        assertEquals(0.8f, z_2.t(context, "setting_background_alpha", 0.5f), 0f);
        assertEquals(1234L, z_2.u(context, "KEY_LAST_SHOW_TIME"));
    }

    @Test
    public void anIntWrittenAfterItWasReadIsSeenThroughTheCache() {
        Context context = RuntimeEnvironment.getApplication();
        // The shared instance is read once before the write, so a value pinned by that read would
        // surface on the second read. The fresh PreferenceCache on the last line reads the key
        // with no earlier read of its own.
        PreferenceCache cache = PreferenceCache.InstanceHolder.instance;
        assertEquals(0, cache.getOrLoadInt(context, 0, "setting_wind_unit"));
        z_2.D(context, "setting_wind_unit", 2);
        assertEquals(2, cache.getOrLoadInt(context, 0, "setting_wind_unit"));
        assertEquals(2, new PreferenceCache().getOrLoadInt(context, 0, "setting_wind_unit"));
    }

    @Test
    public void moonAgeCountsDaysFromTheLocalNewMoonDay() {
        TimeZone utc = TimeZone.getTimeZone("UTC");
        TimeZone tokyo = TimeZone.getTimeZone("Asia/Tokyo");
        z_2 moon = new z_2(5);
        // New moon 2024-01-11 11:57 UTC, full moon 2024-01-25 17:54 UTC.
        assertEquals(1, moon.l(utc(2024, 1, 11, 20), utc));
        // Half past noon UTC on the day before the new-moon day used above.
        assertEquals(30, moon.l(utc(2024, 1, 10, 12), utc));
        // Half past noon UTC on the full-moon day named in the comment above.
        assertEquals(15, moon.l(utc(2024, 1, 25, 12), utc));
        // In Tokyo the new moon falls on 11 January too, 20:57 local; 23:30 UTC is already the 12th.
        assertEquals(2, moon.l(utc(2024, 1, 11, 23), tokyo));
        assertEquals(1, z_2.q(moon.l(utc(2024, 1, 11, 20), utc)));
        assertEquals(5, z_2.q(moon.l(utc(2024, 1, 25, 12), utc)));
        assertEquals(8, z_2.q(moon.l(utc(2024, 1, 10, 12), utc)));
        // Hour 0 makes utc return exact midnight, so the expected value is the start of that UTC
        // day.
        assertEquals(utc(2024, 1, 11, 0), z_2.d(utc(2024, 1, 11, 20), utc));
    }

    /**
     * Builds an epoch-millisecond instant in UTC at minute 30 of the given hour, with months
     * counted from 1. clear() first drops the current time's seconds and milliseconds. Minute 30
     * keeps hour 23 on the same UTC date, while Tokyo, nine hours ahead, puts it at 08:30 of the
     * next date. For hour 0 it subtracts the 30 minutes and returns exact midnight, 1,800,000 ms
     * earlier.
     */
    private static long utc(int year, int month, int day, int hour) {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        calendar.clear();
        calendar.set(year, month - 1, day, hour, 30);
        return hour == 0 ? calendar.getTimeInMillis() - 30 * 60000L : calendar.getTimeInMillis();
    }
}
