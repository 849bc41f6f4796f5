package app.horoscope2

import androidx.datastore.preferences.core.Preferences
import app.datastore.prefs.DataStoreHelper
import app.datastore.prefs.SettingKeys
import quavitia.moon.common_ui.horoscope.main.ConstellationHoroscopeDetailActivity

class SetFlagSuspendLambda(val activity: ConstellationHoroscopeDetailActivity) {
    suspend operator fun invoke() {
        // Storing true makes MenuRotationCollector stop spinning the menu icon on later emissions.
        DataStoreHelper.updatePreference(activity, (SettingKeys.clickHasKey as Preferences.Key<Any>), true)
    }
}
