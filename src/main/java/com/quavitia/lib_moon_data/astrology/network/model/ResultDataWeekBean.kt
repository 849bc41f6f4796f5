/*
 * Body of the horo/week call; data is nullable, weekstr is not.
 */
package com.quavitia.lib_moon_data.astrology.network.model

class ResultDataWeekBean(
    val data: String?,
    val weekstr: String
)
