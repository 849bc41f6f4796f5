/*
 * Counts live activities so that billing work starts with the first activity created and stops
 * with the last one destroyed. On the first creation it refreshes purchase history off the main
 * thread and schedules a daily worker that needs a network connection. When the count drops back
 * to zero it disconnects the billing updater.
 */
package fenvaro.iab.lib.vip.utils.startup

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import pg.BillingManager
import fenvaro.iab.lib.vip.utils.worker.QuavitiaVipWorker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit

internal object VipLifecycleTracker {
    private val scope = MainScope()
    /**
     * Number of activities created but not yet destroyed; 0 means none are alive.
     */
    private var activityCount = 0

    val callbacks = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            // This is checked before the increment below, so only the move from 0 to 1 starts
            // work; a second activity, taking the count from 1 to 2, does not.
            if (activityCount == 0) {
                scope.launch(Dispatchers.IO) {
                    BillingManager.instance.queryPurchaseHistory()

                    val constraints = Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build()

                    val worker = PeriodicWorkRequestBuilder<QuavitiaVipWorker>(24, TimeUnit.HOURS)
                        .setConstraints(constraints)
                        .build()

                    // A unique work name with the UPDATE policy keeps a single periodic request,
                    // so repeated launches do not stack duplicate daily workers.
                    WorkManager.getInstance(activity)
                        .enqueueUniquePeriodicWork(
                            QuavitiaVipWorker.UNIQUE_WORK_NAME,
                            ExistingPeriodicWorkPolicy.UPDATE,
                            worker
                        )
                }
            }
            activityCount++
        }

        override fun onActivityDestroyed(activity: Activity) {
            activityCount--
            if (activityCount == 0) {
                BillingManager.instance.updater.disconnect()
            }
        }

        override fun onActivityStarted(activity: Activity) {}

        override fun onActivityResumed(activity: Activity) {}

        override fun onActivityPaused(activity: Activity) {}

        override fun onActivityStopped(activity: Activity) {}

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    }
}
