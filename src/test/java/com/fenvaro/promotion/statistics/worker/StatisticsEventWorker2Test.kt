/*
 * Checks the statistics upload end to end. Rows are written straight into the statistics database,
 * the app's first activity queues the worker, and a stub server records each request and the
 * counts it accepted. Each test starts its own server, points the PromotionHost preference at it
 * and waits for one run of the unique work. It then compares the server's record with the rows
 * left behind. The cases cover one name, several names in one request, a refused upload that keeps
 * its rows, and no stored user, where the worker retries without sending.
 */
package com.fenvaro.promotion.statistics.worker

import android.app.Activity
import android.os.Looper
import android.preference.PreferenceManager
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.fenvaro.promotion.statistics.db.StatisticsDatabase
import com.fenvaro.weather.WeatherTestRunner
import java.io.File
import net.fenvaro.android.collect.CollectLifecycle
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import weatherstub.WeatherStubServer

@RunWith(WeatherTestRunner::class)
class StatisticsEventWorker2Test {
    private lateinit var server: WeatherStubServer
    /**
     * A getter, so each use reads the current test's application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun startServer() {
        server = WeatherStubServer.start(File(javaClass.getResource("/weatherstub")!!.toURI()), 0)
        // commit() writes synchronously, so the host is stored before any activity queues the
        // upload.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("PromotionHost", server.baseUrl()).commit()
    }

    @After
    fun stopServer() = server.stop()

    /** Stores the users and the events (event name to the event's own user id) the upload finds. */
    private fun store(users: List<String>, vararg events: Pair<String, String>) {
        val db = StatisticsDatabase.getInstance(app).writableDatabase
        // Every user gets upload_time 0. An empty-string id is stored as given, which the refusal
        // test relies on.
        users.forEach { db.execSQL("INSERT INTO user (id, upload_time) VALUES (?, ?)", arrayOf<Any>(it, 0)) }
        // Each event carries its own user_id, which may be empty. The expected maps show events
        // counted under the stored user u1 either way.
        events.forEach { db.execSQL("INSERT INTO event (event_name, user_id) VALUES (?, ?)", arrayOf(it.first, it.second)) }
    }

    /**
     * Counts the rows left across every group loadAllEvent returns; 0 means the upload removed
     * them all.
     */
    private fun storedEvents() = StatisticsDatabase.getInstance(app).eventDao().loadAllEvent().values.sumOf { it.size }

    /** The app's first activity queues the upload; this waits for its first run to end. */
    private fun firstActivityUploads(): WorkInfo {
        // Reset so that this activity counts as the app's first, which is what queues the upload.
        CollectLifecycle.startedActivityCount = 0
        val activity = Robolectric.buildActivity(Activity::class.java).create()
        val workManager = WorkManager.getInstance(app)
        // At most 500 passes, 20 ms apart, about 10 seconds before the test gives up.
        repeat(500) {
            val info = workManager.getWorkInfosForUniqueWork("StatisticsEventWorker").get().singleOrNull()
            // Finished covers SUCCEEDED and FAILED. ENQUEUED with a run attempt also counts,
            // because work that asked for a retry goes back to ENQUEUED after its first run.
            if (info != null && (info.state.isFinished || info.state == WorkInfo.State.ENQUEUED && info.runAttemptCount > 0)) {
                activity.destroy()
                return info
            }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        throw AssertionError("the statistics upload did not run")
    }

    @Test
    fun oneEventNameIsSentWithItsCountUnderTheStoredUserAndRemoved() {
        store(listOf("u1"), "OpenTime3" to "", "OpenTime3" to "")

        assertEquals(WorkInfo.State.SUCCEEDED, firstActivityUploads().state)
        // Two rows with the same name become a single entry with count 2, keyed user/name.
        assertEquals(mapOf("u1/OpenTime3" to 2), server.statistics)
        // Splitting on ? and & makes app_ver=1.0 match only as a whole parameter, not as part of
        // another.
        assertTrue(server.requests.single(), "app_ver=1.0" in server.requests.single().split('?', '&')) // the manifest's versionName
        assertEquals(0, storedEvents())
    }

    @Test
    fun severalEventNamesGoInOneBatch() {
        store(listOf("u1"), "OpenDay2" to "u1", "OpenDay2" to "u1", "OpenTime5" to "u1")

        assertEquals(WorkInfo.State.SUCCEEDED, firstActivityUploads().state)
        assertEquals(mapOf("u1/OpenDay2" to 2, "u1/OpenTime5" to 1), server.statistics)
        // single() also proves that all three rows went in one request.
        assertTrue(server.requests.single().startsWith("/statistics/event_list?"))
        assertEquals(0, storedEvents())
    }

    @Test
    fun anUploadTheServerRefusesKeepsTheEvents() {
        // No user id to report under: the server answers code 400.
        store(listOf(""), "OpenTime3" to "")

        // A refused upload ends FAILED and is not retried: exactly one request is made.
        assertEquals(WorkInfo.State.FAILED, firstActivityUploads().state)
        assertEquals(1, server.requests.size)
        assertTrue(server.statistics.isEmpty())
        // The row stays in the database after the refusal.
        assertEquals(1, storedEvents())
    }

    @Test
    fun withNoStoredUserTheUploadWaitsForItsRetry() {
        store(emptyList(), "OpenTime3" to "u1")

        val info = firstActivityUploads()
        assertEquals(WorkInfo.State.ENQUEUED, info.state)
        // ENQUEUED with one run attempt means a run ended in a retry. No request was made because
        // there was no user to send under.
        assertEquals(1, info.runAttemptCount)
        assertTrue(server.requests.isEmpty())
        assertEquals(1, storedEvents())
    }
}
