/*
 * Runs one deferred action chosen by an integer id, casting the stored target to the type that
 * branch expects, so an id paired with the wrong target makes run() throw ClassCastException.
 * Instances are posted to executors or views. The branches are a blocking horoscope download that
 * hands the UI update to the main executor, list and view updates, and a wheel check that
 * reschedules itself until scrolling stops.
 */
package app.dispatch

import android.graphics.Color
import android.view.View
import app.weather.daily.HourlyAdapter
import app.holder.ConstellationHolder as ConstellationCardHolder
import app.main.base.ConstellationHolder
import com.fenvaro.weather.base.bean.ConstellationBean
import app.main.base.MainRadarHolder
import app.util2.ThreadPools
import com.fenvaro.weather.base.databinding.BaseLayoutHolderMainRadarBinding
import com.fenvaro.weather.base.ui.activity.ActivityConstellationBase
import com.fenvaro.weather.view.mars.MarsView
import com.fenvaro.weather.view.widget.view.WheelView
import com.weather.lib_common_api.ui.guide.GuideLocationPresenter
import fenvaro.lib.weather.weather_data.WeatherDataManager2
import app.location.WeatherLocatingHelper
import app.view.WheelAdjustRunnable
import app.view.WheelSnapRunnable
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import app.constellation.DailyHourlyFragment
import java.io.IOException
import java.lang.ref.WeakReference
import java.util.Objects

class DelayedActionRunnable(val actionId: Int, val target: Any) : Runnable {

    override fun run() {
        when (actionId) {
            0x05 -> (target as ConstellationCardHolder).apply {
                val url = System.getProperty("horoscope.free.url", "http://api.jugemkey.jp/api/horoscope/free/") + today
                try {
                    val client = OkHttpClient()
                    val requestBody: RequestBody = FormBody.Builder().build()
                    val request: Request = Request.Builder().addHeader(
                        "content-type",
                        "application/json"
                    ).url(url).post(requestBody).build()
                    // execute() blocks the calling thread, so this branch has to run off the main
                    // thread; only the follow-up ActivityDelayedTask(4, this) goes to the main
                    // executor.
                    val response = client.newCall(request).execute()
                    val result = Objects.requireNonNull(response.body)?.string()
                    try {
                        // Clearing before addAll replaces the old entries instead of appending; a
                        // failed request or body read is printed and leaves beans untouched.
                        beans.clear()
                        beans.addAll(ConstellationHolder.parseHoroscope(result) as Collection<ConstellationBean>)
                        ThreadPools.getInstance().mainExecutor.execute(ActivityDelayedTask(4, this))
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }

            0x00 -> (target as ActivityConstellationBase<*>).showCachedHoroscope()

            0x06 -> (target as MainRadarHolder<*>).let {
                (it.binding as BaseLayoutHolderMainRadarBinding).btnLocationMy.setVisibility(8)
                (it.binding as BaseLayoutHolderMainRadarBinding).btnFullMap.setVisibility(8)
            }

            0x04 -> (target as DailyHourlyFragment).run {
                // Cleared first so a rerun does not duplicate rows, then rebuilt in a fixed order:
                // a type 2 row with animIcon and dailyItem, buildHourlyRows(true), a type 4 row, a
                // type 3 row with the same data, then buildHourlyRows(false).
                hourlyRows.apply {
                    clear()
                    WeakReference(context)
                    add(HourlyAdapter.HourlyRow(2).apply {
                        usesIconCode = animIcon
                        dayInfo = dailyItem
                    })
                    addAll(buildHourlyRows(true))
                    WeakReference(context)
                    add(HourlyAdapter.HourlyRow(4).apply {
                        Color.parseColor("#20EEEEEE")
                    })
                    WeakReference(context)
                    add(HourlyAdapter.HourlyRow(3).apply {
                        usesIconCode = animIcon
                        dayInfo = dailyItem
                    })
                    addAll(buildHourlyRows(false))
                }
            }

            0x02 -> (target as MarsView).apply {
                MarsView.notifyPaneVisible(this)
            }

            0x07 -> (target as GuideLocationPresenter).apply {
                val dataStatus = WeatherDataManager2.DataStatusHolder.status
                WeatherLocatingHelper.stopLocating()
                // Removing timeoutTask first stops the timeout from firing after the failure has
                // been reported; a null listener is skipped.
                handler.removeCallbacks(timeoutTask)
                listener?.onFailure()
            }

            else -> (target as WheelView).apply {
                val state = WheelView.DEFAULT_STATE
                val s = scrollY
                val last = initialY
                // If scrollY has not changed since the previous check, the wheel is at rest and
                // its offset is resolved into an item; otherwise the position is recorded and the
                // check runs again after scrollCheckDelay. itemHeight is a divisor and must be
                // non-zero.
                if (last - s == 0) {
                    val remainder = last % itemHeight
                    val index = last / itemHeight
                    // Example with itemHeight 50: initialY 100 gives index 2 and remainder 0, so
                    // selectedIndex becomes 2 + offset; 120 has remainder 20 ≤ 25 and posts
                    // WheelSnapRunnable(this, 2); 140 has remainder 40 and posts
                    // WheelAdjustRunnable(this, 40, 2).
                    if (remainder == 0) {
                        selectedIndex = index + offset
                        onSelected()
                    } else {
                        if (remainder > itemHeight / 2) post(WheelAdjustRunnable(this, remainder, index))
                        else post(WheelSnapRunnable(this, index))
                    }
                } else {
                    initialY = scrollY
                    postDelayed(scrollCheckTask, scrollCheckDelay)
                }
            }

        }
    }
}
