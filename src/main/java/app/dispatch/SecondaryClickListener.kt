/*
 * Handles a second set of click actions, choosing a branch by the constructor's id and casting the
 * stored target to the type that branch expects; any id without its own branch is handled as a
 * WindyRadarHolder click. Besides going back and opening activities, it opens the cities fragment
 * on the air quality screen with a back stack entry and switches the map marker style and the data
 * source. A timestamp kept on the radar holder separates a quick second tap from a single one. One
 * branch rearranges the city search layout to show jpCitySelectView.
 */
package app.dispatch

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentTransaction
import app.aqi.BaseAqiFragment
import app.common.CommonUtils
import app.holder.MainHeaderHolder
import app.holder.WindyRadarHolder
import app.main.base.MainRadarHolder
import listener.CityListenerRegistry
import app.ui.dispatch.WeatherDatasourceDetailFragment
import navigation.ActivityStarter
import com.fenvaro.air.ui.AqiFullMapHolder
import com.fenvaro.promotion.ads.helper.AdsHelper
import com.fenvaro.weather.base.ApplicationWeatherBase
import com.fenvaro.weather.base.databinding.ActivityAlwaysReadyBaseBinding
import com.fenvaro.weather.base.databinding.ActivityCitiesSearchBaseBinding
import com.fenvaro.weather.base.ui.activity.ActivityAlwaysReadyBase
import com.fenvaro.weather.base.ui.activity.ActivityCitiesSearchBase
import com.fenvaro.weather.base.ui.activity.ActivityConstellationBase
import com.fenvaro.weather.base.ui.activity.ActivityWeatherManageBase
import com.fenvaro.weather.base.ui.activity.ActivityWeatherTrendBase
import com.fenvaro.weather.base.ui.activity.ActivityWeatherWindyRadarBase
import com.fenvaro.weather.base.ui.datasource.ActivitySwitchDatasourceBase
import com.fenvaro.weather.base.ui.datasource.HourliesPreviewAdapter
import com.fenvaro.weather.base.ui.datasource.HourlyDetailFragment
import com.fenvaro.weather.ui.activity.ActivityWeatherCurrent
import com.fenvaro.weather.ui.activity.ActivityWeatherRadar
import com.fenvaro.weather.view.radar.GoWeatherRadarLayout
import fenvaro.lib.weather.weather_data.WeatherDataManager2
import weather.daily.DailyDetailFragment
import weather.radar.R

class SecondaryClickListener(val actionId: Int, val target: Any) : View.OnClickListener {

    override fun onClick(v: View) {
        when (actionId) {
            0x05 -> (target as ActivityWeatherWindyRadarBase).apply {
                ActivityWeatherWindyRadarBase.DEFAULT_MODE.run {
                    this@apply.onBackPressed()
                }
            }

            // Opens the current weather activity from the header's itemView context.
            0x11 -> (target as MainHeaderHolder).itemView.context.let {
                ActivityStarter.start(it, ActivityWeatherCurrent::class.java)
            }

            0x0f -> (target as GoWeatherRadarLayout).let {
                // Reloads the radar at the coordinates the layout already holds.
                it.loadRadarAt(it.latitude, it.longitude)
            }

            0x0d -> (target as BaseAqiFragment).let { h ->
                h.toggleCitiesButton(false)
                // getString needs an attached fragment, hence the isAdded check; the cities button
                // is hidden either way.
                if (h.isAdded) {
                    h.titleText.text = h.getString(R.string.Accu_Locations)
                }
                val acTag = "BaseAqiMainFragment"
                // If the child tagged BaseAqiMainFragment exists, it is hidden and the cities
                // fragment is added beside it, which keeps its state; otherwise the container's
                // content is replaced. Both paths add a back stack entry, so back pops the cities
                // fragment.
                val cFg = h.childFragmentManager.findFragmentByTag(acTag)
                if (cFg !== null) {
                    h.childFragmentManager.beginTransaction().apply {
                        setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                        // In order these are enter, exit, pop enter and pop exit, and they apply
                        // to operations added after this call, so they must come before hide, add
                        // or replace.
                        setCustomAnimations(
                            R.anim.ac_open_enter,
                            R.anim.ac_open_exit,
                            R.anim.ac_close_enter,
                            R.anim.ac_close_exit
                        )
                        hide(cFg)
                        val acFg = BaseAqiFragment.CitiesFragment().apply {
                            val b = Bundle()
                            // The new fragment gets the host's darkTheme under IS_DARK_THEME.
                            b.putBoolean("IS_DARK_THEME", h.darkTheme)
                            arguments = b
                        }
                        add(R.id.container_cities_view_id, acFg)
                        addToBackStack(null)
                        commit()
                    }
                } else {
                    h.childFragmentManager.beginTransaction().apply {
                        setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                        setCustomAnimations(
                            R.anim.ac_open_enter,
                            R.anim.ac_open_exit,
                            R.anim.ac_close_enter,
                            R.anim.ac_close_exit
                        )
                        val acFg = BaseAqiFragment.CitiesFragment().apply {
                            val b = Bundle()
                            b.putBoolean("IS_DARK_THEME", h.darkTheme)
                            arguments = b
                        }
                        replace(R.id.container_cities_view_id, acFg, null)
                        addToBackStack(null)
                        commit()
                    }
                }
            }

            0x0c -> (target as AqiFullMapHolder).let { f ->
                if (!f.markerRadio1.isChecked) {
                    f.markerRadio1.isChecked = true
                    f.markerRadio2.isChecked = false
                    CommonUtils.setMapMarkerStyle(0)
                    f.map?.clear()
                    f.markerIds?.clear()
                    f.fetchAirMap(f.lastLatLng)
                    if (f.settingDialog != null) {
                        f.postDelayed(DelayedTaskRunnable(5, f), 500L)
                    }
                }
            }

            // a second tap within 500 ms reloads the radar, otherwise it recenters on the city
            0x0b -> (target as MainRadarHolder<*>).apply {
                val s = System.currentTimeMillis()
                val l = s - reloadTime
                // Example: reloadTime 10000 and a tap at 10300 give a 300 ms gap, so the radar
                // reloads; a tap at 10800 calls searchAddress instead. A null cityData or weather
                // data returns from onClick before reloadTime is updated.
                if (l < 500L) {
                    loadRadar()
                } else {
                    ((cityData ?: return).getWeatherData() ?: return).settings.run {
                        val lat = latitude
                        val lng = longitude
                        webView.searchAddress(lat, lng)
                    }
                }
                // Stamped after either action, so the next tap is measured from this one.
                reloadTime = System.currentTimeMillis()
            }

            0x0a -> (target as app.constellation.DailyDetailFragment).apply {
                // A tap while already in day mode does nothing, so the header and list are not
                // rebuilt again.
                if (!dayMode) {
                    dayMode = true
                    updateHeader()
                    refreshHourlyList()
                }
            }

            0x09 -> (target as WeatherDatasourceDetailFragment).apply {
                // While host.isFailedWB is false, the tap goes to wbLayout's own listener;
                // otherwise onSourceTapped handles it with wbCard.
                if (!host.isFailedWB) {
                    binding.wbLayout.callOnClick()
                } else {
                    onSourceTapped(binding.wbCard)
                }
            }

            0x08 -> (target as HourlyDetailFragment).let {
                it.binding.wwoLayout.callOnClick()
            }

            // bindingAdapter is null for an unbound holder, and then the cast throws.
            0x07 -> (target as HourliesPreviewAdapter.HourlyViewHolder).let { h ->
                (h.bindingAdapter as HourliesPreviewAdapter).clickCallback.onRetry()
            }

            0x06 -> (target as ActivitySwitchDatasourceBase<*>).apply {
                // -1 means nothing was picked, and picking the current datasourceType changes
                // nothing. A real change switches the source, calls waitForRenew, notifies with 12
                // and binds ads to this activity; in every case the activity then goes back.
                if (selectedSource != -1 && selectedSource != datasourceType) {
                    WeatherDataManager2.DataSourceSwitch.switchDataSource(selectedSource)
                    WeatherDataManager2.waitForRenew()
                    CityListenerRegistry.notifySettingChanged(12)
                    ApplicationWeatherBase.getInstance().let {
                        AdsHelper.getInstance(it).bind(this@apply)
                    }
                }
                this@apply.onBackPressed()
            }

            0x04 -> run {
                val ms = ActivityWeatherTrendBase.POSITION_FEEL_LIKE
                (target as ActivityWeatherTrendBase<*>).refreshTrend()
            }

            0x03 -> (target as ActivityWeatherManageBase<*>).let {
                ActivityWeatherManageBase.SHARED_VIEW_START.run {
                    it.onBackPressed()
                }
            }

            0x02 -> run {
                val ms = ActivityConstellationBase.CURRENT_CONSTELLATION_TYPE
                (target as ActivityConstellationBase<*>).loadHoroscope()
            }

            0x01 -> (target as ActivityCitiesSearchBase<*>).let {
                // Hides the empty result view, the search view and the recycler (8 is View.GONE),
                // shows jpCitySelectView (0 is View.VISIBLE), strips the button's drawables, makes
                // it unclickable and sets jpCitySelectShowing.
                ActivityCitiesSearchBase.IS_ADD_NEW_LOCATION.run {
                    (it.viewBinding as ActivityCitiesSearchBaseBinding).viewSearchResultEmpty.setVisibility(8)
                    (it.viewBinding as ActivityCitiesSearchBaseBinding).jpCitiesButton.setClickable(false)
                    (it.viewBinding as ActivityCitiesSearchBaseBinding).jpCitiesButton.setCompoundDrawables(null, null, null, null)
                    it.jpCitySelectShowing = true
                    (it.viewBinding as ActivityCitiesSearchBaseBinding).jpCitiesButton.apply {
                        val p = layoutParams as ConstraintLayout.LayoutParams
                        // -1 is ConstraintLayout.LayoutParams.UNSET and drops the old start
                        // anchor. The button is placed after btn_back and aligned with it top and
                        // bottom, and endToEnd 0 ties it to the parent's end; setLayoutParams
                        // applies the change.
                        p.startToStart = -1
                        p.startToEnd = R.id.btn_back
                        p.topToTop = R.id.btn_back
                        p.bottomToBottom = R.id.btn_back
                        p.endToEnd = 0
                        setLayoutParams(p)
                    }
                    (it.viewBinding as ActivityCitiesSearchBaseBinding).searchView.setVisibility(8)
                    (it.viewBinding as ActivityCitiesSearchBaseBinding).searchRecycler.setVisibility(8)
                    (it.viewBinding as ActivityCitiesSearchBaseBinding).jpCitySelectView.setVisibility(0)
                }
            }

            0x00 -> (target as ActivityAlwaysReadyBase<*>).let {
                ActivityAlwaysReadyBase.ALWAYS_READY.run {
                    (it.viewBinding as ActivityAlwaysReadyBaseBinding).snowCheckBox.apply {
                        // Flips the box in code; a change listener on it fires just as it would
                        // for a tap.
                        isChecked = !isChecked
                    }
                }
            }

            // This is the weather.daily DailyDetailFragment, not the app.constellation one used
            // for id 0x0a.
            0x0e -> (target as DailyDetailFragment).showHourView()

            else -> (target as WindyRadarHolder).itemView.context.let {
                // Any id not listed above needs a WindyRadarHolder target and opens
                // ActivityWeatherRadar.
                ActivityStarter.start(it, ActivityWeatherRadar::class.java)
            }

        }
    }

}
