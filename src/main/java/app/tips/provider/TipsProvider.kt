/*
 * Contract for one provider of the strip. The strip calls loadWith, whose callback launches the
 * load; load yields the tip or null; createViewHolder builds the card for the view type productId.
 */
package app.tips.provider

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import app.tips.TipsViewHolder
import fenvaro.lib.weather.weather_data.WeatherDataManager

/**
 * A tip that another feature adds to the smart tips strip. productId is its view type and its
 * key among the loaded tips. A self-loading provider fetches its tip itself (load, run when
 * loadWith calls back); the others have nothing to show.
 */
abstract class TipsProvider(val productId: Int) {
    abstract fun isSelfLoading(): Boolean

    /** Starts the load through callback once the tips' screen can show it. */
    open fun loadWith(context: Context, lifecycle: LifecycleOwner, callback: LoadCallback) {
        // The default launches the load at once and ignores context and lifecycle; an override can
        // delay the call, for example until the owner has started.
        callback.launchLoad()
    }

    /** The tip for the city, or null when there is none. */
    abstract suspend fun load(context: Context, weatherData: WeatherDataManager): Any?

    abstract fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): TipsViewHolder

    interface LoadCallback {
        fun launchLoad()
    }
}
