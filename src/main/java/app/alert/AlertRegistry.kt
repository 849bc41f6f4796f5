/*
 * A singleton holding the list of alert actions and the logic that tests every smart tip against
 * one city's forecasts. collect reads the hourly forecast for 48 and the daily forecast for 5
 * once, then asks each tip whether it matches, keeping the order of createCategories.
 */
package app.alert

import app.alert.item.AlertCategory
import app.alert.item.FeelsLikeDiffTip
import app.alert.item.FogTip
import app.alert.item.HailTip
import app.alert.item.HeavyRainTip
import app.alert.item.HighTempTip
import app.alert.item.LowTempTip
import app.alert.item.StrongWindTip
import app.alert.item.TempPlungeTip
import app.alert.item.TempRiseTip
import fenvaro.lib.weather.weather_data.WeatherDataManager

/**
 * The smart alerts' registry: the actions alerts offer (filled by the application) and the
 * smart tips that are looked for in a city's forecast.
 */
object AlertRegistry {
    @JvmField
    val alerts = ArrayList<AlertAction>()

    /** A fresh instance of every smart tip, in the order of their kinds. */
    @JvmStatic
    fun createCategories(): List<AlertCategory> = listOf(
        HeavyRainTip(), FogTip(), StrongWindTip(), HailTip(), TempPlungeTip(), TempRiseTip(),
        HighTempTip(), LowTempTip(), FeelsLikeDiffTip()
    )

    /** The smart tips that the city's next 48 hours and 5 days hold. */
    @JvmStatic
    fun collect(weatherDataManager: WeatherDataManager): List<AlertCategory> {
        val hourly = weatherDataManager.weatherQuery.getValidHourlyForecasts(48)
        val daily = weatherDataManager.weatherQuery.getValidDailyForecasts(5)
        // A fresh set of tips on each call keeps the time that matches sets from carrying over
        // between cities or calls.
        return createCategories().filter {
            try {
                it.matches(hourly, daily)
            } catch (e: Throwable) {
                // A tip that throws is logged and treated as no match, so one failing tip never
                // drops the others.
                e.printStackTrace()
                false
            }
        }
    }
}
