/*
 * Binds one cell of the hourly forecast strip: a time label, a weather icon, the temperature text
 * and a two-curve view with feels-like above temperature. Each cell draws its own segment of paths
 * built from shared point lists. The owner must set hourFormat and topValues before binding;
 * bottomValues is optional. alpha crossfades between the curve view and the plain temperature
 * text. Binds that carry a payload refresh only the temperature and curve part, leaving the time
 * and icon untouched.
 */
package app.weather.hourly

import android.view.LayoutInflater
import android.view.ViewGroup
import android.content.Context
import androidx.recyclerview.widget.RecyclerView

import app.model2.HourlyForecasts

import com.fenvaro.weather.databinding.ItemEveryHourAbstractInfoViewBinding

import display.DensityUtils

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar

import app.util2.UnitFormatter

import app.adapter.ItemSource
import app.chart.CurvePoint
import app.dispatch.Helpers

import weather.radar.R

class HourlyForecastAdapter : ItemSource<HourlyForecasts, ItemEveryHourAbstractInfoViewBinding>() {

    /**
     * Crossfade progress between 0 and 1, read in bindHourItem, so a change shows only after the
     * cells are rebound.
     */
    @JvmField
    var alpha = 0f // 0f~1f

    lateinit var hourFormat: SimpleDateFormat
    /**
     * Cell width in pixels, also passed as the segment width when cutting each cell's part of the
     * curves.
     */
    @JvmField
    val cellWidth = DensityUtils.dpToPx(76f).toInt()
    @JvmField
    val cellHeight = DensityUtils.dpToPx(160f).toInt()
    @JvmField
    val curvePadding = DensityUtils.dpToPx(30f).toInt()
    /**
     * Maximum downward shift of the curve view, reached when alpha is 1.
     */
    @JvmField
    val slideDistance = DensityUtils.dpToPx(100f).toInt()

    /** Feels-like curve, drawn on top. */
    lateinit var topValues: ArrayList<CurvePoint>
    /** Temperature curve, drawn below. */
    @JvmField
    var bottomValues: ArrayList<CurvePoint>? = null

    override fun createBinding(context: Context, parent: ViewGroup): androidx.viewbinding.ViewBinding {
        return ItemEveryHourAbstractInfoViewBinding.inflate(LayoutInflater.from(context), parent, false)
    }

    override fun onBindItem(binding: ItemEveryHourAbstractInfoViewBinding, i: Int, item: HourlyForecasts?) {
        if (i == 0) {
            // start of the current hour in the formatter's time zone
            val zeroCalendar = Calendar.getInstance(hourFormat.timeZone)
            zeroCalendar.set(Calendar.MINUTE, 0)
            zeroCalendar.set(Calendar.SECOND, 0)
            zeroCalendar.set(Calendar.MILLISECOND, 0)
            // Example: the clock is at 14:37, so the reference is 14:00. An updateTime of 14:20
            // gives a gap of 20 minutes and shows "now"; 13:55 gives a negative gap and shows the
            // formatted hour.
            val gap = item!!.updateTime - zeroCalendar.timeInMillis
            if (gap in 0..3600000L) {
                binding.tvTime.setText(R.string.now)
            } else {
                binding.tvTime.text = hourFormat.format(item.updateTime)
            }
        } else {
            binding.tvTime.text = hourFormat.format(item!!.updateTime)
        }
        binding.ivWeatherIcon.showWeatherIcon(item!!.weatherCode, item.iconRes)

        bindHourItem(binding, i, item)
    }

    fun bindHourItem(binding: ItemEveryHourAbstractInfoViewBinding, i: Int, item: HourlyForecasts?) {
        // tvTemp shows temperature while the top curve label shows feelsLikeTemperature. Keep these
        // pairings in step with the curve labels below.
        binding.tvTemp.setText(UnitFormatter.formatTemperatureDegrees(item!!.temperature))
        val hourCurveView = binding.hourCurveView
        val topValues = this.topValues
        val feelsLike = UnitFormatter.formatTemperatureDegrees(item.feelsLikeTemperature)
        val tempValues = bottomValues
        val temp = UnitFormatter.formatTemperatureDegrees(item.temperature)
        // The feels-like label goes above its curve when feels-like is at least the temperature,
        // for example 21 against 19.
        val topLabelAbove = item.feelsLikeTemperature >= item.temperature
        // Paths are cut from the full point lists by cell index. The first cell is drawn dashed,
        // and the bottom curve and its label are set only when bottomValues exists.
        if (i <= topValues.size) {
            hourCurveView.topLabelAbove = topLabelAbove
            hourCurveView.dashed = i == 0
            hourCurveView.topPath = Helpers.createCurvePath(topValues, i, cellWidth.toFloat())
            hourCurveView.topText = feelsLike
            if (tempValues != null) {
                hourCurveView.bottomPath = Helpers.createCurvePath(tempValues, i, cellWidth.toFloat())
                hourCurveView.bottomText = temp
            }
            hourCurveView.invalidate()
        }

        // At alpha 0 the curves sit in place, fully opaque, and tvTemp is invisible. At alpha 1
        // the curves are shifted down by slideDistance and transparent, while tvTemp is opaque.
        binding.hourCurveView.translationY = slideDistance * alpha
        binding.hourCurveView.alpha = 1 - alpha
        binding.tvTemp.alpha = alpha
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        val binding = (holder as ItemSource.BindingHolder).binding as ItemEveryHourAbstractInfoViewBinding
        // With no payload the full bind runs, including the time and icon. Any payload rebinds
        // only the temperature text, curves and crossfade.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
            return
        }
        bindHourItem(binding, position, getItem(position))
    }
}
