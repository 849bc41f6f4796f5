/*
 * Serves one saved gemini reply for both the day and the week endpoint and fetches sign 3 through
 * a HoroscopeRepository backed by the real database. The first two fetches must reach the server
 * in order. The day must be cached under its date and the week under the range DateUtils.weekRange
 * gives. After the server stops, the same day request must still return data, so it can only have
 * come from the cache.
 */
package app.horoscope.data

import app.date.DateUtils
import com.quavitia.lib_moon_data.astrology.db.AppDataBase
import horoscopestub.HoroscopeStubServer
import java.io.File
import java.nio.file.Files
import java.util.Calendar
import kf.HoroscopeCacheDao
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import com.fenvaro.weather.WeatherTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(WeatherTestRunner::class)
class HoroscopeRepositoryTest {

    @Test
    fun fetchesDayAndWeekFromTheServerOnceThenServesTheCache() = runBlocking {
        val data = Files.createTempDirectory("horoscope").toFile()
        val reply = File("src/test/resources/horoscope-data/horo/day/gemini.json")
        reply.copyTo(File(data, "horo/day/gemini.json"))
        reply.copyTo(File(data, "horo/week/gemini.json"))
        val server = HoroscopeStubServer.start(data, 0)
        System.setProperty("horoscope.url", server.baseUrl())
        System.setProperty("horoscope.backup.url", server.baseUrl())
        val repository = HoroscopeRepository(HoroscopeCacheDao(AppDataBase.getInstance(RuntimeEnvironment.getApplication())))
        // Noon on Wednesday 6 March 2024 in the default zone; its week runs from Monday the 4th to
        // Sunday the 10th, matching the expected week range.
        val time = Calendar.getInstance().apply { set(2024, Calendar.MARCH, 6, 12, 0) }.timeInMillis
        try {
            // Request type 1 is the day, 2 the week (cached under the week's range).
            val day = repository.fetchHoroscope(3, 1, time).first()!!
            val week = repository.fetchHoroscope(3, 2, time).first()!!
            assertEquals("Finish the draft", day.prediction!!.profession)
            assertEquals("2024-03-06", day.dateRange)
            assertEquals(3, day.constellationType)
            assertEquals("2024-03-04~2024-03-10", week.dateRange)
            assertEquals(DateUtils.weekRange(time), week.dateRange)
            // Both requests carry the same datestr, so the week endpoint is asked with the day
            // rather than the range; astro=gemini is what sign 3 turns into.
            assertEquals(listOf("/horo/day?astro=gemini&lang=en&datestr=2024-03-06",
                "/horo/week?astro=gemini&lang=en&datestr=2024-03-06"), server.requests)

            // With the server stopped before the third call, any network attempt would fail.
            server.stop()
            assertEquals("Rest early", repository.fetchHoroscope(3, 1, time).first()!!.prediction!!.health)
        } finally {
            server.stop()
            data.deleteRecursively()
        }
    }
}
