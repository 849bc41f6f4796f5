/*
 * Runs one of two deferred UI updates chosen by mode, and the payload's type is set by that mode.
 * Mode 0 shows the earthquake alert for the manager's city and sets the fragment's text color. It
 * then posts SwitchRunnable2 with mode 3 on the root view 500 ms later. Any other mode points the
 * AQI adapter's date and week formats at the city's time zone and rebinds the adapter with the
 * data for its current index type.
 */
package app.dispatch

import android.util.Log
import radar.AlertAnimator
import app.model2.CityData
import views.RadarViewController
import com.fenvaro.air.ui.AqiDailyHolder
import com.fenvaro.weather.base.databinding.ActivityWeatherEarthQuakeBaseBinding
import com.fenvaro.weather.base.ui.activity.ActivityWeatherEarthquakeBase
import fenvaro.lib.weather.weather_data.WeatherDataManager

class DispatchRunnable2(
    val target: Any?,
    val mode: Int,
    val payload: Any?
) : Runnable {
    override fun run() {
        when (mode) {
            0 -> {
                val activity = target as ActivityWeatherEarthquakeBase<*>
                val wdm = payload as WeatherDataManager?
                if (wdm != null) {
                    AlertAnimator.EARTHQUAKE.show(
                        (activity.viewBinding as ActivityWeatherEarthQuakeBaseBinding).earthQuakeFragment,
                        wdm.settings.cityId
                    )
                    RadarViewController.applyTextColor(
                        (activity.viewBinding as ActivityWeatherEarthQuakeBaseBinding).earthQuakeFragment,
                        -1
                    )
                    (activity.viewBinding as ActivityWeatherEarthQuakeBaseBinding).activityRoot.postDelayed(
                        SwitchRunnable2(3, activity),
                        500L
                    )
                }
            }
    
            else -> {
                val aqiHolder = target as AqiDailyHolder
                val aqiAdapter = aqiHolder.adapter
                val cityData = payload as CityData
                val timezone = cityData.timeZone
                // Without a city time zone, the formats keep whatever zone they already had.
                if (timezone != null) {
                    aqiAdapter.dateFormat.timeZone = timezone
                    aqiAdapter.weekFormat.timeZone = timezone
                }
                // Reload the data of the current index into the adapter
                val indexType = aqiAdapter.indexType
                val aqiData = aqiHolder.dataMap.get(indexType)
                aqiAdapter.indexType = indexType
                aqiAdapter.data = aqiData
                // A full refresh is used because both the formats and the data changed, so every
                // row's dates are redrawn in the city's zone.
                aqiAdapter.notifyDataSetChanged()
            }
        }
    }
}
