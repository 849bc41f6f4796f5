/*
 * Loops forever, waking ten seconds after each full hour to request an alert refresh, with the
 * given scope, for every listed city whose flag check for 8 returns zero.
 */
package app.alert

import fenvaro.lib.weather.weather_data.WeatherDataManager2
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class PeriodicUpdateLambda : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        while (true) {
            // Wait until shortly after the start of the next hour
            val curHr = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
            // At 23:xx, hour 24 rolls over to midnight of the next day because Calendar is lenient
            // by default.
            val triggerInstance =
                Calendar.getInstance().apply {
                    set(Calendar.HOUR_OF_DAY, curHr + 1)
                    set(Calendar.MINUTE, 0)
                    set(Calendar.SECOND, 0)
                    set(Calendar.MILLISECOND, 0)
                }
            val delayTime = triggerInstance.timeInMillis - System.currentTimeMillis()
            SoldeNorHelper.logInfo("startPeriodicDataUpdate delayTime = ${delayTime / 60000f}")
            // For example, at 10:45:00 delayTime is 900000 ms, so the loop wakes at 11:00:10.
            delay(delayTime + 10000)
            val simpleWeatherRequest = WeatherDataManager2.getCityListCopy()
            for (weather in simpleWeatherRequest) {
                if (weather.getFlagsToUpdate(8) != 0) continue
                SoldeNorHelper.handleAlertRefresh(scope, weather)
            }
        }
    }
}
