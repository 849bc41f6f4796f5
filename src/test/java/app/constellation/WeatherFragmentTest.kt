/*
 * Drives the horoscope screen end to end against a local stub server, and checks the date order of
 * the reply parser. The first test writes a month file of twelve signs for today into a temporary
 * directory and serves it. It points the free-horoscope URL property at the server, marks the
 * network as online and starts the screen through its action starter. It then polls the first page
 * until its content text appears. The second test feeds a three-day reply that crosses a month end
 * straight to parseHoroscope.
 */
package app.constellation

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.widget.TextView
import com.fenvaro.weather.base.bean.ConstellationBean
import com.fenvaro.weather.base.ui.activity.ActivityConstellationBase
import com.fenvaro.weather.ui.activity.ActivityConstellation
import horoscopestub.HoroscopeStubServer
import java.io.File
import java.nio.file.Files
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import com.fenvaro.weather.WeatherTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import weather.radar.R

@RunWith(WeatherTestRunner::class)
class WeatherFragmentTest {

    @Test
    fun todaysTabShowsTheSignsHoroscopeOfTheMonthFile() {
        val app = RuntimeEnvironment.getApplication()
        // Today's date in the same slash form as the reply's keys. Its first seven characters,
        // year and month, name the month file: 2024/03/30 gives the path 2024/03.json, so mkdirs
        // must create the year folder.
        val today = SimpleDateFormat("yyyy/MM/dd", Locale.US).format(Date())
        // Twelve entries whose content and sign name carry their index, so the expected text "text
        // of sign 3" pins the sign chosen by the starter's argument 3; the ranks run from 1 to 12.
        val signs = (0 until 12).joinToString(",") {
            """{"content":"text of sign $it","item":"key","money":3,"total":4,"job":3,"color":"red","day":"$today","love":5,"rank":${it + 1},"sign":"s$it","health":2}"""
        }
        val data = Files.createTempDirectory("free").toFile()
        File(data, "api/horoscope/free/${today.substring(0, 7)}.json").apply { parentFile!!.mkdirs() }
            .writeText("""{"horoscope":{"$today":[$signs]}}""")
        val server = HoroscopeStubServer.start(data, 0)
        System.setProperty("horoscope.free.url", server.baseUrl() + "api/horoscope/free/")
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Gives the active network the internet capability in the shadow connectivity manager, so
        // the screen finds itself online.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
        try {
            val host = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
            ActivityConstellation.actionStart(host, 3)
            // Built from the intent that the host tried to start, so the screen gets the same
            // extras that actionStart put on it.
            val activity = Robolectric.buildActivity(ActivityConstellation::class.java, shadowOf(host).nextStartedActivity).setup().get()
            var text = ""
            var waited = 0
            // Polls for up to 10 s in 50 ms steps. Each round drains the main looper so that
            // posted callbacks run, then looks for the page at position 0 and reads its content
            // text, which stays empty until the load has been shown.
            while (text.isEmpty() && waited < 10000) {
                shadowOf(Looper.getMainLooper()).idle()
                val page = activity.supportFragmentManager.fragments.filterIsInstance<WeatherFragment>().firstOrNull { it.position == 0 }
                text = page?.view?.findViewById<TextView>(R.id.item_content_tv)?.text?.toString() ?: ""
                Thread.sleep(50)
                waited += 50
            }
            assertEquals("text of sign 3", text)
        } finally {
            server.stop()
            data.deleteRecursively()
        }
    }

    @Test
    fun daysOfAReplySpanningAMonthEndStayInDateOrder() {
        // Keys run from 30 March to 1 April, so the parsed beans must come back in calendar order
        // across the month change.
        val reply = """{"horoscope":{"2024/03/30":[{"content":"a"}],"2024/03/31":[{"content":"b"}],"2024/04/01":[{"content":"c"}]}}"""
        val dates = ActivityConstellationBase.parseHoroscope(reply).map { (it as ConstellationBean).date }
        assertEquals(listOf("2024/03/30", "2024/03/31", "2024/04/01"), dates)
    }
}
