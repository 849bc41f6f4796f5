/*
 * Decides whether to raise a weather warning from the hourly forecasts held by a
 * WeatherDataManager. shouldWarn takes the valid hourly forecasts and uses extractValues to turn
 * one indexed forecast field per hour into strings. It then keeps the strings that pass a
 * threshold predicate object by calling filter. Three checks run in order, labelled heavyRain,
 * StrongWind and WetWeather in the log. The first check that matches returns true, and the later
 * checks are skipped.
 */
package app.weather.alert

import android.util.Log

import app.model2.HourlyForecasts

import fenvaro.lib.weather.weather_data.WeatherDataManager

import java.util.Calendar

object ListFilters {
    /**
     * Builds a new list of the items for which option returns true, in input order. The input list
     * is left unchanged, and an empty input gives an empty result.
     */
    fun filter(list:ArrayList<String>, option:Function1<String, Boolean>): ArrayList<String> {
        var mList = ArrayList<String>()
        for (item in list) {
            // a value that cannot be checked counts as no match
            val matches = try {
                option.invoke(item)
            } catch (e: Throwable) {
                e.printStackTrace()
                false
            }
            if (matches) {
                mList.add(item)
            }
        }
        return mList
    }
    /**
     * Returns one string per forecast, in the same order and size as list. A missing field becomes
     * "0", which fails every threshold used here (72, 21 and 92).
     */
    fun extractValues(index:Int, list:List<HourlyForecasts>): ArrayList<String> {
        var check:ArrayList<String> = ArrayList(list.size)
        for (item2 in list) {
            val forecast = item2.getForecast(index)
            val value = forecast?.text ?: "0"
            check.add(value)
        }
        return check
    }
    fun shouldWarn(weatherData: WeatherDataManager?): Boolean {
        // A null manager, or any positive count from getFlagsToUpdate(8), ends with no warning
        // before any forecast is read.
        if (weatherData == null || weatherData.getFlagsToUpdate(8) > 0) {
            return false
        }
        // mList keeps every returned hour. Each check below works on its leading 24, 36 or 20
        // entries.
        val mList = weatherData.weatherQuery.getValidHourlyForecasts(48)
        val list = if (mList.size > 24) {
            mList.subList(0, 24)
        } else {
            mList
        }
        if (list.isNotEmpty()) {
            var json = extractValues(
                if (mList[0].endHour == 4) 27 else 25, list
            )
            // Matches when any value in the first 24 hours is 21 or more. For example, "21.0"
            // matches and "20.9" does not.
            json = filter(json, PrecipitationAtLeast21)
            if (json.isNotEmpty()) {
                Log.i("SmartWeatherUtils", "--heavyRain")
                return true
            }
        }
        var hourList = if (mList.size > 36) {
            mList.subList(0, 36)
        } else {
            mList
        }
        // With no hours this stays null. Gust values at index 17 are only checked when no index-13
        // value is above 72.
        val windValues = if (hourList.isEmpty()) {
            null
        } else {
            val speeds = extractValues(13, hourList)
            val gusts = extractValues(17, hourList)
            var matches = filter(speeds, WindAbove72)
            if (matches.isEmpty()) {
                matches = filter(gusts, GustAbove72)
            }
            matches
        }
        val strongWind = windValues
        // isNullOrEmpty covers both the null from an empty window and an empty list of matches.
        if (strongWind.isNullOrEmpty().not()) {
            Log.i("SmartWeatherUtils", "--StrongWind")
            return true
        }
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = System.currentTimeMillis()
        // Calendar.MONTH counts from zero, so 1..3 is February to April and 8..10 is September to
        // November.
        val month = calendar.get(Calendar.MONTH)
        // the months checked depend on the hemisphere
        val inSeason = if (weatherData.settings.latitude >= 0.0) {
            month in 1..3
        } else {
            month in 8..10
        }
        var wetWeather:Boolean
        if (inSeason) {
            val firstDay = if (mList.size > 24) {
                mList.subList(0, 24)
            } else {
                mList
            }
            // The seasonal stage passes only if the first 24 hours span below 15 and above 20
            // degrees. For example, min 12 and max 22 pass, while min 16 and max 22 fail.
            wetWeather = if (firstDay.isNotEmpty()) {
                val max = firstDay.maxOf { it.temperature }
                val min = firstDay.minOf { it.temperature }
                min < 15.0 && max > 20.0
            } else {
                false
            }
        } else {
            wetWeather = false
        }
        // hourList is still the 36-hour window here, so this guard only fails when mList is empty.
        // The humidity check then reads index 21 across all of mList, not just the window.
        if (wetWeather && hourList.isNotEmpty()) {
            wetWeather = filter(extractValues(21, mList), HumidityAbove92).isNotEmpty()
        }
        if (wetWeather) {
            // The final count looks at the first 20 hours only.
            hourList = if (mList.size > 20) {
                mList.subList(0, 20)
            } else {
                mList
            }
            wetWeather = if (hourList.isEmpty()) {
                false
            } else {
                var wetHours = 0
                // Counts entries with temperature 10 to 25 and an index-12 value 17 to 25
                // exceeding it; more than three must match.
                for (item3 in hourList) {
                    val temperature = item3.temperature
                    val outOfRange = temperature > 25.0 || temperature < 10.0
                    if (outOfRange) continue
                    // An absent or unparsable index-12 value stays 0, which is below 17, so that
                    // hour is skipped. For example, temperature 18 with value 20 counts, but
                    // temperature 22 with value 20 does not.
                    var uvIndex = 0.0f
                    val forecast = item3.getForecast(12)
                    if (forecast != null) {
                        try {
                            uvIndex = forecast.text.toFloat()
                        } catch (e: Throwable) {
                            e.printStackTrace()
                        }
                    }

                    val uvOutOfRange = uvIndex > 25.0 || uvIndex < 17.0
                    if (uvOutOfRange) continue
                    if (uvIndex > temperature) {
                        wetHours = wetHours.plus(1)
                    }
                }
                // Four or more counted hours are needed. Exactly three gives false.
                wetHours > 3
            }
        }
        if (wetWeather) {
            Log.i("SmartWeatherUtils", "--WetWeather")
            return true
        }
        Log.i("SmartWeatherUtils", "not need warn")
        return false
    }
}
