/*
 * Handles a dialog button press by storing the chosen sign's type under the constellation
 * preference key, then dismissing the dialog and finishing the activity.
 */
package constellation

import androidx.datastore.preferences.core.Preferences
import android.content.DialogInterface
import androidx.lifecycle.lifecycleScope
import app.datastore.prefs.DataStoreHelper
import app.datastore.prefs.SettingKeys
import app.zodiac.ConstellationInfo
import kotlinx.coroutines.launch
import quavitia.moon.common_ui.horoscope.select.ConstellationSelectOrSettingActivity

internal class ConfirmDialogClickListener(
    private val activity: ConstellationSelectOrSettingActivity,
    private val info: ConstellationInfo
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        // The write is launched, not awaited, so dismiss and finish run before it completes; the
        // which argument is ignored.
        activity.lifecycleScope.launch {
            DataStoreHelper.updatePreference(
                activity.applicationContext, (SettingKeys.constellationTypeKey as Preferences.Key<Any>), info.type
            )
        }
        dialog?.dismiss()
        activity.finish()
    }
}
