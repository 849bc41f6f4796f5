/*
 * Runs a fallback chain for banner ad requests. When a subclass returns an empty ad unit id for
 * the given attempt, high quality falls back to common quality and common falls back to low
 * quality. Subclasses supply the ids and perform each request in requestAd, which receives a
 * failure listener for the level that was tried. When even the low-quality id is empty, or the low
 * request fails through AdFailureListener, the container leaves pendingGroups and the callback's
 * onFailure is called.
 */
package app.ads

import android.app.Application
import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.view.ViewGroup
import app.ads.flow.AdChainListener
import ads.core.AdsApplication

abstract class AdLoader : Clearable {

    private val tag: String = AdLoader::class.java.simpleName
    val cache: LinkedHashMap<ViewGroup, BannerAdHolder> = LinkedHashMap()
    /**
     * Both terminal failure paths remove the container from this set, and removing a container
     * that is absent has no effect.
     */
    val pendingGroups: LinkedHashSet<ViewGroup> = LinkedHashSet()

    fun loadCommonQuality(
        attempt: Int,
        width: Int,
        height: Int,
        type: Int,
        context: Context,
        group: ViewGroup,
        callback: AdChainListener
    ) {
        val unitId = getCommonAdUnitId(context, attempt)
        // TextUtils.isEmpty treats null and "" alike, so either one moves the request down to the
        // low level with unchanged arguments.
        if (TextUtils.isEmpty(unitId)) {
            if (isDebugMode(context)) {
                Log.i(getTag(), "Common quality AdUnitId is empty")
            }
            loadLowQuality(attempt, width, height, type, context, group, callback)
            return
        }
        requestAd(
            context,
            group,
            unitId,
            width,
            height,
            type,
            callback,
            CommonBannerFailureHandler(
                loader = this,
                context = context,
                slot = attempt,
                container = group,
                layoutA = height,
                layoutB = type,
                callback = callback
            )
        )
    }

    fun loadHighQuality(
        context: Context,
        attempt: Int,
        group: ViewGroup,
        width: Int,
        height: Int,
        callback: AdChainListener
    ) {
        val unitId = getHighAdUnitId(context, attempt)
        if (TextUtils.isEmpty(unitId)) {
            if (isDebugMode(context)) {
                Log.i(getTag(), "High quality AdUnitId is empty")
            }
            // Passes 1, width and height as width, height and type, the same mapping the requestAd
            // call below uses. The numbers that reach requestAd are therefore the same whether the
            // high id exists or not.
            loadCommonQuality(
                attempt = attempt,
                width = 1,
                height = width,
                type = height,
                context = context,
                group = group,
                callback = callback
            )
            return
        }
        requestAd(
            context = context,
            group = group,
            adUnitId = unitId,
            width = 1,
            height = width,
            type = height,
            callback = callback,
            failureListener = HighBannerFailureHandler(
                loader = this,
                context = context,
                slot = attempt,
                container = group,
                layoutA = width,
                layoutB = height,
                callback = callback
            )
        )
    }

    open fun getTag(): String = tag

    fun isDebugMode(context: Context): Boolean {
        // Returns false when the application context is not an AdsApplication, so debug logging
        // stays off unless isDebug is true.
        val app = context.applicationContext as? Application ?: return false
        return (app as? AdsApplication)?.isDebug == true
    }

    fun loadLowQuality(
        attempt: Int,
        width: Int,
        height: Int,
        type: Int,
        context: Context,
        group: ViewGroup,
        callback: AdChainListener
    ) {
        val unitId = getLowAdUnitId(context, attempt)
        if (TextUtils.isEmpty(unitId)) {
            if (isDebugMode(context)) {
                Log.i(getTag(), "Low quality AdUnitId is empty")
            }
            // This is the end of the chain: the container leaves pendingGroups before the callback
            // learns of the failure.
            val pending: MutableSet<ViewGroup> = pendingGroups
            if (pending.contains(group)) {
                pending.remove(group)
            }
            callback.onFailure("AdUnitId is empty")
            return
        }
        // Only this level passes AdFailureListener, which does the same cleanup as the empty-id
        // branch above when the request itself fails.
        requestAd(
            context,
            group,
            unitId,
            width,
            height,
            type,
            callback,
            AdFailureListener(
                loader = this,
                context = context,
                group = group,
                callback = callback
            )
        )
    }

    abstract fun getCommonAdUnitId(context: Context, attempt: Int): String

    abstract fun getHighAdUnitId(context: Context, attempt: Int): String

    abstract fun getLowAdUnitId(context: Context, attempt: Int): String

    abstract fun requestAd(
        context: Context,
        group: ViewGroup,
        adUnitId: String,
        width: Int,
        height: Int,
        type: Int,
        callback: AdChainListener,
        failureListener: Function2<String, Int, Unit>
    )

    fun resolveAdsKey(application: Application, width: Int, height: Int): String {
        // Returns an empty key when the application is not an AdsApplication.
        val adsApp = application as? AdsApplication ?: return ""
        return adsApp.getAdsKey(width, height)
    }

    final override fun clear() {
    }
}
