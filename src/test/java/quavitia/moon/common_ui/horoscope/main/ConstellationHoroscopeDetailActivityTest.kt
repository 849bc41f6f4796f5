/*
 * Checks that the horoscope detail screen shows the stub's cosmic tip, "Listen first", on its page
 * whose dataType is 1. The stub serves the gemini daily fixture, and both URL properties point at
 * it. The shadow connectivity manager reports internet on the active network before the activity
 * starts. The test then polls the fragment manager, because the page and its data appear only
 * after looper work and network replies.
 */
package quavitia.moon.common_ui.horoscope.main

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import app.horoscope.HoroscopeDatabaseInit
import app.horoscope2.HoroscopeDetailFragment
import horoscopestub.HoroscopeStubServer
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import com.fenvaro.weather.WeatherTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(WeatherTestRunner::class)
class ConstellationHoroscopeDetailActivityTest {

    @Test
    fun theTodayTabShowsTheSignsHoroscope() {
        val app = RuntimeEnvironment.getApplication()
        val data = Files.createTempDirectory("horoscope").toFile()
        File("src/test/resources/horoscope-data/horo/day/gemini.json").copyTo(File(data, "horo/day.json"))
        val server = HoroscopeStubServer.start(data, 0)
        System.setProperty("horoscope.url", server.baseUrl())
        System.setProperty("horoscope.backup.url", server.baseUrl())
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Adds the internet capability to the active network, so code that checks connectivity
        // through NetworkCapabilities sees a connection.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
        try {
            // The database is set up to completion before the activity that reads it is built.
            runBlocking { HoroscopeDatabaseInit(app).invoke() }
            val activity = Robolectric.buildActivity(ConstellationHoroscopeDetailActivity::class.java).setup().get()
            var text = ""
            var waited = 0
            while (text.isEmpty() && waited < 10000) {
                shadowOf(Looper.getMainLooper()).idle()
                // The fragments are searched again on each pass, since the page may not exist yet.
                // dataType 1 selects the page whose tip is read.
                val page = activity.supportFragmentManager.fragments.filterIsInstance<HoroscopeDetailFragment>().firstOrNull { it.dataType == 1 }
                // Any link in the chain may still be null, which leaves text empty and keeps the
                // loop going until the 10-second limit.
                text = page?.mViewBinding?.tvPredictionCosmicTips?.text?.toString() ?: ""
                Thread.sleep(50)
                waited += 50
            }
            assertEquals("Listen first", text)
        } finally {
            server.stop()
            data.deleteRecursively()
        }
    }
}
