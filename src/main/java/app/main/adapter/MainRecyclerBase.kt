/*
 * Base adapter for the main weather list that fixes its view types at construction and builds one
 * holder per view type. The constructor copies the first 16 entries of WeatherAdapter.getTypeOrder
 * into itemTypes, which maps each position to a type. onCreateViewHolder inflates the layout for a
 * type once, caches the holder in viewHolderCache and returns that instance for every later
 * request of the type. A full bind hands the shared dataHolder to the holder, while a bind with a
 * recognised payload string only refreshes radar, radar units or an ad. The subclass must be a
 * WeatherAdapter, since creating any uncached holder casts this to it.
 */
package app.main.adapter

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.main.base.AdHolder
import app.main.base.BaseHolder
import app.main.base.EmptyHolder
import app.main.base.GoRadarHolder
import app.main.base.MainRadarHolder
import app.main.data.CityWeatherData
import com.fenvaro.promotion.ads.helper.AdsHelper
import com.fenvaro.weather.base.ApplicationWeatherBase
import com.fenvaro.weather.base.databinding.BaseLayoutHolderMainConstellationBinding
import com.fenvaro.weather.base.databinding.BaseLayoutMainHolderAdBinding
import com.fenvaro.weather.base.databinding.BaseLayoutMainHolderEmptyBinding
import com.fenvaro.weather.base.databinding.BaseLayoutMainHolderGoRadarBinding
import app.weather.ListUtils
import app.holder.AqiHolder
import app.holder.ConstellationHolder
import app.holder.CurrentWeatherHolder
import app.holder.DailyHolder
import app.holder.DataSourceHolder
import app.holder.EarthQuakeHolder
import app.holder.HoroscopeHolder
import app.holder.HourlyHolder
import app.holder.JmaMapHolder
import app.holder.JmaReportHolder
import app.holder.AdHolder as MainAdHolder
import app.holder.MainHeaderHolder
import app.holder.PlatinumHolder
import app.holder.SunMoonHolder
import app.holder.UvIndexHolder
import app.holder.VolcanoHolder
import app.holder.WindyRadarHolder
import app.main.impl.WeatherAdapter
import display.DensityUtils
import weather.radar.R
import java.util.ArrayList
import java.util.HashMap

/**
 * Subclasses inherit the final view-type, full-bind and create methods from here, and can still
 * override the payload bind.
 */
abstract class MainRecyclerBase<VH : RecyclerView.ViewHolder>(val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // One holder is created per view type and reused afterwards
    val viewHolderCache = HashMap<Int, BaseHolder<*>>()

    /**
     * City data given to every holder on a full bind. It may be null and is passed on unchanged,
     * and setting it does not start a rebind by itself.
     */
    var dataHolder: CityWeatherData? = null

    init {
        Handler(Looper.getMainLooper())
    }

    /**
     * View type per adapter position, filled once in the init block below and not changed anywhere
     * in this class.
     */
    val itemTypes = ArrayList<Int>()

    /**
     * getTypeOrder must return at least 16 entries, or indexing throws during construction. If it
     * starts with [0, 3, 2], position 1 gets type 3 and so a CurrentWeatherHolder.
     */
    init {
        val itemTypeIndex = HashMap<Int, Int>()
        itemTypes.clear()
        itemTypeIndex.clear()
        val types = WeatherAdapter.getTypeOrder()
        // Only the first 16 view types are registered
        for (index in 0 until 16) {
            itemTypes.add(types[index])
            itemTypeIndex[types[index]] = index
        }
    }

    /**
     * Valid only for positions 0 to 15, the size of itemTypes.
     */
    final override fun getItemViewType(position: Int): Int {
        return itemTypes[position]
    }

    /**
     * Every holder created in onCreateViewHolder is a BaseHolder, so the cast holds for them, and
     * bind receives dataHolder as it is.
     */
    final override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        Log.d("AdapterMainRecyclerBase", "onBindViewHolder: " + position)
        // 设置数据
        (holder as BaseHolder<*>).bind(dataHolder)
        when (holder) {

            is MainRadarHolder<*> -> {
            }
        }
    }

    /**
     * Only payloads[0] is checked. A recognised string does a partial update and leaves the rest
     * of the holder untouched; when the holder is of another class, nothing happens at all. Any
     * other first payload, or an empty list, falls back to the full bind.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any?>
    ) {
        if (ListUtils.isEmpty(payloads)) {
            onBindViewHolder(holder, position)
        } else {
            if ("REFRESH_RADAR" == payloads[0]) {
                if (holder is MainRadarHolder<*>) {
                    (holder as MainRadarHolder<*>).refresh()
                }
            } else if ("REFRESH_RADAR_UNIT" == payloads[0]) {
                if (holder is GoRadarHolder<*>) {
                    val viewHolder = holder
                    (viewHolder.binding as BaseLayoutMainHolderGoRadarBinding).goRadarLayout.applyUnitSettings()
                }
            } else if ("DESTROY_AD" == payloads[0]) {
                // This checks app.main.base.AdHolder, not the app.holder.AdHolder imported as
                // MainAdHolder that types 13 and 14 create. The ad is destroyed only when isJapan
                // returns true.
                if (holder is AdHolder<*>) {
                    if (holder.isJapan()) {
                        AdsHelper.getInstance(ApplicationWeatherBase.getInstance())
                            .destroyAd(
                                (holder.binding as BaseLayoutMainHolderAdBinding).itemAdLayout,
                                302
                            )
                    }
                }
            } else {
                onBindViewHolder(holder, position)
            }
        }
    }

    /**
     * Holders are cached by view type, so the inflation below runs at most once per type for the
     * life of this adapter; a cached holder is returned as it is.
     */
    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var holder: BaseHolder<*>?
        if (viewHolderCache.containsKey(viewType)) {
            holder = viewHolderCache[viewType]
            Log.d("AdapterMainRecyclerBase", "onCreateViewHolder A: $viewType")
        } else {
            Log.d("AdapterMainRecyclerBase", "onCreateViewHolder B: " + viewType)
            // The cast happens before the type is known, so a subclass that is not a
            // WeatherAdapter throws on its first uncached type, even one that never uses
            // mainAdapter.
            val mainAdapter = this as WeatherAdapter
            when (viewType) {

                0 -> {
                    val head = LayoutInflater.from(parent.context)
                        .inflate(R.layout.layout_main_holder_header2, parent, false)
                    val h = MainHeaderHolder(head)
                    // Both date labels start empty.
                    h.tomorrowDate = ""
                    h.dayAfterTomorrowDate = ""
                    holder = h
                }

                2 -> {
                    val hourly = LayoutInflater.from(parent.context)
                        .inflate(R.layout.layout_main_holder_hourly, parent, false)
                    val hourlyHolder = HourlyHolder(hourly)
                    // Starts with selection off and no row selected, and initViews runs before
                    // initListeners.
                    hourlyHolder.selectable = false
                    hourlyHolder.currentPosition = -1
                    hourlyHolder.from = mainAdapter
                    hourlyHolder.initViews()
                    hourlyHolder.initListeners()
                    holder = hourlyHolder
                }

                1 -> {
                    val daily = LayoutInflater.from(parent.context)
                        .inflate(R.layout.layout_main_holder_daily, parent, false)
                    val dailyHolder = DailyHolder(daily)
                    holder = dailyHolder
                }

                11 -> {
                    val sunMoon = LayoutInflater.from(parent.context)
                        .inflate(R.layout.layout_main_holder_sun_moon, parent, false)
                    val sunMoonHolder = SunMoonHolder(sunMoon)
                    sunMoonHolder.showMoon = true
                    holder = sunMoonHolder
                }

                3 -> {
                    val weather = LayoutInflater.from(parent.context)
                        .inflate(R.layout.layout_main_holder_current_weather, parent, false)
                    val weatherHolder = CurrentWeatherHolder(weather)
                    holder = weatherHolder
                }

                4 -> {
                    val aqi = LayoutInflater.from(parent.context)
                        .inflate(R.layout.layout_main_holder_aqi, parent, false)
                    val aqiHolder = AqiHolder(aqi)
                    holder = aqiHolder
                }

                5 -> {
                    val uvIndex = LayoutInflater.from(parent.context)
                        .inflate(R.layout.layout_main_holder_uv_index, parent, false)
                    holder = UvIndexHolder(uvIndex)
                }

                6 -> {
                    val windy = LayoutInflater.from(parent.context)
                        .inflate(R.layout.base_layout_main_holder_windy, parent, false)
                    holder = WindyRadarHolder(windy)
                }


                17 -> {
                    val earthQuake = LayoutInflater.from(parent.context)
                        .inflate(R.layout.layout_main_holder_earth_quake, parent, false)
                    val earthQuakeHolder = EarthQuakeHolder(earthQuake)
                    holder = earthQuakeHolder
                }


                // Types 13 and 14 inflate the same ad layout into the same holder class; they
                // differ only as cache keys, so each gets its own instance.
                13 -> {
                    val weatherAlertsHolder = LayoutInflater.from(parent.context)
                        .inflate(R.layout.base_layout_main_holder_ad, parent, false)
                    val adHolder = MainAdHolder(weatherAlertsHolder)
                    holder = adHolder
                }

                14 -> {
                    val airQualityHolder = LayoutInflater.from(parent.context)
                        .inflate(R.layout.base_layout_main_holder_ad, parent, false)
                    val adHolder = MainAdHolder(airQualityHolder)
                    holder = adHolder
                }

                20 -> {
                    val volcanoHolder = LayoutInflater.from(parent.context)
                        .inflate(R.layout.base_layout_main_holder_volcano, parent, false)
                    holder = VolcanoHolder(volcanoHolder)
                }

                21 -> {
                    val jmaReportHolder = LayoutInflater.from(parent.context)
                        .inflate(R.layout.base_layout_main_holder_jma_report, parent, false)
                    holder = JmaReportHolder(jmaReportHolder)
                }

                22 -> {
                    val jmaMapHolder = LayoutInflater.from(parent.context)
                        .inflate(R.layout.base_layout_main_holder_jma_map, parent, false)
                    holder = JmaMapHolder(jmaMapHolder)
                }

                23 -> {
                    val constellation = LayoutInflater.from(parent.context)
                        .inflate(R.layout.base_layout_holder_main_constellation, parent, false)
                    val constellationHolder = ConstellationHolder(constellation)
                    // Makes the title fully opaque and shows the more button with a 14 dp icon.
                    // Sets the holder background from the background_color_holder resource and
                    // adds a 10 dp bottom padding. The icon height is changed on its existing
                    // layout params object.
                    val accuHolder = constellationHolder
                    (accuHolder.binding as BaseLayoutHolderMainConstellationBinding).titleView.tvTitle.setAlpha(
                        1.0f
                    )
                    (accuHolder.binding as BaseLayoutHolderMainConstellationBinding).titleView.viewMore.visibility =
                        View.VISIBLE
                    (accuHolder.binding as BaseLayoutHolderMainConstellationBinding).titleView.ivMore.setImageResource(
                        R.mipmap.ic_home_more
                    )
                    val lp =
                        (accuHolder.binding as BaseLayoutHolderMainConstellationBinding).titleView.ivMore.layoutParams
                    lp.height = DensityUtils.dp2px(14f).toInt()
                    (accuHolder.binding as BaseLayoutHolderMainConstellationBinding).holderConstellation.setBackgroundColor(
                        constellation.resources
                            .getColor(R.color.background_color_holder)
                    )
                    val dp10 = DensityUtils.dp2px(10f).toInt()
                    (accuHolder.binding as BaseLayoutHolderMainConstellationBinding).holderConstellation.setPadding(
                        0,
                        0,
                        0,
                        dp10
                    )

                    holder = constellationHolder
                }

                30 -> {
                    val platinum = LayoutInflater.from(parent.context)
                        .inflate(R.layout.layout_holder_main_platinum, parent, false)
                    val platinumHolder = PlatinumHolder(platinum)
                    holder = platinumHolder
                }

                19 -> {
                    val dataSource = LayoutInflater.from(parent.context)
                        .inflate(R.layout.layout_main_holder_data_source, parent, false)
                    holder = DataSourceHolder(dataSource)
                }

                32 -> {
                    val horoscope = LayoutInflater.from(parent.context)
                        .inflate(R.layout.layout_main_holder_horoscope, parent, false)
                    val horoscopeHolder = HoroscopeHolder(horoscope)
                    holder = horoscopeHolder
                }

                else -> {
                    // Any type not listed, for example 7, gets an empty holder whose layout height
                    // is set to 5 dp, converted to pixels and truncated to an Int.
                    val empty = LayoutInflater.from(parent.context)
                        .inflate(R.layout.base_layout_main_holder_empty, parent, false)
                    val height: Int = DensityUtils.dp2px(5f).toInt()
                    val emptyHolder = EmptyHolder(empty)
                    val emptyLayoutParams =
                        (emptyHolder.binding as BaseLayoutMainHolderEmptyBinding).holderEmptyLayout.layoutParams
                    emptyLayoutParams.height = height
                    holder = emptyHolder
                }
            }
            // Every branch of the when assigns holder, so the non-null assertion holds, and the
            // new holder is cached for later calls.
            viewHolderCache[viewType] = holder!!
        }
        // The cached branch also yields a holder here, since only non-null holders are ever stored
        // in viewHolderCache.
        return holder!!
    }


}
