package app.horoscope.data

import android.util.Log

import androidx.lifecycle.h0_2
import androidx.lifecycle.z_2

import app.dispatch.Helpers

import com.quavitia.lib_moon_data.astrology.network.model.HoroscopeBean

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

import of.HoroscopeState

import app.zodiac.ZodiacSigns

import sm.q0_2

object HoroscopeFetcher {
    lateinit var horoscopeRepository: HoroscopeRepository

    // 当前的是正在请求信息的星座类型，用来判断是否需要清空缓存
    var requestedType = -1

    // 当前展示的星座缓存数据
    var cachedHoroscope: HoroscopeState? = null

    val horoscopeLiveData: h0_2<HoroscopeState> = h0_2()

    val currentHoroscopeLiveData: h0_2<HoroscopeState> = horoscopeLiveData

    /**
     * 请求星座信息，调用前自行判断是否需要请求
     */
    fun requestHoroscope(owner: z_2, constellationType: Int) {
        Log.i(
            "HoroscopeRepository",
            "requestInfo = ${ZodiacSigns.getName(constellationType)}"
        )
        // Clears the shown state and emits loading (state 0) when nothing has been requested yet,
        // nothing is cached, or the sign has changed. Repeating a request for the same sign keeps
        // the current data on screen.
        if (requestedType == -1 || cachedHoroscope == null || requestedType != constellationType) {
            horoscopeLiveData.k(
                HoroscopeState(
                    state = 0,
                    bean = null
                )
            )
            cachedHoroscope = null
        }
        requestedType = constellationType
        Helpers.getLifecycleScope(owner).launch(q0_2.b) {
            // Always requests the daily horoscope (request type 1).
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

            // A null bean emits state 2 while leaving cachedHoroscope untouched.
            if (value == null) {
                horoscopeLiveData.k(
                    HoroscopeState(
                        state = 2,
                        bean = null
                    )
                )
            } else {
                Log.i("HoroscopeRepository", "changeValue...$requestType")
                // Emits state 1 only when the raw data differs from what is cached, so repeated
                // identical emissions from the cache do not trigger observers again.
                if (cachedHoroscope?.bean?.oriData == null ||
                    cachedHoroscope?.bean?.oriData != value.oriData
                ) {
                    cachedHoroscope = HoroscopeState(
                        state = 1,
                        bean = value
                    )
                    horoscopeLiveData.k(cachedHoroscope)
                }
            }
        }
    }
}
