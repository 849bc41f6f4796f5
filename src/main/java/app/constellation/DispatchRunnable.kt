package app.constellation

import android.database.sqlite.SQLiteException
import android.util.Log
import android.view.View
import display.DensityUtils
import db.room.support.InvalidationTracker
import db.sqlite.SimpleSQLiteQuery

/**
 * type 0 expects a ConstellationTrendFragment in obj, and any other type expects an
 * InvalidationTracker. A mismatch throws ClassCastException.
 */
class DispatchRunnable(val type:Int ,val obj:Any) :Runnable {
    override fun run() {
        when (type){
            0->{
                 val fragment = obj as ConstellationTrendFragment
                // Places the money-trend catalog 53dp in and at the chart's inner bottom, then
                // shows it.
                fragment.binding.constellationMoneyTrendCatalog.updatePosition(
                    DensityUtils.dpToPx(53f),
                    fragment.binding.constellationMoneyTrendChart.innerChartBottom
                )
                fragment.binding.constellationMoneyTrendCatalog.setVisibility(View.VISIBLE)

            }
            else->{
                val tracker =  obj as InvalidationTracker
        var invalidatedTableIds: Set<Int> = emptySet()
        val database = tracker.database
        val lock=database.readWriteLock.readLock()
        // Every early return below still passes through the finally block, so the read lock is
        // always released.
        lock.lock()
        try {
            if (tracker.refreshVersionsSync()) {
                // Only the run that flips pendingRefresh from true to false does the query, so one
                // refresh is not handled twice.
                val observerChanged =tracker. pendingRefresh.compareAndSet(true, false)
                if (observerChanged) {
                    val db = database.openHelper.writableDatabase
                    // The run is skipped while the database is already inside a transaction.
                    if (db.inTransaction()) {
                        return
                    }
                    // The read and the cleanup share one transaction.
                    db.beginTransaction()
                    try {
                        invalidatedTableIds = queryInvalidatedTableIds()
                        db.setTransactionSuccessful()
                    } finally {
                        db.endTransaction()
                    }
                } else {
                    return
                }
            } else {
                return
            }
        } catch (ex: IllegalStateException) {
            // may happen if db is closed. just log.
            Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", ex)
            // A closed database is logged and treated as nothing invalidated.
            invalidatedTableIds = emptySet<Int>()
        } catch (ex: SQLiteException) {
            Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", ex)
            invalidatedTableIds = emptySet()
        } finally {
            lock.unlock()
        }
        if (invalidatedTableIds.isNotEmpty()) {
            // Observers are notified after the read lock is released, under the observer map's
            // monitor.
            synchronized(tracker.observerMap) {
                for ((_, value) in tracker.observerMap) {
                    value.onInvalidated(invalidatedTableIds)
                }
            }
        }

            }
        }
    }

    fun queryInvalidatedTableIds(): Set<Int> {
        val  tracker = obj as InvalidationTracker
        val invalidatedTableIds = buildSet {
            val cursor = tracker.database.query(
                SimpleSQLiteQuery("SELECT * FROM room_table_modification_log WHERE invalidated = 1;"),
                null
            )
            cursor.use {
                while (cursor.moveToNext()) {
                    // Column 0 is taken as the table id.
                    val tableId = cursor.getInt(0)
                    add(tableId)
                }
            }
        }
        // The cleanup statement runs only when at least one table was flagged.
        if (invalidatedTableIds.isNotEmpty()) {
            if (tracker.cleanupStatement == null) {
                throw IllegalStateException("Required value was null.")
            }
            val cleanupStmt = tracker.cleanupStatement
            if (cleanupStmt == null) {
                throw IllegalArgumentException("Required value was null.")
            }
            cleanupStmt.execute()
        }
        return invalidatedTableIds
    }
}
