/*
 * Runs the VIP startup initializer, opens an activity and waits until WorkManager holds the daily
 * unique restore request. It checks that request's network constraint and 24-hour period. It then
 * runs QuavitiaVipWorker once on its own and checks that it succeeds after trying a store
 * connection, with isVipNow still false. Work is scheduled and run on background threads, so
 * waitFor polls while advancing the main looper.
 */
package fenvaro.iab.lib.vip.utils.worker

import android.app.Activity
import android.os.Looper
import androidx.work.Configuration
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.billing.VipPrefs
import billing.BillingLogs
import fenvaro.iab.lib.vip.utils.startup.QuavitiaVipInitializer
import fenvaro.iab.lib.vip.utils.startup.VipLifecycleTracker
import java.time.Duration
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import com.fenvaro.weather.WeatherTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(WeatherTestRunner::class)
class QuavitiaVipWorkerTest {
    /**
     * Polls up to 400 times. Each pass idles the main looper by 200 ms of shadow time and sleeps
     * 50 ms of real time so WorkManager's threads can move on. If the condition never holds, it
     * returns quietly and leaves the assertions to fail.
     */
    private fun waitFor(done: () -> Boolean) {
        repeat(400) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            Thread.sleep(50)
        }
    }

    @Test
    fun firstActivitySchedulesTheDailyRestoreThatLeavesAnUnpaidAppUnpaid() {
        // What the app's startup runs (androidx.startup runs it once a process, tests once each).
        val app = RuntimeEnvironment.getApplication()
        // WorkManager.initialize throws when WorkManager is already set up, which an earlier test
        // in the same process may have done.
        if (!WorkManager.isInitialized()) WorkManager.initialize(app, Configuration.Builder().build())
        QuavitiaVipInitializer().create(app)
        val workManager = WorkManager.getInstance(app)
        // Cancelling and pruning the unique work first lets the check below see only the request
        // scheduled for this test's activity, not one kept from an earlier test.
        workManager.cancelUniqueWork(QuavitiaVipWorker.UNIQUE_WORK_NAME).result.get()
        workManager.pruneWork().result.get()
        // The tracker counts the process's live activities; other tests leave theirs alive.
        VipLifecycleTracker::class.java.getDeclaredField("activityCount").apply { isAccessible = true }.setInt(null, 0)
        val activity = Robolectric.buildActivity(Activity::class.java).create()

        val scheduled = { workManager.getWorkInfosForUniqueWork(QuavitiaVipWorker.UNIQUE_WORK_NAME).get() }
        waitFor { scheduled().isNotEmpty() }
        // single() fails if no request, or more than one, exists under the unique name.
        val daily = scheduled().single()
        assertEquals(NetworkType.CONNECTED, daily.constraints.requiredNetworkType)
        assertEquals(TimeUnit.HOURS.toMillis(24), daily.periodicityInfo!!.repeatIntervalMillis)

        // One run of the worker: it asks the store, which can't be reached, so nothing is restored.
        val attemptsBefore = BillingLogs.connectionStartCount
        val run = OneTimeWorkRequest.from(QuavitiaVipWorker::class.java)
        workManager.enqueue(run)
        waitFor { workManager.getWorkInfoById(run.id).get()!!.state.isFinished }

        assertEquals(WorkInfo.State.SUCCEEDED, workManager.getWorkInfoById(run.id).get()!!.state)
        assertTrue(BillingLogs.connectionStartCount > attemptsBefore)
        assertFalse(VipPrefs.instance.prefs.getBoolean("isVipNow", false))
        activity.destroy()
    }
}
