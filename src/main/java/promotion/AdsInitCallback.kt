/*
 * Checks consent and a shared once-flag on the AdsHelper singleton before starting the SDK; the
 * preload then runs right away, in the same call.
 */
package promotion

import android.app.Activity
import com.fenvaro.promotion.ads.helper.AdsHelper

/**
 * The main screen's end of the consent flow: once ad requests are allowed the ad SDK is started
 * (once per process), and then the interstitials are loaded ahead.
 */
class AdsInitCallback(private val activity: Activity, val listener: Any) : () -> Unit {
    override fun invoke() {
        val adsHelper = AdsHelper.getInstance(activity.application)
        // Consent is tested first, so a call made before consent leaves the flag false for a later
        // try; getAndSet then flips the flag and returns its old value in one atomic step, so even
        // two concurrent calls start the SDK only once.
        if (adsHelper.canRequestAds() && !adsHelper.mobileAdsInitialized.getAndSet(true)) {
            adsHelper.initializeMobileAds()
            onInitialized()
        }
    }

    fun onInitialized() {
        AdsHelper.getInstance(activity.application).preloadAd()
    }
}
