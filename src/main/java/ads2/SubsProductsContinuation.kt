package ads2

import com.fenvaro.promotion.ads.helper.AdsHelper
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

/**
 * Follows one interstitial on screen: the show callback hears it shown, closed or failed, and the
 * manager drops the ad once it is closed or could not show, so the next request loads a new one.
 */
class SubsProductsContinuation(
    private val callback: AdsHelper.ShowCallback,
    private val manager: InterstitialAdManager
) : FullScreenContentCallback() {
    override fun onAdShowedFullScreenContent() {
        callback.onLoaded()
    }

    override fun onAdDismissedFullScreenContent() {
        manager.clear()
        callback.onClosed()
    }

    override fun onAdFailedToShowFullScreenContent(error: AdError) {
        manager.clear()
        callback.onFailed(error.toString())
    }
}
