/*
 * Logs each event of a shown native ad (shown, clicked, dismissed) at info level under the single
 * tag PangleNativeAd, and does nothing else with it.
 */
package app.base

import android.util.Log
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdInteractionListener

/** Hears how a shown Pangle native ad is seen, clicked and closed. */
class AdInteractionListener : PAGNativeAdInteractionListener {
    override fun onAdShowed() {
        Log.i(TAG, "onAdShowed")
    }

    override fun onAdClicked() {
        Log.i(TAG, "onAdClicked")
    }

    override fun onAdDismissed() {
        Log.i(TAG, "onAdDismissed")
    }

    private companion object {
        const val TAG = "PangleNativeAd"
    }
}
