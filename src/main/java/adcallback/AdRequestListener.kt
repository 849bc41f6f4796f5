/*
 * The contract a request reports to: its start, whether to go on, its completion, and its result
 * as a holder or a message.
 */
package adcallback

import app.ads.BannerAdHolder

/**
 * Listener of a banner or native request that goes through the ad-unit chain.
 */
interface AdRequestListener {
    fun onRequest()
    fun shouldContinue(): Boolean
    fun onComplete()
    fun onSuccess(data: BannerAdHolder?)
    fun onFailure(errorMsg: String)
}
