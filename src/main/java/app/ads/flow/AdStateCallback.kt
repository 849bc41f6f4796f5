/*
 * Keeps the helper's loading state in step with ad events: it sets the state on load, clears it on
 * close, resets it on failure, then forwards each event.
 */
package app.ads.flow

import com.fenvaro.promotion.ads.helper.AdsHelper
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import adcallback.AdFailedCallback

class AdStateCallback(
    private val adHelper: AdsHelper,
    private val callback: AdFailedCallback?
) : AdFailedCallback {
    override fun onFailed(errorMsg: String) {
        AdsHelper.resetLoading(adHelper)
        callback?.onFailed(errorMsg)
    }

    override fun onLoaded() {
        adHelper.loadingLiveData.value = true
        // The flow emission runs in its own coroutine, so it may arrive after the callbacks below
        // have run.
        GlobalScope.launch { adHelper.loadingFlow.emit(true) }
        callback?.onLoaded()
        adHelper.listener.onLoaded()
    }

    override fun onClosed() {
        adHelper.loadingLiveData.value = false
        GlobalScope.launch { adHelper.loadingFlow.emit(false) }
        AdsHelper.resetLoading(adHelper)
        callback?.onClosed()
    }
}
