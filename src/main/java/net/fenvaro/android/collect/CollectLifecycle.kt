package net.fenvaro.android.collect

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log
import com.google.android.gms.internal.play_billing.z_2
import jn.PromotionConfigLoader
import jn.PromotionDataLoader
import sm.b1_2
import sm.q0_2

object CollectLifecycle {

    @JvmField
    val callbacks: Application.ActivityLifecycleCallbacks = LifecycleCallbacks

    private object LifecycleCallbacks : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            // The count is zero only before the first activity exists or after every activity has
            // been destroyed, so both loaders start again if a new activity is created after that.
            if (startedActivityCount == 0) {
                Log.d("CollectOpenInit", "onActivityCreated: ")
                // Start both background promotion requests once, on the first created activity
                val scope = b1_2.a
                val dispatcher = q0_2.b
                // The application context is passed so the loaders do not keep the creating
                // activity alive.
                z_2.s(scope, dispatcher, null, PromotionDataLoader(activity.applicationContext, null), 2)
                z_2.s(scope, dispatcher, null, PromotionConfigLoader(activity.applicationContext, null), 2)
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
            // This is decremented on destroy, not on stop, so the count tracks live activities
            // rather than started ones.
            startedActivityCount--
        }
    }

    @JvmField
    var startedActivityCount = 0
}
