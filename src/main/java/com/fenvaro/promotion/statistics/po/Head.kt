package com.fenvaro.promotion.statistics.po

/**
 * The status part of a statistics server answer; 200 means accepted.
 */
data class Head(
    val code: Int
)
