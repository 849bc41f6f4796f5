/*
 * Fills the astronomical picture screen from an ApodInfo passed as extra, with type choosing the
 * task; being a Runnable, it can be posted to run later. Only type 0 is handled, and any other
 * type does nothing.
 */
package app.dispatch

import android.widget.TextView
import app.main.data.ApodInfo
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.fenvaro.weather.base.ApplicationWeatherBase
import com.fenvaro.weather.base.databinding.ActivityTodayAstronomicalBinding
import com.fenvaro.weather.base.ui.activity.ActivityTodayAstronomicalBase
import weather.radar.R

class DelayedTaskRunnable2(val target: Any?, val type: Int, val extra: Any?) : Runnable {
    override fun run() {
        when(type) {
            0 -> {
                val base = target as ActivityTodayAstronomicalBase<*>
                val astTitle: TextView = (base.viewBinding as ActivityTodayAstronomicalBinding).astTitle
                val picture = extra as ApodInfo
                astTitle.text = picture.title
                try {
                    // Glide is bound to the application rather than the activity, so the request
                    // is not tied to the activity's lifecycle. The placeholder shows while loading
                    // and the error drawable on failure. An exception while starting the request
                    // is printed, and the text fields below are still filled.
                    Glide.with(ApplicationWeatherBase.getInstance()).load(picture.hdurl)
                        .apply(RequestOptions().placeholder(R.drawable.ic_sharp_image_search_24)
                            .error(R.drawable.ic_sharp_broken_image_24))
                        .into((base.viewBinding as ActivityTodayAstronomicalBinding).astImage)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                (base.viewBinding as ActivityTodayAstronomicalBinding).astImage.visibility = android.view.View.VISIBLE
                (base.viewBinding as ActivityTodayAstronomicalBinding).astDate.text = picture.date
                val copyright = base.getString(R.string.fenvaro_copyright) + ": " + picture.copyright
                (base.viewBinding as ActivityTodayAstronomicalBinding).astCopyrightName.text = copyright
                (base.viewBinding as ActivityTodayAstronomicalBinding).astExplanation.text = picture.explanation
                (base.viewBinding as ActivityTodayAstronomicalBinding).loadingPb.visibility = android.view.View.GONE
                (base.viewBinding as ActivityTodayAstronomicalBinding).loadingErrorLayout.visibility = android.view.View.GONE
            }
        }
    }
}
