/*
 * Uses the same fall-through rule as the other chain callbacks, but next must itself be an
 * AdChainCallbackWrapper, and later units load through loadNextAdSimple.
 */
package app.ads.flow

import android.content.Context
import app.resources.ResourceManager
import com.fenvaro.promotion.ads.helper.AdsHelper
import adcallback.AdCallback

class AdChainCallbackWrapper(
    private val next: AdChainCallbackWrapper?,
    private val index: Int,
    private val adHelper: AdsHelper,
    private val context: Context,
    private val iterator: ListIterator<ResourceManager>,
) : AdCallback<Unit> {
    override fun onSuccess(data: Unit) {
        next?.onSuccess(data)
    }

    override fun onFailure(errorMsg: String) {
        // A null next drops both a success and a final failure.
        if (index >= adHelper.adUnits.size - 1) {
            next?.onFailure(errorMsg)
        } else {
            adHelper.loadNextAdSimple(context, iterator, next)
        }
    }
}
