package horoscope2

import horoscopestub.HoroscopeStubServer
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HoroscopeApiProviderTest {

    @Test
    fun requestsGoToTheConfiguredHostAndMoveToTheBackupOnTheSecondFailure() = runBlocking {
        val primary = HoroscopeStubServer.start(Files.createTempDirectory("empty").toFile(), 0)
        val backup = HoroscopeStubServer.start(File("src/test/resources/horoscope-data"), 0)
        System.setProperty("horoscope.url", primary.baseUrl())
        System.setProperty("horoscope.backup.url", backup.baseUrl())
        try {
            val service = HoroscopeApiProvider.getService()
            // The first failure is tolerated, the second switches to the backup host.
            repeat(2) {
                assertTrue(runCatching { service.getHoroscopeOfDay("gemini", "en", "2024-03-01") }.isFailure)
            }
            val reply = service.getHoroscopeOfDay("gemini", "en", "2024-03-01")

            assertTrue(reply.data!!.contains("Finish the draft"))
            assertEquals(2, primary.requests.size)
            assertEquals(listOf("/horo/day?astro=gemini&lang=en&datestr=2024-03-01"), backup.requests)
        } finally {
            primary.stop()
            backup.stop()
        }
    }
}
