package app.dispatch

import alert.AlertCardView
import alert.AlertView
import android.app.Activity
import android.view.View
import android.widget.RadioButton
import androidx.fragment.app.Fragment
import callback.EmptyAdCallback
import com.fenvaro.air.ui.AqiFullMapHolder
import com.fenvaro.air.ui.AqiMapHolder
import com.fenvaro.promotion.ads.helper.AdsHelper
import com.fenvaro.weather.base.databinding.ActivityDatasourceSwitchBaseBinding
import com.fenvaro.weather.base.ui.activity.ActivityAlertWithEarthquakeBase
import com.fenvaro.weather.base.ui.activity.ActivityBackgroundAlphaBase
import com.fenvaro.weather.base.ui.activity.ActivitySettingWindowBase
import com.fenvaro.weather.base.ui.activity.ActivityWeatherDailyBase
import com.fenvaro.weather.base.ui.datasource.ActivitySwitchDatasourceBase
import com.fenvaro.weather.base.ui.datasource.DailyDetailFragment
import com.fenvaro.weather.databinding.LayoutMainHolderHoroscopeBinding
import com.fenvaro.weather.ui.activity.ActivityJmaReport
import com.fenvaro.weather.ui.activity.ActivityWeatherAlarm
import com.fenvaro.weather.ui.activity.ActivityWeatherSettings
import app.ui.dispatch.WeatherDatasourceDetailFragment
import radar.dialog.WindLevelDialog
import radar.ui.WindDialogFragment
import countdown.VipStatus
import holder.AlertHolderListener
import app.holder.HoroscopeHolder
import app.holder.JmaReportHolder
import java.lang.ref.WeakReference
import navigation.ActivityStarter
import app.common.CommonUtils
import promotion.PromotionAdapter
import util.ContextUtils
import weather.radar.R

/**
 * Click listener whose type picks the action; target is cast to what that branch expects.
 */
class BackButtonListener(val type: Int, val target: Any?) : View.OnClickListener {
    override fun onClick(v: View) {
        when(type) {
            0 -> (target as ActivityAlertWithEarthquakeBase<*>).onBackPressed()
            1 -> (target as ActivityBackgroundAlphaBase<*>).onBackPressed()
            2 -> {
                val base = target as ActivitySettingWindowBase<*>
                (base.radioGroup.getChildAt(2) as RadioButton).isChecked = true
                base.onRadioButtonChecked(R.id.setting_radio_button_3)
            }
            3 -> (target as ActivityWeatherDailyBase<*>).onBackPressed()
            4 -> ((target as ActivitySwitchDatasourceBase<*>).viewBinding as ActivityDatasourceSwitchBaseBinding).wwoCard.callOnClick()
            5 -> (target as DailyDetailFragment).binding.wwoLayout.callOnClick()
            6 -> {
                val picker = target as WeatherDatasourceDetailFragment
                // The picker state is set to 4 before selectDataSource is called with the same
                // value.
                picker.host.newDataSource = 4
                picker.selectDataSource(4)
            }
            7 -> {
                val fragment: Fragment = target as WindDialogFragment
                WindLevelDialog.show(WeakReference(fragment.context))
            }
            8 -> ActivityStarter.start((target as JmaReportHolder).itemView.context, ActivityJmaReport::class.java)
            9 -> {
                val alertView: AlertView = target as AlertCardView
                val listener = alertView.listener
                // Nothing opens when the alert view has no listener.
                if (listener != null) {
                    ActivityStarter.start((listener as AlertHolderListener).holder.itemView.context, ActivityWeatherAlarm::class.java)
                }
            }
            10 -> {
                val context = (target as PromotionAdapter.ViewHolder).itemView.context
                androidx.lifecycle.h_2(1, context).invoke()
                val application = ContextUtils.getApplication(context)
                // Throws if no Application can be found from the context; the context must be an
                // Activity for the cast.
                AdsHelper.getInstance(application!!).showInterstitialAd(context as Activity, "", EmptyAdCallback, null)
            }
            11 -> {
                val holder = target as AqiFullMapHolder
                if (holder.context != null) {
                    // The dialog is created on the first click and refreshed on later ones.
                    if (holder.settingDialog == null) {
                        holder.createSettingDialog()
                    } else {
                        holder.refreshSettingDialog()
                    }
                    val dialog = holder.settingDialog
                    if (dialog != null) {
                        dialog.show()
                        // Dismissal by touching outside is enabled after show().
                        dialog.setCanceledOnTouchOutside(true)
                    }
                }
            }
            12 -> {
                val holder = target as AqiMapHolder
                // Acts only when switching to the first map type; clicking it again while it is
                // selected does nothing.
                if (!holder.markerRadio1.isChecked) {
                    holder.markerRadio1.isChecked = true
                    holder.markerRadio2.isChecked = false
                    CommonUtils.setMapMarkerStyle(0)
                    val overlay = holder.map
                    // The overlay and loaded ids are cleared so the region reloads entirely with
                    // the new map type.
                    overlay?.clear()
                    val loadedIds = holder.markerIds
                    loadedIds?.clear()
                    holder.fetchAirMap(holder.lastLatLng)
                    if (holder.map != null) {
                        // Runs 500 ms later and only when a map exists.
                        holder.postDelayed(MapDelayRunnable(3, holder), 500L)
                    }
                }
            }
            13 -> VipStatus.startPurchase(target as ActivityWeatherSettings)
            else -> ((target as HoroscopeHolder).binding as LayoutMainHolderHoroscopeBinding).viewMore.callOnClick()
        }
    }
}
