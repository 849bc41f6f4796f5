package app.horoscope.data

import com.quavitia.lib_moon_data.astrology.db.AppDataBase
import com.quavitia.lib_moon_data.astrology.db.entity.TableHoroscopeInfo
import java.util.concurrent.TimeUnit
import kf.HoroscopeCacheDao
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ClearExpiredHoroscopeJobTest {

    @Test
    fun dropsRowsOlderThanFifteenDaysAndKeepsNewerOnes() = runBlocking {
        val cacheDao = HoroscopeCacheDao(AppDataBase.getInstance(RuntimeEnvironment.getApplication()))
        val now = System.currentTimeMillis()
        cacheDao.dao.insert(TableHoroscopeInfo(dateRange = "old", constellationType = 1, dataType = 1, data = "{}",
            lang = "en", lastUpdateTime = now - TimeUnit.DAYS.toMillis(16)))
        cacheDao.dao.insert(TableHoroscopeInfo(dateRange = "recent", constellationType = 1, dataType = 1, data = "{}",
            lang = "en", lastUpdateTime = now - TimeUnit.DAYS.toMillis(14)))

        ClearExpiredHoroscopeJob(cacheDao).clearExpired()

        assertNull(cacheDao.dao.queryHoroscope(1, "old", "en", 1).first())
        assertNotNull(cacheDao.dao.queryHoroscope(1, "recent", "en", 1).first())
    }
}
