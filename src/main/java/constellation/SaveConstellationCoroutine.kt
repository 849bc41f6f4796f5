/*
 * Suspend wrapper that writes the chosen sign's type under the constellation preference key
 * through DataStoreHelper. The caller supplies the coroutine, whereas ConfirmDialogClickListener
 * launches the same write itself.
 */
package constellation

import androidx.datastore.preferences.core.Preferences
import app.datastore.prefs.DataStoreHelper
import app.datastore.prefs.SettingKeys
import app.zodiac.ConstellationInfo
import quavitia.moon.common_ui.horoscope.select.ConstellationSelectOrSettingActivity

internal class SaveConstellationCoroutine(
    private val activity: ConstellationSelectOrSettingActivity, private val info: ConstellationInfo
) {

    @Suppress("UNUSED")
    suspend fun save() {
        DataStoreHelper.updatePreference(
            activity.applicationContext, (SettingKeys.constellationTypeKey as Preferences.Key<Any>), info.type
        )
    }
}
