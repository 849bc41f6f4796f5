package com.fenvaro.jpweatherinfo.moon_phase

import java.util.Calendar
import java.util.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import com.fenvaro.weather.WeatherTestRunner
import org.robolectric.RuntimeEnvironment
import weather.radar.R

/** Full moon 2024-01-25 17:54 UTC (published lunar phase tables). */
@RunWith(WeatherTestRunner::class)
class MoonPhaseActivityTest {

    @Test
    fun showsTheFullMoonOnItsDay() {
        val app = RuntimeEnvironment.getApplication()
        val utc = TimeZone.getTimeZone("UTC")
        val time = Calendar.getInstance(utc).apply { clear(); set(2024, Calendar.JANUARY, 25, 12, 0) }.timeInMillis
        val intent = MoonPhaseActivity.getActionIntent(app, 51.5074, -0.1278, time, utc)
        val activity = Robolectric.buildActivity(MoonPhaseActivity::class.java, intent).setup().get()

        assertEquals(app.getString(R.string.co_moon_phase_full_moon), activity.binding.tvMoonPhase.text.toString())
    }
}
