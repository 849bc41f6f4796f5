/*
 * Routes one shared View.OnClickListener to many screens. The integer type picks an action, and
 * target is cast to the class that action needs, so a type paired with the wrong target throws
 * ClassCastException on click. The actions range from closing an ad or dialog to re-running a
 * load, recentring a map and rebuilding a calendar pager.
 */
package app.base

import ads.core.AdCallback2
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.ads.flow.AdChainListener
import app.holder.WindyRadarHolder
import app.horoscope2.HoroscopeDetailFragment
import app.horoscope2.HoroscopeViewModel
import app.moon.MoonCalendarAdapter
import app.moonphase.MoonCalendarViews
import app.vip.billing.VipBillingFragment
import com.fenvaro.air.ui.AqiMapHolder
import com.fenvaro.jpweatherinfo.moon_phase.MoonPhaseActivity
import com.fenvaro.weather.base.databinding.ActivityDatasourceSwitchBaseBinding
import com.fenvaro.weather.base.databinding.ActivityWeatherTrendBaseBinding
import com.fenvaro.weather.base.databinding.BaseLayoutMainHolderWindyBinding
import com.fenvaro.weather.base.ui.activity.ActivityWeatherClothRecommendBase
import com.fenvaro.weather.base.ui.activity.ActivityWeatherTrendBase
import com.fenvaro.weather.base.ui.datasource.ActivitySwitchDatasourceBase
import com.fenvaro.weather.base.ui.datasource.HourlyDetailFragment
import com.fenvaro.weather.ui.activity.ActivityWeatherAqi
import com.fenvaro.weather.ui.activity.ActivityWeatherCurrent
import com.fenvaro.weather.view.radar.GoWeatherRadarLayout
import com.fenvaro.weather.view.widget.view.WindDirectionView
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import net.fenvaro.android.xmlparser.activity.AbstractLaunchActivity
import radar.ui.RadarMapDialogFragment
import weather.radar.R

/**
 * Click listener that runs one of several click actions on [target], chosen by [type].
 */
class ClickActionListener(
    val type: Int,
    val target: Any?,
) : View.OnClickListener {
    /**
     * populateAdView wires type 0 to the ad close icon; it ends the ad chain through onComplete.
     */
    override fun onClick(view: View) {
        when (type) {
            0 -> (target as AdChainListener).onComplete()
            1 -> (target as ActivityWeatherClothRecommendBase<*>).onBackPressed()
            // Scrolls the precipitation view back to its top-left corner.
            2 -> ((target as ActivityWeatherTrendBase<*>).viewBinding as ActivityWeatherTrendBaseBinding).precipitationScroll.smoothScrollTo(
                0,
                0
            )
            3 -> {
                val activitySwitchDatasourceBase = target as ActivitySwitchDatasourceBase<*>
                // When the source has not failed, a synthetic click on its card runs the card's
                // normal handler. After a failure, onSourceCardClick is called directly with the
                // same card.
                if (!activitySwitchDatasourceBase.owFailed) {
                    (activitySwitchDatasourceBase.viewBinding as ActivityDatasourceSwitchBaseBinding).owCard.callOnClick()
                } else {
                    activitySwitchDatasourceBase.onSourceCardClick((activitySwitchDatasourceBase.viewBinding as ActivityDatasourceSwitchBaseBinding).owCard)
                }
            }
            4 -> {
                val hourlyDetailFragment = target as HourlyDetailFragment
                // Same pattern as type 3: a click on the layout, unless the activity flags a
                // failure, in which case retryOrRefresh gets the card.
                if (!hourlyDetailFragment.activity.isFailedWWO) {
                    hourlyDetailFragment.binding.wwoLayout.callOnClick()
                } else {
                    hourlyDetailFragment.retryOrRefresh(hourlyDetailFragment.binding.wwoCard)
                }
            }
            5 -> {
                // A null target does nothing here, since onDismiss is only called on a non-null
                // callback.
                val adCallback = target as AdCallback2?
                adCallback?.onDismiss()
            }
            6 -> (target as RadarMapDialogFragment).dismiss()
            // Clicks the refresh button inside the windy layout when that id is found; otherwise
            // nothing happens.
            7 -> ((target as WindyRadarHolder).binding as BaseLayoutMainHolderWindyBinding).windyLayout.findViewById<View>(
                R.id.base_jma_web_btn_refresh
            )?.callOnClick()
            8 -> {
                val horoscopeDetailFragment = target as HoroscopeDetailFragment
                val viewModelValue = horoscopeDetailFragment.viewModel
                // Reloads the horoscope for the fragment's current constellation and data type.
                viewModelValue.loadHoroscope(
                    horoscopeDetailFragment.requireContext(),
                    horoscopeDetailFragment.constellationType,
                    horoscopeDetailFragment.dataType
                )
            }
            9 -> {
                val aqiMapHolder = target as AqiMapHolder
                // Recentres the map on the last stored coordinates at zoom 12; nothing happens
                // while the map is null.
                aqiMapHolder.map?.moveCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        LatLng(aqiMapHolder.lastLatitude, aqiMapHolder.lastLongitude),
                        12.0f
                    )
                )
            }
            10 -> ActivityWeatherAqi.actionStart(target as ActivityWeatherCurrent)
            // There is no type 11. It, like any other value not listed, reaches the final branch,
            // which starts the wind direction animator.
            12 -> {
                val goWeatherRadarLayout = target as GoWeatherRadarLayout
                goWeatherRadarLayout.selectLayer(0)
                goWeatherRadarLayout.resetMapControls()
                goWeatherRadarLayout.layerMenuOpen = false
            }
            13 -> (target as AbstractLaunchActivity).onPrepareFlow()
            14 -> (target as AlertDialog).dismiss()
            15 -> {
                val moonPhaseActivity = target as MoonPhaseActivity
                // Acts only when the moon calendar holder reports a selection. The calendar is
                // then rebuilt around the moon view's last time before it is shown.
                if (MoonCalendarViews.Holder.INSTANCE.selected) {
                    val currentTimeMillis = System.currentTimeMillis()
                    val calendarViews = moonPhaseActivity.binding.divCalendar
                    val lastTime = moonPhaseActivity.binding.divMoon.getMoonLastTime()
                    val moonDatePicker = moonPhaseActivity.calendarHelper
                    moonDatePicker.calendarBinding = calendarViews
                    // Unregistering first keeps the page callback registered only once, even when
                    // this branch runs repeatedly.
                    calendarViews.viewpageDateSelect.unregisterOnPageChangeCallback(moonDatePicker.pageListener)
                    calendarViews.viewpageDateSelect.registerOnPageChangeCallback(moonDatePicker.pageListener)
                    val findPageIndex = moonDatePicker.findPageIndex(lastTime)
                    moonDatePicker.showDate(lastTime)
                    val moonCalendarAdapter = moonDatePicker.dateAdapter
                    // The adapter is created and attached on first use; later clicks only swap in
                    // the current timestamps list.
                    if (moonCalendarAdapter == null) {
                        val moonCalendarAdapter2 = MoonCalendarAdapter()
                        moonDatePicker.dateAdapter = moonCalendarAdapter2
                        moonCalendarAdapter2.list = moonDatePicker.timestamps as MutableList<Long>
                        calendarViews.viewpageDateSelect.adapter = moonCalendarAdapter2
                    } else {
                        moonCalendarAdapter.list = moonDatePicker.timestamps as MutableList<Long>
                    }
                    // Jumps without animation to the page computed for the last time, before the
                    // calendar is made visible.
                    calendarViews.viewpageDateSelect.setCurrentItem(findPageIndex, false)
                    calendarViews.llAds.getChildCount()
                    System.currentTimeMillis() - currentTimeMillis
                    moonPhaseActivity.binding.divCalendar.getRoot().setVisibility(0)
                }
            }
            16 -> {
                // Opens a dialog with the terms title and article text; no buttons are set on it.
                val builder = androidx.appcompat.app.AlertDialog.Builder((target as VipBillingFragment).requireActivity())
                builder.setTitle(builder.context.getText(R.string.quavitia_iab_vip_TermsAndService))
                builder.setMessage(R.string.quavitia_iab_vip_TermsAndServiceArticle)
                builder.show()
            }
            else -> (target as WindDirectionView).animator?.start()
        }
    }
}
