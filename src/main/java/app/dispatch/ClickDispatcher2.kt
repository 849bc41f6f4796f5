/*
 * Maps a mode number chosen at construction to one click action on a target whose type that mode
 * fixes, as ActionClickListener does. Most branches close a screen or dialog, forward a click or
 * open another screen. A few do work first. Mode 2 checks the selected chart index before opening
 * the wind dialog, and mode 3 applies a changed data source before going back. Mode 8 builds the
 * moon-phase intent from the city's settings. Modes outside 0 to 16 expect a UvIndexHolder.
 */
package app.dispatch

import android.app.Activity
import android.view.View
import listener.CityListenerRegistry
import app.holder.DailyHolder
import app.holder.UvIndexHolder
import app.vip.billing.VipBillingFragment2
import app.ui.dispatch.WeatherDatasourceDetailFragment
import com.fenvaro.air.ui.AqiFullMapHolder
import com.fenvaro.jpweatherinfo.moon_phase.MoonPhaseActivity
import com.fenvaro.promotion.ads.helper.AdsHelper
import com.fenvaro.weather.base.ApplicationWeatherBase
import com.fenvaro.weather.base.databinding.ActivityWeatherTrendBaseBinding
import com.fenvaro.weather.base.ui.activity.ActivityJmaVolcanoBase
import com.fenvaro.weather.base.ui.activity.ActivityTodayAstronomicalBase
import com.fenvaro.weather.base.ui.activity.ActivityWeatherTrendBase
import com.fenvaro.weather.base.ui.datasource.ActivitySwitchDatasourceDetailBase
import com.fenvaro.weather.ui.activity.ActivityWeatherWindyRadar
import com.fenvaro.weather.ui.activity.daily.ActivityWeatherDaily
import com.fenvaro.weather.view.radar.GoWeatherRadarLayout
import java.lang.ref.WeakReference
import fenvaro.lib.weather.weather_data.WeatherDataManager2

class ClickDispatcher2(
    val mode: Int,
    val target: Any?
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                (target as ActivityJmaVolcanoBase<*>).onBackPressed()
            }
    
            1 -> {
                (target as ActivityTodayAstronomicalBase<*>).onBackPressed()
            }
    
            2 -> {
                val activity = target as ActivityWeatherTrendBase<*>
                val selected = (activity.viewBinding as ActivityWeatherTrendBaseBinding).windSpeedChart
                    .currentItemIndex
                // The chart index is used only if the daily list is non-empty and 0 <= index <
                // size; with seven days, an index of 7 or -1 is ignored and no dialog opens.
                if (!app.weather.ListUtils.isEmpty(activity.dailyList) && selected >= 0 && selected < activity.dailyList.size) {
                    val selectedData = activity.dailyList.get(selected) as app.model2.DailyForecasts
                    // The activity is passed inside a WeakReference, and the dialog is keyed by
                    // the selected day's cacheKey.
                    radar.ui.WindDialogFragment.showWindDialog(
                        WeakReference(activity),
                        selectedData.cacheKey,
                        true
                    )
                }
            }
    
            3 -> {
                val activity = target as ActivitySwitchDatasourceDetailBase<*>
                val newDataSource = activity.newDataSource
                // The source is switched only when it differs from the current one. The manager
                // switches first, waitForRenew runs next, listeners get setting code 12, and an
                // interstitial ad is shown over the activity. Picking the current source skips all
                // of this; both paths leave the screen.
                if (newDataSource != activity.currentDataSource) {
                    WeatherDataManager2.DataSourceSwitch.switchDataSource(newDataSource)
                    WeatherDataManager2.waitForRenew()
                    CityListenerRegistry.notifySettingChanged(12)
                    AdsHelper.Companion.getInstance(ApplicationWeatherBase.getInstance()).showInterstitialAd(activity)
                }
                activity.onBackPressed()
            }
    
            4 -> {
                val binding = (target as com.fenvaro.weather.base.ui.datasource.DailyDetailFragment).binding
                // Forwards the click so the fragment's own owLayout listener runs.
                binding.owLayout.callOnClick()
            }
    
            5 -> {
                val binding = (target as WeatherDatasourceDetailFragment).binding
                binding.wbLayout.callOnClick()
            }
    
            6 -> {
                (target as radar.ui.WindDialogFragment).dismiss()
            }
    
            7 -> {
                navigation.ActivityStarter.start(
                    (target as app.holder.VolcanoHolder).itemView.context,
                    com.fenvaro.weather.ui.activity.ActivityJmaVolcano::class.java
                )
            }
    
            8 -> {
                val tipsListener = (target as app.tips.MoonPhaseViewHolder).tipsInterface
                // A holder with no tips interface ignores the click. Otherwise the interface is
                // treated as HolderData. The moon-phase screen gets the city's latitude, longitude
                // and time zone plus the current time in milliseconds, and is started through
                // startActivityWithAds.
                if (tipsListener != null) {
                    val holderData = tipsListener as app.holder.HolderData
                    val moonData = holderData.weatherData
                    val cityData = moonData.settings
                    val viewHolder = holderData.holder
                    val context = viewHolder.itemView.context
                    val lat = cityData.latitude
                    val currentTime = System.currentTimeMillis()
                    val timeZone = cityData.timeZone
                    val intent = MoonPhaseActivity.getActionIntent(context, lat, cityData.longitude, currentTime, timeZone)
                    Helpers.startActivityWithAds(viewHolder.itemView.context, intent)
                }
            }
    
            9 -> {
                (target as radar.dialog.WindLevelDialog).dismiss()
            }
    
            10 -> {
                ((target as AqiFullMapHolder).getContext() as Activity).finishAfterTransition()
            }
    
            11 -> {
                (target as ActivityWeatherWindyRadar).onBackPressed()
            }
    
            12 -> {
                (target as ActivityWeatherDaily).onBackPressed()
            }
    
            13 -> {
                val layout = target as GoWeatherRadarLayout
                // Switches to layer 4, restores the map controls and marks the layer menu closed.
                layout.selectLayer(4)
                layout.resetMapControls()
                layout.layerMenuOpen = false
            }
    
            14 -> {
                // Returns from onClick when the tips view has no listener, so the click is
                // dropped.
                val callback =
                    (target as com.fenvaro.weather.view.widget.empty_city.EmptyCityTipsView).clickListener
                        ?: return
                (callback as EmptyCityTipsListener).activity.viewBinding.locateBtn.callOnClick()
            }
    
            15 -> {
                (target as VipBillingFragment2).activity?.finish()
            }
    
            16 -> {
                // No date is passed here, unlike the header path in ActionClickListener that opens
                // a specific day.
                ActivityWeatherDaily.startAction(
                    (target as DailyHolder).itemView.context,
                    null
                )
            }
    
            else -> {
                // Every mode not matched above lands here and opens the trend screen with argument
                // 4.
                com.fenvaro.weather.ui.activity.ActivityWeatherTrend.actionStart(
                    (target as UvIndexHolder).itemView.context,
                    4
                )
            }
        }
    }
}
