/*
 * Spins the page's menu icon on each emission in which a stored click flag reads false. It does
 * this by collecting that preference as a Boolean flow for as long as the calling coroutine runs.
 */
package app.horoscope2

import androidx.datastore.preferences.core.Preferences
import app.datastore.prefs.MappedFlow
import app.datastore.prefs.SettingKeys
import app.datastore.prefs.LibMoonDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import quavitia.moon.common_ui.horoscope.main.ConstellationHoroscopeDetailActivity

class CollectMenuRotationLambda(val activity: ConstellationHoroscopeDetailActivity) {
    suspend operator fun invoke() {
        // The key is the one SetFlagSuspendLambda sets to true, after which emissions stop
        // animating.
        val f: Flow<Boolean> = MappedFlow(activity.LibMoonDataStore.data, (SettingKeys.clickHasKey as Preferences.Key<Any>), false) as Flow<Boolean>
        f.collect(MenuRotationCollector(activity))
    }

    class MenuRotationCollector(val activity: ConstellationHoroscopeDetailActivity): FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            // Spin the menu icon while the stored flag is still unset
            if(!value) {
                activity.mViewBinding.apply {
                    // rotation(360) animates to an absolute angle, so a repeat emission with the
                    // view already at 360 shows no visible spin.
                    ivMenuMore.animate()
                        .rotation(360.0f)
                        .setDuration(1000)
                        .start()
                }
            }
        }
    }
}
