/*
 * Handles clicks for many screens in one listener class. The constructor's id picks a branch and
 * the stored target is cast to that branch's type, so a mismatched pair throws ClassCastException
 * on the first click, and any id without its own branch falls to the HourlyHolder case. Most
 * branches open an activity, go back, or forward the click to another view's listener. The marker
 * branch and the radar settings branch schedule follow-up work with MapDelayRunnable and
 * DelayedActionRunnable2. The settings window branch keeps a tap count on its target from one
 * click to the next.
 */
package app.dispatch

import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.google.android.gms.maps.CameraUpdateFactory
import app.common.CommonUtils
import app.holder.CurrentWeatherHolder
import app.holder.HourlyHolder
import app.holder.JmaReportHolder
import navigation.ActivityStarter
import app.tips.ClothTipViewHolder
import app.holder.HolderData
import app.ui.dispatch.WeatherDatasourceDetailFragment
import com.fenvaro.air.ui.AqiFullMapHolder
import com.fenvaro.air.ui.AqiMapHolder
import com.fenvaro.weather.base.databinding.ActivityWeatherTrendBaseBinding
import com.fenvaro.weather.base.ui.activity.ActivityAlwaysReadyBase
import com.fenvaro.weather.base.ui.activity.ActivityMsnNewsBase
import com.fenvaro.weather.base.ui.activity.ActivitySettingWindowBase
import com.fenvaro.weather.base.ui.activity.ActivityWeatherTrendBase
import com.fenvaro.weather.base.ui.datasource.ActivitySwitchDatasourceDetailBase
import com.fenvaro.weather.base.ui.datasource.DailyDetailFragment
import com.fenvaro.weather.base.ui.datasource.HourlyDetailFragment
import com.fenvaro.weather.ui.activity.ActivityClothRecommendLocal
import com.fenvaro.weather.ui.activity.ActivityJmaReport
import com.fenvaro.weather.ui.activity.ActivitySmartInfoSetting
import com.fenvaro.weather.ui.activity.ActivityWeatherCurrent
import com.fenvaro.weather.ui.activity.ActivityWeatherSettings
import com.fenvaro.weather.ui.activity.hourly.ActivityWeatherHourly
import com.fenvaro.weather.view.radar.GoWeatherRadarLayout
import com.google.android.gms.maps.model.LatLng
import com.quavitia.lib_kotlin_common.ui.BaseCommonTitleBar
import radar.dialog.RadarSettingsDialog
import radar.dialog.UltravioletInfoDialog
import java.lang.ref.WeakReference

class MainClickListener(val actionId: Int, val target: Any) : View.OnClickListener {

    override fun onClick(v: View) {
        when (actionId) {
            // The holder branches take their context from itemView, so the listener keeps no
            // activity reference of its own.
            0x08 -> (target as JmaReportHolder).itemView.context.let {
                ActivityStarter.start(it, ActivityJmaReport::class.java)
            }

            0x11 -> (target as CurrentWeatherHolder).itemView.context.let {
                ActivityStarter.start(it, ActivityWeatherCurrent::class.java)
            }

            0x09 -> (target as ClothTipViewHolder).let { h ->
                h.tipsInterface?.let {
                    // Nothing happens while tipsInterface is null; otherwise it must be a
                    // HolderData, whose holder supplies the context for
                    // Helpers.startActivityWithAds.
                    val ctx = (it as HolderData).holder.itemView.context
                    val intent = Intent(ctx, ActivityClothRecommendLocal::class.java)
                    Helpers.startActivityWithAds(ctx, intent)
                }
            }

            0x0a -> (target as UltravioletInfoDialog).dismiss()

            0x0b -> {
                val ms = BaseCommonTitleBar.NONE
                (target as BaseCommonTitleBar).context.let {
                    (it as AppCompatActivity).onBackPressedDispatcher.onBackPressed()
                }
            }

            0x0c -> (target as AqiFullMapHolder).let { f ->
                f.map?.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(f.cityLatitude, f.cityLongitude), 12F))
            }

            0x0d -> (target as AqiMapHolder).let { f ->
                AqiMapHolder.DEFAULT_FLAG.let { flag ->
                    try {
                        // Acts only when the second style is not already chosen, so repeated taps
                        // do not refetch. The radios are set by hand to stay exclusive, style 1 is
                        // stored, and the map and markerIds are cleared before fetchAirMap so
                        // old-style markers do not remain.
                        if (!f.markerRadio2.isChecked) {
                            f.markerRadio1.isChecked = false
                            f.markerRadio2.isChecked = true
                            CommonUtils.setMapMarkerStyle(1)
                            f.map?.clear()
                            f.markerIds?.clear()
                            f.fetchAirMap(f.lastLatLng)
                            // With the settings dialog open, MapDelayRunnable(3, f) runs 500 ms
                            // later; any exception here is printed and swallowed, leaving the
                            // radios as far as they got.
                            if (f.settingDialog != null) {
                                f.postDelayed(MapDelayRunnable(3, f), 500L)
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            0x0e -> (target as ActivityWeatherSettings).let {
                ActivityWeatherSettings.DEFAULT_VALUE.run {
                    Helpers.startActivityWithAds(it, Intent(it, ActivitySmartInfoSetting::class.java))
                }
            }

            0x0f -> (target as GoWeatherRadarLayout).let { layout ->
                GoWeatherRadarLayout.DEFAULT_LAYER.run {
                    RadarSettingsDialog().apply {
                        // The FragmentManager comes from the layout's context, which must be an
                        // AppCompatActivity; show() commits the fade transaction under the tag
                        // DialogRadarSetting.
                        val contextRef = WeakReference<Any>(layout.context)
                        val fm: FragmentManager = (contextRef.get() as AppCompatActivity).supportFragmentManager
                        val ft = fm.beginTransaction()
                        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                        show(ft, "DialogRadarSetting")
                        // After the listener is wired to jsBridge, DelayedActionRunnable2(layout,
                        // 2) is posted on radarView for 300 ms later.
                        radarListener = layout.jsBridge
                        layout.radarView.postDelayed(DelayedActionRunnable2(layout, 2), 300L)
                    }
                }
            }

            0x10 -> (target as ActivityWeatherHourly).let {
                ActivityWeatherHourly.unusedIndex.run {
                    it.onBackPressed()
                }
            }

            0x00 -> (target as ActivityAlwaysReadyBase<*>).let {
                ActivityAlwaysReadyBase.ALWAYS_READY.run {
                    it.onBackPressed()
                }
            }

            0x01 -> (target as ActivityMsnNewsBase<*>).let {
                ActivityMsnNewsBase.DEFAULT_STYLE.run {
                    it.onBackPressed()
                }
            }

            // the fourth tap switches the title long-press test mode on, a fifth resets the count
            0x02 -> (target as ActivitySettingWindowBase<*>).let {
                // pendingValue lives on the activity between clicks; this branch only ever sets
                // resultPending to true, so resetting the count leaves it set. Toast duration 0 is
                // Toast.LENGTH_SHORT.
                it.pendingValue++
                if (it.pendingValue > 4) {
                    it.pendingValue = 0
                } else if (it.pendingValue == 4) {
                    it.resultPending = true
                    Toast.makeText(it.applicationContext, "長按標題測試模式已開啟", 0x0).show()
                }
            }

            // Scrolls the wind speed row back to its start at (0, 0).
            0x03 -> (target as ActivityWeatherTrendBase<*>).let {
                Unit.run {
                    val ms = ActivityWeatherTrendBase.POSITION_FEEL_LIKE
                }
                (it.viewBinding as ActivityWeatherTrendBaseBinding).windSpeedScroll.smoothScrollTo(0, 0)
            }

            0x04 -> (target as ActivitySwitchDatasourceDetailBase<*>).let {
                ActivitySwitchDatasourceDetailBase.DEFAULT_VALUE.run {
                    it.onBackPressed()
                }
            }

            0x05 -> (target as DailyDetailFragment).let {
                // callOnClick reuses the listener already on wbLayout instead of repeating its
                // logic; it does nothing if none is set.
                it.binding.wbLayout.callOnClick()
            }

            0x06 -> (target as HourlyDetailFragment).let {
                3.run {
                    // The host activity's newDataSource is set to 3 before checkSourceRadio(3), so
                    // the pending source and the checked radio agree.
                    it.activity.newDataSource = this
                }
                it.checkSourceRadio(3)
            }

            0x07 -> (target as WeatherDatasourceDetailFragment).let {
                it.binding.wwoLayout.callOnClick()
            }

            else -> (target as HourlyHolder).apply {
                // Any id not listed above lands here and needs an HourlyHolder target; the
                // activity is started with null and 0L as its extra arguments.
                ActivityWeatherHourly.startAction(itemView.context, null, 0L)
            }
        }
    }

}
