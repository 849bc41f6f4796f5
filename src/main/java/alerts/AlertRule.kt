/*
 * An alert action with a fixed id and a resource label fetched on each read; perform starts the
 * air quality activity from the given context.
 */
package alerts

import android.content.Context
import app.alert.AlertAction
import com.fenvaro.weather.ui.activity.ActivityWeatherAqi
import weather.radar.R

/** Smart alert action 8: opens the air quality page. */
class AlertRule : AlertAction {
    override val id = 8
    override val label: String
        get() = AlertActions.label(R.string.alert_action_air)

    override fun perform(context: Context) {
        ActivityWeatherAqi.actionStart(context)
    }
}
