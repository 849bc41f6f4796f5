/*
 * Reads a string resource through the stored application context.
 */
package alerts

import app.util2.WeatherSettings

/** Shared text lookup of the smart alert actions. */
internal object AlertActions {
    fun label(res: Int): String = WeatherSettings.appContext.getString(res)
}
