package jf

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.quavitia.lib_moon_data.astrology.db.entity.TableHoroscopeInfo
import kotlinx.coroutines.flow.Flow

/**
 * Room DAO of the horoscope cache (tb_horoscope_info); app.dispatch2.HoroscopeInfoDaoImpl runs the
 * statements below.
 */
@Dao
interface HoroscopeInfoDao {

    /**
     * The newest cached row for one sign, date string, language and request type, or null; the
     * flow emits again whenever the table changes.
     */
    @Query(
        "SELECT * FROM tb_horoscope_info WHERE constellationType = :constellationType AND dateRange = :dateRange" +
            " AND lang = :lang AND dataType = :dataType ORDER BY lastUpdateTime DESC LIMIT 1"
    )
    fun queryHoroscope(constellationType: Int, dateRange: String, lang: String, dataType: Int): Flow<TableHoroscopeInfo?>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(info: TableHoroscopeInfo)

    /** Deletes every row last updated before the given time (ms). */
    @Query("DELETE FROM tb_horoscope_info WHERE lastUpdateTime < :time")
    suspend fun deleteBefore(time: Long)
}
