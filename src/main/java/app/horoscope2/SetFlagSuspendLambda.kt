/*
 * Writes true to the click flag preference from a coroutine. This is the same key
 * MenuRotationCollector watches to decide whether to spin the menu icon.
 */
package app.horoscope2

import androidx.datastore.preferences.core.Preferences
import app.datastore.prefs.DataStoreHelper
import app.datastore.prefs.SettingKeys
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import quavitia.moon.common_ui.horoscope.main.ConstellationHoroscopeDetailActivity

/**
 * Launched as a coroutine block (scope, continuation) by the page's menu click, as
 * z_2.s(scope, null, null, SetFlagSuspendLambda(activity, null), 3).
 */
class SetFlagSuspendLambda(val activity: ConstellationHoroscopeDetailActivity) :
    Function2<CoroutineScope, Continuation<in Unit>, Any?> {

    /**
     * The continuation argument is ignored; only the activity is kept.
     */
    constructor(activity: ConstellationHoroscopeDetailActivity, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : this(activity)

    /**
     * Runs the suspending invoke directly on the caller's continuation without dispatching. It
     * returns the result, or the suspended marker if the DataStore write suspends.
     */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<in Unit>): Any? =
        suspend { invoke() }.startCoroutineUninterceptedOrReturn(continuation)

    suspend operator fun invoke() {
        DataStoreHelper.updatePreference(activity, (SettingKeys.clickHasKey as Preferences.Key<Any>), true)
    }
}
