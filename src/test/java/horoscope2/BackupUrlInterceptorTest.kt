/*
 * Checks that an OkHttp client carrying BackupUrlInterceptor sends each request to the host named
 * by the horoscope.url system property instead of the host in the URL, and moves to
 * horoscope.backup.url once the primary has failed twice. Two stub servers stand in for the hosts:
 * the primary serves an empty temporary directory, and the backup serves the test's horoscope
 * resource tree.
 */
package horoscope2

import horoscopestub.HoroscopeStubServer
import java.io.File
import java.nio.file.Files
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.fenvaro.weather.WeatherTestRunner

@RunWith(WeatherTestRunner::class)
class BackupUrlInterceptorTest {

    @Test
    fun requestsGoToTheConfiguredHostAndMoveToTheBackupOnTheSecondFailure() {
        // An empty directory gives the primary nothing to serve, so each request to it ends in
        // 404.
        val primary = HoroscopeStubServer.start(Files.createTempDirectory("empty").toFile(), 0)
        val backup = HoroscopeStubServer.start(File("src/test/resources/horoscope-data"), 0)
        System.setProperty("horoscope.url", primary.baseUrl())
        System.setProperty("horoscope.backup.url", backup.baseUrl())
        val client = OkHttpClient().newBuilder().addInterceptor(BackupUrlInterceptor()).build()
        fun get() = client.newCall(Request.Builder()
            .url("https://horoscope.example/horo/day?astro=gemini&lang=en&datestr=2024-03-01").build()).execute()
        try {
            // The first failure is tolerated, the second switches to the backup host.
            assertEquals(404, get().code)
            assertEquals(404, get().code)
            val reply = get()

            assertEquals(200, reply.code)
            assertTrue(reply.body!!.string().contains("Finish the draft"))
            // Only the two failed calls reached the primary, and the third reached the backup
            // alone, with its path and query unchanged.
            assertEquals(2, primary.requests.size)
            assertEquals(listOf("/horo/day?astro=gemini&lang=en&datestr=2024-03-01"), backup.requests)
        } finally {
            primary.stop()
            backup.stop()
        }
    }
}
