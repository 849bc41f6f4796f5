package app.alert

import fenvaro.lib.weather.weather_data.WeatherDataManager
import kotlinx.coroutines.CoroutineScope

/**
 * Runs as a suspend block taking a CoroutineScope; the scope is not used, only the held manager
 * is passed on.
 */
class WeatherRefreshAction(
    val weatherData: WeatherDataManager
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        SoldeNorHelper.applyAlertData(weatherData)
    }
}
