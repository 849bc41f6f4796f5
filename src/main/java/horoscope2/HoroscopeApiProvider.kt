/*
 * Builds one shared horoscope service from Retrofit. It is created lazily on the first getService
 * call and uses an OkHttp client whose interceptor resets each request's scheme, host and port.
 */
package horoscope2

import com.quavitia.lib_moon_data.astrology.network.api.HoroscopeApiService
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object HoroscopeApiProvider {
    val httpClient: OkHttpClient = OkHttpClient().newBuilder().addInterceptor(BackupUrlInterceptor()).build()

    /**
     * Kotlin's lazy is synchronized by default, so concurrent first calls build only one service.
     */
    private val serviceLazy = lazy {
        Retrofit.Builder()
            .baseUrl("https://primary.xtokenhoroscope.example/".replace("xtoken", ""))
            .client(httpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(HoroscopeApiService::class.java)
    }

    fun getService(): HoroscopeApiService {
        val value = serviceLazy.value
        return value
    }
}
