/*
 * Turns one integer mode and one target object into a click action, so a single listener class can
 * serve many screens and view holders. Each branch of onClick casts target to the type that mode
 * expects. It then forwards the click to another view with callOnClick, leaves a screen, opens a
 * dialog or screen, or flips view state. Both fields are fixed at construction, so the caller must
 * pair each mode with a matching target. Any value other than 0 to 20 falls to the branch that
 * expects a WeatherMainFragment.
 */
package app.dispatch

import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentTransaction
import app.ads.flow.AdChainListener
import app.holder.MainHeaderHolder
import app.main.base.ConstellationHolder
import app.task.ActivityTasks
import app.vip.billing.VipBillingFragment
import app.weather.main.WeatherMainFragment
import com.fenvaro.air.ui.AqiDailyHolder
import com.fenvaro.air.ui.AqiMapHolder
import com.fenvaro.jpweatherinfo.moon_phase.MoonPhaseActivity
import com.fenvaro.promotion.ads.helper.AdsHelper
import com.fenvaro.weather.base.ui.activity.ActivityAlwaysReadyBase
import com.fenvaro.weather.base.ui.activity.ActivityLocationBase
import com.fenvaro.weather.base.ui.activity.ActivityWeatherLaunchAnimBase
import com.fenvaro.weather.base.ui.activity.ActivityWeatherManageBase
import com.fenvaro.weather.base.ui.activity.ActivityWeatherTrendBase
import com.fenvaro.weather.base.ui.activity.ActivityWeatherWindyRadarBase2
import com.fenvaro.weather.base.ui.datasource.ActivitySwitchDatasourceBase
import com.fenvaro.weather.base.ui.datasource.DailyDetailFragment
import com.fenvaro.weather.base.ui.map_select_city.location.CityLocationMapView
import com.fenvaro.weather.ui.activity.ActivityWeatherCurrent
import com.fenvaro.weather.ui.activity.daily.ActivityWeatherDaily
import com.fenvaro.weather.ui.activity.launch_guide.ActivityLaunchGuideSetting
import com.fenvaro.weather.view.radar.GoWeatherRadarLayout
import radar.dialog.UltravioletInfoDialog
import radar.ui.RadarMapDialogFragment
import constellation.DialogCancelListener
import quavitia.moon.common_ui.horoscope.select.ConstellationSelectOrSettingActivity
import weather.radar.R

/**
 * The cast in each branch is only checked when the click happens: a target of the wrong type, or
 * null, makes onClick throw rather than do nothing.
 */
class ActionClickListener(
    val mode: Int,
    val target: Any?
) : View.OnClickListener {
    /**
     * The clicked view is not used; the result depends only on mode and target.
     */
    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                val activity = target as ActivityAlwaysReadyBase<*>
                val dialog = UltravioletInfoDialog()
                val supportFragmentManager = activity.supportFragmentManager
                val transaction = supportFragmentManager.beginTransaction()
                transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                // Building the transaction here lets the fade transition be set before the dialog
                // is added; DialogFragment.show commits that transaction itself under the tag n.
                dialog.show(transaction, "n")
            }
    
            // Reuses whatever listener the search button already has instead of repeating its
            // behaviour here; mode 3 does the same with the locate button.
            1 -> {
                (target as ActivityLocationBase<*>).viewBinding.goSearchBtn.callOnClick()
            }
    
            2 -> {
                (target as ActivityWeatherLaunchAnimBase).forceFinish()
                // The activity is finished before the pending app-open ad is cancelled, and the
                // ads helper is looked up with that activity's application.
                AdsHelper.Companion.getInstance(target.application).cancelAppOpenAd()
            }
    
            3 -> {
                (target as ActivityWeatherManageBase<*>).viewBinding.locateBtn.callOnClick()
            }
    
            4 -> {
                (target as ActivityWeatherTrendBase<*>).viewBinding.feelLikeScroll.smoothScrollTo(0, 0)
            }
    
            5 -> {
                (target as ActivityWeatherWindyRadarBase2<*>).onBackPressed()
            }
    
            6 -> {
                val activity = target as ActivitySwitchDatasourceBase<*>
                // While the wwo source has not failed, the card's own listener handles the click;
                // after a failure, onSourceCardClick is called directly with the same card.
                if (!activity.wwoFailed) {
                    activity.viewBinding.wwoCard.callOnClick()
                } else {
                    activity.onSourceCardClick(activity.viewBinding.wwoCard)
                }
            }
    
            7 -> {
                val fragment = target as DailyDetailFragment
                // Same split as mode 6: a normal click goes through owLayout's listener, while a
                // failed state in the host activity routes to handleRetry with owCard instead.
                if (!fragment.activity.isFailedOW) {
                    fragment.binding.owLayout.callOnClick()
                } else {
                    fragment.handleRetry(fragment.binding.owCard)
                }
            }
    
            8 -> {
                (target as RadarMapDialogFragment).loadRadarMap()
            }
    
            9 -> {
                (target as ConstellationHolder<*>).refreshView()
            }
    
            10 -> {
                CityLocationMapView.showAddressDialog(target as CityLocationMapView)
            }
    
            11 -> {
                val activity = target as ConstellationSelectOrSettingActivity
                val builder = AlertDialog.Builder(activity)
                builder.setTitle(R.string.constellation_exclusive_how_to_calculate)
                builder.setMessage(R.string.constellation_exclusive_calculate_method_tips)
                // A new dialog is built on every click, and its only button closes it through
                // DialogCancelListener.
                builder.setPositiveButton(R.string.w_common_sure, DialogCancelListener())
                builder.create().show()
            }
    
            12 -> {
                val aqiHolder = target as AqiDailyHolder
                val dataMap = aqiHolder.dataMap
                // Nothing happens until dataMap is loaded; then the entry under key 1 is pushed
                // into the adapter and the buttons are refreshed to match.
                if (dataMap != null) {
                    aqiHolder.adapter.updateData(1, dataMap.get(1))
                    aqiHolder.updateButtons()
                }
            }
    
            13 -> {
                val aqiMapHolder = target as AqiMapHolder
                // The old flag picks the branch after it is inverted. If it was true, the tips are
                // hidden and the arrow turns back to 0 degrees; if false, they are shown and the
                // arrow turns to 180, each over 300 ms. Two clicks return both flag and arrow to
                // their start.
                val enabled = aqiMapHolder.showTipsEnabled
                aqiMapHolder.showTipsEnabled = !enabled
                if (enabled) {
                    aqiMapHolder.tipsView.setVisibility(View.GONE)
                    aqiMapHolder.expandButton.animate().rotation(0F).setDuration(300L).start()
                } else {
                    aqiMapHolder.tipsView.setVisibility(View.VISIBLE)
                    aqiMapHolder.expandButton.animate().rotation(180F).setDuration(300L).start()
                }
            }
    
            14 -> {
                (target as ActivityWeatherCurrent).onBackPressed()
            }
    
            15 -> {
                (target as AdChainListener).onComplete()
            }
    
            16 -> {
                val radarLayout = target as GoWeatherRadarLayout
                // Clicks during a load are ignored so a second request is not started over a
                // running one; otherwise the radar reloads at the layout's coordinates.
                if (!radarLayout.loading) {
                    radarLayout.loadRadarAt(radarLayout.latitude, radarLayout.longitude)
                }
            }
    
            17 -> {
                (target as ActivityLaunchGuideSetting).actionStart(3)
            }
    
            18 -> {
                (target as MoonPhaseActivity).onBackPressed()
            }
    
            19 -> {
                (target as VipBillingFragment).activity?.finish()
            }
    
            20 -> {
                val mainHeader = target as MainHeaderHolder
                // The context comes from the header's item view, and the day opened is the
                // header's dayAfterTomorrowDate.
                ActivityWeatherDaily.startAction(
                    mainHeader.itemView.context,
                    mainHeader.dayAfterTomorrowDate
                )
            }
    
            else -> {
                // Reached by every mode not matched above, negative ones included; the work is
                // handed to ActivityTasks with the fragment's activity rather than run here.
                val fragment = target as WeatherMainFragment
                ActivityTasks.execute(
                    fragment.activity,
                    DeferredAction(6, fragment)
                )
            }
        }
    }
}
