/*
 * Fills the main weather header for one city: current temperature, description, wind line and AQI
 * badge, today's high and low, a preview of the next two daily forecasts, a quick-tip headline and
 * a horizontal tips strip. initViews wires the click handlers. bind sets cityData first and then
 * calls updateCurrentWeather, which calls updateAqi and builds the tips; both read cityData rather
 * than a parameter. The two preview cards react to clicks only after bind has stored their cache
 * keys, and the tips refresh observer is registered at most once per lifecycle owner through
 * tipsOwner.
 */
package app.holder

import app.airquality.AirQualityUtils
import android.text.TextUtils
import android.util.Log
import android.view.View
import app.alert.AlertRegistry
import app.dispatch.ActionClickListener
import app.dispatch.ClickDispatcher4
import app.dispatch.SecondaryClickListener
import app.dispatch.SwitchClickListener
import app.galvilix.BlurImageView
import radar.dialog.WindLevelDialog
import java.lang.ref.WeakReference
import app.main.base.BaseHolder
import com.fenvaro.weather.databinding.LayoutMainHolderHeader2Binding
import com.quavitia.weather.smart.view.tips.ComprehensiveTipsHorizonalView
import app.common.CommonUtils
import app.main.data.CityWeatherData
import horoscope.HoroscopeTipsProvider
import app.weather.ListUtils
import app.model2.HourlyForecasts
import quicktips.QuickTipsRule
import tipsconfig.TipsLanguage
import tipsevent.TipsEvents
import app.util2.UnitFormatter
import app.util2.WeatherSettings
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import weather.radar.R

class MainHeaderHolder(itemView: View) : BaseHolder<LayoutMainHolderHeader2Binding>(itemView) {

    /**
     * Hold the cache keys of the daily forecasts at index 1 and 2, set by bind. While a key is
     * null its preview card ignores clicks, and a later bind with too few forecasts leaves both
     * unchanged.
     */
    var tomorrowDate: String? = null
    var dayAfterTomorrowDate: String? = null
    /**
     * The lifecycle owner the refresh observer was last registered with, compared by identity.
     */
    private var tipsOwner: Any? = null

    /**
     * Hides the badge when weather data or current weather is missing. Otherwise the number and
     * the color both come from currentWeather.temperature truncated to an Int, so 42.7 shows "42".
     */
    fun updateAqi() {
        val weatherManager = cityData.weatherData
        if (weatherManager == null) {
            binding.mainHeaderAqiLayout.visibility = View.GONE
            return
        }
        val currentWeather = weatherManager.currentWeather
        if (currentWeather == null) {
            binding.mainHeaderAqiLayout.visibility = View.GONE
            return
        }
        binding.mainHeaderAqiLayout.visibility = View.VISIBLE
        val aqi = currentWeather.temperature.toInt()
        binding.divAqiBgColor.setBackgroundColor(itemView.context.resources.getColor(AirQualityUtils.getAirLevelColor(aqi, 0)))
        binding.mainHeaderAqiTv.text = "$aqi"
    }

    override fun initViews() {
        binding.divTemp.setOnClickListener {
            SwitchUnitsDialog().show(it)
        }

        binding.mainWeatherDesc.setOnClickListener(SecondaryClickListener(0x11, this))

        // Only checks that a key is stored; the key itself is not passed to the dispatcher.
        binding.divTwoDay.viewDailyNext.setOnClickListener { view ->
            tomorrowDate?.let {
                ClickDispatcher4(15, this).onClick(view)
            }
        }
        binding.divTwoDay.viewDailyNextNext.setOnClickListener { view ->
            dayAfterTomorrowDate?.let {
                ActionClickListener(20, this).onClick(view)
            }
        }
        binding.mainHeaderAqiLayout.setOnClickListener(SwitchClickListener(15, this))
    }

    /**
     * data is asserted non-null, so a null bind throws; the gradient is hidden only when the blur
     * theme mode is 2.
     */
    override fun bind(data: CityWeatherData?) {
        val context = itemView.context
        if (BlurImageView.getTheme().mode == 2) {
            binding.divGradientBg.visibility = View.GONE
        } else {
            binding.divGradientBg.visibility = View.VISIBLE
        }

        // Assigned before the weatherData check so that updateAqi, the tips code and the refresh
        // observer all read this city.
        cityData = data
        val weatherManager = data!!.weatherData
        // Without weather data, the rest of the header keeps whatever an earlier bind showed.
        if (weatherManager == null) return

        val currentHour = data.currentHour
        if (currentHour != null) {
            updateCurrentWeather(currentHour)
        } else {
            // INVISIBLE rather than GONE keeps the views' space in the layout.
            binding.mainHeaderTemp.visibility = View.INVISIBLE
            binding.mainWeatherDesc.visibility = View.INVISIBLE
            binding.mainHeaderWind.visibility = View.INVISIBLE
        }

        val todayForecast = data.today
        if (todayForecast != null) {
            binding.mainHeaderMaxTamp.text = UnitFormatter.formatTemperatureDegrees(todayForecast.highTemperature)
            binding.mainHeaderMaxTamp.visibility = View.VISIBLE
            binding.mainHeaderMinTamp.text = UnitFormatter.formatTemperatureDegrees(todayForecast.lowTemperature)
            binding.mainHeaderMinTamp.visibility = View.VISIBLE
        } else {
            binding.mainHeaderMaxTamp.visibility = View.INVISIBLE
            binding.mainHeaderMinTamp.visibility = View.INVISIBLE
        }

        // 生成日期格式
        val dateFormat = CommonUtils.createDateFormat()
        // Both formats use the city's time zone, so labels show the city's calendar day rather
        // than the device's.
        val timezone = weatherManager.settings.timeZone
        dateFormat.timeZone = timezone

        // Appends a space and the short weekday name to the shared date pattern.
        val weekFormat = SimpleDateFormat(CommonUtils.getDatePattern() + " E", Locale.getDefault())
        weekFormat.timeZone = timezone

        var dateDesc: String
        val forecasts = data.daily
        // Needs more than three entries although only indexes 1 and 2 are read, so a list of
        // exactly three hides the row.
        if (!ListUtils.isEmpty(forecasts) && forecasts.size > 3) {
            // 明天的天气
            val tomorrow = forecasts[1]
            tomorrowDate = tomorrow.cacheKey
            // This local shadows the tomorrowDate property: the property keeps the cache key and
            // the local is the label. DateFormat.format takes the Long millis directly, while the
            // next card wraps them in a Date.
            val tomorrowDate = dateFormat.format(tomorrow.updateTime) + " " + context.getString(R.string.co_tomorrow)
            binding.divTwoDay.tvDailyNextWeek.text = tomorrowDate
            binding.divTwoDay.tvDailyNextHighTemp.text = UnitFormatter.formatTemperatureDegrees(tomorrow.highTemperature)
            binding.divTwoDay.tvDailyNextLowTemp.text = UnitFormatter.formatTemperatureDegrees(tomorrow.lowTemperature)
            binding.divTwoDay.tvDailyNextDivider.visibility = View.VISIBLE
            binding.divTwoDay.ivDailyNext.bindWeather(tomorrow, true)
            // 后天的天气
            val dayAfterTomorrow = forecasts[2]
            dayAfterTomorrowDate = dayAfterTomorrow.cacheKey
            dateDesc = weekFormat.format(Date(dayAfterTomorrow.updateTime))
            binding.divTwoDay.tvDailyNextNextWeek.text = dateDesc
            binding.divTwoDay.tvDailyNextNextHighTemp.text = UnitFormatter.formatTemperatureDegrees(dayAfterTomorrow.highTemperature)
            binding.divTwoDay.tvDailyNextNextLowTemp.text = UnitFormatter.formatTemperatureDegrees(dayAfterTomorrow.lowTemperature)
            binding.divTwoDay.tvDailyNextNextDivider.visibility = View.VISIBLE
            binding.divTwoDay.ivDailyNextNext.bindWeather(dayAfterTomorrow, true)
            binding.divTwoDay.root.visibility = View.VISIBLE
        } else binding.divTwoDay.root.visibility = View.GONE

        // 从右到左布局时互换两天卡片的背景
        val direction: Int = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault())
        // Only RTL swaps the backgrounds; in LTR the layout's own backgrounds stay.
        if (direction == View.LAYOUT_DIRECTION_RTL) {
            binding.divTwoDay.viewDailyNext.setBackgroundResource(R.drawable.main_holder_head_two_day_right_bg)
            binding.divTwoDay.viewDailyNextNext.setBackgroundResource(R.drawable.main_holder_head_two_day_left_bg)
        }
    }

    fun updateCurrentWeather(currentCondition: HourlyForecasts) {
        // Refreshes the AQI badge from cityData, so cityData must already be set; bind
        // assigns it before calling here.
        updateAqi()
        binding.mainHeaderTemp.text = "${UnitFormatter.toDisplayTemperature(currentCondition.temperature)}"

        // A unit setting of 0 shows ℃ and any other value shows ℉.
        binding.mainHeaderTempUnit.text = if (WeatherSettings.getTemperatureUnit() == 0) "℃" else "℉"
        binding.mainHeaderTemp.visibility = View.VISIBLE

        binding.mainWeatherDesc.text = currentCondition.summary
        binding.mainWeatherDesc.visibility = View.VISIBLE

        // 风向和风速
        val windPower =
                currentCondition.getForecast(13)
        val uvIndex =
                currentCondition.getForecast(15)

        var windPowerStr = 
                if (windPower != null) UnitFormatter.formatSpeedWithUnit(windPower.text) else ""
        var uvIndexStr = 
                if (uvIndex != null) uvIndex.text else ""
        // The getForecast(16) fallback is used only when getForecast(15) is null; an entry that is
        // present but has empty text does not fall back.
        if (uvIndex == null) {
            val featuresForecast =
                    currentCondition.getForecast(16)
            if (featuresForecast != null) uvIndexStr = featuresForecast.text
        }
        // Joined with one space, so two empty parts give " " and one missing part leaves a leading
        // or trailing space.
        val windStr =
                "$windPowerStr $uvIndexStr"

        // Trimming every char up to ' ' turns " " into an empty string, which hides the line.
        if (TextUtils.isEmpty(windStr.trim { it <= ' ' })) {
            binding.mainHeaderWind.visibility = View.INVISIBLE
        }
        else {
            binding.mainHeaderWind.text = windStr
            binding.mainHeaderWind.visibility = View.VISIBLE
        }
        //内容过长自动滚动
        binding.mainHeaderWind.post { binding.mainHeaderWind.isSelected = true }
        // Replaced on each call; the dialog gets only a WeakReference to the context.
        binding.mainHeaderWind.setOnClickListener {
            WindLevelDialog.show(WeakReference(it.context))
        }

        val weatherData = cityData.weatherData
        if(weatherData != null) {
            // A global flag recomputed on every call: any language other than en, nl, sv or it,
            // such as "de", marks tips unsupported.
            TipsLanguage.isUnsupported = !listOf("en", "nl", "sv", "it").contains(Locale.getDefault().language)
            var quickTips: String? = null
            // Tips are computed only when getFlagsToUpdate(8) is zero or less. Otherwise quickTips
            // stays null and the headline is hidden.
            if(weatherData.getFlagsToUpdate(8) <= 0) {
                val threeDayTemp = intArrayOf(48)
                val hourly = weatherData.weatherQuery.getValidHourlyForecasts(*threeDayTemp)
                val daily = weatherData.weatherQuery.getValidDailyForecasts(5)

                // Source type 1 with at least one daily entry uses the first daily headline.
                // Otherwise the rules need at least 24 hourly entries, and with fewer no tip is
                // shown.
                if(weatherData.dataService.sourceType == 1
                        && daily.size > 0) {
                    quickTips = daily[0].headline
                } else if(hourly.size >= 24) {
                    try {
                        weatherData.settings.apply {
                            val cid = cityId
                            val timeZone = timeZone
                            // One QuickTipsRule per category, tried in the order createCategories
                            // returns them, so that order decides which tip wins.
                            val strategies = AlertRegistry.createCategories().map { QuickTipsRule(it) }
                            // 依次尝试各规则，取第一条非空提示
                            for(q in strategies) {
                                // A null timeZone throws here and is caught below, which leaves
                                // the headline hidden.
                                val quickTipsTemp = q.getTips(timeZone!!, hourly, daily)
                                if(!quickTipsTemp.isNullOrEmpty()) {
                                    Log.i("SmartQuickTips", "quickTips = $quickTipsTemp")
                                    quickTips = quickTipsTemp
                                    break
                                }
                            }
                        }
                    } catch(throwable: Throwable) {
                        throwable.printStackTrace()
                    }
                }
            }
            if(TextUtils.isEmpty(quickTips)) {
                binding.divWeatherHeadline.visibility = View.GONE
            } else {
                binding.tvWeatherHeadline.setText(quickTips)
                binding.divWeatherHeadline.visibility = View.VISIBLE
            }

            val comprehensiveTipsView: ComprehensiveTipsHorizonalView = binding.comprehensiveTipsView
            val horoscopeProvider = HoroscopeTipsProvider()
            val horoscopeTips = comprehensiveTipsView.tipsHolder.providers
            // Removing before adding keeps exactly one HoroscopeTipsProvider in the list across
            // rebinds, with each bind adding a fresh instance.
            horoscopeTips.removeIf {
                it is HoroscopeTipsProvider
            }
            horoscopeTips.add(horoscopeProvider)

            val tipsView = binding.comprehensiveTipsView
            val tipsCallback = HolderData(this, weatherData)
            // 城市数据变化时清空已加载的提示
            if (tipsView.weatherData != weatherData) {
                tipsView.customText = null
                tipsView.tipsList.clear()
            }
            tipsView.weatherData = weatherData
            tipsView.comTipsInterface = tipsCallback
            tipsView.bindWeather(weatherData)
            val owner = tipsView.findLifecycleOwner()
            // One observer per owner; it reads the holder's current city data when a refresh arrives.
            if (tipsOwner !== owner) {
                tipsOwner = owner
                TipsEvents.refresh.observe(owner) { cityData.weatherData?.let { tipsView.updateTips(it) } }
            }
        }
    }
}
