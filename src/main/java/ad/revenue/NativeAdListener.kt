/*
 * Attaches a revenue handler to a native ad, logged as Native with a null unit id; SdkModule
 * registers it with AdManager.
 */
package ad.revenue

import android.content.Context
import com.google.android.gms.ads.nativead.NativeAd

class NativeAdListener(private val context: Context) : (NativeAd) -> Unit {
    override fun invoke(ad: NativeAd) {
        ad.setOnPaidEventListener(
            AdValueCollector.PaidEventHandler(
                context,
                "Native",
                null,
                ad::getResponseInfo
            )
        )
    }
}
