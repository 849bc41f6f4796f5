/*
 * Body of the horo/day call; data is nullable, daystr is not.
 */
package com.quavitia.lib_moon_data.astrology.network.model

class ResultDataDayBean(
    val data: String?,
    val daystr: String
)
