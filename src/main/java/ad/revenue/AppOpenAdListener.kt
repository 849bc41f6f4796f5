/*
 * Attaches a revenue handler to an app-open ad, logged as AppOpen with its unit id and response
 * info read when each event fires.
 */
package ad.revenue

import android.content.Context
import com.google.android.gms.ads.appopen.AppOpenAd

class AppOpenAdListener(private val context: Context) : (AppOpenAd) -> Unit {
    override fun invoke(appOpenAd: AppOpenAd) {
        appOpenAd.setOnPaidEventListener(
            AdValueCollector.PaidEventHandler(
                context,
                "AppOpen",
                appOpenAd.getAdUnitId(),
                appOpenAd::getResponseInfo
            )
        )
    }
}
