/*
 * Room database for the single horoscope info table at schema version 1. A lazily built singleton
 * gives one shared instance per process.
 */
package com.quavitia.lib_moon_data.astrology.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.quavitia.lib_moon_data.astrology.db.entity.TableHoroscopeInfo
import jf.HoroscopeInfoDao

/**
 * 默认数据更新库
 */
@Database(
    entities = [
        TableHoroscopeInfo::class,
    ],
    version = 1
)
abstract class AppDataBase : RoomDatabase() {

    abstract fun getHoroscopeDao() : HoroscopeInfoDao

    companion object {
        @Volatile
        private var instance: AppDataBase? = null

        /**
         * The volatile read skips the lock once the instance exists. applicationContext keeps the
         * database from holding on to an Activity.
         */
        fun getInstance(context: Context): AppDataBase = instance ?: synchronized(this) {
            instance ?: Room.databaseBuilder(context.applicationContext, AppDataBase::class.java, "lib_moon_data.db")
                .build().also { instance = it }
        }
    }
}
