/*
 * Adapts the chain listener to a simpler callback. Implementers write only closed, loaded and
 * failed, and the default methods route the chain's calls to them.
 */
package adcallback

import app.ads.BannerAdHolder

/**
 * Hears how a native ad request ends: loaded, failed, or the ad closed by the user. As an
 * AdRequestListener it runs through the ad-unit chain: a fill is reported as loaded, the chain's
 * last failure as failed, and its completion (the ad's close control) as closed.
 */
interface AdvertInfoCallback : AdRequestListener {
    fun onClosed()

    fun onLoaded(ad: Any?)

    fun onFailed(error: String?)

    /**
     * By default nothing happens on request, and the chain always continues.
     */
    override fun onRequest() {}

    override fun shouldContinue(): Boolean = true

    override fun onComplete() = onClosed()

    override fun onSuccess(data: BannerAdHolder?) = onLoaded(data)

    override fun onFailure(errorMsg: String) = onFailed(errorMsg)
}
