/*
 * Observes values and routes each one by the kind code given at construction: kind 0 sets an
 * activity's window background, kind 1 keeps a tips view's alert list in step with its weather
 * data, and any other kind shows the radar alert animation for a city. The target is cast to the
 * type each kind expects, so target and kind must be paired to match, or onChanged fails with a
 * ClassCastException. No state is kept between calls; the lists and views it changes all belong to
 * the target.
 */
package app.dispatch

import android.view.KeyEvent
import app.alert.AlertItem
import app.alert.SoldeNorHelper
import radar.AlertAnimator
import app.tips.WeatherTipsView
import app.util2.WeatherSettings
import com.fenvaro.weather.base.databinding.ActivityWeatherRadarBaseBinding
import com.fenvaro.weather.base.ui.activity.ActivityWeatherRadarBase
import com.fenvaro.weather.ui.activity.ActivityWeatherRadar
import fenvaro.lib.weather.weather_data.WeatherDataManager
import fenvaro.lib.weather.weather_data.WeatherDataManager2

class ChangeObserver(val target: KeyEvent.Callback, val kind: Int) : androidx.lifecycle.Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                (target as ActivityWeatherRadarBase).window.setBackgroundDrawableResource(value as Int)
            }
            1 -> {
                val target = target as WeatherTipsView
                var infoList: List<AlertItem>? = null
                // The changed item is only tested for null; the alerts shown are reloaded from the
                // view's weather data, not taken from the value.
                val changedItem = value as AlertItem?
                if (changedItem == null) {
                    if (target.tipsList.isNotEmpty()){
                        target.tipsList.clear()
                        target.rebuildTipList()
                    }
                    return
                }

                // Without weather data the call stops and the tips already shown stay as they are.
                val weatherDataManager = target.weatherData?:return
                infoList = SoldeNorHelper.getAlerts(weatherDataManager)
                if (infoList ==null || infoList.isEmpty()) {
                    if (target.tipsList.isEmpty())return
                    target.tipsList.clear()
                    target.rebuildTipList()
                }else {
                    if (target.tipsList.isEmpty()) {
                        for (item in infoList) {
                            if (target.tipsList.size<target.alertInfoCount){
                                target.tipsList.add(item)
                            }
                        }
                        target.rebuildTipList()

                    }else {
                        // The list is capped to alertInfoCount before comparing, since the view
                        // holds at most that many; for example, 5 alerts with a limit of 3 compare
                        // just the first 3.
                        if (infoList.size>target.alertInfoCount){
                            infoList = infoList.subList(0,target.alertInfoCount)
                        }

                        if (infoList.size != target.tipsList.size) {
                            target.tipsList.clear()
                            target.tipsList.addAll(infoList)
                            target.rebuildTipList()
                            return
                        }else {
                            for (index in 0 until  infoList.size) {
                                // Items are compared in order by their title and content text; the
                                // first mismatch replaces the whole list and rebuilds it.
                                if ("${target.tipsList[index].title} : ${target.tipsList[index].content}" != "${infoList[index].title} : ${infoList[index].content}") {
                                    target.tipsList.clear()
                                    target.tipsList.addAll(infoList)
                                    target.rebuildTipList()
                                    return
                                }
                            }
                        }

                        // This is reached only when the capped list matches what is shown, so
                        // scrolling goes on without a rebuild.
                        target.startScrollLoop()
                    }
                }
            }
            else -> {
                val dataManager2 = value as WeatherDataManager?
                if (dataManager2 == null) {
                    // With no manager in the value, the current city from settings is looked up;
                    // if none is found, nothing is shown.
                    val weatherData = WeatherDataManager2.findCityById(WeatherSettings.getCurrentCityId())
                    if (weatherData != null) {
                        AlertAnimator.RADAR.show(((target as ActivityWeatherRadar).viewBinding as ActivityWeatherRadarBaseBinding).radarLayout,weatherData.settings.cityId)
                    }
                }else {
                    AlertAnimator.RADAR.show(((target as ActivityWeatherRadar).viewBinding as ActivityWeatherRadarBaseBinding).radarLayout,dataManager2.settings.cityId)
                }
            }
        }
    }
}
