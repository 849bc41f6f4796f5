/*
 * Sets up the horoscope cache when the app starts. It gets the shared AppDataBase instance, wraps
 * it in a HoroscopeCacheDao and a HoroscopeRepository, and stores the repository in
 * HoroscopeFetcher's shared field so later requests use it. It then removes expired cache entries
 * in the background.
 */
package app.horoscope

import android.app.Application
import android.content.Context
import com.quavitia.lib_moon_data.astrology.db.AppDataBase
import kf.HoroscopeCacheDao
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.horoscope.data.ClearExpiredHoroscopeJob
import app.horoscope.data.HoroscopeFetcher
import app.horoscope.data.HoroscopeRepository

/**
 * The application launches it as a coroutine block (scope, continuation), as
 * z_2.s(scope, context, null, new HoroscopeDatabaseInit(app, null), 2).
 */
class HoroscopeDatabaseInit(private val application: Application) :
    Function2<CoroutineScope, Continuation<in Unit>, Any?> {

    /**
     * The continuation argument is ignored; it only lets callers build the block with two
     * arguments.
     */
    constructor(application: Application, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : this(application)

    /**
     * Runs the suspend body directly on the caller's thread. The body has no suspension point, so
     * this returns Unit once the setup is done.
     */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<in Unit>): Any? =
        suspend { invoke() }.startCoroutineUninterceptedOrReturn(continuation)

    suspend fun invoke() {
        val context: Context = application
        val db = AppDataBase.getInstance(context)
        val horoscopeCacheDao = HoroscopeCacheDao(db)
        val repository = HoroscopeRepository(horoscopeCacheDao)
        HoroscopeFetcher.horoscopeRepository = repository
        // The cleanup runs on the IO dispatcher in GlobalScope, so it is not cancelled with the
        // caller's scope. The repository is assigned before this launch.
        GlobalScope.launch(Dispatchers.IO) {
            ClearExpiredHoroscopeJob(horoscopeCacheDao).clearExpired()
        }
    }
}
