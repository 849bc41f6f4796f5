/*
 * Attaches a revenue handler to a banner view, logged as Banner with its unit id; SdkModule
 * registers it for loaded banners.
 */
package ad.revenue

import android.content.Context
import com.google.android.gms.ads.AdView

class BannerAdListener(private val context: Context) : (AdView) -> Unit {
    override fun invoke(adView: AdView) {
        adView.setOnPaidEventListener(
            AdValueCollector.PaidEventHandler(
                context,
                "Banner",
                adView.getAdUnitId(),
                adView::getResponseInfo
            )
        )
    }
}
