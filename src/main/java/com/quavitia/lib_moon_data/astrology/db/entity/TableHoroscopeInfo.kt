/*
 * Room row for tb_horoscope_info, one stored horoscope record per generated id.
 */
package com.quavitia.lib_moon_data.astrology.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "tb_horoscope_info")
data class TableHoroscopeInfo(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    val dateRange: String,
    val constellationType : Int,
    val dataType : Int,
    val data : String,
    val lang: String,
    val lastUpdateTime: Long, // 最后一次更新日月的时间戳
)
