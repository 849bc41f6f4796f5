/*
 * Routes view clicks to screen-specific actions: each listener holds an integer kind and a target,
 * and onClick casts the target to the type that kind expects. Most kinds forward to the target's
 * own back, click or refresh methods. Others post a deferred UiActionRunnable or
 * DelayedTaskRunnable, start another activity, or show a dialog fragment. A kind paired with the
 * wrong target type throws ClassCastException on click.
 */
package app.dispatch

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import app.common.CommonUtils
import app.constellation.DailyDetailFragment
import app.holder.MainHeaderHolder
import app.horoscope2.SetFlagSuspendLambda
import app.main.base.MainRadarHolder
import app.ui.dispatch.WeatherDatasourceDetailFragment
import adkeys.AdKeys
import com.fenvaro.air.ui.AqiDailyHolder
import com.fenvaro.air.ui.AqiFullMapHolder
import com.fenvaro.promotion.ads.helper.AdsHelper
import com.fenvaro.weather.base.ui.activity.ActivityCitiesSearchBase
import com.fenvaro.weather.base.ui.activity.ActivityLocationBase
import com.fenvaro.weather.base.ui.activity.ActivityMsnRadarBase
import com.fenvaro.weather.base.ui.activity.ActivityWeatherAlarmBase
import com.fenvaro.weather.base.ui.activity.ActivityWeatherDataSourceBase
import com.fenvaro.weather.base.ui.activity.ActivityWeatherManageBase
import com.fenvaro.weather.base.ui.activity.ActivityWeatherTrendBase
import com.fenvaro.weather.base.ui.datasource.HourlyDetailFragment
import com.fenvaro.weather.ui.activity.ActivityLocationSearch
import com.fenvaro.weather.ui.activity.ActivitySmartInfoSetting
import com.fenvaro.weather.view.radar.GoWeatherRadarLayout
import com.weather.lib_common_api.ui.guide.GuideActivity
import fenvaro.lib.weather.weather_data.WeatherDataManager2
import constellation.ConstellationActionType
import quavitia.moon.common_ui.horoscope.main.ConstellationHoroscopeDetailActivity
import quavitia.moon.common_ui.horoscope.select.ConstellationSelectOrSettingActivity
import radar.ui.ConstellationDialogFragment
import androidx.fragment.app.FragmentTransaction
import kotlinx.coroutines.launch
import radar.ui.RadarMapDialogFragment
import util.WebViewPool
import weather.radar.R
import java.lang.ref.Reference
import java.lang.ref.WeakReference

/** Click listener that performs the action selected by [kind] on [target]. */
internal class UiClickDispatcher(private val kind: Int, private val target: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        // Kind 12 has no branch, so it and every unlisted value fall through to the
        // MainHeaderHolder branch at the end.
        when (kind) {
            0 -> {
                val a = target as ActivityCitiesSearchBase<*>
                a.viewBinding.viewSearchTv.clearFocus()
                // Focus is cleared first, and after 300ms UiActionRunnable kind 0 refocuses the
                // field and forces the keyboard open.
                a.viewBinding.viewSearchTv.postDelayed(UiActionRunnable(0, a), 300L)
            }
            1 -> (target as ActivityLocationBase<*>).startLocation(true)
            2 -> (target as ActivityMsnRadarBase).onBackPressed()
            3 -> (target as ActivityWeatherAlarmBase<*>).onBackPressed()
            4 -> (target as ActivityWeatherDataSourceBase<*>).onBackPressed()
            5 -> {
                val a = target as ActivityWeatherManageBase<*>
                val locationList = WeatherDataManager2.getCityListCopy()
                // Caps saved cities at 10: with 10 already in the copied list a toast is shown,
                // and with 9 the location search opens.
                if (locationList.size >= 10) {
                    try {
                        // Any exception from building or showing the toast is printed, not
                        // rethrown.
                        Toast.makeText(a, a.getString(R.string.location_limit), Toast.LENGTH_LONG).show()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    val intent = Intent(a, ActivityLocationSearch::class.java)
                    // The search screen is started with request code 16, which the manage
                    // activity's result handling would need to match.
                    a.startActivityForResult(intent, 16)
                }
            }
            6 -> (target as ActivityWeatherTrendBase<*>).handleClick()
            7 -> (target as HourlyDetailFragment)
                .binding.wbLayout.callOnClick()
            8 -> (target as WeatherDatasourceDetailFragment)
                .let { f ->
                    if (!f.host.isFailedOW) f.binding.owLayout.callOnClick()
                    else f.onSourceTapped(f.binding.owCard)
                }
            9 -> (target as ConstellationDialogFragment).dismiss()
            10 -> (target as DailyDetailFragment).let { f ->
                if (f.dayMode) {
                    f.dayMode = false
                    f.updateHeader()
                    f.refreshHourlyList()
                }
            }
            11 -> (target as MainRadarHolder<*>).let { mr ->
                WebViewPool.getInstance()
                // The holder's WebView is placed in the pool's shared field before the dialog is
                // shown.
                WebViewPool.sharedWebView = mr.webView
                (mr.binding.radarMapHolder as View).transitionName
                val ctxRef: Reference<Context> = WeakReference(mr.itemView.context)
                val dialog = RadarMapDialogFragment()
                // The context is cast to AppCompatActivity to reach its fragment manager.
                val mgr = (ctxRef.get() as AppCompatActivity).supportFragmentManager
                val transaction = mgr.beginTransaction()
                // Fade transition
                transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                dialog.show(transaction, "DialogGoWeatherRadar")
            }
            13 -> {
                val a = target as ConstellationHoroscopeDetailActivity
                val intent = Intent(a, ConstellationSelectOrSettingActivity::class.java)
                // Opens the selection screen in MODIFY_EXCLUSIVE mode.
                intent.putExtra("action_type", ConstellationActionType.MODIFY_EXCLUSIVE)
                a.startActivity(intent)
                // The activity's application is asserted non-null here.
                val mgr = AdsHelper.Companion.getInstance(a.application!!)
                mgr.showAd(a, "", AdKeys.DEFAULT, null)
                // The flag-setting suspend lambda runs in the activity's lifecycle scope, after
                // the new activity and the ad have been requested.
                Helpers.getLifecycleScope(a).launch { SetFlagSuspendLambda(a)() }
            }
            14 -> (target as AqiDailyHolder).let {
                val adapter = it.adapter
                // Toggles the curve mode and notifies all items with the "curve" payload, so bound
                // rows can update without a full rebind.
                adapter.showCurve = !adapter.showCurve
                adapter.notifyItemRangeChanged(0, adapter.itemCount, "curve")
                if (it.adapter.showCurve) {
                    // The label shows "AVG" when curve mode is on and "MAX & MIN" when it is off.
                    it.subMenuView.setText("AVG")
                } else {
                    it.subMenuView.setText("MAX & MIN")
                }
            }
            15 -> (target as AqiFullMapHolder).let { h ->
                if (!h.markerRadio2.isChecked) {
                    h.markerRadio1.isChecked = false
                    h.markerRadio2.isChecked = true
                    // After style 1 is stored, map markers and tracked ids are cleared and air
                    // data is fetched again for the last position.
                    CommonUtils.setMapMarkerStyle(1)
                    h.map?.clear()
                    h.markerIds?.clear()
                    h.fetchAirMap(h.lastLatLng)
                    // With a settings dialog present, DelayedTaskRunnable kind 5 runs on the
                    // holder 500ms later.
                    if (h.settingDialog != null) h.postDelayed(DelayedTaskRunnable(5, h), 500L)
                }
            }
            16 -> (target as ActivitySmartInfoSetting).onBackPressed()
            17 -> (target as GuideActivity).let { a ->
                val currentItem = a.viewBinding.viewPager2.currentItem
                // Advances one page unless already on the last; e.g. with 4 pictures, page 2 moves
                // to 3, and page 3 runs the start action.
                if (currentItem < a.getGuidePics().size - 1) a.viewBinding.viewPager2.currentItem = currentItem + 1
                else a.startActivityWhenStartBtnClick()
            }
            18 -> (target as GoWeatherRadarLayout).let { v ->
                v.resetLayer(); v.radarView.loadUrl("javascript:zoom_out();") }
            else -> (target as MainHeaderHolder).binding.divTemp.callOnClick()
        }
    }
}
