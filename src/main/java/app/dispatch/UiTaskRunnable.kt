package app.dispatch

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.app.ActivityManager
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.activity.ComponentActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.work.CoroutineWorker
import com.fenvaro.promotion.ads.helper.AdsHelper
import com.fenvaro.weather.base.databinding.ActivityConstellationBaseBinding
import com.fenvaro.weather.base.databinding.ActivityWeatherTrendBaseBinding
import com.fenvaro.weather.base.ui.activity.ActivityConstellationBase
import com.fenvaro.weather.base.ui.activity.ActivityWeatherManageBase
import com.fenvaro.weather.base.ui.activity.ActivityWeatherSettingsBase
import com.fenvaro.weather.base.ui.activity.ActivityWeatherTrendBase
import com.fenvaro.weather.view.radar.GoWeatherRadarLayout
import com.fenvaro.weather.view.radar.GoWeatherRadarView
import fenvaro.lib.weather.weather_data.WeatherDataManager2
import radar.dialog.LoadingDialog
import app.notify2.NotificationScheduler
import app.util2.WeatherSettings
import weather.radar.R

/**
 * Runs one of several UI tasks picked by type; each branch casts target to the type it expects, so
 * a mismatched target throws ClassCastException when run.
 */
class UiTaskRunnable(val type: Int, val target: Any?) : Runnable {

    override fun run() {
        when(type) {
            // Constellation load failed: clears the loading flag, shows the error layout with the
            // failure text and hides the spinner.
            0 -> {
                val activity = target as ActivityConstellationBase<*>
                activity.isLoading = false
                (activity.viewBinding as ActivityConstellationBaseBinding).errorTextTv.text = activity.getString(R.string.updating_failed)
                (activity.viewBinding as ActivityConstellationBaseBinding).loadingErrorLayout.visibility = View.VISIBLE
                (activity.viewBinding as ActivityConstellationBaseBinding).progressCircular.visibility = View.GONE
            }

            1 -> {
                (target as ActivityWeatherManageBase<*>).isProcessing = false
            }

            2 -> {
                val activity = target as ActivityWeatherSettingsBase<*>
                // The notification is shown or cancelled to match the current setting, using the
                // application context rather than the activity.
                if (WeatherSettings.isNotifySwitchOn()) {
                    NotificationScheduler.startMainBarNotify(activity.applicationContext)
                } else {
                    NotificationScheduler.cancelMainNotification(activity.applicationContext)
                }
            }

            3 -> {
                val activity = target as ActivityWeatherTrendBase<*>
                val set = AnimatorSet()
                // A 2 ms duration makes the scroll effectively immediate.
                set.duration = 2L
                // Scrolls to the top (scrollY 0) for any position other than 2, 3 or 4.
                var animator = ObjectAnimator.ofInt((activity.viewBinding as ActivityWeatherTrendBaseBinding).scrollView, "scrollY", 0)
                // scroll to the chart of the selected position
                when (activity.getCurrentPosition()) {
                    // Stops 200 px above the top of the precipitation section.
                    2 -> animator = ObjectAnimator.ofInt((activity.viewBinding as ActivityWeatherTrendBaseBinding).scrollView, "scrollY",
                        (activity.viewBinding as ActivityWeatherTrendBaseBinding).precipitationLayoutParent.top - 200)
                    3 -> animator = ObjectAnimator.ofInt((activity.viewBinding as ActivityWeatherTrendBaseBinding).scrollView, "scrollY",
                        (activity.viewBinding as ActivityWeatherTrendBaseBinding).visibilityLayoutParent.bottom)
                    4 -> animator = ObjectAnimator.ofInt((activity.viewBinding as ActivityWeatherTrendBaseBinding).scrollView, "scrollY",
                        (activity.viewBinding as ActivityWeatherTrendBaseBinding).uvIndexLayoutParent.bottom)
                }
                set.playTogether(animator)
                set.start()
            }

            5 -> {
                val mSearchEditText = target as View
                val manager = ContextCompat.getSystemService(mSearchEditText.context, InputMethodManager::class.java)
                manager!!.showSoftInput(mSearchEditText, InputMethodManager.SHOW_IMPLICIT)
            }

            6 -> {
                (target as ComponentActivity).invalidateMenu()
            }

            7 -> {
                // Acts only when a waiting dialog exists; touching outside no longer dismisses it,
                // but back still cancels it and reports to target.
                if (LoadingDialog.current != null) {
                    LoadingDialog.current!!.setCanceledOnTouchOutside(false)
                    LoadingDialog.current!!.setCancelable(true)
                    LoadingDialog.current!!.cancellable = true
                    LoadingDialog.current!!.adHolder = target as WeatherDataManager2.WeatherRequest
                }
            }

            8 -> {
                val layout = target as GoWeatherRadarLayout
                // The image is detached from any current parent so it can be added to another one
                // later; a view with a parent cannot be added again.
                val parent = layout.binding.mainRadarImage.parent
                if (parent != null) {
                    (parent as ViewGroup).removeView(layout.binding.mainRadarImage)
                }

                layout.imageCover.visibility = View.VISIBLE
                layout.isImageCoverShowing = false
            }

            // If no 'ajax_waiting loading' element exists the script returns without calling back;
            // otherwise it reports true while that element is displayed and false when it is
            // hidden.
            9 -> {
                ((target as GoWeatherRadarView)).loadUrl("javascript:(function(){ var ele = document.getElementsByClassName('ajax_waiting loading');if (ele.length == 0){return;}var vi = ele[0].style.display;if(vi !='none'){window.android._onLoadingTimeOut(true);} else {window.android._onLoadingTimeOut(false);}})();")
            }

            else -> {
                val activity = target as AdsHelper
                // The app-open ad is considered only when it is enabled and the app is returning
                // from the background.
                if (activity.isAppOpenAdEnabled() && activity.isFromBackground) {
                    if (activity.needReload) {
                        AdsHelper.reloadAds(activity)
                    }
                    // skipNextShow suppresses exactly one show and is reset here.
                    if (activity.skipNextShow) {
                        activity.skipNextShow = false
                    } else {
                        var interActivity: Activity? = null
                        if (activity.activityReference != null) {
                            interActivity = activity.activityReference!!.get()
                        }
                        if (interActivity != null) {
                            var isHas = false
                            val iterator: Iterator<*> = activity.excludedActivities.iterator()

                            while(iterator.hasNext()) {
                                // isInstance also matches subclasses of an excluded class.
                                if ((iterator.next() as Class<*>).isInstance(interActivity)) {
                                    isHas = true
                                    break
                                }
                            }

                            if (!isHas) {
                                var topActivityClazzName: String? = ""

                                val clazzA2: Class<*> = interActivity.javaClass
                                try {
                                    // Any failure here, such as an empty task list or a null
                                    // topActivity, is caught and leaves the name unmatched, so no
                                    // ad is shown.
                                    topActivityClazzName = ((interActivity.getSystemService("activity") as ActivityManager).getRunningTasks(1))[0].topActivity!!.className
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }

                                // only show when the activity is on top of the task
                                if (topActivityClazzName == clazzA2.name) {
                                    AdsHelper.showAppOpenAd(activity, interActivity)
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
