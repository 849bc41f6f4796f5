/*
 * Runs an interstitial load chain of high, then common, then low quality, with subclasses
 * supplying each step's ad unit id and performing the load in loadAd. An empty id skips to the
 * next step. A non-empty id loads with a failure handler that calls the next step when invoked.
 * loadHighInterstitial sets loading, and the low step clears it when it ends in failure, either
 * here or in LowInterstitialFailureHandler.
 */
package app.ads

import android.app.Application
import android.content.Context
import android.text.TextUtils
import android.util.Log
import adcallback.AdCallback
import ads.core.AdsApplication
import app.ads.flow.AdChainCallback

abstract class BaseInterstitialLoader : RewardedAd {
    private val tag: String = BaseInterstitialLoader::class.java.getSimpleName()

    var loading: Boolean = false

    final override fun isLoading(): Boolean {
        return loading
    }

    open fun getTag(): String {
        return tag
    }

    fun isDebugBuild(context: Context): Boolean {
        val application = context.applicationContext
        return if (application is Application && application is AdsApplication) {
            application.isDebug()
        } else {
            false
        }
    }

    /**
     * Returns hasAds() from an AdsApplication and true for any other application, so ads count as
     * on by default.
     */
    fun hasAds(application: Application): Boolean {
        return if (application is AdsApplication) {
            application.hasAds()
        } else {
            true
        }
    }

    fun loadCommonInterstitial(
        context: Context, slot: Int,
        callback: AdCallback<Unit>
    ) {
        val adUnitId = getCommonAdUnitId(context, slot)
        // A null or empty id skips straight to the low step without loading anything.
        if (TextUtils.isEmpty(adUnitId)) {
            if (isDebugBuild(context)) Log.i(getTag(), "Common quality AdUnitId is empty")
            loadLowInterstitial(context, slot, callback)
        } else {
            val failureHandler = CommonInterstitialFailureHandler(
                this,
                context,
                slot,
                callback as AdChainCallback
            )
            loadAd(context, adUnitId, callback, failureHandler)
        }
    }

    fun loadHighInterstitial(
        context: Context, slot: Int,
        callback: AdCallback<Unit>
    ) {
        // There is no early return here, so a second call while loading starts another chain
        // alongside the first.
        loading = true
        val adUnitId = getHighAdUnitId(context, slot)
        if (TextUtils.isEmpty(adUnitId)) {
            if (isDebugBuild(context)) Log.i(getTag(), "High quality AdUnitId is empty")
            loadCommonInterstitial(context, slot, callback)
        } else {
            val failureHandler = HighInterstitialFailureHandler(
                this,
                context,
                slot,
                callback as AdChainCallback
            )
            loadAd(context, adUnitId, callback, failureHandler)
        }
    }

    fun loadLowInterstitial(
        context: Context, slot: Int,
        callback: AdCallback<Unit>
    ) {
        val adUnitId = getLowAdUnitId(context, slot)
        if (TextUtils.isEmpty(adUnitId)) {
            if (isDebugBuild(context)) Log.i(getTag(), "Low quality AdUnitId is empty")
            // The failure text here is the fixed message "AdUnitId is empty", not an error from a
            // load, and the callback is cast to AdChainCallback to report it.
            loading = false
            (callback as AdChainCallback).onFailure("AdUnitId is empty")
        } else {
            val failureHandler = LowInterstitialFailureHandler(
                this,
                context,
                callback as AdChainCallback
            )
            loadAd(context, adUnitId, callback, failureHandler)
        }
    }

    abstract fun getCommonAdUnitId(context: Context, slot: Int): String

    abstract fun getHighAdUnitId(context: Context, slot: Int): String

    abstract fun getLowAdUnitId(context: Context, slot: Int): String

    abstract fun loadAd(
        context: Context, adUnitId: String,
        callback: AdCallback<Unit>, failureHandler: Function1<String, Unit>
    )
}
