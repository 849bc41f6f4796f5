/*
 * An alert action that starts the daily forecast activity with a null second argument; its label
 * is read from resources on every access.
 */
package alerts

import android.content.Context
import app.alert.AlertAction
import com.fenvaro.weather.ui.activity.daily.ActivityWeatherDaily
import weather.radar.R

/** Smart alert action 2: opens the daily forecast. */
class AlertSource : AlertAction {
    override val id = 2
    override val label: String
        get() = AlertActions.label(R.string.alert_action_daily)

    override fun perform(context: Context) {
        ActivityWeatherDaily.startAction(context, null)
    }
}
