/*
 * An alert action with id 1 whose label is looked up on every read; perform starts the hourly
 * activity with no city and 0L as its extra argument.
 */
package alerts

import android.content.Context
import app.alert.AlertAction
import com.fenvaro.weather.ui.activity.hourly.ActivityWeatherHourly
import weather.radar.R

/** Smart alert action 1: opens the hourly forecast. */
class AlertEntry : AlertAction {
    override val id = 1
    override val label: String
        get() = AlertActions.label(R.string.alert_action_hourly)

    override fun perform(context: Context) {
        ActivityWeatherHourly.startAction(context, null, 0L)
    }
}
