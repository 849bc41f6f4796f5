/*
 * Routes each loaded native ad to AdManager's listeners, then into the renderer's per-container
 * cache. A wrapper already in the cache or in pendingGroups gets a new AdLoadResult and is
 * rendered. Any other wrapper gets f() called on the ad and no view.
 */
package app.ads2

import ad.revenue.AdManager
import android.view.ViewGroup
import app.ads.flow.AdChainListener
import app.ads.AdLoadResult
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.internal.ads.d00

class NativeAdLoadListener(
    private val wrapperLayout: ViewGroup?,
    private val renderer: BaseNativeAdRenderer,
    private val adChoicesPlacement: Int,
    private val warpAdListener: AdChainListener
) : NativeAd.OnNativeAdLoadedListener {
    /**
     * When wrapperLayout is null, only the AdManager listeners see the ad.
     */
    override fun onNativeAdLoaded(nativeAd: d00) {
        AdManager.instance.listeners.forEach {
            it.invoke(nativeAd)
        }
        wrapperLayout?.let { wrapper ->
            val adHolders = renderer.cache
            val pending = renderer.pendingGroups
            // The wrapper already holds an ad: it is removed from pending, and the new holder
            // replaces the old one before rendering.
            if (adHolders.containsKey(wrapper)) {
                val currentAdHolder = adHolders[wrapper]
                pending.remove(wrapper)
                val adHolder = AdLoadResult(nativeAd)
                adHolders[wrapper] = adHolder
                // The previous holder's destroy() is skipped when it wraps this same ad, so the ad
                // now being rendered is not destroyed.
                currentAdHolder?.let { keep ->
                    if (keep.ad != nativeAd) {
                        keep.destroy()
                    }
                }
                renderer.addNativeAdView(
                    wrapper,
                    nativeAd,
                    adHolder,
                    adChoicesPlacement,
                    warpAdListener
                )
            } else {
                // The wrapper is neither cached nor waiting, so nothing renders this ad.
                if (!pending.contains(wrapper)) {
                    nativeAd.f()
                } else {
                    // The wrapper was waiting: its pending mark is cleared before it is cached, so
                    // a later load for the same wrapper takes the replacement path above.
                    pending.remove(wrapper)
                    val adHolder = AdLoadResult(nativeAd)
                    adHolders[wrapper] = adHolder
                    renderer.addNativeAdView(
                        wrapper,
                        nativeAd,
                        adHolder,
                        adChoicesPlacement,
                        warpAdListener
                    )
                }
            }
        }
    }
}
