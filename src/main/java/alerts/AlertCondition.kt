/*
 * One smart alert action, with a fixed id and a label read from resources on each access; perform
 * starts the earthquake activity.
 */
package alerts

import android.content.Context
import app.alert.AlertAction
import com.fenvaro.weather.ui.activity.ActivityWeatherEarthquake
import weather.radar.R

/** Smart alert action 7: opens the earthquake page. */
class AlertCondition : AlertAction {
    override val id = 7
    override val label: String
        get() = AlertActions.label(R.string.alert_action_earthquake)

    override fun perform(context: Context) {
        ActivityWeatherEarthquake.actionStart(context)
    }
}
