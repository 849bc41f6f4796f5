/*
 * Starts background promotion work whenever the app goes from no live activities to one.
 * LifecycleCallbacks counts activities between onActivityCreated and onActivityDestroyed in
 * startedActivityCount. A create that finds the count at zero launches both loaders on the IO
 * dispatcher and enqueues the statistics upload, then counts itself. CollectOpenInit registers the
 * callbacks on the Application through callbacks.
 */
package net.fenvaro.android.collect

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log
import analytics.PromotionConfigLoader
import analytics.PromotionDataLoader
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.fenvaro.promotion.statistics.worker.StatisticsEventWorker2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object CollectLifecycle {

    @JvmField
    val callbacks: Application.ActivityLifecycleCallbacks = LifecycleCallbacks

    private object LifecycleCallbacks : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            // The check comes before the increment, so the first created activity sees 0.
            if (startedActivityCount == 0) {
                Log.d("CollectOpenInit", "onActivityCreated: ")
                // Start both background promotion requests once, on the first created activity
                val scope = GlobalScope
                val dispatcher = Dispatchers.IO
                scope.launch(dispatcher) { PromotionDataLoader(activity.applicationContext).load() }
                scope.launch(dispatcher) { PromotionConfigLoader(activity.applicationContext).load() }
                // The statistics events stored so far go to the server once a start; KEEP leaves
                // an upload that still waits for its retry as it is.
                WorkManager.getInstance(activity).enqueueUniqueWork("StatisticsEventWorker", ExistingWorkPolicy.KEEP,
                    OneTimeWorkRequestBuilder<StatisticsEventWorker2>().setInputData(workDataOf("app_name" to activity.packageName)).build())
            }
            startedActivityCount++
        }

        override fun onActivityStarted(activity: Activity) {
        }

        override fun onActivityResumed(activity: Activity) {
        }

        override fun onActivityPaused(activity: Activity) {
        }

        override fun onActivityStopped(activity: Activity) {
        }

        override fun onActivitySaveInstanceState(
            activity: Activity,
            outState: Bundle,
        ) {
        }

        override fun onActivityDestroyed(activity: Activity) {
            // When the count falls back to 0, the next created activity starts the loaders and the
            // upload again.
            startedActivityCount--
        }
    }

    /**
     * Holds created minus destroyed activities. It is public and mutable, so any outside write
     * changes when the start work runs.
     */
    @JvmField
    var startedActivityCount = 0
}
