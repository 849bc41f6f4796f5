package g6

import android.content.Context
import android.preference.PreferenceManager
import com.fenvaro.promotion.statistics.po.EventResult
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.HeaderMap
import retrofit2.http.POST

/**
 * The promotion library's statistics client. Its server is the promotion server, the
 * "PromotionHost" setting of the default preferences (as for the cross-promotion list); with no
 * host set, getService throws.
 */
object ApiClient {

    interface Service {
        /** One event name with the count of its events. */
        @FormUrlEncoded
        @POST("statistics/event")
        fun statisticsEvent(@HeaderMap headers: Map<String, String>, @FieldMap params: Map<String, String>): Call<EventResult>

        /** Several event names at once, their counts as a JSON map in "data". */
        @FormUrlEncoded
        @POST("statistics/event_list")
        fun statisticsEventList(@HeaderMap headers: Map<String, String>, @FieldMap params: Map<String, String>): Call<EventResult>
    }

    @JvmStatic
    fun getService(context: Context): Service {
        val host = PreferenceManager.getDefaultSharedPreferences(context).getString("PromotionHost", null)
            ?: throw IllegalStateException("no PromotionHost setting")
        return Retrofit.Builder()
            .baseUrl(if (host.endsWith("/")) host else "$host/")
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(Service::class.java)
    }
}
