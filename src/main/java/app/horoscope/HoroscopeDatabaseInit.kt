package app.horoscope

import android.app.Application
import android.content.Context
import com.quavitia.lib_moon_data.astrology.db.AppDataBase
import kf.HoroscopeCacheDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.horoscope.data.ClearExpiredHoroscopeJob
import app.horoscope.data.HoroscopeFetcher
import app.horoscope.data.HoroscopeRepository

class HoroscopeDatabaseInit(private val application: Application) {

    /**
     * Builds the cache DAO and repository and assigns it to HoroscopeFetcher before any request
     * can use it.
     */
    suspend fun invoke() {
        val context: Context = application
        val db = AppDataBase.getInstance(context)
        val horoscopeCacheDao = HoroscopeCacheDao(db)
        val repository = HoroscopeRepository(horoscopeCacheDao)
        HoroscopeFetcher.horoscopeRepository = repository
        // Expired-cache cleanup runs on the IO dispatcher in GlobalScope, so it is not tied to any
        // lifecycle and invoke returns without waiting for it.
        GlobalScope.launch(Dispatchers.IO) {
            ClearExpiredHoroscopeJob(horoscopeCacheDao).clearExpired()
        }
    }
}
