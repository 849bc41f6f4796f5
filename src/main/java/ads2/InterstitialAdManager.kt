/*
 * Holds at most one loaded interstitial ad for a subclass that supplies unit IDs through
 * readAdsKey. load checks hasAds before calling the inherited loadHighInterstitial. loadAd
 * requests an ad for a given unit ID; on success it stores the ad, hands it to every AdManager
 * interstitial listener and reports through the AdChainCallback. isReady reflects whether an ad is
 * held, show attaches the activity and a SubsProductsContinuation to it, and clear drops the ad
 * and resets loading.
 */
package ads2

import android.app.Activity
import android.app.Application
import android.content.Context
import com.fenvaro.promotion.ads.helper.AdsHelper
import adcallback.AdCallback
import ads.core.AdsApplication
import app.ads.flow.AdChainCallback
import app.ads.BaseInterstitialLoader
import ad.revenue.AdManager
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

abstract class InterstitialAdManager : BaseInterstitialLoader() {

    /**
     * Set only by a successful loadAd and reset by clear, so isReady and show both depend on it
     * being non-null.
     */
    var interstitial : InterstitialAd? = null

    override fun isReady(): Boolean {
        return this.interstitial != null
    }

    override fun clear() {
        this.loading = false
        this.interstitial = null
    }

    override fun show(
        activity: Activity,
        scenario: String,
        callback: AdsHelper.ShowCallback
    ): Boolean {
        val app = activity.application
        if (!hasAds(app)) {
            return false
        }

        // Reading the field into a local makes the null check and the calls below act on one
        // instance.
        val interstitial = this.interstitial
        val fullScreenCallback = interstitial?.apply {
            g(activity)
            d(SubsProductsContinuation(callback, this@InterstitialAdManager))
        }

        // With no held ad nothing is attached and false is returned, as when hasAds fails.
        return fullScreenCallback != null
    }

    override fun load(context: Context, adIndex: Int, callback: AdChainCallback) {
        // A context whose applicationContext is not an Application skips the hasAds check and
        // still loads.
        val app = context.applicationContext as? Application
        if (app != null && !hasAds(app)) {
            return
        }
        loadHighInterstitial(context, adIndex, callback)
    }

    override fun loadAd(
        context: Context,
        adUnitId: String,
        callback: AdCallback<Unit>,
        onFailure: (String) -> Unit
    ) {
        val request = v9.f_2.a_2()
        // Precondition: callback must be an AdChainCallback, otherwise this cast throws
        // ClassCastException.
        val chainCallback = callback as AdChainCallback

        InterstitialAd.c(context, adUnitId, v9.f_2(request), object : InterstitialAdLoadCallback() {

            override fun g(interstitial: InterstitialAd) {
                this@InterstitialAdManager.interstitial = interstitial
                // Notify every registered listener of the newly loaded ad
                AdManager.instance.interstitialListeners.forEach { listener ->
                    listener(interstitial)
                }
                // loading is cleared only on this success path, because the failure path just
                // passes the error text to onFailure.
                loading = false
                chainCallback.onSuccess(Unit)
            }

            override fun e(adError : LoadAdError) {
                val error = adError.toString()
                onFailure.invoke(error)
            }
        })
    }

    fun readAdsKey(context: Context, adIndex: Int, keyType: Int): String {
        val app = context.applicationContext as? Application
        // Any other Application, or a non-Application context, yields an empty string, so the
        // provider methods return empty IDs.
        val adsKey = if (app is AdsApplication) {
            app.getAdsKey(adIndex, keyType)
        } else {
            ""
        }
        return adsKey
    }
}
