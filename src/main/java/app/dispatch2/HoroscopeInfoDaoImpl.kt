/*
 * Implements the DAO with Room. Insert and delete run as suspending writes inside transactions.
 * The lookup returns a Flow that re-reads the newest matching row whenever tb_horoscope_info
 * changes.
 */
package app.dispatch2

import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import com.quavitia.lib_moon_data.astrology.db.entity.TableHoroscopeInfo
import jf.HoroscopeInfoDao
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow

/**
 * The statements of jf.HoroscopeInfoDao on the database built by AppDataBase_Impl.
 */
class HoroscopeInfoDaoImpl(private val __db: RoomDatabase) : HoroscopeInfoDao {

    private val __insertionAdapterOfTableHoroscopeInfo = object : EntityInsertionAdapter<TableHoroscopeInfo>(__db) {
        // An existing row with the same key is replaced. nullif turns an id of 0 into NULL, so
        // such an entity gets a fresh id from SQLite instead of overwriting row 0.
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `tb_horoscope_info` (`id`,`dateRange`,`constellationType`,`dataType`,`data`,`lang`,`lastUpdateTime`) VALUES (nullif(?, 0),?,?,?,?,?,?)"

        override fun bind(statement: SupportSQLiteStatement, entity: TableHoroscopeInfo) {
            // The bind indexes follow the column list above: 1 is id and 7 is lastUpdateTime.
            statement.bindLong(1, entity.id.toLong())
            statement.bindString(2, entity.dateRange)
            statement.bindLong(3, entity.constellationType.toLong())
            statement.bindLong(4, entity.dataType.toLong())
            statement.bindString(5, entity.data)
            statement.bindString(6, entity.lang)
            statement.bindLong(7, entity.lastUpdateTime)
        }
    }

    /**
     * A single statement shared across calls; acquire and release hand it out and take it back.
     */
    private val __preparedStmtOfDeleteBefore = object : SharedSQLiteStatement(__db) {
        override fun createQuery(): String = "DELETE FROM tb_horoscope_info WHERE lastUpdateTime < ?"
    }

    override suspend fun insert(info: TableHoroscopeInfo) {
        // setTransactionSuccessful is reached only after insert returns, so an insert that throws
        // is rolled back.
        CoroutinesRoom.execute(__db, true, Callable {
            __db.beginTransaction()
            try {
                __insertionAdapterOfTableHoroscopeInfo.insert(info)
                __db.setTransactionSuccessful()
            } finally {
                __db.endTransaction()
            }
        })
    }

    override suspend fun deleteBefore(time: Long) {
        CoroutinesRoom.execute(__db, true, Callable {
            val _stmt = __preparedStmtOfDeleteBefore.acquire()
            // Only strictly older rows go: with time 1000, a row at 999 is deleted and a row at
            // 1000 is kept.
            _stmt.bindLong(1, time)
            try {
                __db.beginTransaction()
                try {
                    _stmt.executeUpdateDelete()
                    __db.setTransactionSuccessful()
                } finally {
                    __db.endTransaction()
                }
            } finally {
                // Released even when the delete throws, so the shared statement is free for the
                // next call.
                __preparedStmtOfDeleteBefore.release(_stmt)
            }
        })
    }

    override fun queryHoroscope(constellationType: Int, dateRange: String, lang: String, dataType: Int): Flow<TableHoroscopeInfo?> {
        val _sql = "SELECT * FROM tb_horoscope_info WHERE constellationType = ? AND dateRange = ? AND lang = ? AND dataType = ? ORDER BY lastUpdateTime DESC LIMIT 1"
        // The four parameters are bound once here, and this same statement serves every re-run of
        // the flow.
        val _statement = RoomSQLiteQuery.acquire(_sql, 4)
        _statement.bindLong(1, constellationType.toLong())
        _statement.bindString(2, dateRange)
        _statement.bindString(3, lang)
        _statement.bindLong(4, dataType.toLong())
        // false runs the read outside a transaction. The table array lists what the flow watches
        // for changes.
        return CoroutinesRoom.createFlow(__db, false, arrayOf("tb_horoscope_info"), object : Callable<TableHoroscopeInfo?> {
            override fun call(): TableHoroscopeInfo? {
                val _cursor = query(__db, _statement, false, null)
                try {
                    // No matching row yields null instead of an error.
                    if (!_cursor.moveToFirst()) {
                        return null
                    }
                    // Only the first row is read; ORDER BY lastUpdateTime DESC LIMIT 1 makes it
                    // the most recently updated match.
                    return TableHoroscopeInfo(
                        id = _cursor.getInt(getColumnIndexOrThrow(_cursor, "id")),
                        dateRange = _cursor.getString(getColumnIndexOrThrow(_cursor, "dateRange")),
                        constellationType = _cursor.getInt(getColumnIndexOrThrow(_cursor, "constellationType")),
                        dataType = _cursor.getInt(getColumnIndexOrThrow(_cursor, "dataType")),
                        data = _cursor.getString(getColumnIndexOrThrow(_cursor, "data")),
                        lang = _cursor.getString(getColumnIndexOrThrow(_cursor, "lang")),
                        lastUpdateTime = _cursor.getLong(getColumnIndexOrThrow(_cursor, "lastUpdateTime"))
                    )
                } finally {
                    _cursor.close()
                }
            }

            protected fun finalize() {
                // The statement has to outlive every re-run of the query, so it is released only
                // when the callable itself is collected.
                _statement.release()
            }
        })
    }
}
