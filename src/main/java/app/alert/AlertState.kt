/*
 * A mutable holder of one city's alert data, filled field by field; getAirQualityText derives its
 * text from currentWeather.
 */
package app.alert

import app.airquality.AirQualityUtils
import app.alert.item.AlertCategory
import app.model2.AlertInfo
import app.model2.CurrentConditions
import app.model2.Location2
import com.google.android.play.core.appupdate.d_2

/**
 * What the smart alerts know of one city: its current weather alert, the smart tips found in its
 * forecast, the nearest strong earthquake and its current air.
 */
class AlertState {
    var alert: AlertInfo? = null
    var categories: List<AlertCategory>? = null
    var earthquake: Location2? = null
    var currentWeather: CurrentConditions? = null

    /** The air quality text when the index is above 100 (not good for everyone), else null. */
    fun getAirQualityText(): String? {
        // The index is read from the current conditions' temperature field with the fraction
        // dropped; no conditions or no value gives null.
        val aqi = currentWeather?.temperature?.toInt() ?: return null
        // Example: 135.7 becomes 135, which is above 100, so a text is built; exactly 100 gives
        // null.
        return if (aqi > 100) d_2.m(AirQualityUtils.getAirDetailString(aqi)) else null
    }
}
