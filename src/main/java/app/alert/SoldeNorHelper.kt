/*
 * Keeps alert state for each city, keyed by settings.cityId, and reduces it to one headline item
 * per city. The update listener reads bit flags from each successful update: bit 8 starts a
 * coroutine running handleAlertRefresh, and bit 0x20 applies the current alert. Bits 0x100 and
 * 0x40 refresh the nearest location (kept as earthquake) and the current weather. Each change is
 * written back to alertCache, and then postAlertResult picks the top item and hands it to that
 * city's h0_2 holder; getAlerts builds the full list in the same priority. Nothing happens until
 * initialized is true, and both maps are plain HashMaps.
 */
package app.alert

import android.util.Log
import androidx.lifecycle.h0_2
import app.alert.item.AlertCategory
import com.google.android.play.core.appupdate.d_2
import fenvaro.lib.weather.weather_data.WeatherDataManager
import fenvaro.lib.weather.weather_data.WeatherDataManager2
import app.weather.alert.ListFilters
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.model2.Location2
import weather.radar.R
import java.util.HashMap
import kotlin.math.abs

object SoldeNorHelper {
    private const val TAG = "SoldeNorHelper"


    /**
     * Alert state per city id. getAlertState hands back a fresh AlertState without storing it, so
     * every writer puts the state back under the same key after changing it.
     */
    val alertCache = HashMap<Int, AlertState>()
    /**
     * One h0_2 holder per city id, created on demand by getAlertLiveData or postAlertResult and
     * then kept, so both methods work on the same instance.
     */
    val alertLiveData = HashMap<Int, h0_2<AlertItem?>>()

    @JvmField
    val dataListener: WeatherDataManager2.UpdateListener = object : WeatherDataManager2.UpdateListener {
        override fun onUpdateDataFailed(
            dataManager: WeatherDataManager,
            what: Int,
            succeededWithPartials: Boolean
        ) {
        }

        override fun onUpdateDataSucceed(weatherDataManager: WeatherDataManager, what: Int) {
            if (!initialized) return

            try {
                // Bits 8 and 0x20 exclude each other through else-if. For what = 0x28 only the
                // refresh coroutine starts; the alert is applied later from inside
                // handleAlertRefresh if its checks allow.
                if ((what and 8) > 0) {

                    if (weatherDataManager != null) {
                        logInfo("updateSuccess: daily-hour " + weatherDataManager.settings.displayName)
                        // The coroutine passes its own scope so handleAlertRefresh can stop after
                        // its 2 s wait when this job is no longer active.
                        GlobalScope.launch {
                            handleAlertRefresh(this, weatherDataManager)
                        }
                    }
                } else if ((what and 0x20) > 0) {
                    logInfo("updateSuccess: Alert update callback " + weatherDataManager?.settings?.displayName)

                    if (weatherDataManager != null) {
                        applyAlertData(weatherDataManager)
                    }
                }

                // These two checks run independently of the branch above, so what = 0x148 can
                // start a refresh and also post up to two more times.
                if ((what and 0x100) > 0 && weatherDataManager != null) {
                    val eq = weatherDataManager.weatherQuery.findNearestLocation()
                    val r = getAlertState(weatherDataManager)
                    if (r.earthquake != eq) {
                        r.earthquake = eq
                        alertCache[weatherDataManager.settings.cityId] = r
                        postAlertResult(weatherDataManager)
                    }
                }

                if ((what and 0x40) > 0 && weatherDataManager != null) {
                    val curr = weatherDataManager.getCurrentWeather()
                    val r = getAlertState(weatherDataManager)

                    if (r.currentWeather != curr) {
                        r.currentWeather = curr
                        alertCache[weatherDataManager.settings.cityId] = r
                        postAlertResult(weatherDataManager)
                    }
                }
            } catch (th: Throwable) {
                th.printStackTrace()
            }
        }
    }

    @JvmField
    var initialized = false

    @JvmField
    val scope = CoroutineScope(Dispatchers.Default)


    /**
     * Lookup by city id. For an unknown city the returned default is not added to alertCache, so
     * changes to it are lost unless the caller stores it.
     */
    fun getAlertState(weatherDataManager: WeatherDataManager): AlertState {
        return alertCache.getOrDefault(weatherDataManager.settings.cityId, AlertState())
    }

    fun logInfo(msg: String) {
        Log.i(TAG, msg)
    }

    /**
     * Waits for WeatherDataManager2.waitForRenew, then gives up if flag 8 still reports pending
     * updates. Categories are collected on the calling dispatcher, then stored and posted on
     * Dispatchers.Main. Flag 32 data is then requested in one of two ways. When
     * ListFilters.shouldWarn holds, it dispatches with false, waits 1 s, and dispatches again with
     * true if still pending. When there is no current alert, it dispatches with false and waits 2
     * s. Otherwise control falls through, and the last step acts only when flag 32 is pending and
     * an alert exists.
     */
    suspend fun handleAlertRefresh(scope: CoroutineScope, weatherDataManager: WeatherDataManager?) {

        try {
            WeatherDataManager2.waitForRenew()
            if (weatherDataManager == null)
                return
            if (weatherDataManager.getFlagsToUpdate(8) > 0)
                return

            val alerts: List<AlertCategory> = AlertRegistry.collect(weatherDataManager)
            withContext(Dispatchers.Main) {
                val r = getAlertState(weatherDataManager)
                r.categories = alerts
                alertCache[weatherDataManager.settings.cityId] = r
                postAlertResult(weatherDataManager)
            }
            // 32 is the alert update flag
            if (ListFilters.shouldWarn(weatherDataManager)) {
                logInfo("--exist extreme weather")


                if (weatherDataManager.getFlagsToUpdate(32) > 0) {
                    weatherDataManager.dispatchUpdates(32, false)
                    delay(1000)

                    if (weatherDataManager.getFlagsToUpdate(32) > 0) {
                        logInfo("goto_request_alert_info")
                        weatherDataManager.dispatchUpdates(32, true)
                    }
                } else {
                    weatherDataManager.dispatchUpdates(32, false)
                }
                return
            } else if (weatherDataManager.weatherQuery.findCurrentAlert() == null) {
                logInfo("update old alert data " + weatherDataManager.settings.displayName)
                weatherDataManager.dispatchUpdates(32, false)

                delay(2000L)
                // A context without a Job gives null here and the method carries on; only a Job
                // that is no longer active ends it.
                if (scope.coroutineContext[Job]?.isActive == false)
                    return
            }
            if (weatherDataManager.getFlagsToUpdate(32) > 0) {
                val alertInfo = weatherDataManager.weatherQuery.findCurrentAlert()
                alertInfo?.let {
                    // 24 * 3600000 ms is 86,400,000 ms, one day. An alert updated more than a day
                    // ago is requested again with true; a newer one is applied as it is.
                    if (alertInfo.updateTime < System.currentTimeMillis() - 24L * 3600000L) {
                        weatherDataManager.dispatchUpdates(32, true)
                        logInfo("request_alert_info_for_old_data_24")
                    } else {
                        withContext(Dispatchers.Main) {
                            applyAlertData(weatherDataManager)
                        }
                    }
                }
            }
        } catch (th2: Throwable) {
            Log.e(TAG, "parseErr " + th2.message)
        }
    }

    /**
     * Stores whatever findCurrentAlert returns, including null, which removes an earlier alert
     * from the state, and then posts. The log check uses abs, so an updateTime within 60,000 ms
     * either side of now counts; for example, one taken 30,000 ms ago logs
     * get_alert_info_from_net.
     */
    fun applyAlertData(weatherDataManager: WeatherDataManager) {
        val alertInfo = weatherDataManager.weatherQuery.findCurrentAlert()
        val r = getAlertState(weatherDataManager)
        r.alert = alertInfo
        alertCache[weatherDataManager.settings.cityId] = r
        postAlertResult(weatherDataManager)

        alertInfo?.let {
            val lastModifyTime = it.updateTime
            logInfo("updateSuccess: Alert exist $lastModifyTime")
            if (abs(System.currentTimeMillis() - lastModifyTime) < 60000) logInfo("get_alert_info_from_net")
        }
    }

    /** The live alert of the city, made on first use. */
    fun getAlertLiveData(cityId: Int): h0_2<AlertItem?> = alertLiveData.getOrPut(cityId) { h0_2() }

    /**
     * Every alert of the city, most important first: its weather alert, the smart tips found in
     * its forecast, a strong earthquake nearby, then bad air.
     */
    fun getAlerts(weatherDataManager: WeatherDataManager): ArrayList<AlertItem> {
        // Item kinds are 100 for the weather alert, 101 for the earthquake, 102 for air quality,
        // and each category's own getKind. Unlike postAlertResult, every category is listed, not
        // just the first.
        val state = getAlertState(weatherDataManager)
        val items = ArrayList<AlertItem>()
        state.alert?.let {
            items.add(AlertItem(100, it.description, it.text ?: it.summary).apply {
                detail = it.text
                alertId = it.alertId
            })
        }
        state.categories?.forEach { items.add(AlertItem(it.getKind(), d_2.m(it.getRemindRes()), it.getTitle())) }
        state.earthquake?.let { items.add(AlertItem(101, d_2.m(R.string.co_earthquake), it.countryCode)) }
        state.getAirQualityText()?.let { items.add(AlertItem(102, d_2.m(R.string.co_air_quality), it)) }
        return items
    }

    /**
     * Picks a single item by priority: the weather alert, else the first category, else the
     * earthquake, else the air-quality text. For example, with no alert, categories [A, B] and an
     * earthquake stored, the item comes from A. An empty category list counts as none. When
     * nothing is set, null is passed to k.
     */
    fun postAlertResult(weatherDataManager: WeatherDataManager) {
        val alertStore = getAlertState(weatherDataManager)
        val cityId = weatherDataManager.settings.cityId
        var res : AlertItem? = null
        val alertInfo = alertStore.alert
        // Item types: 100 weather alert, 101 earthquake, 102 air quality
        alertInfo?.let {
             res = AlertItem(
                 100,
                 alertInfo.description,
                 alertInfo.text ?: alertInfo.summary
             )
            res?.detail = alertInfo.text
            res?.alertId = alertInfo.alertId
        }

        if (res == null) {
            alertStore.categories?.let {list ->
                if (list.isNotEmpty()) {
                    res = AlertItem(list[0].getKind(),
                        d_2.m(list[0].getRemindRes()),
                        list[0].getTitle())
                }
            }
        }

        if ((res == null)) {
            var earth : Location2? = null
            alertStore.earthquake?.let {
                earth = it
            }
            if (earth != null) {
                res = AlertItem(101, d_2.m(R.string.co_earthquake), earth!!.countryCode)
            }
        }

        if ((res == null)) {
            alertStore.getAirQualityText().let { text ->
                text?.let {
                    res = AlertItem(102, d_2.m(R.string.co_air_quality), text)
                }
            }
        }

        // The default holder is stored back, so a later getAlertLiveData for this city returns
        // this same instance.
        val mutableLiveData = alertLiveData.getOrDefault(weatherDataManager.settings.cityId, h0_2())
        mutableLiveData.k(res)
        alertLiveData[weatherDataManager.settings.cityId] = mutableLiveData
    }
}
