/*
 * Fetches the horoscope DAO from the given database once, at construction, and keeps it as a
 * property.
 */
package kf

import com.quavitia.lib_moon_data.astrology.db.AppDataBase
import jf.HoroscopeInfoDao

/**
 * Hands the horoscope cache DAO of one database to the repository and the cleanup job.
 */
class HoroscopeCacheDao(db: AppDataBase) {
    val dao: HoroscopeInfoDao = db.getHoroscopeDao()
}
