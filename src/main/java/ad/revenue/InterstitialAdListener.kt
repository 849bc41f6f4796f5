/*
 * Attaches a revenue handler to an interstitial ad, logged as Interstitial with its unit id;
 * SdkModule adds it to AdManager's interstitial listeners.
 */
package ad.revenue

import android.content.Context
import com.google.android.gms.ads.interstitial.InterstitialAd

class InterstitialAdListener(private val context: Context) : (InterstitialAd) -> Unit {
    override fun invoke(interstitialAd: InterstitialAd) {
        interstitialAd.setOnPaidEventListener(
            AdValueCollector.PaidEventHandler(
                context,
                "Interstitial",
                interstitialAd.getAdUnitId(),
                interstitialAd::getResponseInfo
            )
        )
    }
}
