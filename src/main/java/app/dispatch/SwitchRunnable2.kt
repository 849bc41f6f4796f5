/*
 * Runs one of several UI follow-up actions on a target object, chosen by an integer kind, so one
 * Runnable class can be posted for many screens. run casts target to the type that its kind
 * expects, and a mismatched pair throws ClassCastException. Any kind without its own branch,
 * including 4, 6 and 9, falls to the last branch and is treated as a BackgroundHelper.
 */
package app.dispatch

import com.fenvaro.weather.base.databinding.ActivityCitiesSearchBaseBinding
import com.fenvaro.weather.base.databinding.ActivityWeatherEarthQuakeBaseBinding
import com.fenvaro.weather.base.ui.activity.ActivityCitiesSearchBase
import com.fenvaro.weather.base.ui.activity.ActivityIntentStationBase
import com.fenvaro.weather.base.ui.activity.ActivityLocationBase
import com.fenvaro.weather.base.ui.activity.ActivityWeatherEarthquakeBase
import com.fenvaro.weather.view.mars.MarsView
import com.fenvaro.weather.view.radar.GoWeatherRadarLayout
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.weather.lib_common_api.ui.guide.GuideLocationView
import app.common.support.SharedSupportDelegate
import radar.ui.WebViewCallback
import weather.main.support.BackgroundHelper
import listener.CityListenerRegistry
import support.SharedSupportOwner

/**
 * kind picks the branch in run and decides which type target must be; both are fixed at
 * construction.
 */
class SwitchRunnable2(
    val kind: Int,
    val target: Any,
) : Runnable {

    override fun run() {
        when (kind) {
            // Fills the search adapter with the full city list, then shows the recycler, where 0
            // is View.VISIBLE.
            0 -> { val activity = target as ActivityCitiesSearchBase<*>; activity.searchAdapter.setItems(activity.allCities); (activity.viewBinding as ActivityCitiesSearchBaseBinding).searchRecycler.setVisibility(0) }
            // The activity is finished first, and its launch intent is then handed to every
            // registered city listener with true as the second argument.
            1 -> { val activity = target as ActivityIntentStationBase; activity.finish(); val intent = activity.getIntent(); for (listener in CityListenerRegistry.listeners) { listener.onIntentReceived(intent, true) } }
            2 -> (target as ActivityLocationBase<*>).finish()
            // Makes the earthquake fragment container visible; nothing else on the activity
            // changes.
            3 -> { val activity = target as ActivityWeatherEarthquakeBase<*>; (activity.viewBinding as ActivityWeatherEarthQuakeBaseBinding).earthQuakeFragment.setVisibility(0) }
            // Hides both map buttons, where 8 is View.GONE, on the screen that owns the callback.
            5 -> { val screen = (target as WebViewCallback).owner; screen.binding.btnLocationMy.setVisibility(8); screen.binding.btnExitFullMap.setVisibility(8) }
            7 -> MarsView.notifySplashVisible(target as MarsView)
            8 -> { SmartRefreshLayout.a(target as SmartRefreshLayout) }
            10 -> { val v = target as GuideLocationView; v.continueWithStatus(v.TYPE_ALLOW) }
            // The progress bar is hidden only if it is currently visible (0), so an already hidden
            // or invisible bar is left alone.
            11 -> { val listener = target as GoWeatherRadarLayout.RadarPageListener; val layout = listener.layout; if (layout.binding.radarPb.getVisibility() == 0) { layout.binding.radarPb.setVisibility(8) } }
            // A fresh delegate wrapping the owner is created on every run and scheduled on the
            // owner's own scheduler.
            12 -> { val owner = target as SharedSupportOwner; val delegate = SharedSupportDelegate(owner); owner.scheduler.schedule(delegate) }
            else -> { val bg = target as BackgroundHelper; bg.syncLottieSize() }
        }
    }
}
