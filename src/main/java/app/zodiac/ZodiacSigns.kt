/*
 * Keeps a fixed table of twelve constellation entries with their calendar date ranges, plus
 * type-to-name and type-to-icon lookups, and works out which entry should be current.
 * updateCurrentSign finds the entry whose date range contains today, then uses the moon's phase to
 * pick a time span from ConstellationTable.TIME_SPANS, deriving a shifted entry and an angle. The
 * shifted entry's type and the constellation-type preference key go to MappedFlow over the app's
 * datastore, and every Int that flow emits goes to SignUpdater, which publishes the matching entry
 * through currentSign. The table is filled by initSigns, and every method that reads signs calls
 * it first.
 */
package app.zodiac

import androidx.datastore.preferences.core.Preferences
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import android.util.Pair
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import kotlinx.coroutines.launch
import app.datastore.prefs.LibMoonDataStore
import app.datastore.prefs.MappedFlow
import app.datastore.prefs.SettingKeys
import kotlinx.coroutines.flow.Flow
import org.shredzone.commons.suncalc.MoonIllumination
import weather.radar.R

object ZodiacSigns {

    /**
     * Filled in type order 1 through 12, so an entry's index is its type minus one; the index
     * arithmetic in updateCurrentSign relies on this order.
     */
    val signs = ArrayList<ConstellationInfo>()

    /**
     * Populates the table when the object is first initialized, so later initSigns calls return at
     * once.
     */
    init {
        initSigns()
    }

    /**
     * Written by SignUpdater.emit; it holds null when an emitted type matches no entry.
     */
    val currentSign = MutableLiveData<ConstellationInfo>()

    /**
     * Types 2 to 12 have their own name; 1 and every value outside 1..12 fall through to aries.
     */
    fun signName(type: Int) = when (type) {
        2 -> "taurus"
        3 -> "gemini"
        4 -> "cancer"
        5 -> "leo"
        6 -> "virgo"
        7 -> "libra"
        8 -> "scorpio"
        9 -> "sagittarius"
        10 -> "capricorn"
        11 -> "aquarius"
        12 -> "pisces"
        else -> "aries"
    }

    /**
     * Same mapping as signName but to a drawable, so unknown types get the aries icon.
     */
    fun signIconRes(type: Int) = when (type) {
        2 -> R.drawable.ic_base_constellation_2_taurus
        3 -> R.drawable.ic_base_constellation_3_gemini
        4 -> R.drawable.ic_base_constellation_4_cancer
        5 -> R.drawable.ic_base_constellation_5_leo
        6 -> R.drawable.ic_base_constellation_6_virgo
        7 -> R.drawable.ic_base_constellation_7_libra
        8 -> R.drawable.ic_base_constellation_8_scorpio
        9 -> R.drawable.ic_base_constellation_9_sagittarius
        10 -> R.drawable.ic_base_constellation_10_capricorn
        11 -> R.drawable.ic_base_constellation_11_aquarius
        12 -> R.drawable.ic_base_constellation_12_pisces
        else -> R.drawable.ic_base_constellation_1_aries
    }

    /**
     * Returns early once the list holds anything, so a second call appends nothing.
     */
    fun initSigns() {
        if (signs.isNotEmpty()) {
            return
        }

        // The last four numbers of each entry form a start month and day and an end month and day,
        // e.g. aries 3/21 to 4/19; capricorn's 12/22 to 1/19 is the one range crossing the year
        // end, and together the ranges cover every day of the year without overlap.
        with(signs) {
            // aries
            add(ConstellationInfo(1, R.string.constellation_type_aries,
                R.drawable.ic_con_aries,
                R.string.constellation_type_aries_personality,
                R.string.constellation_type_aries_work_tip,
                R.string.constellation_type_aries_warn,
                3, 21, 4, 19));
            // taurus
            add(ConstellationInfo(2, R.string.constellation_type_taurus,
                R.drawable.ic_con_taurus,
                R.string.constellation_type_taurus_personality,
                R.string.constellation_type_taurus_work_tip,
                R.string.constellation_type_taurus_warn,
                4, 20, 5, 20));
            // gemini
            add(ConstellationInfo(3, R.string.constellation_type_gemini,
                R.drawable.ic_con_gemini,
                R.string.constellation_type_gemini_personality,
                R.string.constellation_type_gemini_work_tip,
                R.string.constellation_type_gemini_warn,
                5, 21, 6, 21));
            // cancer
            add(ConstellationInfo(4, R.string.constellation_type_cancer,
                R.drawable.ic_con_cancer,
                R.string.constellation_type_cancer_personality,
                R.string.constellation_type_cancer_work_tip,
                R.string.constellation_type_cancer_warn,
                6, 22, 7, 22));
            // leo
            add(ConstellationInfo(5, R.string.constellation_type_leo,
                R.drawable.ic_con_leo,
                R.string.constellation_type_leo_personality,
                R.string.constellation_type_leo_work_tip,
                R.string.constellation_type_leo_warn,
                7, 23, 8, 22));
            // virgo
            add(ConstellationInfo(6, R.string.constellation_type_virgo,
                R.drawable.ic_con_virgo,
                R.string.constellation_type_virgo_personality,
                R.string.constellation_type_virgo_work_tip,
                R.string.constellation_type_virgo_warn,
                8, 23, 9, 22));
            // libra
            add(ConstellationInfo(7, R.string.constellation_type_libra,
                R.drawable.ic_con_libra,
                R.string.constellation_type_libra_personality,
                R.string.constellation_type_libra_work_tip,
                R.string.constellation_type_libra_warn,
                9, 23, 10, 23));
            // scorpio
            add(ConstellationInfo(8, R.string.constellation_type_scorpio,
                R.drawable.ic_con_scorprio,
                R.string.constellation_type_scorpio_personality,
                R.string.constellation_type_scorpio_work_tip,
                R.string.constellation_type_scorpio_warn,
                10, 24, 11, 22));
            // sagittarius
            add(ConstellationInfo(9, R.string.constellation_type_sagittarius,
                R.drawable.ic_con_sagittarius,
                R.string.constellation_type_sagittarius_personality,
                R.string.constellation_type_sagittarius_work_tip,
                R.string.constellation_type_sagittarius_warn,
                11, 23, 12, 21));
            // capricorn
            add(ConstellationInfo(10, R.string.constellation_type_capricorn,
                R.drawable.ic_con_capricorn,
                R.string.constellation_type_capricorn_personality,
                R.string.constellation_type_capricorn_work_tip,
                R.string.constellation_type_capricorn_warn,
                12, 22, 1, 19));
            // aquarius
            add(ConstellationInfo(11, R.string.constellation_type_aquarius,
                R.drawable.ic_con_aquarius,
                R.string.constellation_type_aquarius_personality,
                R.string.constellation_type_aquarius_work_tip,
                R.string.constellation_type_aquarius_warn,
                1, 20, 2, 18));
            // pisces
            add(ConstellationInfo(12, R.string.constellation_type_pisces,
                R.drawable.ic_con_pisces,
                R.string.constellation_type_pisces_personality,
                R.string.constellation_type_pisces_work_tip,
                R.string.constellation_type_pisces_warn,
                2, 19, 3, 20));
        }
    }

    /**
     * Runs in the activity's lifecycleScope, so the work is cancelled with the activity; the final
     * collect keeps the coroutine suspended while the flow keeps emitting.
     */
    fun updateCurrentSign(activity: AppCompatActivity) {
        activity.lifecycleScope.launch {
            val timeMills = System.currentTimeMillis()
            val timeZone = TimeZone.getDefault()
            val calendar = Calendar.getInstance(timeZone)
            calendar.timeInMillis = timeMills
            val year = calendar[Calendar.YEAR]
            val month = calendar[Calendar.MONTH] + 1 // Month index 0-based
            val day = calendar[Calendar.DAY_OF_MONTH]
            val hour = calendar[Calendar.HOUR_OF_DAY]
            val minute = calendar[Calendar.MINUTE]

            // 得到当前月份的星座
            initSigns()
            // A date matches when it is in the entry's start month on or after the start day, or
            // in its end month on or before the end day. Example: January 10 matches capricorn
            // (end month 1, 10 <= 19); January 25 matches aquarius (start month 1, 25 >= 20).
            // Because the ranges tile the year, some entry always matches.
            val matchSign = signs.find { (month == it.startMonth
                    || month == it.endMonth)
                    && (month == it.startMonth && day >= it.startDayInMonth
                    || month == it.endMonth && day <= it.endDayInMonth) }

            // Null when matchSign is null or no time span matches; otherwise the pair holds the
            // shifted entry and an angle in degrees.
            val shift: Pair<ConstellationInfo, Float>? = matchSign?.run {
                // 计算所在时间的上升星座
                val eph = MoonIllumination.compute().on(Date(timeMills)).timezone(timeZone).execute()
                // phase runs from -180 to 180 degrees, so phase + 180 is 0..360, and dividing by
                // 12.2 gives about 0..29.5, a position in days within the lunar cycle.
                val hours = ((eph.phase + 180) / 12.2f).toFloat()
                // hour0 is the 1-based whole day, jun0 the fraction of that day, hour1 its whole
                // hours and min the minutes. Example: phase -90 gives 7.377, so hour0 = 8, hour1 =
                // 9 (0.377 * 24 = 9.05) and min = 2.
                val hour0 = hours.toInt() + 1
                val jun0 = hours + 1.0f - hour0
                val hour1 = (jun0 * 24).toInt()
                val jun1 = jun0 * 24 - hour1
                val min = (jun1 * 60).toInt()
                // 上升星座的时间段索引和当前时间在当前星座对应时间段的索引
                var currentSpanIndex = -1
                // The counter is bumped before each test, so after find it holds the matching
                // span's index; when nothing matches, currentSpan is null and the block below is
                // skipped.
                val currentSpan = ConstellationTable.TIME_SPANS.find { timeSpan ->
                    currentSpanIndex++
                    timeSpan.isWithinSpan(hour0, hour1, min)
                }

                currentSpan?.run {
                    // Span bounds and the current moment become seconds from the cycle start (day
                    // * 86400 + hour * 3600); the bounds carry an extra 1800 seconds that the
                    // current moment does not.
                    val startJun = startHourInDay * 3600 + startDay * 86400 + 1800
                    val endJun = endHourInDay * 3600 + endDay * 86400 + 1800
                    val currentJun = min * 60 + (hour1 * 3600 + hour0 * 86400)
                    // factor is the share of the span already passed, 0 at its start and 1 at its
                    // end.
                    val factor = if (startDay < endDay) {
                        (currentJun - startJun).toFloat() / (endJun - startJun)
                    } else {
                        // the span wraps past the end of the 29.5-day cycle
                        val daysJun = Math.max(24 * 29.5082f * 3600 - startJun, 0.0f)
                        // daysJun is the seconds from the span start to the end of the 29.5082-day
                        // cycle, clamped at zero, and span adds the seconds after the wrap.
                        val span = daysJun.toInt() + endJun
                        // A moment still before the wrap measures from startJun; one after it adds
                        // daysJun to its own seconds.
                        if (hour0 >= startDay) {
                            (currentJun - startJun).toFloat() / span
                        } else {
                            (daysJun + currentJun) / span
                        }
                    }

                    // 计算角度
                    val timeShift = 30.0f * currentSpanIndex
                    initSigns()
                    // Each span step adds 30 degrees and each list position adds 390, which is 30
                    // degrees once reduced modulo 360; e.g. position 2 gives 780, i.e. 60.
                    val signShift = signs.indexOfFirst { it.type == type } * 390.0f
                    // factor spreads a further 30 degrees across the span.
                    val timeFactorShift = factor * 30.0f
                    // 算下当前星座偏移角度
                    val shift = timeFactorShift + (timeShift + signShift)

                    // 修改ConstellationType
                    initSigns()
                    // The entry is advanced by the span index and wrapped by the list size; e.g.
                    // position 10 plus span index 5 is 15, giving position 3.
                    val index = signs.indexOfFirst { it.type == type } + currentSpanIndex
                    val pos = (index) % signs.size
                    // The angle is reduced modulo 360 before being paired with the shifted entry.
                    Pair<ConstellationInfo, Float>(signs[pos], shift % 360)
                }
            }

            // Falls back to type 1 when no pair was produced.
            val type = shift?.first?.type ?: 1

            // Whatever Int the mapped preference flow emits, not the computed type directly, is
            // what SignUpdater turns into currentSign.
            val applicationContext = activity.applicationContext
            (MappedFlow(applicationContext.LibMoonDataStore.data, (SettingKeys.constellationTypeKey as Preferences.Key<Any>), type) as Flow<Int>)
                .collect(SignUpdater)
        }
    }
}
