/*
 * Checks that ConHoroscopeHolderView, placed in a plain activity, fills in a sign name, one of the
 * fixture's predictions and the lucky numbers "3, 7", using exactly one request to the stub
 * server. The gemini daily fixture is the only file in a fresh temporary directory. Both the main
 * and backup URL properties point at the same stub, so a failover would still be counted in its
 * requests. HoroscopeDatabaseInit runs to completion before the view is built.
 */
package quavitia.moon.common_ui.horoscope.holder

import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.horoscope.HoroscopeDatabaseInit
import horoscopestub.HoroscopeStubServer
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import com.fenvaro.weather.WeatherTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import weather.radar.R

@RunWith(WeatherTestRunner::class)
class ConHoroscopeHolderViewTest {

    @Test
    fun showsTheCurrentSignAndOneOfItsPredictions() {
        val data = Files.createTempDirectory("horoscope").toFile()
        // copyTo creates the missing horo directory. It would throw if the target already existed,
        // which the fresh temporary directory rules out.
        File("src/test/resources/horoscope-data/horo/day/gemini.json").copyTo(File(data, "horo/day.json"))
        val server = HoroscopeStubServer.start(data, 0)
        System.setProperty("horoscope.url", server.baseUrl())
        System.setProperty("horoscope.backup.url", server.baseUrl())
        try {
            runBlocking { HoroscopeDatabaseInit(RuntimeEnvironment.getApplication()).invoke() }
            val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
            val view = ConHoroscopeHolderView(activity, Robolectric.buildAttributeSet().build())
            activity.setContentView(view)

            val content = view.findViewById<TextView>(R.id.tv_horoscope_main_desc)!!
            var waited = 0
            // Polls in 50 ms steps for up to 10 seconds, draining the main looper each time so the
            // view's posted updates run, until the description has text.
            while (content.text.isNullOrEmpty() && waited < 10000) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(50)
                waited += 50
            }

            val predictions = listOf("Warm talks", "Rest early", "Call a friend", "Finish the draft", "Short trips go well")
            // Any of the fixture's five predictions passes. The message argument shows the actual
            // text if it fails.
            assertTrue(content.text.toString(), content.text.toString() in predictions)
            assertEquals("3, 7", view.findViewById<TextView>(R.id.tv_lucky_number_value)!!.text.toString())
            assertTrue(view.findViewById<TextView>(R.id.tv_constellation_name)!!.text.isNotEmpty())
            // A single request means the view fetched once, with no retry and no switch to the
            // backup.
            assertEquals(1, server.requests.size)
        } finally {
            server.stop()
            data.deleteRecursively()
        }
    }
}
