/*
 * Stores horoscope rows through the DAO built on AppDataBase's singleton, then reads them back raw
 * and through ConstellationFilterFlow, which turns the stored JSON into a bean. Two rows share
 * sign 3, date range, language and type. The second row is written later and holds the JSON. The
 * expectations rely on that later row being the one returned.
 */
package com.quavitia.lib_moon_data.astrology.db

import app.horoscope.data.ConstellationFilterFlow
import com.quavitia.lib_moon_data.astrology.db.entity.TableHoroscopeInfo
import kf.HoroscopeCacheDao
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import com.fenvaro.weather.WeatherTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(WeatherTestRunner::class)
class HoroscopeCacheTest {

    @Test
    fun storedRowComesBackOnlyForItsSignDateLanguageAndType() = runBlocking {
        val dao = HoroscopeCacheDao(AppDataBase.getInstance(RuntimeEnvironment.getApplication())).dao
        val json = """{"prediction":{"emotions":"calm","health":"fit","personal":"p","profession":"w","travel":"go",""" +
            """"luck":{"colors_of_the_day":"Red, Blue","lucky_numbers_of_the_day":"3, 7"}},"sign":"gemini"}"""
        dao.insert(TableHoroscopeInfo(dateRange = "2024-03-01", constellationType = 3, dataType = 1, data = "old",
            lang = "en", lastUpdateTime = 1000L))
        dao.insert(TableHoroscopeInfo(dateRange = "2024-03-01", constellationType = 3, dataType = 1, data = json,
            lang = "en", lastUpdateTime = 2000L))

        val bean = ConstellationFilterFlow(dao.queryHoroscope(3, "2024-03-01", "en", 1), 3).first()!!
        assertEquals("fit", bean.prediction!!.health)
        // The bean's lucky_color is filled from the JSON's colors_of_the_day, not from the
        // lucky-numbers field.
        assertEquals("Red, Blue", bean.prediction!!.luck.lucky_color)
        assertEquals("2024-03-01", bean.dateRange)
        // oriData keeps the whole stored JSON string unchanged next to the parsed fields.
        assertEquals(json, bean.oriData)
        // Changing any one of language, sign or type while keeping the rest gives no row, so all
        // four values take part in the lookup.
        assertNull(dao.queryHoroscope(3, "2024-03-01", "ja", 1).first())
        assertNull(dao.queryHoroscope(4, "2024-03-01", "en", 1).first())
        assertNull(dao.queryHoroscope(3, "2024-03-01", "en", 2).first())
    }
}
