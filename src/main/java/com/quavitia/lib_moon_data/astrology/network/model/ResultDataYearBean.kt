package com.quavitia.lib_moon_data.astrology.network.model

/**
 * Body of the horo/year call; data is nullable, yearstr is not.
 */
class ResultDataYearBean(
    val data: String?,
    val yearstr: String
)
