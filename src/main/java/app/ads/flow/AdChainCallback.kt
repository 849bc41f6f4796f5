/*
 * Chains ad-unit loads: success goes straight to next, while failure either ends the chain or
 * loads the following unit.
 */
package app.ads.flow

import android.content.Context
import app.resources.ResourceManager
import com.fenvaro.promotion.ads.helper.AdsHelper
import adcallback.AdCallback

class AdChainCallback(
    private val next: AdCallback<Unit>?,
    private val index: Int,
    private val adHelper: AdsHelper,
    private val context: Context,
    private val iterator: ListIterator<ResourceManager>,
) : AdCallback<Unit> {
    override fun onSuccess(data: Unit) = next?.onSuccess(data) ?: Unit
    override fun onFailure(errorMsg: String) {
        // Fall through to the next ad unit unless this was the last one
        if (index >= adHelper.adUnits.size - 1) {
            next?.onFailure(errorMsg)
        } else {
            adHelper.loadNextAd(context, iterator, next)
        }
    }

}
