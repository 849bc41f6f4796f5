/*
 * Builds a single horoscope tip. It picks one of five prediction categories at random and returns
 * that category's localized title paired with the matching prediction text.
 */
package app.horoscope

import android.content.Context
import com.quavitia.lib_moon_data.astrology.network.model.HoroscopeBean
import java.util.Random
import weather.radar.R

object HoroscopeTipFactory {

    /**
     * Picks a random prediction category and returns its title with the matching text.
     */
    @JvmStatic
    fun randomTip(context: Context, prediction: HoroscopeBean.Prediction): Pair<String, String> {
        // nextInt(5) yields 0 to 4. Values 1 to 4 map to health, profession, personal and
        // emotions, and 0 falls through to travel. Each category has a one-in-five chance, and a
        // new Random is created on every call.
        val nextInt = Random().nextInt(5)
        return when (nextInt) {
            1 -> context.getString(R.string.horoscope_title_health) to prediction.health
            2 -> context.getString(R.string.horoscope_title_profession) to prediction.profession
            3 -> context.getString(R.string.horoscope_title_personal) to prediction.personal
            4 -> context.getString(R.string.horoscope_title_emotions) to prediction.emotions
            else -> context.getString(R.string.horoscope_title_travel) to prediction.travel
        }

    }
}
