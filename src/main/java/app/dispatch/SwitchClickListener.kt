package app.dispatch

import android.app.Dialog
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.fenvaro.air.ui.AqiDailyHolder
import com.fenvaro.air.ui.AqiMapHolder
import com.fenvaro.jpweatherinfo.moon_phase.MoonPhaseActivity
import com.fenvaro.weather.base.ui.activity.ActivityAlwaysReadyBase
import com.fenvaro.weather.base.ui.activity.ActivityCitiesSearchBase
import com.fenvaro.weather.base.ui.activity.ActivitySettingWindowBase
import com.fenvaro.weather.base.ui.activity.ActivityWeatherEarthquakeBase
import com.fenvaro.weather.base.ui.activity.ActivityWeatherManageBase
import com.fenvaro.weather.base.ui.datasource.ActivitySwitchDatasourceBase
import com.fenvaro.weather.ui.activity.ActivityWeatherAqi
import com.fenvaro.weather.ui.activity.ActivityWeatherCurrent
import com.fenvaro.weather.ui.activity.ActivityWeatherHealth
import com.fenvaro.weather.ui.activity.ActivityWeatherSettings
import com.fenvaro.weather.view.radar.GoWeatherRadarLayout
import app.main.base.ConstellationHolder
import app.holder.MainHeaderHolder
import app.weather.ListUtils
import quavitia.moon.common_ui.horoscope.select.ConstellationSelectOrSettingActivity
import navigation.ActivityStarter
import app.weather.main.WeatherMainFragment
import navigation.PageNavigator
import navigation.StartActivityAction
import app.prefs.NotificationPrefs
import app.notify2.NotificationScheduler
import radar.ui.RadarMapDialogFragment
import app.util2.WeatherSettings
import tasks.MoonPhaseRunnable
import app.vip.billing.VipBillingFragment
import weather.radar.R

/**
 * Routes every click through one listener: caseIndex picks the branch and target must be the exact
 * type that branch casts to, or the cast throws ClassCastException on the first click.
 */
class SwitchClickListener(val caseIndex: Int, val target: Any) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (caseIndex) {
            0 -> { val it = target as ActivityAlwaysReadyBase<*>; it.viewBinding.sunscreenCheckBox.isChecked = !it.viewBinding.sunscreenCheckBox.isChecked }
            // The text is non-null asserted, then trimmed of every char up to a space, so a field
            // holding only blanks or control chars counts as empty and shows the not-found toast.
            1 -> { val activity = target as ActivityCitiesSearchBase<*>; val cityName: String = activity.viewBinding.viewSearchTv.getText()!!.toString().trim { it <= ' ' }
                        if (TextUtils.isEmpty(cityName)) {
                            // A failure to show the toast is only printed, so an empty search
                            // never crashes the screen.
                            try {
                                Toast.makeText(activity, activity.getString(R.string.co_city_no_found), Toast.LENGTH_SHORT).show()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        } else {
                            // The keyboard is hidden before the online search starts, so results
                            // are not drawn under it.
                            ListUtils.hideSoftInput(activity)
                            activity.searchOnline(cityName)
                        } }
            2 -> { val it = target as ActivitySettingWindowBase<*>
                        // Both stored push times are blanked before rescheduling, so
                        // updateDailyPush reads the cleared values; commit() writes synchronously
                        // for that reason.
                        com.google.android.gms.internal.play_billing.z_2.E(WeatherSettings.appContext, "setting_daily_push_time", "")
                        val editor = NotificationPrefs.getPreferences().edit()
                        editor.putString("key_data_daily_weather_push_hh_mm", "")
                        editor.commit()
                        NotificationScheduler.scheduleDailyWeather(NotificationPrefs.appContext)
                        it.onBackPressed() }
            3 -> { val it = target as ActivityWeatherEarthquakeBase<*>; it.onBackPressed() }
            4 -> { val manageActivity = target as ActivityWeatherManageBase<*>; val adapter = manageActivity.adapter
                adapter.editMode = true
                val items = adapter.items
                // Skipped on an empty list, so no range update of length zero is sent; the
                // "SWITCH_MODE" payload lets rows rebind partially instead of fully.
                if (items.size > 0) adapter.notifyItemRangeChanged(0, items.size, "SWITCH_MODE")
                manageActivity.viewBinding.backBtn.setImageResource(R.drawable.ic_round_close_24)
                manageActivity.viewBinding.searchView.setVisibility(View.GONE)
                manageActivity.viewBinding.editBtn.setVisibility(View.GONE)
                // The animation is cleared before hiding, since a running animation can keep
                // drawing the button after it is set GONE.
                manageActivity.viewBinding.locateBtn.clearAnimation()
                manageActivity.viewBinding.locateBtn.setVisibility(View.GONE)
                manageActivity.viewBinding.viewTempUnit.setVisibility(View.GONE)
                manageActivity.viewBinding.titleTv.setText(manageActivity.getString(R.string.manage_location)) }
            5 -> { val activity = target as ActivitySwitchDatasourceBase<*>
                // While the source has not failed, the card's own click handler runs; after a
                // failure the card goes to onSourceCardClick instead.
                if (!activity.wbFailed) {
                    activity.viewBinding.wbCard.callOnClick()
                } else {
                    activity.onSourceCardClick(activity.viewBinding.wbCard)
                } }
            6 -> { val fragment = target as RadarMapDialogFragment
                // a second tap within 500 ms reloads the map instead of recentering it
                if (System.currentTimeMillis() - fragment.lastRefreshTime < 500) {
                    fragment.loadRadarMap()
                } else {
                    // With no loader or no weather data the click does nothing, and
                    // lastRefreshTime is left unchanged, so the next tap is judged against the
                    // earlier time.
                    val locationLoader = fragment.locationLoader ?: return
                    val weatherManager = locationLoader.weatherData ?: return
                    val city = weatherManager.settings
                    fragment.webView.loadRadarAt(city.latitude, city.longitude)
                }
                // Stamped after either path, so a third quick tap reloads again rather than
                // recentering.
                fragment.lastRefreshTime = System.currentTimeMillis() }
            7 -> { (target as ConstellationHolder<*>).refreshView() }
            8 -> { (target as ConstellationSelectOrSettingActivity).onBackPressedDispatcher.onBackPressed() }
            9 -> { val holder = target as AqiDailyHolder
                val curData = holder.dataMap
                if (curData != null) {
                    // Key 4 is read from the map and handed back to the adapter under the same
                    // key; a null map skips both the update and the button refresh.
                    val tmp = curData.get(4)
                    holder.adapter.updateData(4, tmp)
                    holder.updateButtons()
                } }
            10 -> { val holder = target as AqiMapHolder
                // A holder with no context cannot build a dialog, so the click is ignored.
                if (holder.context == null) return
                // The dialog is built on the first tap only; later taps refresh its settings in
                // place.
                if (holder.settingDialog == null) {
                    holder.initSettingDialog()
                } else {
                    holder.refreshSettings()
                }
                val dialog: Dialog? = holder.settingDialog
                if (dialog != null) {
                    dialog.show()
                    // Outside-touch cancel is set after show(), on every tap.
                    holder.settingDialog.setCanceledOnTouchOutside(true)
                } }
            11 -> { val activity = target as ActivityWeatherCurrent
                ActivityWeatherHealth.actionStart(activity) }
            12 -> { val layout = target as GoWeatherRadarLayout
                // The flag is flipped first, so each branch below draws the state just entered.
                layout.layerMenuOpen = !layout.layerMenuOpen
                if (layout.layerMenuOpen) {
                    layout.binding.btnLayer.setImageResource(R.drawable.ic_round_close_24)
                    layout.binding.layerCard.visibility = View.VISIBLE
                    layout.binding.mapZoomCard.visibility = View.GONE
                    layout.binding.btnLocationMy.visibility = View.GONE
                } else {
                    // On close the layer button goes back to the icon of the stored start layer,
                    // with any rotation cleared.
                    val startLayer = WeatherSettings.layoutIndexOf(WeatherSettings.getStartLayer())
                    layout.binding.btnLayer.setImageResource(GoWeatherRadarLayout.getLayerIconRes(startLayer))
                    layout.binding.btnLayer.setRotation(0f)
                    layout.resetMapControls()
                }
                // The "layer_showed" flag is stored as true whether the menu was opened or closed.
                com.google.android.gms.internal.play_billing.z_2.F(WeatherSettings.appContext, "layer_showed", true) }
            13 -> { val activity = target as MoonPhaseActivity
                activity.binding.divMoon.cancelAutoAdvance()
                activity.binding.ivMoonFunList.performClick()
                // The delayed runnable, posted 100 ms later, runs after the reset and the menu
                // click have been handled.
                activity.binding.divMoon.postDelayed(MoonPhaseRunnable(2, activity), 100) }
            14 -> { val fragment = target as VipBillingFragment
                com.google.android.gms.internal.play_billing.z_2.s(Helpers.getLifecycleScope(fragment), null, null,
                    VipBillingFragment.RestoreCoroutine(fragment, null), 3) }
            15 -> { ActivityStarter.start((target as MainHeaderHolder).itemView.context, ActivityWeatherAqi::class.java) }
            else -> { val activity: FragmentActivity? = (target as WeatherMainFragment).activity
                PageNavigator.navigate(activity, StartActivityAction(activity, ActivityWeatherSettings::class.java)) }
        }
    }
}
