/*
 * Runs a deferred UI step chosen by type: for type 0 it places the fragment's trend catalog at 53
 * dp and the chart's inner bottom, then makes the catalog visible.
 */
package app.constellation

import android.view.View
import display.DensityUtils

/**
 * type 0 expects a ConstellationTrendFragment in obj; a mismatch throws ClassCastException.
 */
class DispatchRunnable(val type:Int ,val obj:Any) :Runnable {
    override fun run() {
        // Any type other than 0 falls through the when and the run does nothing.
        when (type){
            0->{
                 val fragment = obj as ConstellationTrendFragment
                fragment.binding.constellationMoneyTrendCatalog.setPositions(
                    DensityUtils.dpToPx(53f),
                    fragment.binding.constellationMoneyTrendChart.innerChartBottom
                )
                fragment.binding.constellationMoneyTrendCatalog.setVisibility(View.VISIBLE)

            }
        }
    }
}
