/*
 * Response model with a head and a data list of QueryEvent, using a generated Moshi adapter.
 */
package com.fenvaro.promotion.statistics.po

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QueryEventResult(
    @Json(name = "head")
    val head: Head,
    @Json(name = "data")
    val events: List<QueryEvent>
)
