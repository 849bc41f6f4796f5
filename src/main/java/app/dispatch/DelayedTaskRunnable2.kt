package app.dispatch

import android.widget.TextView
import astronomy.AstronomyPicture
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.fenvaro.weather.base.ApplicationWeatherBase
import com.fenvaro.weather.base.databinding.ActivityTodayAstronomicalBinding
import com.fenvaro.weather.base.ui.activity.ActivityTodayAstronomicalBase
import events.Event
import events.EventHandler
import executor.SerialExecutor
import weather.radar.R

/**
 * Runnable whose type picks the branch; target and extra are cast to what that branch expects.
 */
class DelayedTaskRunnable2(val target: Any?, val type: Int, val extra: Any?) : Runnable {
    override fun run() {
        when(type) {
            0 -> {
                val base = target as ActivityTodayAstronomicalBase
                val astTitle: TextView = (base.binding as ActivityTodayAstronomicalBinding).astTitle
                val picture = extra as AstronomyPicture
                astTitle.text = picture.title
                // Glide shows the placeholder while loading and the error drawable on failure; a
                // thrown exception is only printed, so the text fields below are still filled in.
                try {
                    Glide.with(ApplicationWeatherBase.getInstance()).load(picture.imageUrl)
                        .apply(RequestOptions().placeholder(R.drawable.ic_sharp_image_search_24)
                            .error(R.drawable.ic_sharp_broken_image_24))
                        .into((base.binding as ActivityTodayAstronomicalBinding).astImage)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                (base.binding as ActivityTodayAstronomicalBinding).astImage.visibility = android.view.View.VISIBLE
                (base.binding as ActivityTodayAstronomicalBinding).astDate.text = picture.date
                val copyright = base.getString(R.string.fenvaro_copyright) + ": " + picture.copyright
                (base.binding as ActivityTodayAstronomicalBinding).astCopyrightName.text = copyright
                (base.binding as ActivityTodayAstronomicalBinding).astExplanation.text = picture.explanation
                (base.binding as ActivityTodayAstronomicalBinding).loadingPb.visibility = android.view.View.GONE
                (base.binding as ActivityTodayAstronomicalBinding).loadingErrorLayout.visibility = android.view.View.GONE
            }

            1 -> {
                val controller = target as androidx.fragment.app.b1_2
                val operation = extra as androidx.fragment.app.b1_2.a_2
                // The operation is removed from both b and c.
                controller.b.remove(operation)
                controller.c.remove(operation)
            }

            2 -> {
                ((target as Map.Entry<*, *>).key as EventHandler).handle(extra as Event)
                throw NullPointerException()
            }

            else -> {
                val command = target as Runnable
                val executor = extra as SerialExecutor
                // finally schedules the next queued task even if this command throws, so the
                // serial queue keeps running.
                try {
                    command.run()
                } finally {
                    executor.scheduleNext()
                }
            }
        }
    }
}
