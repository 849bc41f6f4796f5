/*
 * Seeds the horoscope table with one row 16 days old and one 14 days old, then runs
 * HoroscopeDatabaseInit on the IO dispatcher and joins it. It checks that the fetcher's repository
 * was handed the same DAO instance, then polls until the old row disappears. Finally it requires
 * the recent row to survive, which pins the cutoff between 14 and 16 days.
 */
package app.horoscope

import app.horoscope.data.HoroscopeFetcher
import com.google.android.gms.internal.play_billing.z_2
import com.quavitia.lib_moon_data.astrology.db.AppDataBase
import com.quavitia.lib_moon_data.astrology.db.entity.TableHoroscopeInfo
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import com.fenvaro.weather.WeatherTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(WeatherTestRunner::class)
class HoroscopeDatabaseInitTest {

    @Test
    fun startsTheCleanupThatDropsRowsOlderThanFifteenDays() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        val dao = AppDataBase.getInstance(app).getHoroscopeDao()
        val now = System.currentTimeMillis()
        dao.insert(TableHoroscopeInfo(dateRange = "old", constellationType = 1, dataType = 1, data = "{}",
            lang = "en", lastUpdateTime = now - TimeUnit.DAYS.toMillis(16)))
        dao.insert(TableHoroscopeInfo(dateRange = "recent", constellationType = 1, dataType = 1, data = "{}",
            lang = "en", lastUpdateTime = now - TimeUnit.DAYS.toMillis(14)))

        // Launched the way the application launches it.
        z_2.s(GlobalScope, Dispatchers.IO, null, HoroscopeDatabaseInit(app, null), 2).join()

        // assertSame checks identity, so a repository wrapping a second database instance would
        // fail here even if it held the same rows.
        assertSame(dao, HoroscopeFetcher.horoscopeRepository.cacheDao.dao)
        // The cleanup runs in the background about one second later.
        var waited = 0
        // Polls every 100 ms for at most 5000 ms; if the row is never removed, the loop simply
        // ends and the assertNull below reports the failure instead of the test hanging.
        while (dao.queryHoroscope(1, "old", "en", 1).first() != null && waited < 5000) {
            delay(100)
            waited += 100
        }
        assertNull(dao.queryHoroscope(1, "old", "en", 1).first())
        assertNotNull(dao.queryHoroscope(1, "recent", "en", 1).first())
    }
}
