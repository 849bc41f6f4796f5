/*
 * Formats millisecond times, in the default time zone, into day and week strings. Both methods
 * lock the object, because the shared day formatter, a SimpleDateFormat, is not thread-safe.
 */
package app.date

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Date strings of the horoscope requests and cache rows: day "yyyy-MM-dd", week
 * "yyyy-MM-dd~yyyy-MM-dd" (Monday to Sunday), month "yyyy-MM", year "yyyy".
 */
object DateUtils {
    val mm = SimpleDateFormat("yyyy-MM", Locale.US)
    val yyyy = SimpleDateFormat("yyyy", Locale.US)
    private val day = SimpleDateFormat("yyyy-MM-dd", Locale.US)

    @Synchronized
    fun formatDate(time: Long): String = day.format(time)

    @Synchronized
    fun weekRange(time: Long): String {
        val calendar = Calendar.getInstance()
        // Monday must become the first day before DAY_OF_WEEK is set. Then a Sunday moves back six
        // days to its own week's Monday instead of forward one.
        calendar.firstDayOfWeek = Calendar.MONDAY
        calendar.timeInMillis = time
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY)
        val start = day.format(calendar.time)
        calendar.add(Calendar.DAY_OF_MONTH, 6)
        return start + "~" + day.format(calendar.time)
    }
}
