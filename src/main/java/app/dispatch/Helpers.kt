/*
 * Maps series values to curve points, builds the per-cell path between them, and wraps a few
 * framework calls used by screens. toCurvePoints yields the points that createCurvePath then reads
 * by index, one path per cell, so each cell draws only the segment around its own point.
 * startActivityWithAds opens a screen and, when cities are saved, asks AdsHelper to show an ad on
 * the same activity.
 */
package app.dispatch

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Path
import android.text.TextUtils
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.webkit.WebViewFeature
import androidx.work.impl.model.WorkGenerationalId
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.model.generationalId
import callback.EmptyAdCallback
import app.chart.CurvePoint
import app.util2.WeatherSettings
import com.fenvaro.promotion.ads.helper.AdsHelper
import kotlinx.coroutines.CoroutineScope
import java.util.Locale

/** Curve, screen-start and lifecycle helpers shared by the app's screens and adapters. */
object Helpers {
    @JvmStatic
    fun toCurvePoints(
        values: List<Number>,
        width: Int,
        height: Int,
        topPadding: Float,
        bottomPadding: Float,
        maxValue: Float,
        minValue: Float
    ): ArrayList<CurvePoint> {
                // The bounds start from the given max and min and only widen to fit the values, so
                // the scale spans at least that range.
                var max: Float = maxValue
                var min: Float = minValue

                // Determine max and min
                for (element in values) {
                    val current = element.toFloat()
                    if (current > max) max = current
                    if (current < min) min = current
                }

                // Avoid division by zero
                var range = max - min
                // A flat series would divide by zero; with range 1, every point sits at the bottom
                // edge.
                if (range == 0f) range = 1f

                val availableHeight = height - topPadding - bottomPadding
                if (availableHeight < 0f) throw IllegalArgumentException("params height set error")

                // Every point takes the cell's horizontal center, so the coordinates are local to
                // one cell.
                val centerX: Float = width / 2f
                val result = ArrayList<CurvePoint>()

                for (value in values) {
                    val floatValue = value.toFloat()
                    // Example: height 100, paddings 10 and 10, min 0, max 20: value 10 gives
                    // 10/20*80 = 40 and y = 100-40-10 = 50; max maps to y 10, min to y 90.
                    val scaledY = (floatValue - min) / range * availableHeight
                    val yPos = height - scaledY - bottomPadding
                    result.add(CurvePoint(centerX, yPos))
                }
                return result
            }

    @JvmStatic
    fun createCurvePath(curveList: ArrayList<*>, index: Int, width: Float): Path {
                val path = Path()
                    if (curveList.isNotEmpty() && curveList.size >= index) {
                    val current = curveList[index] as CurvePoint
                    // Missing neighbours at the ends are replaced by points at the current height,
                    // so the first and last segments start or end level.
                    val previous: CurvePoint = if (index == 0) CurvePoint(0f, current.y) else curveList[index - 1] as CurvePoint
                    val next: CurvePoint = if (index < curveList.size - 1) curveList[index + 1] as CurvePoint else CurvePoint(current.x * 2, current.y)
                    // Layout direction 1 is right-to-left; the segment is mirrored so the previous
                    // point's side is the right edge.
                    if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == 1) {
                        path.moveTo(width, (previous.y + current.y) / 2.0f)
                        path.quadTo(current.x, current.y, -1.0f, (next.y + current.y) / 2.0f)
                        return path
                    }
                    // The segment starts at the midpoint height of previous and current and ends
                    // at that of current and next, with the current point as control; heights 40,
                    // 60, 80 give a curve from (-1, 50) to (width, 70). Neighbouring cells share
                    // these midpoints, so the segments join.
                    path.moveTo(-1.0f, (previous.y + current.y) / 2.0f)
                    path.quadTo(current.x, current.y, width, (next.y + current.y) / 2.0f)
                }
                return path
            }

    /** The key under which running work with constraints is tracked. */
    @JvmStatic
    fun toCompact(spec: WorkSpec): WorkGenerationalId = spec.generationalId()

    /** The coroutine scope that ends with the owner's lifecycle. */
    @JvmStatic
    fun getLifecycleScope(owner: LifecycleOwner): CoroutineScope = owner.lifecycleScope

    @JvmStatic
    fun isFeatureSupported(str: String): Boolean = WebViewFeature.isFeatureSupported(str)

    @JvmStatic
    fun startActivityWithAds(context: Context, intent: Intent) {
        // The context must be an Activity; the cast runs before either branch.
        val activity = context as Activity
        // Without saved cities, the screen opens with no ad.
        if (WeatherSettings.hasSavedCities().not()) {
            context.startActivity(intent)
            return
        }
        context.startActivity(intent)
        val application = activity.application
        AdsHelper.getInstance(application).showAd(activity, "", true, EmptyAdCallback)
    }
}
