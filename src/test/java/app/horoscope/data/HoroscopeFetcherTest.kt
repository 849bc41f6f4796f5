/*
 * Points both the main and the backup horoscope URLs at a stub server serving an empty directory,
 * so every request finds nothing. After the database init, it asks HoroscopeFetcher for sign 12
 * from a real activity. It then pumps the main looper until the live data reaches state 2,
 * expecting no bean and exactly one request to the day endpoint. The default locale is switched
 * for the test and restored in finally, together with stopping the server.
 */
package app.horoscope.data

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.horoscope.HoroscopeDatabaseInit
import horoscopestub.HoroscopeStubServer
import java.nio.file.Files
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import com.fenvaro.weather.WeatherTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(WeatherTestRunner::class)
class HoroscopeFetcherTest {

    @Test
    fun aSignTheServerHasNoHoroscopeForEndsInTheFailedState() {
        val server = HoroscopeStubServer.start(Files.createTempDirectory("empty").toFile(), 0)
        System.setProperty("horoscope.url", server.baseUrl())
        System.setProperty("horoscope.backup.url", server.baseUrl())
        val locale = Locale.getDefault()
        // A language no other test caches under, so the request cannot be served from the cache.
        Locale.setDefault(Locale.KOREAN)
        try {
            runBlocking { HoroscopeDatabaseInit(RuntimeEnvironment.getApplication()).invoke() }
            val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

            HoroscopeFetcher.requestHoroscope(activity, 12)
            var waited = 0
            // Each 50 ms pass idles the main looper so posted live-data updates get delivered;
            // after 10 s the loop gives up and the assertions report what was reached.
            while (HoroscopeFetcher.horoscopeLiveData.value?.state != 2 && waited < 10000) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(50)
                waited += 50
            }

            assertEquals(2, HoroscopeFetcher.horoscopeLiveData.value!!.state)
            assertNull(HoroscopeFetcher.horoscopeLiveData.value!!.bean)
            // single() fails on any second request, whichever URL it went to; the query string is
            // cut off so only the path is compared.
            assertEquals("/horo/day", server.requests.single().substringBefore('?'))
        } finally {
            Locale.setDefault(locale)
            server.stop()
        }
    }
}
