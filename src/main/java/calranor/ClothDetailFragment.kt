/*
 * Shows clothing advice for one city on a single screen. onCreateView finds the city from the
 * "cityId" argument, picks either the rest of today or tomorrow from the hourly forecasts, and
 * passes those hours and the matching daily forecast to bindDayWeather. bindDayWeather fills the
 * date, description and feels-like texts, and asks ClothRecommender for a tip sentence and a
 * rounded average. It then builds an eight-row band list for ClothListAdapter with the matching
 * band highlighted. The binding and the dateFormat time zone are set in onCreateView before
 * bindDayWeather reads them.
 */
package calranor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.model2.DailyForecasts
import app.model2.HourlyForecasts
import app.util2.WeatherSettings
import app.util2.UnitFormatter
import com.fenvaro.weather.smart.databinding.CalraNorDetailLayoutBinding
import fenvaro.lib.weather.weather_data.WeatherDataManager
import fenvaro.lib.weather.weather_data.WeatherDataManager2
import java.text.SimpleDateFormat
import java.util.Calendar
import weather.radar.R

class ClothDetailFragment : Fragment() {

    private lateinit var mViewBinding: CalraNorDetailLayoutBinding
    /**
     * Its time zone is set to the city's in onCreateView, so formatted dates follow the city, not
     * the device.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd")


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mViewBinding = CalraNorDetailLayoutBinding.inflate(inflater)

        // With no argument or no matching city, the empty inflated layout is returned.
        val cityId = arguments?.getInt("cityId") ?: return mViewBinding.root
        val manager: WeatherDataManager = WeatherDataManager2.findCityById(cityId) ?: return mViewBinding.root

        val hourlyList = manager.weatherQuery.getValidHourlyForecasts(2 * 24)
        val dailyList = manager.weatherQuery.getValidDailyForecasts(2)

        // With fewer than 40 hourly entries or 2 daily entries, the hosting activity is closed and
        // the empty layout is returned.
        if (hourlyList.size < 40 || dailyList.size < 2) {
            requireActivity().finish()
            return mViewBinding.root
        }

        dateFormat.timeZone = manager.settings.timeZone


        // The cutoff is 23:59:59 on the first forecast's day in the city's zone; hourly entries
        // starting at 14:00 make today cover 14:00 to 23:00.
        val now = hourlyList[0].updateTime
        val cal = Calendar.getInstance().apply {
            timeZone = manager.settings.timeZone
            timeInMillis = now // 设置为查询时间
            this[Calendar.HOUR_OF_DAY] = 23
            this[Calendar.MINUTE] = 59
            this[Calendar.SECOND] = 59
        }
        val todayInvalidTime = cal.timeInMillis

        val todayList = hourlyList.filterTo(ArrayList()) { it.updateTime < todayInvalidTime }

        // If more than four hours are left today, today is shown. Its daytime hours and the day
        // prefix are used once there are more than five of them. Hourly entries starting at 21:00
        // leave only three hours, so tomorrow is shown instead.
        if (todayList.size > 4) {
            val daliTodayList = todayList.filterTo(ArrayList()) { it.isDay }
            if (daliTodayList.size > 5) {
                bindDayWeather(daliTodayList, dailyList[0], true, true)
            } else {
                bindDayWeather(todayList, dailyList[0], false, true)
            }
        } else {
            // Tomorrow is the 24 hours after the cutoff: its daytime hours if there are any, else
            // all of them. The day prefix is shown only when the daytime list was used.
            val tomorrowStartTime = todayInvalidTime + 24 * 60 * 60 * 1000
            val dailyTomorrowList = hourlyList.filterTo(ArrayList()) { it.updateTime in (todayInvalidTime + 1) until tomorrowStartTime && it.isDay }
            val tomorrowDailyForecast = dailyList[1]
            val tomorrowList = if (dailyTomorrowList.isNotEmpty()) dailyTomorrowList else hourlyList.filterTo(ArrayList()) { it.updateTime in (todayInvalidTime + 1) until tomorrowStartTime }
            bindDayWeather(tomorrowList, tomorrowDailyForecast, dailyTomorrowList.isNotEmpty(), false)
        }

        return mViewBinding.root
    }

    /**
     * The list must be non-empty, because maxOf, minOf and list[0] throw otherwise.
     */
    private fun bindDayWeather(
        list: ArrayList<HourlyForecasts>,
        dailyForecasts: DailyForecasts,
        showDay: Boolean,
        today: Boolean
    ) {
        val maxTemp = list.maxOf { it.feelsLikeTemperature }
        val minTemp = list.minOf { it.feelsLikeTemperature }
        mViewBinding.tvWeatherDate.text = if (today) {
            dateFormat.format(dailyForecasts.updateTime)
        } else {
            dateFormat.format(dailyForecasts.updateTime) + "(" +
                getString(R.string.w_smart_time_tomorrow) + ")"
        }

        val day = if (showDay) getString(R.string.Accu_Day) + ": " else ""
        // A daytime first hour shows the daily summary; otherwise nightText is shown.
        val night = list[0].isDay
        mViewBinding.tvWeatherDesc.text = if (night) {
            dailyForecasts.summary
        } else {
            dailyForecasts.nightText
        }

        val avg = list.map { it.feelsLikeTemperature }.average()
        mViewBinding.tvWeatherTemp.text = "${day}${getString(R.string.co_feels_like)} ${UnitFormatter.formatTemperatureDegrees(minTemp)} ~ ${UnitFormatter.formatTemperatureDegrees(maxTemp)}\n${getString(R.string.w_smart_cloth_average_temp)}: ${UnitFormatter.formatTemperatureDegrees(avg)}"


        val tips = ClothRecommender.getClothTips(list)
        mViewBinding.tvClothRecommend.text = tips.second

        val temp = tips.first
        val recommendList = arrayListOf<Pair<String, String>>()
        // Unit 0 gets Celsius labels. The advice is always computed from a Celsius sample inside
        // each band, e.g. 26.0 for 25–30°C or 77–86°F.
        if (WeatherSettings.getTemperatureUnit() == 0) {
            recommendList.add(Pair("    > 30°C", ClothRecommender.getClothingAdvice(31.0)))
            recommendList.add(Pair("25° ~ 30°C", ClothRecommender.getClothingAdvice(26.0)))
            recommendList.add(Pair("20° ~ 25°C", ClothRecommender.getClothingAdvice(21.0)))
            recommendList.add(Pair("15° ~ 20°C", ClothRecommender.getClothingAdvice(16.0)))
            recommendList.add(Pair("10° ~ 15°C", ClothRecommender.getClothingAdvice(11.0)))
            recommendList.add(Pair("5°  ~ 10°C", ClothRecommender.getClothingAdvice(6.0)))
            recommendList.add(Pair("0°  ~  5°C", ClothRecommender.getClothingAdvice(1.0)))
            recommendList.add(Pair("    <  0°C", ClothRecommender.getClothingAdvice(-5.0)))
        } else {
            recommendList.add(Pair("    > 86°F", ClothRecommender.getClothingAdvice(31.0)))
            recommendList.add(Pair("77° ~ 86°F", ClothRecommender.getClothingAdvice(26.0)))
            recommendList.add(Pair("68° ~ 77°F", ClothRecommender.getClothingAdvice(21.0)))
            recommendList.add(Pair("59° ~ 68°F", ClothRecommender.getClothingAdvice(16.0)))
            recommendList.add(Pair("50° ~ 59°F", ClothRecommender.getClothingAdvice(11.0)))
            recommendList.add(Pair("41° ~ 50°F", ClothRecommender.getClothingAdvice(6.0)))
            recommendList.add(Pair("32° ~ 41°F", ClothRecommender.getClothingAdvice(1.0)))
            recommendList.add(Pair("    < 32°F", ClothRecommender.getClothingAdvice(-5.0)))
        }

        var index = if (temp in 31..10000) {
            0
        } else if (temp in 26..30) {
            1
        } else if (temp in 21..25) {
            2
        } else if (temp in 16..20) {
            3
        } else if (temp in 11..15) {
            4
        } else if (temp in 6..10) {
            5
        } else if (temp in 0..5) {
            6
        } else {
            7
        }


        // 低温时倒序显示，从最冷的一档开始
        var defaultDataStringList: List<Pair<String, String>> = recommendList
        // Below 10 the list is reversed and the index mirrored so it still marks the same band:
        // temp 8 gives index 5, then 8 - 5 - 1 = 2.
        if (temp < 10) {
            defaultDataStringList = defaultDataStringList.reversed()
            index = defaultDataStringList.size - index - 1
        }

        val adapter = ClothListAdapter(index, defaultDataStringList)
        mViewBinding.rvClothRecommendList.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        mViewBinding.rvClothRecommendList.addItemDecoration(GridDividerDecoration())
        mViewBinding.rvClothRecommendList.adapter = adapter

        // Bands past the third row are scrolled into view.
        if (index > 2) {
            mViewBinding.rvClothRecommendList.scrollToPosition(index)
        }
    }
}
