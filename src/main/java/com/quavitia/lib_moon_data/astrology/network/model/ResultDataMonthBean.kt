/*
 * Body of the horo/month call; data is nullable, monthstr is not.
 */
package com.quavitia.lib_moon_data.astrology.network.model

class ResultDataMonthBean(
    val data: String?,
    val monthstr: String
)
