/*
 * Fetches a sign's horoscope for a day, week, month or year through the shared API service. Each
 * fetch maps the zodiac number to a sign name and the timestamp to a date string, then calls the
 * matching endpoint. It passes the response string to parseHoroscope, which adds the raw JSON, a
 * date label and the sign number to the bean. A response without data, or any thrown error, yields
 * null instead of propagating.
 */
package horoscope2

import android.util.Log
import app.date.DateUtils
import app.zodiac.ZodiacSigns
import com.google.gson.Gson
import com.quavitia.lib_moon_data.astrology.network.model.HoroscopeBean

class HoroscopeRepository {

    /**
     * Keeps the unparsed JSON in oriData next to the parsed fields. The dateRange value is the
     * label the caller chose, not something read from the JSON.
     */
    private fun parseHoroscope(zodiacType: Int, data: String, dateRange: String): HoroscopeBean {
        val bean = Gson().fromJson(data, HoroscopeBean::class.java)
        bean.oriData = data
        bean.dateRange = dateRange
        bean.constellationType = zodiacType
        return bean
    }

    suspend fun fetchDay(zodiacType: Int, targetDate: Long, language: String): HoroscopeBean? {
        try {
            val signName = ZodiacSigns.signName(zodiacType)
            val date = DateUtils.formatDate(targetDate)
            val response = HoroscopeApiProvider.getService().getHoroscopeOfDay(signName, language, date)
            val data = response.data
            if (data != null) {
                return parseHoroscope(zodiacType, data, date)
            }
            return null
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
            // Only the day fetch logs the message; the other periods just print the stack trace.
            Log.i("kwb-tag", "day Err : ${throwable.message}")
            return null
        }
    }

    suspend fun fetchWeek(zodiacType: Int, targetDate: Long, language: String): HoroscopeBean? {
        try {
            val signName = ZodiacSigns.signName(zodiacType)
            val response = HoroscopeApiProvider.getService().getHoroscopeOfWeek(signName, language, DateUtils.formatDate(targetDate))
            val data = response.data
            if (data != null) {
                // The request sends the single formatted date, but the label stored on the bean is
                // the week range computed from the same timestamp.
                return parseHoroscope(zodiacType, data, DateUtils.weekRange(targetDate))
            }
            return null
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
            return null
        }
    }

    suspend fun fetchMonth(zodiacType: Int, targetDate: Long, language: String): HoroscopeBean? {
        try {
            val signName = ZodiacSigns.signName(zodiacType)
            // Month and year use the mm and yyyy formatters, so the request date and the stored
            // label are the same string.
            val date = DateUtils.mm.format(targetDate)
            val response = HoroscopeApiProvider.getService().getHoroscopeOfMonth(signName, language, date)
            val data = response.data
            if (data != null) {
                return parseHoroscope(zodiacType, data, date)
            }
            return null
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
            return null
        }
    }

    suspend fun fetchYear(zodiacType: Int, targetDate: Long, language: String): HoroscopeBean? {
        try {
            val signName = ZodiacSigns.signName(zodiacType)
            val date = DateUtils.yyyy.format(targetDate)
            val response = HoroscopeApiProvider.getService().getHoroscopeOfYear(signName, language, date)
            val data = response.data
            if (data != null) {
                return parseHoroscope(zodiacType, data, date)
            }
            return null
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
            return null
        }
    }
}
