/*
 * Runs delayed UI work chosen by caseIndex, with target as the screen or loader and argument as
 * the data that case uses; each run casts both. Case 0 shows the volcano alert for the weather
 * data's city, sets its text color and posts DeferredUiTask after 500 ms. Case 3 fills a
 * two-column grid of hot cities, and every other index does nothing.
 */
package app.dispatch

import radar.AlertAnimator
import androidx.recyclerview.widget.GridLayoutManager
import com.fenvaro.weather.base.ui.activity.ActivityJmaVolcanoBase
import com.fenvaro.weather.view.widget.empty_city.EmptyCityTipsView
import com.fenvaro.weather.view.widget.empty_city.TipsViewRef
import fenvaro.lib.weather.weather_data.WeatherDataManager
import tips.HotCityLoader
import app.model2.CityInfo2
import views.RadarViewController

class SwitchRunnable(val target: Any, val caseIndex: Int, val argument: Any?) : Runnable {
    override fun run() {
        when (caseIndex) {
            0 -> { val activity = target as ActivityJmaVolcanoBase<*>
                // A null argument skips the whole case, including the delayed task.
                val weatherData = argument as WeatherDataManager?
                if (weatherData != null) {
                    AlertAnimator.VOLCANO.show(activity.viewBinding.volcanoLayout, weatherData.settings.cityId)
                    RadarViewController.applyTextColor(activity.viewBinding.volcanoLayout, -1)
                    activity.viewBinding.activityRoot.postDelayed(DeferredUiTask(0, activity), 500)
                } }
            3 -> { val callback = target as HotCityLoader
                val cities = argument as ArrayList<*>
                val tipsView = callback.tipsView
                val binding = tipsView.binding
                val rvListCity = binding.rvListCity
                // The grid layout with two columns is set before the adapter is attached.
                val gridLayoutManager = GridLayoutManager(tipsView.context, 2)
                rvListCity.setLayoutManager(gridLayoutManager)
                val listCity = ArrayList<Any?>()
                // the tips show at most 20 cities
                if (cities.size > 20) {
                    // For example, 35 cities keep indexes 0 to 19.
                    listCity.addAll(cities.subList(0, 20))
                } else {
                    listCity.addAll(cities)
                }
                val cityAdapter = EmptyCityTipsView.HotCityAdapter()
                // listCity is a new list, so later changes to the argument list do not reach the
                // adapter. Its elements are used as CityInfo2 without a per-item check.
                cityAdapter.cities = listCity as ArrayList<CityInfo2>
                binding.rvListCity.setAdapter(cityAdapter)
                cityAdapter.tipsView = TipsViewRef(tipsView) }
        }
    }
}
