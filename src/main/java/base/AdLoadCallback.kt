/*
 * Each listener is tied to one ad card holder. shouldContinue reads holder.canLoadAd on every
 * call, so a card that stops taking ads ends the chain. A filled ad calls refreshAd and a failure
 * hides the holderAd view; the request and completion calls do nothing.
 */
package base

import adcallback.AdRequestListener
import app.ads.BannerAdHolder
import app.main.base.BaseAdHolder
import app.main.base.BaseHolder

/**
 * Native-ad request of a main-list ad card: a filled ad shows the card, a failure hides it. The
 * ad chain goes on only while the card still takes ads.
 */
class AdLoadCallback(val holder: BaseAdHolder<*>) : AdRequestListener {
    override fun onRequest() {
    }

    override fun shouldContinue(): Boolean = holder.canLoadAd

    override fun onComplete() {
    }

    override fun onSuccess(data: BannerAdHolder?) {
        holder.refreshAd()
    }

    override fun onFailure(errorMsg: String) {
        BaseHolder.hide(holder.binding.holderAd)
    }
}
