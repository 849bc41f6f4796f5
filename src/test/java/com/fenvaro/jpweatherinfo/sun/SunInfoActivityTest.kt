/*
 * Launches the sun screen as the app does: a host activity starts it, and the captured intent is
 * replayed into a new activity. It then checks the sunrise and sunset labels and the sun-path view
 * against the times in the class comment. The text may be off by two minutes and the path by 0.05
 * hour, three minutes, to allow for rounding.
 */
package com.fenvaro.jpweatherinfo.sun

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import com.fenvaro.weather.WeatherTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * London, 21 June 2024: sunrise 04:43, solar noon 13:02 and sunset 21:21 BST by the NOAA solar
 * formula (zenith 90.833 degrees).
 */
@RunWith(WeatherTestRunner::class)
class SunInfoActivityTest {

    @Test
    fun showsSunriseSunsetAndTheSunPathOfThePlaceAndDay() {
        val london = TimeZone.getTimeZone("Europe/London")
        // Noon local time. Europe/London is on summer time that day, the offset the expected times
        // use.
        val time = Calendar.getInstance(london).apply { clear(); set(2024, Calendar.JUNE, 21, 12, 0) }.timeInMillis
        val host = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        SunInfoActivity.startAction(host, "London", 51.5074, -0.1278, time, london)
        // nextStartedActivity is the intent startAction sent, so the screen gets exactly the
        // extras the app would pass.
        val activity = Robolectric.buildActivity(SunInfoActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()

        // Parses a label in its display form, the am/pm marker then a 12-hour time, in London
        // time. For example, "PM: 09:21" gives hour 21 and minute 21, which is 1281 minutes.
        val format = SimpleDateFormat("a: hh:mm", Locale.getDefault()).apply { timeZone = london }
        fun minutes(text: CharSequence): Int {
            val c = Calendar.getInstance(london).apply { this.time = format.parse(text.toString())!! }
            return c.get(Calendar.HOUR_OF_DAY) * 60 + c.get(Calendar.MINUTE)
        }
        val info = activity.binding.includeInfoLayout
        // 4 * 60 + 43 = 283 minutes, and a label up to 2 minutes either side passes.
        assertTrue(info.tvSunriseTime.text.toString(), Math.abs(minutes(info.tvSunriseTime.text) - (4 * 60 + 43)) <= 2)
        assertTrue(info.tvSunsetTime.text.toString(), Math.abs(minutes(info.tvSunsetTime.text) - (21 * 60 + 21)) <= 2)

        // the path: the arc rises at sunrise, peaks at solar noon and sets at sunset; a tap replays the sun
        val path = info.sunMovePathView
        // Hours are fractional: 4:43 is about 4.717, and the 0.05 tolerance allows 3 minutes.
        assertEquals(4 + 43 / 60.0, path.sunriseHour.toDouble(), 0.05)
        assertEquals(21 + 21 / 60.0, path.sunsetHour.toDouble(), 0.05)
        // The peak is the key point with y 0.12 that lies strictly between sunrise and sunset. Its
        // x is checked against solar noon.
        val peak = path.keyPoints.first { it.y == 0.12f && it.x > path.sunriseHour && it.x < path.sunsetHour }
        assertEquals(13 + 2 / 60.0, peak.x.toDouble(), 0.05)
        path.performClick()
        // The tap must start the replay animation within the click itself.
        assertTrue(path.animator.isStarted)
    }
}
