/*
 * Retrofit interface for four horoscope GET endpoints: day, week, month and year. Each suspend
 * call sends the sign, the language and a period string as query parameters and returns that
 * period's result bean, which holds a nullable data string. Calls must run in a coroutine, and a
 * non-2xx response throws instead of returning.
 */
package com.quavitia.lib_moon_data.astrology.network.api

import com.quavitia.lib_moon_data.astrology.network.model.ResultDataDayBean
import com.quavitia.lib_moon_data.astrology.network.model.ResultDataMonthBean
import com.quavitia.lib_moon_data.astrology.network.model.ResultDataWeekBean
import com.quavitia.lib_moon_data.astrology.network.model.ResultDataYearBean

import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Paths are relative, so they resolve against the base URL given to the Retrofit builder.
 */
interface HoroscopeApiService {

    @GET("horo/day")
    suspend fun getHoroscopeOfDay(
        @Query("astro") astro: String,
        @Query("lang") lang: String,
        @Query("datestr") dateStr: String
    ): ResultDataDayBean

    @GET("horo/month")
    suspend fun getHoroscopeOfMonth(
        @Query("astro") astro: String,
        @Query("lang") lang: String,
        @Query("monthstr") monthStr: String
    ): ResultDataMonthBean

    /**
     * The week query reuses the key datestr, the same one the day call sends, not a weekstr key.
     */
    @GET("horo/week")
    suspend fun getHoroscopeOfWeek(
        @Query("astro") astro: String,
        @Query("lang") lang: String,
        @Query("datestr") dataStr: String
    ): ResultDataWeekBean

    @GET("horo/year")
    suspend fun getHoroscopeOfYear(
        @Query("astro") astro: String,
        @Query("lang") lang: String,
        @Query("yearstr") year: String
    ): ResultDataYearBean

}
