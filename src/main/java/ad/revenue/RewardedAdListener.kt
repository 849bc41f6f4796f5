/*
 * Attaches a revenue handler to a rewarded ad, logged as Rewarded with its unit id and response
 * info read when each event fires.
 */
package ad.revenue

import android.content.Context
import com.google.android.gms.ads.rewarded.RewardedAd

class RewardedAdListener(private val context: Context) : (RewardedAd) -> Unit {
    override fun invoke(rewardedAd: RewardedAd) {
        rewardedAd.setOnPaidEventListener(
            AdValueCollector.PaidEventHandler(
                context,
                "Rewarded",
                rewardedAd.getAdUnitId(),
                rewardedAd::getResponseInfo
            )
        )
    }
}
