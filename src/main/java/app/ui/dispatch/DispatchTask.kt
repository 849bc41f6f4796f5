/*
 * Runnable whose kind decides how target and payload are read. Kind 0 turns hourly forecasts into
 * display temperatures and builds a CurveConfig on the current thread, then posts a BlurRunnable
 * with the fragment, list and curve to the main executor. Kind 1 stops the tracked work through
 * the tracker's launcher. Any other kind does nothing, and a target or payload of the wrong type
 * throws ClassCastException.
 */
package app.ui.dispatch

import app.model2.HourlyForecasts
import com.fenvaro.weather.base.ui.datasource.HourlyDetailFragment
import display.DensityUtils
import app.chart.CurveConfig
import app.util2.ThreadPools
import app.util2.UnitFormatter
import androidx.work.impl.StartStopToken
import app.work2.WorkTimeoutTracker

class DispatchTask(
    val target: Any?,
    val kind: Int,
    val payload: Any?
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val fragment = target as HourlyDetailFragment
                // Each hourly temperature goes through the temperature formatter
                // before it becomes a curve point.
                val list = payload as ArrayList<HourlyForecasts>
                val temps = ArrayList<Int>()
                for (i in list.indices) {
                    val temperature = list[i].temperature
                    temps.add(UnitFormatter.toDisplayTemperature(temperature))
                }
                UnitFormatter.SPEED_RANGES
                val curve = CurveConfig()
                // The two bounds come from DensityUtils.dp for 70 and 120, truncated to Int.
                curve.setValues(temps, DensityUtils.dp(70.0f).toInt(), DensityUtils.dp(120.0f).toInt())
                ThreadPools.getInstance().mainExecutor.execute(
                    BlurRunnable(fragment, list, curve, 0)
                )
            }
            1 -> {
                val tracker = target as WorkTimeoutTracker
                val timer = payload as StartStopToken
                tracker.launcher.stopWork(timer, 3)
            }
        }
    }
}
