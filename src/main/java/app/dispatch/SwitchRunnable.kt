package app.dispatch

import radar.AlertAnimator
import androidx.fragment.app.b1_2
import androidx.recyclerview.widget.GridLayoutManager
import androidx.work.impl.workers.ConstraintTrackingWorker
import com.fenvaro.weather.base.ui.activity.ActivityJmaVolcanoBase
import com.fenvaro.weather.view.widget.empty_city.EmptyCityTipsView
import com.fenvaro.weather.view.widget.empty_city.TipsViewRef
import concurrent.CallableFuture
import fenvaro.lib.weather.weather_data.WeatherDataManager
import emptycity.CityTipsCallback
import futures.ResultFuture
import java.util.concurrent.Callable
import views.RadarViewController

/**
 * Same dispatch scheme as the click listener: caseIndex selects the branch, and target and
 * argument must match the types that branch casts to.
 */
class SwitchRunnable(val target: Any, val caseIndex: Int, val argument: Any?) : Runnable {
    override fun run() {
        when (caseIndex) {
            0 -> { val activity = target as ActivityJmaVolcanoBase
                val weatherData = argument as WeatherDataManager?
                if (weatherData != null) {
                    AlertAnimator.VOLCANO.show(activity.viewBinding.volcanoLayout, weatherData.settings.cityId)
                    RadarViewController.applyTextColor(activity.viewBinding.volcanoLayout, -1)
                    // The follow-up task is posted 500 ms after rendering, on the root view.
                    activity.viewBinding.activityRoot.postDelayed(DeferredUiTask(0, activity), 500)
                } }
            1 -> { val controller = target as b1_2
                val operation = argument as b1_2.a_2
                // The state is applied only while the operation is still in the controller's list
                // b, so an operation removed before this runs is ignored.
                if (controller.b.contains(operation)) {
                    val finalState = operation.a
                    val fragment = operation.c
                    val view = fragment.H
                    finalState.b(view)
                } }
            2 -> { val worker = target as ConstraintTrackingWorker
                val mUserDelegate = argument as ResultFuture?
                synchronized(worker.f) { if (worker.g) { worker.h.set(androidx.work.c_2.a_2.b_2()) } else { worker.h.setFuture(mUserDelegate) } } }
            3 -> { val callback = target as CityTipsCallback
                val cities = argument as ArrayList<*>
                val tipsView = callback.tipsView
                val binding = tipsView.binding
                val rvListCity = binding.rvListCity
                val gridLayoutManager = GridLayoutManager(tipsView.context, 2)
                rvListCity.setLayoutManager(gridLayoutManager)
                val listCity = ArrayList<Any?>()
                // the tips show at most 20 cities
                if (cities.size > 20) {
                    listCity.addAll(cities.subList(0, 20))
                } else {
                    listCity.addAll(cities)
                }
                val cityAdapter = EmptyCityTipsView.HotCityAdapter()
                cityAdapter.listItem = listCity
                binding.rvListCity.setAdapter(cityAdapter)
                // The adapter gets its tips-view reference after it is attached to the list.
                cityAdapter.tipsView = TipsViewRef(tipsView) }
            else -> { val task = target as Callable<*>
                val future = (argument as CallableFuture.Runner).`this$0`
                // Any Exception from the task finishes the future exceptionally, so waiters are
                // always released; other Throwables pass through unset.
                try { val result = task.call()
                    future.set(result) } catch (e: Exception) {
                    future.setException(e) } }
        }
    }
}
