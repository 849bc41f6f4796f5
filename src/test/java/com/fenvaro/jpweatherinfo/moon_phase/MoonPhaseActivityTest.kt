/*
 * Opens the moon-phase screen on the full-moon day named in the class comment and checks the phase
 * label. It then opens the calendar, reads the phase marks of this month's cells and taps the
 * new-moon day. The screen works in timed steps, so the test advances the main looper by set
 * durations and draws the moon view once by hand. Cells are found by walking the calendar's view
 * tree and matched by their date text.
 */
package com.fenvaro.jpweatherinfo.moon_phase

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.time.Duration
import java.util.Calendar
import java.util.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import com.fenvaro.weather.WeatherTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import weather.radar.R

/** New moon 2024-01-11 11:57 UTC, full moon 2024-01-25 17:54 UTC (published lunar phase tables). */
@RunWith(WeatherTestRunner::class)
class MoonPhaseActivityTest {

    @Test
    fun showsTheFullMoonOnItsDayAndTheCalendarOpensAnotherDay() {
        val app = RuntimeEnvironment.getApplication()
        val utc = TimeZone.getTimeZone("UTC")
        // clear() drops the current seconds and milliseconds, so the instant is exactly 12:00 UTC.
        // That is about six hours before the full moon and still on its day.
        val time = Calendar.getInstance(utc).apply { clear(); set(2024, Calendar.JANUARY, 25, 12, 0) }.timeInMillis
        // Latitude, longitude, instant and zone all travel in the intent. With UTC, the 25th is
        // the day shown.
        val intent = MoonPhaseActivity.getActionIntent(app, 51.5074, -0.1278, time, utc)
        val activity = Robolectric.buildActivity(MoonPhaseActivity::class.java, intent).setup().get()
        assertEquals(app.getString(R.string.co_moon_phase_full_moon), activity.binding.tvMoonPhase.text.toString())

        // the calendar is set up a second after the page opens; the day label opens it
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        activity.binding.tvDay.performClick()
        // Gives the calendar's show step time to finish before its visibility is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(View.VISIBLE, activity.binding.divCalendar.root.visibility)

        // the cells of the month (days of other months are covered), by day number
        val cells = HashMap<String, View>()
        fun collect(view: View) {
            if (view !is ViewGroup) return
            val label = view.findViewById<TextView?>(R.id.tv_date)
            // A cell is the ViewGroup that is tv_date's direct parent. findViewById also searches
            // deeper, so the parent check stops an outer container from being taken for a cell.
            if (label != null && label.parent === view) {
                if (view.findViewById<View>(R.id.view_foreground)!!.visibility == View.GONE) cells[label.text.toString()] = view
            } else {
                // Not a cell: the walk descends into every child, which covers every page the
                // pager holds.
                for (i in 0 until view.childCount) collect(view.getChildAt(i))
            }
        }
        collect(activity.binding.divCalendar.viewpageDateSelect)
        // A hidden status label reads as an empty string, so a day without a phase compares equal
        // to "".
        fun status(day: String) = cells[day]!!.findViewById<TextView>(R.id.tv_status)!!.let {
            if (it.visibility == View.VISIBLE) it.text.toString() else ""
        }
        assertEquals(app.getString(R.string.weather_library_moon_new), status("11"))
        assertEquals(app.getString(R.string.weather_library_moon_full), status("25"))
        // Day 18 falls between the two phases and carries no mark.
        assertEquals("", status("18"))

        cells["11"]!!.performClick()
        // the moon turns to the day over a second; the page follows the moon as it is drawn
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // The bitmap only gives draw a canvas to work on. The page's update to the chosen day runs
        // during this draw pass.
        activity.binding.divMoon.blackBackgroundView.draw(Canvas(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)))
        assertEquals(View.GONE, activity.binding.divCalendar.root.visibility)
        assertEquals(app.getString(R.string.co_moon_phase_new_moon), activity.binding.tvMoonPhase.text.toString())
    }
}
