/*
 * Wraps one AlertCategory: getTips hands fresh ArrayList copies of the forecasts to its matches
 * check and returns the title when they match.
 */
package quicktips

import app.alert.item.AlertCategory
import app.model2.DailyForecasts
import app.model2.HourlyForecasts
import java.util.TimeZone

/**
 * The headline of the main header from one smart tip: its text when the coming hours and days
 * hold it, else null.
 */
class QuickTipsRule(val tip: AlertCategory) {
    fun getTips(timeZone: TimeZone, hourly: List<HourlyForecasts>, daily: List<DailyForecasts>): String? {
        // The copies keep anything matches does to its lists away from the caller's lists.
        return if (tip.matches(ArrayList(hourly), ArrayList(daily))) tip.title else null
    }
}
