/*
 * Banner-ad link in a fallback chain: request, continue, complete and success events pass straight
 * to next. A failure either reaches next or loads the following unit with the same container, size
 * and type.
 */
package app.ads.flow

import android.content.Context
import android.view.ViewGroup
import app.resources.ResourceManager
import com.fenvaro.promotion.ads.helper.AdsHelper
import adcallback.AdRequestListener
import app.ads.BannerAdHolder

class AdChainListener(
    private val next: AdRequestListener?,
    private val index: Int,
    private val adHelper: AdsHelper,
    private val context: Context,
    private val iterator: ListIterator<ResourceManager>,
    private val container: ViewGroup?,
    private val adWidth: Int,
    private val adHeight: Int,
    private val adType: Int,
) : AdRequestListener {
    override fun onRequest() = next?.onRequest() ?: Unit
    /**
     * With no next listener, the chain is told to keep going rather than stop.
     */
    override fun shouldContinue(): Boolean = next?.shouldContinue() ?: true
    override fun onComplete() = next?.onComplete() ?: Unit
    override fun onSuccess(data: BannerAdHolder?) = next?.onSuccess(data) ?: Unit
    override fun onFailure(errorMsg: String) {
        if (index >= adHelper.adUnits.size - 1) {
            next?.onFailure(errorMsg)
        } else {
            // The downstream listener, not this one, is handed to the following load together with
            // the shared iterator.
            adHelper.loadNextBannerAd(
                context,
                iterator,
                container,
                adWidth,
                adHeight,
                adType,
                next
            )
        }
    }

}
