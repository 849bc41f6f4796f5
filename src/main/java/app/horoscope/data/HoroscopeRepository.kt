/*
 * Serves a horoscope for one sign and period, preferring the local cache. The date is formatted by
 * period into the cache key. A cache query for sign, key, device language and type is wrapped in
 * ConstellationFilterFlow, and its first value is checked. On a miss the network source is asked
 * for that period, and any result is written to the cache before the same flow is returned.
 */
package app.horoscope.data

import android.util.Log

import com.quavitia.lib_moon_data.astrology.db.entity.TableHoroscopeInfo
import com.quavitia.lib_moon_data.astrology.network.model.HoroscopeBean

import kf.HoroscopeCacheDao

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.firstOrNull

import horoscope2.HoroscopeRepository as NetworkHoroscopeRepository

import app.date.DateUtils

import java.util.Locale

class HoroscopeRepository(
    val cacheDao: HoroscopeCacheDao
) {
    val networkSource = NetworkHoroscopeRepository()

    suspend fun fetchHoroscope(
        constellationType: Int,
        requestType: Int,
        date: Long
    ): Flow<HoroscopeBean?> {
        // 按请求类型格式化 date
        val dateString = when (requestType) {
            // Period codes are 1 day, 2 week range, 3 month and 4 year; code 1 and any unknown
            // code use the day format.
            2 -> DateUtils.weekRange(date)
            3 -> DateUtils.mm.format(date)
            4 -> DateUtils.yyyy.format(date)
            else -> DateUtils.formatDate(date)
        }
        val language = Locale.getDefault().language
        val cacheFlow = cacheDao.dao.queryHoroscope(
            constellationType,
            dateString,
            language,
            requestType
        )
        val result = ConstellationFilterFlow(cacheFlow.distinctUntilChanged(), constellationType)
        // firstOrNull collects the flow once. A cached row always maps to a non-null bean, so
        // non-null here means a cached entry exists. Returning the flow lets the caller collect it
        // again, which re-runs the query.
        if (result.firstOrNull() != null) {
            return result
        } else {
            Log.i(TAG, "getHoroscope from net $language")
            val bean = when (requestType) {
                1 -> networkSource.fetchDay(constellationType, date, language)
                2 -> networkSource.fetchWeek(
                    constellationType,
                    date,
                    language
                )

                3 -> networkSource.fetchMonth(constellationType, date, language)
                4 -> networkSource.fetchYear(
                    constellationType,
                    date,
                    language
                )

                else -> null
            }
            // Nothing is inserted when the network returns null or the type is outside 1..4. The
            // stored data is the bean's raw JSON, which ConstellationFilterFlow parses back on
            // read.
            if (bean != null) {
                val tempHoroscopeInfo = TableHoroscopeInfo(
                    lang = language,
                    dateRange = bean.dateRange,
                    dataType = requestType,
                    constellationType = constellationType,
                    data = bean.oriData,
                    lastUpdateTime = System.currentTimeMillis(),
                )
                cacheDao.dao.insert(tempHoroscopeInfo)
            }
        }
        // This is the same cache-backed flow, so whether it carries the new row depends on the
        // query seeing the insert.
        return result
    }

    companion object {
        const val TAG = "kwb-horoscope"
    }
}
