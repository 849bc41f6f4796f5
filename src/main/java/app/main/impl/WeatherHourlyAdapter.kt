/*
 * Binds hourly trend rows from items: type 1 and type 2 entries show a sunrise or sunset icon with
 * their own time, and other entries show the forecast icon and hour. Every row then draws its
 * slice of one temperature curve built from points. The caller fills items, points, hourFormat and
 * midnightFormat, and the last three are dereferenced with !! during binding, so they must be set
 * before the first bind. item.forecast must be non-null for every row, sunrise and sunset rows
 * included.
 */
package app.main.impl

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.util2.UnitFormatter
import com.fenvaro.weather.databinding.LayoutMainHolderHourliesTrendItemBinding
import com.fenvaro.weather.widgets.curve.SingleTempCurveView
import app.chart.CurvePoint
import app.dispatch.Helpers
import listener.ItemClickListener
import display.DensityUtils
import java.text.SimpleDateFormat
import java.util.Date
import app.timeline.LocationTime
import weather.radar.R

class WeatherHourlyAdapter(val context: Context) :
    RecyclerView.Adapter<WeatherHourlyAdapter.HourlyViewHolder>() {
    /**
     * Filled by the caller; no notify call is made here when it changes.
     */
    val items: ArrayList<LocationTime> = ArrayList()
    /**
     * Shared by all rows; each row passes its position to Helpers.createCurvePath to get its own
     * segment.
     */
    var points: ArrayList<CurvePoint>? = null
    var hourFormat: SimpleDateFormat? = null
    var midnightFormat: SimpleDateFormat? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): HourlyViewHolder = HourlyViewHolder(
        LayoutInflater.from(context).inflate(
            R.layout.layout_main_holder_hourlies_trend_item, parent, false
        )
    )

    override fun onBindViewHolder(
        holder: HourlyViewHolder,
        position: Int
    ) {
        val item = items[position]
        when (item.type) {
            1 -> {
                holder.binding.run {
                    // Sunrise and sunset rows are labelled from item.time, while forecast rows use
                    // the forecast's updateTime.
                    timeTv.text = hourFormat!!.format(Date(item.time))
                    iconView.setImageResource(R.mipmap.ic_weather_45_sunrise)
                }
                holder.itemView.setOnClickListener(
                    SunInfoClickListener(holder, item)
                )
            }
            2 -> {
                holder.binding.run {
                    timeTv.text = hourFormat!!.format(Date(item.time))
                    iconView.setImageResource(R.mipmap.ic_weather_46_sunset)
                }
                holder.itemView.setOnClickListener(
                    MultiClickListener(holder, item)
                )
            }
            else -> {
                // A missing forecast ends the whole bind, so the label, click listener and curve
                // of a reused view keep their old values.
                val forecasts = item.forecast ?: return
                val itemView = holder.itemView
                holder.binding.run {
                    iconView.visibility = View.VISIBLE
                    iconView.showWeatherIcon(forecasts.weatherCode, forecasts.iconRes)

                    if (position == 0) {
                        timeTv.text = itemView.context.getString(R.string.now)
                    } else {
                        val updateTime: Long = forecasts.updateTime
                        val time: String = hourFormat!!.format(Date(updateTime))
                        // The formatted hour is matched against the 24-hour and 12-hour spellings
                        // of midnight, so an update time of 00:00 shows midnightFormat's text
                        // instead of the hour.
                        if (TextUtils.equals(time, "00:00")
                            || TextUtils.equals(time, "12 AM")
                            || TextUtils.equals(time, "0:00")
                        ) {
                            timeTv.text = midnightFormat!!.format(Date(updateTime))
                        } else {
                            timeTv.text = hourFormat!!.format(Date(updateTime))
                        }
                    }
                }

                itemView.setOnClickListener(
                    ItemClickListener(holder, 3, forecasts)
                )
            }
        }

        holder.binding.curveView.run {
            val temperature = UnitFormatter.formatTemperatureDegrees(
                item.forecast!!.temperature
            )
            // Each row's curve segment is computed for a fixed width of 70 dp, converted to
            // pixels.
            val dp70 = DensityUtils.dpToPx(70f).toInt()
            drawTempPathCurveView(this, points!!, position, dp70, temperature)
        }
    }

    private fun drawTempPathCurveView(
        view: SingleTempCurveView,
        points: ArrayList<CurvePoint>,
        position: Int,
        itemWidth: Int,
        text: String
    ) {
        // A position past the end of points leaves the view with its earlier path and text.
        if (position > points.size) return
        // Only the first row, the one labelled now, draws a dashed curve.
        view.dashed = position == 0
        view.curvePath = Helpers.createCurvePath(points, position, itemWidth.toFloat())
        view.text = text
        view.invalidate()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class HourlyViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val binding: LayoutMainHolderHourliesTrendItemBinding =
            LayoutMainHolderHourliesTrendItemBinding.bind(itemView)
    }
}
