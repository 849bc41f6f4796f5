/*
 * An alert action that starts the radar activity from the given context; the id is constant, and
 * the label is read again from resources each time.
 */
package alerts

import android.content.Context
import app.alert.AlertAction
import com.fenvaro.weather.ui.activity.ActivityWeatherRadar
import weather.radar.R

/** Smart alert action 5: opens the radar. */
class AlertTrigger : AlertAction {
    override val id = 5
    override val label: String
        get() = AlertActions.label(R.string.alert_action_radar)

    override fun perform(context: Context) {
        ActivityWeatherRadar.actionStart(context)
    }
}
