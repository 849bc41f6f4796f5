/*
 * After a one-second suspending delay, deletes cached horoscope entries dated before a cutoff
 * fifteen days earlier than the current clock time.
 */
package app.horoscope.data

import java.util.concurrent.TimeUnit

import kf.HoroscopeCacheDao

import kotlinx.coroutines.delay

class ClearExpiredHoroscopeJob(private val horoscopeRepository: HoroscopeCacheDao) {
    suspend fun clearExpired() {
        delay(1000)
        // drop cached entries older than 15 days
        val beforeTime = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(15)
        horoscopeRepository.dao.deleteBefore(beforeTime)
    }
}
