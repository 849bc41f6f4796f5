/*
 * Turns each paid-ad callback into an analytics event, and also keeps a running USD total in
 * preferences that it reports as one event once the total reaches 0.01 USD. Each ad wrapper gives
 * its ad a PaidEventHandler, whose onPaidEvent does its work on the IO dispatcher, launched from
 * one shared scope. The preferences open lazily on first use, so context must be assigned before
 * the first paid event; SdkModule.init does this. The total is read, updated and reset under a
 * lock on this object, so concurrent events do not lose increments.
 */
package ad.revenue

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.util.Log
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.ResponseInfo
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

@SuppressLint("StaticFieldLeak")
object AdValueCollector {
    private const val PREFS_NAME = "AdmobAdValueCollect"
    private const val KEY_TOTAL_REVENUE_MICROS = "totalRevenueMicros"
    /**
     * A lateinit read before assignment throws, and revenuePrefs reads this the first time it is
     * touched.
     */
    lateinit var context: Context
    /**
     * Opened through AdPrefsProvider, whose file name is the same string as PREFS_NAME.
     */
    private val revenuePrefs by lazy(AdPrefsProvider())

    /**
     * Main-dispatcher scope that is never cancelled here; handlers only use it to launch IO work.
     */
    private val scope = MainScope()

    /**
     * callback runs only when an event arrives, so ad_source reflects the response info at that
     * moment; adUnitId is null for native ads.
     */
    class PaidEventHandler(
        private val context: Context,
        private val format: String,
        private val adUnitId: String?,
        private val callback: () -> ResponseInfo?
    ) :
        OnPaidEventListener {

        override fun onPaidEvent(adValue: AdValue) {
            scope.launch(Dispatchers.IO) {
                val valueMicros = adValue.valueMicros
                val currencyCode = adValue.currencyCode
                // Micros to currency units, e.g. 25,000 micros becomes 0.025.
                val value = valueMicros / 1000000.0
                Log.d(PREFS_NAME, "onPaidEvent: $currencyCode$value")
                val params = Bundle().apply {
                    putDouble(FirebaseAnalytics.Param.VALUE, value)
                    putString(FirebaseAnalytics.Param.CURRENCY, currencyCode)
                    putString(
                        "precisionType", when (adValue.precisionType) {
                            0 -> "UNKNOWN"
                            1 -> "ESTIMATED"
                            2 -> "PUBLISHER_PROVIDED"
                            3 -> "PRECISE"
                            else -> "Invalid"
                        }
                    )

                    putString(
                        "ad_source",
                        callback.invoke()?.loadedAdapterResponseInfo?.let { it.a.e }
                    )

                    putString("ad_format", format)
                    putString("ad_unit_name", adUnitId)
                }

                FirebaseAnalytics.getInstance(context)
                    .logEvent("Ad_Impression_Revenue", params)

                // Accumulate USD revenue and report it once the total reaches 0.01 USD.
                synchronized(AdValueCollector) {
                    // Non-USD events were logged individually above but never join the total.
                    if (currencyCode != "USD") return@launch

                    val accumulated =
                        revenuePrefs.getLong(KEY_TOTAL_REVENUE_MICROS, 0L) + valueMicros

                    // Below 10,000 micros the sum is only stored, e.g. 4,000 stored plus 3,000 new
                    // gives 7,000, saved without a report.
                    if (accumulated < 10_000) {
                        revenuePrefs.edit()
                            .putLong(KEY_TOTAL_REVENUE_MICROS, accumulated)
                            .apply()
                        return@launch
                    }

                    // Reset before logging, e.g. 7,000 stored plus 5,000 new gives 12,000, logged
                    // as 0.012 with the total set to 0; the whole sum is reported, not just 0.01.
                    revenuePrefs.edit().putLong(KEY_TOTAL_REVENUE_MICROS, 0L).apply()
                    val totalBundle = Bundle().apply {
                        putDouble(FirebaseAnalytics.Param.VALUE, accumulated / 1000000.0)
                        putString(FirebaseAnalytics.Param.CURRENCY, "USD")
                    }

                    FirebaseAnalytics.getInstance(context)
                        .logEvent("Total_Ads_Revenue_001", totalBundle)
                }
            }
        }
    }
}
