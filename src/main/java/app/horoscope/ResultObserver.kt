package app.horoscope

import androidx.lifecycle.LifecycleOwner
import app.horoscope.data.HoroscopeFetcher
import app.zodiac.ConstellationInfo

/**
 * Requests the horoscope of the observed constellation, if there is one.
 */
class ResultObserver(private val owner: LifecycleOwner)
    : Function1<ConstellationInfo?, Unit> {

    /**
     * A null constellation triggers no request; the owner scopes the fetch to this observer's
     * lifecycle.
     */
    override fun invoke(result: ConstellationInfo?) {
        result?.let {
            HoroscopeFetcher.requestHoroscope(owner, it.type)
        }
    }
}
