package app.alert

import fenvaro.lib.weather.weather_data.WeatherDataManager
import sm.CoroutineScopeAlt

/**
 * Runs as a suspend block taking a CoroutineScopeAlt; the scope is not used, only the held manager
 * is passed on.
 */
class WeatherRefreshAction(
    val weatherData: WeatherDataManager
) : suspend (CoroutineScopeAlt) -> Unit {
    override suspend fun invoke(scope: CoroutineScopeAlt) {
        SoldeNorHelper.applyAlertData(weatherData)
    }
}
