/*
 * Opens a single-choice dialog on the anchor's context with the stored temperature unit
 * preselected by its index, 0 for ℃ and 1 for ℉, so the array order must match the stored values.
 */
package app.holder

import android.view.View
import androidx.appcompat.app.AlertDialog
import app.util2.WeatherSettings
import com.google.android.gms.internal.play_billing.z_2
import listener.CityListenerRegistry

/**
 * The temperature unit picker of the main header: ℃ or ℉; a change is saved and every city
 * view is told to show it.
 */
class SwitchUnitsDialog {
    fun show(anchor: View) {
        val units = arrayOf("℃", "℉")
        AlertDialog.Builder(anchor.context)
            .setSingleChoiceItems(units, WeatherSettings.getTemperatureUnit()) { dialog, which ->
                if (which != WeatherSettings.getTemperatureUnit()) {
                    z_2.D(WeatherSettings.appContext, "setting_temperature_unit", which)
                    CityListenerRegistry.notifySettingChanged(3)
                }
                dialog.dismiss()
            }
            .show()
    }
}
