/*
 * Singleton that drives the daily horoscope screen state through one LiveData;
 * currentHoroscopeLiveData is the same object. horoscopeRepository must be assigned before
 * requestHoroscope is called. That call may first post a loading state (0), then collects the
 * repository flow on the IO dispatcher. HoroscopeEmitter ignores values that arrive for a sign
 * that is no longer requested, posts an error state (2) on null, and posts state 1 with the bean
 * only when its raw data differs from what is cached. requestedType and cachedHoroscope are shared
 * between the caller and the collecting coroutine.
 */
package app.horoscope.data

import android.util.Log

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope

import com.quavitia.lib_moon_data.astrology.network.model.HoroscopeBean

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

import app.horoscope.state.HoroscopeState

import app.zodiac.ZodiacSigns


object HoroscopeFetcher {
    lateinit var horoscopeRepository: HoroscopeRepository

    // 当前的是正在请求信息的星座类型，用来判断是否需要清空缓存
    var requestedType = -1

    // 当前展示的星座缓存数据
    var cachedHoroscope: HoroscopeState? = null

    val horoscopeLiveData: MutableLiveData<HoroscopeState> = MutableLiveData()

    val currentHoroscopeLiveData: MutableLiveData<HoroscopeState> = horoscopeLiveData

    /**
     * 请求星座信息，调用前自行判断是否需要请求
     */
    fun requestHoroscope(owner: LifecycleOwner, constellationType: Int) {
        Log.i(
            "HoroscopeRepository",
            "requestInfo = ${ZodiacSigns.signName(constellationType)}"
        )
        // The state is reset on the first request, when nothing is cached yet, or when the sign
        // changes. A repeat request for the same sign with cached data keeps the old content
        // visible while it refreshes.
        if (requestedType == -1 || cachedHoroscope == null || requestedType != constellationType) {
            horoscopeLiveData.postValue(
                HoroscopeState(
                    state = 0,
                    bean = null
                )
            )
            cachedHoroscope = null
        }
        requestedType = constellationType
        owner.lifecycleScope.launch(Dispatchers.IO) {
            // Always requests the daily period (type 1).
            val requestType = 1
            val date = System.currentTimeMillis()
            horoscopeRepository.fetchHoroscope(
                constellationType,
                requestType,
                date
            ).collect(HoroscopeEmitter(constellationType))
        }
    }

    private class HoroscopeEmitter(private val requestType: Int) : FlowCollector<HoroscopeBean?> {
        override suspend fun emit(value: HoroscopeBean?) {
            Log.i("HoroscopeRepository", "requestInfo launch")
            // The field holds the sign this collection was launched for. If the user has since
            // asked for another sign, a late value is dropped; for example, launched for 3, now
            // requesting 5, means the value is ignored.
            if (requestType != requestedType) return

            if (value == null) {
                horoscopeLiveData.postValue(
                    HoroscopeState(
                        state = 2,
                        bean = null
                    )
                )
            } else {
                Log.i("HoroscopeRepository", "changeValue...$requestType")
                // Posts only when the raw JSON changes, so an unchanged re-emission for the same
                // sign leaves the current state-1 value in place.
                if (cachedHoroscope?.bean?.oriData == null ||
                    cachedHoroscope?.bean?.oriData != value.oriData
                ) {
                    cachedHoroscope = HoroscopeState(
                        state = 1,
                        bean = value
                    )
                    horoscopeLiveData.postValue(cachedHoroscope)
                }
            }
        }
    }
}
