/*
 * A plain holder for one alert entry; detail and alertId start null and are set after construction
 * when they are known.
 */
package app.alert

/**
 * One entry of a city's smart alerts: code is its type (100 weather alert, 101 earthquake,
 * 102 air quality, else the kind of the smart tip), title its heading, content its text and
 * detail the full alert text and alertId the weather alert's id when there is one.
 */
class AlertItem(val code: Int, val title: String?, val content: String?) {
    var detail: String? = null
    var alertId: String? = null
}
