package com.fenvaro.promotion.statistics.po

/**
 * The statistics server's answer to an event upload.
 */
data class EventResult(
    val head: Head
)
