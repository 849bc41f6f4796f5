package app.horoscope

import app.horoscope.state.HoroscopeState

/**
 * Runs the callback when the observed status code is 1.
 */
class CallbackOnStatus(private val callback: () -> Unit)
    : Function1<HoroscopeState, Unit> {
    override fun invoke(state: HoroscopeState) {
        // Any code other than 1 is ignored silently.
        if (state.state == 1) {
            callback.invoke()
        }
    }
}
