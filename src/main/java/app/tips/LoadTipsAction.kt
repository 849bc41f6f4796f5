/*
 * Suspend function object run inside a coroutine scope. provider.load runs on the dispatcher of
 * the calling scope, then the result is stored and the strip is rebuilt on the main thread,
 * because views are touched there.
 */
package app.tips

import app.tips.provider.TipsProvider
import fenvaro.lib.weather.weather_data.WeatherDataManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads a provider's tip for the city and puts it into the tips view under the provider's id (or
 * takes it out when there is none), then rebuilds the strip.
 */
class LoadTipsAction(
    val provider: TipsProvider,
    val view: WeatherTipsView,
    val weatherData: WeatherDataManager
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val tip = provider.load(view.context, weatherData)
        withContext(Dispatchers.Main) {
            // A tip t from provider id 12 is stored under 12 as Pair(t, 12), whose second part is
            // the view type; a null tip stores null under that id.
            view.customLoadDataPairList[provider.productId] = tip?.let { Pair(it, provider.productId) }
            view.rebuildTipList()
        }
    }
}
