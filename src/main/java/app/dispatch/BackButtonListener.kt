/*
 * Handles clicks for many screens through one listener, where type picks the branch and target
 * must be the exact class that branch casts to. Depending on the branch, a click navigates back,
 * forwards the click to another view's own listener, selects a data source or settings tab, opens
 * a dialog or activity, switches the AQI map marker style, or starts a purchase. Types 9 and 10,
 * and any value not listed, fall through to the else branch, which expects a HoroscopeHolder.
 */
package app.dispatch

import android.view.View
import android.widget.RadioButton
import androidx.fragment.app.Fragment
import com.fenvaro.air.ui.AqiFullMapHolder
import com.fenvaro.air.ui.AqiMapHolder
import com.fenvaro.weather.base.databinding.ActivityDatasourceSwitchBaseBinding
import com.fenvaro.weather.base.ui.activity.ActivityAlertWithEarthquakeBase
import com.fenvaro.weather.base.ui.activity.ActivityBackgroundAlphaBase
import com.fenvaro.weather.base.ui.activity.ActivitySettingWindowBase
import com.fenvaro.weather.base.ui.activity.ActivityWeatherDailyBase
import com.fenvaro.weather.base.ui.datasource.ActivitySwitchDatasourceBase
import com.fenvaro.weather.base.ui.datasource.DailyDetailFragment
import com.fenvaro.weather.databinding.LayoutMainHolderHoroscopeBinding
import com.fenvaro.weather.ui.activity.ActivityJmaReport
import com.fenvaro.weather.ui.activity.ActivityWeatherSettings
import app.ui.dispatch.WeatherDatasourceDetailFragment
import radar.dialog.WindLevelDialog
import radar.ui.WindDialogFragment
import countdown.VipStatus
import app.holder.HoroscopeHolder
import app.holder.JmaReportHolder
import java.lang.ref.WeakReference
import navigation.ActivityStarter
import app.common.CommonUtils
import weather.radar.R

class BackButtonListener(val type: Int, val target: Any?) : View.OnClickListener {
    override fun onClick(v: View) {
        when(type) {
            0 -> (target as ActivityAlertWithEarthquakeBase<*>).onBackPressed()
            1 -> (target as ActivityBackgroundAlphaBase<*>).onBackPressed()
            2 -> {
                val base = target as ActivitySettingWindowBase<*>
                (base.radioGroup.getChildAt(2) as RadioButton).isChecked = true
                base.onRadioItemChecked(R.id.setting_radio_button_3)
            }
            3 -> (target as ActivityWeatherDailyBase<*>).onBackPressed()
            // callOnClick runs the view's own click listener, so this branch reuses that handler
            // rather than repeating it; type 5 and the else branch work the same way.
            4 -> ((target as ActivitySwitchDatasourceBase<*>).viewBinding as ActivityDatasourceSwitchBaseBinding).wwoCard.callOnClick()
            5 -> (target as DailyDetailFragment).binding.wwoLayout.callOnClick()
            6 -> {
                val picker = target as WeatherDatasourceDetailFragment
                // Host and fragment are both set to data source 4, so the stored choice and the
                // shown selection match.
                picker.host.newDataSource = 4
                picker.selectDataSource(4)
            }
            7 -> {
                val fragment: Fragment = target as WindDialogFragment
                // The dialog gets the fragment's context through a WeakReference, and that context
                // is null if the fragment is detached.
                WindLevelDialog.show(WeakReference(fragment.context))
            }
            8 -> ActivityStarter.start((target as JmaReportHolder).itemView.context, ActivityJmaReport::class.java)
            11 -> {
                val holder = target as AqiFullMapHolder
                // Nothing happens without a context. The settings dialog is built on the first
                // click and refreshed on later ones, then shown; if building leaves it null,
                // nothing is shown.
                if (holder.context != null) {
                    if (holder.settingDialog == null) {
                        holder.initSettingDialog()
                    } else {
                        holder.refreshSettings()
                    }
                    val dialog = holder.settingDialog
                    if (dialog != null) {
                        dialog.show()
                        dialog.setCanceledOnTouchOutside(true)
                    }
                }
            }
            12 -> {
                val holder = target as AqiMapHolder
                // A click while radio 1 is already checked does nothing. Otherwise the radios flip
                // and marker style 0 is saved. Existing markers and their ids are cleared, so the
                // refetch for lastLatLng draws every marker again in the new style.
                if (!holder.markerRadio1.isChecked) {
                    holder.markerRadio1.isChecked = true
                    holder.markerRadio2.isChecked = false
                    CommonUtils.setMapMarkerStyle(0)
                    val overlay = holder.map
                    overlay?.clear()
                    val loadedIds = holder.markerIds
                    loadedIds?.clear()
                    holder.fetchAirMap(holder.lastLatLng)
                    if (holder.map != null) {
                        // When a map exists, MapDelayRunnable type 3 runs on the holder 500 ms
                        // later.
                        holder.postDelayed(MapDelayRunnable(3, holder), 500L)
                    }
                }
            }
            13 -> VipStatus.startPurchase(target as ActivityWeatherSettings)
            else -> ((target as HoroscopeHolder).binding as LayoutMainHolderHoroscopeBinding).viewMore.callOnClick()
        }
    }
}
