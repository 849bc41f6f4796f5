/*
 * A click listener whose action is picked by `type`, with `first` and `second` holding the objects
 * that action needs. Type 0 shows a URL in a `PrivacyActivity` web view. Type 1 makes the clicked
 * city the notification city, then refreshes the list rows, the listener registry and the bar
 * notification. Any other type finds an alert by id in the fragment's city data and fills the
 * detail panel. The second constructor always builds a type 1 listener.
 */
package app.alerts.ui2

import android.text.TextUtils
import android.view.View
import app.alert.AlertItem
import listener.CityListenerRegistry
import app.main.impl.LocationManageAdapter
import app.model2.AlertInfo
import app.notify2.NotificationScheduler
import app.soldenor.AlertListAdapter
import app.soldenor.SoldeNorFragment
import app.util2.WeatherSettings
import cityhandlers.CityAlertHandler
import com.fenvaro.weather.base.ui.activity.ActivityWeatherManageBase
import com.google.android.gms.internal.play_billing.z_2
import fenvaro.lib.weather.weather_data.WeatherDataManager
import fenvaro.lib.weather.weather_data.WeatherDataManager2
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import net.fenvaro.android.xmlparser.PrivacyActivity

class LearnMoreClickListener : View.OnClickListener {
    /**
     * Holds the owner of the action: a `PrivacyActivity` for type 0, a `LocationViewHolder` for
     * type 1, or an `AlertItem` otherwise. `onClick` casts it without checks, so a value that
     * doesn't match `type` throws `ClassCastException`.
     */
    val first: Any?
    // Selects the action: 0 opens a page, 1 changes the notification city, any other value shows alert details.
    val type: Int
    /**
     * Holds the argument of the action: a URL string for 0, a `WeatherDataManager` for 1, or an
     * `AlertListAdapter` otherwise.
     */
    val second: Any?

    constructor(first: Any?, type: Int, second: Any?) {
        this.type = type
        this.first = first
        this.second = second
    }

    /**
     * Always sets type 1, so a click makes `data`'s city the notification city. The Int parameter
     * is not read.
     */
    constructor(holder: LocationManageAdapter.LocationViewHolder, data: WeatherDataManager?, unused: Int) {
        first = holder
        type = 1
        second = data
    }


    override fun onClick(view: View?) {
        when (type) {
            0 -> {
                val activity = first as PrivacyActivity
                activity.webView.loadUrl(second as String)
                // The web layout is made visible and the content layout hidden, so the loaded page
                // takes the content's place.
                activity.webLayout.setVisibility(View.VISIBLE)
                activity.contentLayout.setVisibility(View.GONE)
            }

            1 -> {
                val holder = first as LocationManageAdapter.LocationViewHolder
                // The hosting activity is reached through the swipe callback of the holder's
                // adapter. When there is no callback, the click does nothing.
                val listener = (holder.bindingAdapter as LocationManageAdapter).swipeCallback
                if (listener != null) {
                    val activity: ActivityWeatherManageBase<*> = listener.activity
                    val defaultCity = second as WeatherDataManager
                    val notifyCityId = WeatherSettings.getNotifyCityId()
                    val cityId = defaultCity.settings.cityId
                    // Work is done only when the city differs, so clicking the current
                    // notification city again triggers no refresh or restart.
                    if (notifyCityId != cityId) {
                        z_2.D(WeatherSettings.appContext, "setting_notify_city_id", cityId)
                        val adapter: LocationManageAdapter = activity.adapter
                        // Passes the payload `REFRESH_NOTICE` for every row; for example, 5 items
                        // gives positions 0 to 4, so RecyclerView can rebind them partially.
                        adapter.notifyItemRangeChanged(0, adapter.items.size, "REFRESH_NOTICE")
                        CityListenerRegistry.notifyChanged()
                        // Runs after the city id is written and listeners are notified, so the
                        // notification starts after the change.
                        NotificationScheduler.startMainBarNotify(activity.getApplicationContext())
                    }
                }
            }

            else -> {
                val alertItem = first as AlertItem
                val adapter = second as AlertListAdapter
                var alertInfo: AlertInfo?
                val alertId: String? = alertItem.alertId
                val listener: CityAlertHandler? = adapter.listener
                // Nothing happens unless the item has an id and the adapter has a handler.
                if (alertId != null && listener != null) {
                    val fragment = listener.fragment as SoldeNorFragment
                    // The alert data comes from the city matching the fragment's `cityId`, not
                    // from the adapter. An unknown city leaves the view unchanged.
                    val weatherDataManager: WeatherDataManager? = WeatherDataManager2.findCityById(fragment.cityId)
                    if (weatherDataManager != null) {
                        alertInfo = null
                        // Linear search in which the first alert with an equal id wins. When there
                        // is no match, `alertInfo` stays null and nothing is shown.
                        for (ai in weatherDataManager.alerts) {
                            if (ai.alertId == alertId) {
                                alertInfo = ai
                                break
                            }
                        }
                        if (alertInfo != null) {
                            fragment.mViewBinding.divAlertDetail.setVisibility(View.VISIBLE)
                            fragment.mViewBinding.rvList.setVisibility(View.GONE)
                            // Enabled together with showing the detail panel in place of the list.
                            fragment.backPressedCallback.isEnabled = true
                            fragment.mViewBinding.tvAlertTitle.setText(alertInfo.description)
                            fragment.mViewBinding.tvSummaryContent.setText(alertInfo.summary)
                            val originalText: String? = alertInfo.text
                            // Null or empty original text hides its whole section rather than
                            // showing a blank one.
                            if (originalText == null || originalText.length == 0) {
                                fragment.mViewBinding.divAlertDetailOriginalText.setVisibility(View.GONE)
                            } else {
                                fragment.mViewBinding.divAlertDetailOriginalText.setVisibility(View.VISIBLE)
                                fragment.mViewBinding.tvTextContent.setText(originalText)
                            }
                            val area: String? = alertInfo.areaName
                            // `TextUtils.isEmpty` treats null and "" alike, so a missing area
                            // hides the row.
                            if (TextUtils.isEmpty(area)) fragment.mViewBinding.divClAreaLayout.setVisibility(View.GONE) else {
                                fragment.mViewBinding.divClAreaLayout.setVisibility(View.VISIBLE)
                                fragment.mViewBinding.tvArea.setText(area)
                            }
                            val source: String? = alertInfo.source
                            if (TextUtils.isEmpty(source)) fragment.mViewBinding.divClSourceLayout.setVisibility(
                                View.GONE
                            ) else {
                                fragment.mViewBinding.divClSourceLayout.setVisibility(View.VISIBLE)
                                fragment.mViewBinding.tvSource.setText(source)
                            }
                            // `Locale.US` keeps the digits ASCII, and the time zone is the city's,
                            // not the device's. For example, a `startTime` of 0 with UTC gives
                            // "1970-01-01 00:00".
                            val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US)
                            dateFormat.setTimeZone(weatherDataManager.settings.timeZone)
                            fragment.mViewBinding.tvStartTime.setText(dateFormat.format(Date(alertInfo.startTime)))
                            fragment.mViewBinding.tvEndTime.setText(dateFormat.format(Date(alertInfo.endTime)))
                        }
                    }
                }
            }
        }
    }
}
