/*
 * Builds the VIP preference and billing singletons when the app starts, then registers activity
 * lifecycle tracking so that billing work follows the app's activities.
 */
package fenvaro.iab.lib.vip.utils.startup

import android.app.Application
import android.content.Context
import androidx.startup.Initializer
import pg.BillingManager
import app.billing.VipPrefs

class QuavitiaVipInitializer : Initializer<Unit> {
    override fun dependencies(): List<Class<out Initializer<*>>> =
        emptyList()

    override fun create(context: Context) {
        VipPrefs.instance = VipPrefs(context)
        // Both singletons are assigned before the callbacks are registered, because those
        // callbacks read BillingManager.instance.
        BillingManager.instance = BillingManager(context)

        // Register activity lifecycle callbacks to monitor activity creation and destruction.
        if (context is Application) {
            context.registerActivityLifecycleCallbacks(VipLifecycleTracker.callbacks)
        }
    }
}
