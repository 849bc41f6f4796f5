/*
 * Turns feels-like temperatures into clothing text. getClothTips reduces hourly forecasts to a
 * rounded average and a tip sentence, and getClothingAdvice maps a single temperature to a garment
 * list. getTomorrowSummary repeats the fragment's today-or-tomorrow choice and returns only the
 * tip sentence. All text comes from string resources passed through d_2.m, and the region flag is
 * read once, when the object is first used.
 */
package calranor

import app.model2.DailyForecasts
import app.model2.HourlyForecasts
import fenvaro.lib.weather.weather_data.WeatherDataManager
import com.google.android.play.core.appupdate.d_2
import java.util.Calendar
import java.util.Locale
import weather.radar.R

object ClothRecommender {

    /**
     * Computed from the default locale's country when the object first loads, so a later locale
     * change is not picked up. It only affects the trousers choice at 25 and above.
     */
    private val isSpecialRegion = Locale.getDefault().country.let {
        it == "AF" || it == "IR" || it == "SA" || it == "PK"
    }


    /**
     *	30     > 86℉
     *    25     77 ~ 86℉
     *    20     68 ~ 77℉
     *    15     59 ~ 68℉
     *    10     50 ~ 59℉
     *    5      41 ~ 50℉
     *    0      32 ~ 41℉
     *    0以下    < 32℉
     */
    fun getClothingAdvice(temperature: Double): String {
        // Rounds half up before banding, e.g. 25.5 becomes 26 and lands in the 26–30 top band.
        // Values outside -1000..10000 fall back to the 15-band top.
        val t = Math.round(temperature).toInt()
        val top = when {
            t in 31..10000 -> d_2.m(R.string.w_smart_cloth_top_30)
            t in 26..30 -> d_2.m(R.string.w_smart_cloth_top_25)
            t in 21..25 -> d_2.m(R.string.w_smart_cloth_top_20)
            t in 16..20 -> d_2.m(R.string.w_smart_cloth_top_15)
            t in 11..15 -> d_2.m(R.string.w_smart_cloth_top_10)
            t in 6..10 -> d_2.m(R.string.w_smart_cloth_top_5)
            t in 0..5 -> d_2.m(R.string.w_smart_cloth_top_0)
            t in -1000..-1 -> d_2.m(R.string.w_smart_cloth_top_0_down)
            else -> d_2.m(R.string.w_smart_cloth_top_15)
        }

        val pants = when {
            t >= 25 -> {
                if (isSpecialRegion) {
                    d_2.m(R.string.w_smart_cloth_pants_20_30_thin_pants) + "/" +
                        d_2.m(R.string.w_smart_cloth_pants_25_thin_skirt)
                } else {
                    if (t >= 30) {
                        d_2.m(R.string.w_smart_cloth_pants_25_shorts_skirts)
                    } else {
                        d_2.m(R.string.w_smart_cloth_pants_25_shorts_skirts) + "/" +
                            d_2.m(R.string.w_smart_cloth_pants_25_thin_skirt)
                    }
                }
            }
            t in 20..24 -> {
                d_2.m(R.string.w_smart_cloth_pants_20_30_thin_pants) + "/" +
                    d_2.m(R.string.w_smart_cloth_pants_20_skirt)
            }
            t in 10..19 -> {
                d_2.m(R.string.w_smart_cloth_pants_10_20)
            }
            else -> {
                d_2.m(R.string.w_smart_cloth_pants_10_down)
            }
        }

        var result = "$top + $pants"

        // Extras stack: t = 3 adds boots, then hat and scarf, while t = 12 adds only the scarf.
        if (t <= 5) {
            result += " + ${d_2.m(R.string.w_smart_cloth_boots_5_down)}"
        }

        if (t <= 15) {
            if (t > 10) {
                result += " + ${d_2.m(R.string.w_smart_cloth_other_scarf)}"
            } else {
                result += " + ${d_2.m(R.string.w_smart_cloth_other_hat_10_down)} + ${d_2.m(R.string.w_smart_cloth_other_scarf)}"
            }
        }

        return result
    }


    fun getTomorrowSummary(
        manager: WeatherDataManager,
        list: ArrayList<HourlyForecasts>,
        daliyList: ArrayList<DailyForecasts>,
    ): String? {
        // Needs at least 48 hourly entries; the daily list is only checked for emptiness.
        if (list.isEmpty() || list.size < 48 || daliyList.isEmpty()) {
            return null
        }

        val first = list[0]
        val todayInvalidCal = Calendar.getInstance()
        todayInvalidCal.timeZone = manager.settings.timeZone
        todayInvalidCal.timeInMillis = first.updateTime
        todayInvalidCal[Calendar.HOUR_OF_DAY] = 23
        todayInvalidCal[Calendar.MINUTE] = 59
        todayInvalidCal[Calendar.SECOND] = 59
        val todayInvalidTime = todayInvalidCal.timeInMillis

        val todayList = list.filterTo(ArrayList()) { it.updateTime < todayInvalidTime }
        if (todayList.isEmpty()) {
            return null
        }

        // Unlike the fragment, the daytime hours here are used once there are more than four. The
        // tomorrow branch returns null instead of falling back to all hours.
        if (todayList.size > 4) {
            val tomorrowList = todayList.filterTo(ArrayList()) { it.isDay }
            if (tomorrowList.size > 4) {
                return getClothTips(tomorrowList).second
            } else {
                return getClothTips(todayList).second
            }
        }

        val tomorrowStartTime = todayInvalidTime + 24 * 60 * 60 * 1000
        val tomorrowList = list.filterTo(ArrayList()) { it.updateTime in (todayInvalidTime + 1) until tomorrowStartTime && it.isDay }
        if (tomorrowList.isEmpty()) {
            return null
        } else {
            val tips = getClothTips(tomorrowList)
            return "${d_2.m(R.string.w_smart_time_tomorrow)}: ${tips.second}"
        }
    }


    /**
     * The list must be non-empty, since minOf throws on an empty list. Bands use the rounded
     * average: 0 and below is extremely cold, 1 to 12 cold, 13 to 20 cool, 21 to 26 warm, and the
     * rest hot.
     */
    fun getClothTips(list: ArrayList<HourlyForecasts>): Pair<Int, String> {
        val minTemperature = list.minOf { it.feelsLikeTemperature }
        val averageTemperature = (list.map { it.feelsLikeTemperature }).average()

        val temp = Math.round(averageTemperature).toInt()
        val result = when {
            temp in -1000 until 1 -> {
                d_2.m(R.string.w_smart_cloth_tips_extremely_cold)
            }

            temp in 1 until 13 -> {
                d_2.m(R.string.w_smart_cloth_tips_cold)
            }

            temp in 13 until 21 -> {
                d_2.m(R.string.w_smart_cloth_tips_cool)
            }

            temp in 20 until 27 -> {
                d_2.m(R.string.w_smart_cloth_tips_warm)
            }

            else -> {
                d_2.m(R.string.w_smart_cloth_tips_hot)
            }
        }

        // Any hour with weatherCode 6 or 7 adds the rain tip; otherwise an empty string follows
        // the trailing space.
        val isRain = list.find { it.weatherCode == 6 || it.weatherCode == 7 } != null
        val rainTips = if (isRain) d_2.m(R.string.w_smart_cloth_other_rain_tips) else ""
        // The jacket hint uses the unrounded average. Hours at 18, 22 and 24 average 21.33, which
        // rounds to 21 (warm), and the 18 minimum is below 20, so the jacket text is added.
        if (averageTemperature > 20 && minTemperature < 20) {
            (result + d_2.m(R.string.w_smart_cloth_tips_need_jacket) + " " + rainTips).let {
                return Pair(temp, it)
            }
        } else {
            (result + " " + rainTips).let {
                return Pair(temp, it)
            }
        }
    }

}
