/*
 * One SQLiteOpenHelper per process for statistics.db, built lazily by getInstance, with a single
 * EventDao that reads and deletes through it; onCreate makes both tables the first time the file
 * is opened.
 */
package com.fenvaro.promotion.statistics.db

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/**
 * The promotion library's statistics store, a plain SQLite database: the users the events are
 * reported under and the events that wait for upload (StatisticsEventWorker2 sends them, then
 * removes them).
 */
class StatisticsDatabase private constructor(context: Context) :
    SQLiteOpenHelper(context, "statistics.db", null, 1) {

    private val eventDao = EventDao(this)

    fun eventDao(): EventDao = eventDao

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL("CREATE TABLE user (id TEXT PRIMARY KEY NOT NULL, upload_time INTEGER NOT NULL)")
        // AUTOINCREMENT never reuses an id, so event_id order is the storage order that
        // loadAllEvent sorts by.
        db.execSQL("CREATE TABLE event (event_id INTEGER PRIMARY KEY AUTOINCREMENT, event_name TEXT NOT NULL, user_id TEXT NOT NULL)")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
    }

    companion object {
        @Volatile
        private var instance: StatisticsDatabase? = null

        /**
         * The second null check inside synchronized stops two racing callers from building two
         * helpers; applicationContext keeps the instance from holding an Activity.
         */
        fun getInstance(context: Context): StatisticsDatabase = instance ?: synchronized(this) {
            instance ?: StatisticsDatabase(context.applicationContext).also { instance = it }
        }
    }
}
