/*
 * Handles a click on one of many screens, fragments or view holders, picking the action from
 * caseIndex and casting target to the type that action needs when onClick runs. If the caseIndex
 * and the real type of target do not match, the cast throws ClassCastException at click time, so
 * whoever builds the listener must pair them correctly. The cases toggle a checkbox, confirm or
 * close setting screens, switch settings and tell CityListenerRegistry, rebind adapter rows with a
 * payload, or open activities and a popup menu. Any index not listed, including 8, goes to the
 * else branch, which treats target as a DailyWeatherAdapter.DailyViewHolder.
 */
package app.dispatch

import android.app.Activity
import android.content.Intent
import android.provider.Settings
import android.text.method.PasswordTransformationMethod
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.core.view.GravityCompat
import com.fenvaro.air.ui.AqiMapHolder
import com.fenvaro.air.ui.BaseAqiMapActivity
import com.fenvaro.jpweatherinfo.moon_phase.MoonPhaseActivity
import com.fenvaro.promotion.ads.helper.AdsHelper
import com.fenvaro.weather.base.ApplicationWeatherBase
import com.fenvaro.weather.base.ui.activity.ActivityAlwaysReadyBase
import com.fenvaro.weather.base.ui.activity.ActivitySettingWindowBase
import com.fenvaro.weather.base.ui.activity.ActivityWeatherManageBase
import com.fenvaro.weather.base.ui.activity.ActivityWeatherRadarBase
import com.fenvaro.weather.base.ui.activity.ActivityWeatherWindyRadarBase
import com.fenvaro.weather.base.ui.activity.ActivityWidgetNotificationBase
import com.fenvaro.weather.base.ui.datasource.ActivitySwitchDatasourceBase
import com.fenvaro.weather.base.ui.datasource.DailyDetailFragment
import com.fenvaro.weather.base.ui.datasource.HourlyDetailFragment
import com.fenvaro.weather.ui.activity.ActivityWeatherRadar
import com.fenvaro.weather.view.radar.GoWeatherRadarLayout
import fenvaro.lib.weather.weather_data.WeatherDataManager2
import app.adapter.DailyWeatherAdapter
import app.holder.WindyRadarHolder
import listener.CityListenerRegistry
import moonphase.calendar.WallpaperItemClickListener
import androidx.core.util.Pair as ObjectPair
import app.util2.WeatherSettings
import androidx.core.app.ActivityOptionsCompat
import weather.radar.R

class SettingsClickListener(val caseIndex: Int, val target: Any) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (caseIndex) {
            0 -> { val activity = target as ActivityAlwaysReadyBase<*>
                // Sets the box to the opposite of its current state, so repeated clicks switch it
                // back and forth.
                activity.viewBinding.coatCheckBox.isChecked = !activity.viewBinding.coatCheckBox.isChecked }
            1 -> { val it = target as ActivitySettingWindowBase<*>
                // settingType decides what confirming means. Type 2 handles the daily push time,
                // 16 the radar type and 12 the data source. Any other type just closes the screen.
                when (it.settingType) {
                    2 -> {
                        // Permissions are checked in order: exact alarm first, then drawing over
                        // other apps. The push time is saved only when both are granted, so one
                        // click asks for at most one permission.
                        if (!ActivitySettingWindowBase.hasExactAlarmPermission(it)) {
                            ActivitySettingWindowBase.requestAlarmPermission(it)
                        } else if (!Settings.canDrawOverlays(it)) {
                            it.requestOverlayPermission(259)
                        } else {
                            it.saveDailyPushTime()
                        }
                    }
                    16 -> {
                        // Compares the stored radar type with the mode chosen on screen. The value
                        // is passed to z_2.D and announced only when it differs, so confirming an
                        // unchanged choice notifies no listener.
                        val n = WeatherSettings.getRadarType()
                        val i1 = it.radarMode
                        if (n != i1) {
                            com.google.android.gms.internal.play_billing.z_2.D(WeatherSettings.appContext, "radar_type", i1)
                            CityListenerRegistry.notifySettingChanged(it.settingType)
                        }
                        // Closes the screen whether or not the radar type changed.
                        it.onBackPressed()
                    }
                    12 -> {
                        // Nothing is switched unless the screen has flagged a data source change.
                        // The screen closes either way.
                        if (it.dataSourceChanged) {
                            val i = it.originalDataSource
                            if (i == 1) {
                                Pair("Datasource", "DATASOURCE_ACCU_WEATHER")
                            } else if (i == 2) {
                                Pair("Datasource", "DATASOURCE_WORLD_WEATHER_ONLINE")
                            } else if (i == 3) {
                                Pair("Datasource", "DATASOURCE_WEATHER_BIT")
                            } else {
                                Pair("Datasource", "DATASOURCE_OPEN_WEATHER")
                            }
                            CityListenerRegistry.notifySettingChanged(12)
                            // The ad is shown only to users who are neither VIP nor Pro.
                            if (!WeatherSettings.isVip() && !WeatherSettings.isWeatherPro()
                            ) {
                                AdsHelper.Companion.getInstance(ApplicationWeatherBase.getInstance()).showAd(it)
                            }
                            // The switch goes to originalDataSource, and
                            // WeatherDataManager2.waitForRenew runs before result 274 is set. The
                            // caller therefore gets 274 only when a switch took place.
                            WeatherDataManager2.DataSourceSwitch.switchDataSource(it.originalDataSource)
                            WeatherDataManager2.waitForRenew()
                            it.setResult(274)
                        }
                        it.onBackPressed()
                    }
                    else -> it.onBackPressed()
                } }
            2 -> { val manageActivity = target as ActivityWeatherManageBase<*>
                // Passes 0 for setting_temperature_unit to z_2.D, then notifies listeners with
                // setting type 3 before the buttons are animated.
                com.google.android.gms.internal.play_billing.z_2.D(WeatherSettings.appContext, "setting_temperature_unit", 0)
                CityListenerRegistry.notifySettingChanged(3)
                // Both animations run for 200 ms. The C button goes to full opacity and scale, and
                // the F button to 65% opacity and 85% scale, which marks C as the current choice.
                manageActivity.viewBinding.buttonTempC.animate().alpha(1.0f).scaleX(1.0f).scaleY(1.0f).setDuration(200).start()
                manageActivity.viewBinding.buttonTempF.animate().alpha(0.65f).scaleX(0.85f).scaleY(0.85f).setDuration(200).start()
                val adapterM = manageActivity.adapter
                // Rebinds every row with the REFRESH_TEMP payload, which onBindViewHolder can use
                // to tell this refresh apart from a full bind. With no items the range is empty.
                adapterM.notifyItemRangeChanged(0, adapterM.items.size, "REFRESH_TEMP") }
            3 -> { val activity = target as ActivityWeatherRadarBase
                activity.onBackPressed() }
            4 -> { val activity = target as ActivityWidgetNotificationBase<*>
                activity.onBackPressed() }
            5 -> { val switchDatasourceBase = target as ActivitySwitchDatasourceBase<*>
                // Both the field and the radio state are set to source 2.
                switchDatasourceBase.selectedSource = 2
                switchDatasourceBase.checkRadioForSelected() }
            6 -> { val fragment = target as DailyDetailFragment
                // Records 2 as the host activity's new data source, then selects it in the
                // fragment.
                fragment.activity.newDataSource = 2
                fragment.selectSource(2) }
            7 -> { val hourlyDetailFragment = target as HourlyDetailFragment
                // If the wb source has not failed, the click is passed on to wbLayout's own
                // listener. After a failure, retryOrRefresh is called with wbCard instead.
                if (!hourlyDetailFragment.activity.isFailedWB) {
                    hourlyDetailFragment.binding.wbLayout.callOnClick()
                } else {
                    hourlyDetailFragment.retryOrRefresh(hourlyDetailFragment.binding.wbCard)
                } }
            9 -> { val holder = target as WindyRadarHolder
                // Opens the windy radar screen using the context of the holder's item view.
                ActivityWeatherWindyRadarBase.actionStart(holder.itemView.getContext()) }
            10 -> { val holder = target as AqiMapHolder
                // The coordinates go under LAT and LNG, and darkMode goes under isLight.
                val intent = Intent(holder.context, BaseAqiMapActivity::class.java)
                intent.putExtra("LAT", holder.cityLatitude)
                intent.putExtra("LNG", holder.cityLongitude)
                intent.putExtra("isLight", holder.darkMode)
                // Builds a shared-element transition from three views, each under its own
                // transition name. holder.context is cast to Activity for this call.
                val options = ActivityOptionsCompat.makeSceneTransitionAnimation(
                    holder.context as Activity, *arrayOf<ObjectPair<View, String>>(
                        ObjectPair<View, String>(
                            holder.fullButton,
                            holder.fullButton.getTransitionName()
                        ), ObjectPair<View, String>(
                            holder.cardView,
                            holder.cardView.getTransitionName()
                        ), ObjectPair<View, String>(
                            holder.tipsParent,
                            holder.tipsParent.getTransitionName()
                        )
                    )
                )
                // The options bundle lets the full button, the card and the tips area move into
                // the new screen.
                holder.context.startActivity(intent, options.toBundle()) }
            11 -> { val activity = target as ActivityWeatherRadar
                activity.onBackPressed() }
            12 -> { val fullscreenRadar = target as GoWeatherRadarLayout
                // Selects layer 1, resets the controls, then marks the menu closed. Because of
                // this, the next toggle in SwitchClickListener case 12 opens the menu again.
                fullscreenRadar.selectLayer(1)
                fullscreenRadar.resetMapControls()
                fullscreenRadar.layerMenuOpen = false }
            13 -> { val activity = target as MoonPhaseActivity
                // The popup lists one entry, the dynamic wallpaper string, and viewMenuMoreHolder
                // is assigned to its o field.
                val popupMenu = androidx.appcompat.widget.l0_2(activity)
                val items = ArrayList<String>()
                items.add(activity.resources.getString(R.string.co_dynamic_wallpaper))
                popupMenu.o(ArrayAdapter(activity,
                    android.R.layout.simple_list_item_1,
                    items))
                popupMenu.o = activity.binding.viewMenuMoreHolder
                // widen the popup to the widest item, at least 100 px
                var maxWidth = 100
                for (item in items) {
                    val text = LayoutInflater.from(activity)
                        .inflate(
                            android.R.layout.simple_list_item_1,
                            null,
                            false
                        ) as TextView
                    text.setText(item)
                    // measure(0, 0) passes UNSPECIFIED specs, so measuredWidth is the text's
                    // natural width in pixels.
                    text.measure(0, 0)
                    if (maxWidth < text.measuredWidth) {
                        maxWidth = text.measuredWidth
                    }
                }
                // e is assigned only when an item is wider than 100 px. A widest item of 80 leaves
                // e untouched, while 140 sets it to 140.
                if (maxWidth > 100) {
                    popupMenu.e = maxWidth
                }
                // Item clicks go to WallpaperItemClickListener, which gets both the activity and
                // the popup. The gravity is set to GravityCompat.END, then r runs before show.
                popupMenu.p = WallpaperItemClickListener(activity, popupMenu)
                popupMenu.l = GravityCompat.END
                popupMenu.r()
                popupMenu.show() }
            else -> { val holder = target as DailyWeatherAdapter.DailyViewHolder
                // In the else case, every row of the holder's adapter is rebound with the
                // ChangedTempUnit payload.
                val dailyWeatherAdapter = holder.bindingAdapter as DailyWeatherAdapter
                dailyWeatherAdapter.notifyItemRangeChanged(0, dailyWeatherAdapter.items.size, "ChangedTempUnit") }
        }
    }
}
