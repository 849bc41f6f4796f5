/*
 * Pairs a horoscope load state code with its data for observers; toString prints both.
 */
package app.horoscope.state

import com.quavitia.lib_moon_data.astrology.network.model.HoroscopeBean

/**
 * One horoscope load state: 0 loading, 1 loaded (bean set), 2 failed.
 */
class HoroscopeState(val state: Int, val bean: HoroscopeBean?) {
    override fun toString(): String = "HoroscopeState(state=$state, bean=$bean)"
}
