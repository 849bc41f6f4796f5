/*
 * Receives the outcome of one native ad request for one container. On success it installs the ad
 * only if the provider still holds the container as cached or pending. It replaces and destroys
 * any older cached ad, then renders the new one. On failure it forwards a formatted message and
 * the position to the error callback.
 */
package app.base

import app.ads.BannerAdHolder
import android.view.ViewGroup
import app.ads.flow.AdChainListener
import app.ads.AdLoadResult
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdLoadListener

class NativeAdLoadHandler(
    val errorCallback: Function2<String, Int, Unit>,
    val adPosition: Int,
    val listener: AdChainListener,
    val container: ViewGroup?,
    val provider: BaseNativeAdProvider,
    val closeIconRes: Int
) : PAGNativeAdLoadListener {

    /**
     * A null container drops the ad. A container in neither the cache nor pendingGroups, as after
     * show, gets the ad neither cached nor displayed.
     */
    override fun onAdLoaded(nativeAd: PAGNativeAd) {
        container?.let { group ->
            val groupCache = this.provider.cache
            val groupPending = this.provider.pendingGroups
            val currentClose = this.closeIconRes

            if (groupCache.containsKey(group)) {
                val oldResult = groupCache[group] as BannerAdHolder?
                groupPending.remove(group)

                val newResult = AdLoadResult(nativeAd)
                groupCache[group] = newResult

                if (oldResult != null) {
                    // The old ad is destroyed only when it is a different object, so a reload that
                    // delivers the same ad is not torn down before it is shown again.
                    if (oldResult.getAd() != nativeAd) {
                        oldResult.destroy()
                    }
                }
                BaseNativeAdProvider.populateAdView(
                    provider,
                    group,
                    nativeAd,
                    newResult,
                    currentClose,
                    listener
                )
            } else if (groupPending.contains(group)) {
                groupPending.remove(group)
                val newResult = AdLoadResult(nativeAd)
                groupCache[group] = newResult
                BaseNativeAdProvider.populateAdView(
                    provider,
                    group,
                    nativeAd,
                    newResult,
                    currentClose,
                    listener
                )
            }
        }
    }

    override fun onError(code: Int, message: String) {
        // For code 3 and message timeout, the callback receives "code: 3, msg: timeout".
        val msg = "code: $code, msg: $message"
        val position = adPosition
        errorCallback(msg, position)
    }
}
