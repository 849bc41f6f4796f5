/*
 * Reads the statistics tables through the given helper and deletes uploaded events. Each read
 * wraps its cursor in use, so the cursor closes even if reading a row throws, and each read
 * returns rows in storage order.
 */
package com.fenvaro.promotion.statistics.db

import android.database.sqlite.SQLiteOpenHelper
import app.analytics.Event
import app.analytics.User

/**
 * Reads and removes the rows of [StatisticsDatabase].
 */
class EventDao(private val helper: SQLiteOpenHelper) {

    /** The stored users, in the order they were stored. */
    fun loadAllUu(): List<User> =
        helper.readableDatabase.rawQuery("SELECT id, upload_time FROM user ORDER BY rowid", null).use { cursor ->
            val users = ArrayList<User>()
            while (cursor.moveToNext()) {
                // Column indexes follow the SELECT list: 0 is id, 1 is upload_time.
                users.add(User(cursor.getString(0), cursor.getLong(1)))
            }
            users
        }

    /** The waiting events by event name, each list in the order the events were stored. */
    fun loadAllEvent(): Map<String, List<Event>> {
        // Insertion order keeps event names in the order of their first event: rows (open,1),
        // (click,2), (open,3) give open=[1,3], click=[2].
        val events = LinkedHashMap<String, MutableList<Event>>()
        helper.readableDatabase.rawQuery("SELECT event_name, event_id, user_id FROM event ORDER BY event_id", null).use { cursor ->
            while (cursor.moveToNext()) {
                val name = cursor.getString(0)
                events.getOrPut(name) { ArrayList() }.add(Event(name, cursor.getLong(1), cursor.getString(2)))
            }
        }
        return events
    }

    /**
     * All deletes share one transaction: an id already gone deletes nothing, and if any delete
     * throws, none of the deletes is kept.
     */
    fun removeEvent(events: List<Event>) {
        val db = helper.writableDatabase
        db.beginTransaction()
        try {
            for (event in events) {
                db.delete("event", "event_id = ?", arrayOf(event.eventId.toString()))
            }
            // Without this mark, endTransaction rolls every delete back.
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }
}
