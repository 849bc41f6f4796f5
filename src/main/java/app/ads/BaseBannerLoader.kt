/*
 * Runs a banner load chain of high, then common, then low quality, on subclass hooks that give
 * each step's ad unit id and do the actual load. A step whose id is empty goes straight to the
 * next step. Otherwise loadAd gets a failure handler that starts the next step. Only
 * loadHighQuality sets loading, and only the low step's failure paths clear it, here and in
 * LowQualityFailureHandler.
 */
package app.ads

import android.app.Application
import android.content.Context
import android.text.TextUtils
import android.util.Log
import app.ads.flow.AdChainCallbackWrapper

abstract class BaseBannerLoader : BannerLoadable {
    private val tag: String = BaseBannerLoader::class.java.getSimpleName()

    var loading = false
    var loaded = false

    final override fun isLoaded(): Boolean {
        return loaded
    }

    final override fun isLoading(): Boolean {
        return loading
    }

    final override fun clear() {}

    open fun getTag(): String {
        return tag
    }

    fun isDebugBuild(context: Context): Boolean {
        val application = context.applicationContext
        // isDebug belongs to AdsApplication, so any other application context counts as non-debug
        // and keeps the debug logging off.
        return if (application is Application && application is AdsApplication) {
            application.isDebug()
        } else {
            false
        }
    }

    /**
     * Loads the common quality ad, falling back to the low quality one.
     */
    fun loadCommonQuality(
        context: Context,
        slot: Int,
        callback: AdCallback<Unit>
    ) {
        val adUnitId = getCommonAdUnitId(context, slot)
        // TextUtils.isEmpty is true for both null and an empty string, so either one skips this
        // step without calling loadAd.
        if (TextUtils.isEmpty(adUnitId)) {
            if (isDebugBuild(context)) Log.i(getTag(), "Common quality AdUnitId is empty")
            loadLowQuality(context, slot, callback)
        } else {
            // The handler keeps slot and callback, so a failed load resumes at loadLowQuality with
            // the same arguments.
            val failureHandler =
                CommonQualityFailureHandler(this, context, slot, callback as AdChainCallbackWrapper)
            loadAd(context, adUnitId, callback, failureHandler)
        }
    }

    /**
     * Loads the high quality ad, falling back to the common quality one.
     * Does nothing while a load is already running.
     */
    fun loadHighQuality(
        context: Context,
        slot: Int,
        callback: AdCallback<Unit>
    ) {
        // A call made while a load is running is dropped without notifying its callback.
        if (this.loading) return
        this.loading = true
        val adUnitId = getHighAdUnitId(context, slot)
        if (TextUtils.isEmpty(adUnitId)) {
            if (isDebugBuild(context)) Log.i(getTag(), "High quality AdUnitId is empty")
            loadCommonQuality(context, slot, callback)
        } else {
            val failureHandler =
                HighQualityFailureHandler(this, context, slot, callback as AdChainCallbackWrapper)
            loadAd(context, adUnitId, callback, failureHandler)
        }
    }

    /**
     * Loads the low quality ad, the last step of the chain.
     */
    fun loadLowQuality(
        context: Context,
        slot: Int,
        callback: AdCallback<Unit>
    ) {
        val adUnitId = getLowAdUnitId(context, slot)
        if (TextUtils.isEmpty(adUnitId)) {
            if (isDebugBuild(context)) Log.i(getTag(), "Low quality AdUnitId is empty")
            // Reset before onFailure, so the callback can start loadHighQuality again without
            // hitting the guard.
            this.loading = false
            callback.onFailure("AdUnitId is empty")
        } else {
            val failureHandler =
                LowQualityFailureHandler(this, context, callback as AdChainCallbackWrapper)
            loadAd(context, adUnitId, callback, failureHandler)
        }
    }

    abstract fun getCommonAdUnitId(context: Context, slot: Int): String

    abstract fun getHighAdUnitId(context: Context, slot: Int): String

    abstract fun getLowAdUnitId(context: Context, slot: Int): String

    abstract fun loadAd(
        context: Context,
        adUnitId: String,
        callback: AdCallback<Unit>,
        failureHandler: Function1<String, Unit>
    )
}
