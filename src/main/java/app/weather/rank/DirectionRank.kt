/*
 * Callable as (Any?) -> Any?: kind 3 casts value to String, so a non-string throws
 * ClassCastException; every other kind returns false.
 */
package app.weather.rank

import app.weather.alert.GustAbove72

/**
 * A test on one value of a tip's list. kind 3: a wind gust text above 72 km/h.
 */
class DirectionRank(val kind: Int, val target: Any?) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        return when (kind) {
            3 -> GustAbove72.invoke(value as String)
            else -> false
        }
    }
}
