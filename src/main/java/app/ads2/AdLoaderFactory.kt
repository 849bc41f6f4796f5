/*
 * Builds and issues native ad requests for a given ad unit id. It picks one of three unit ids per
 * tier from fixed keys through resolveAdsKey. requestAd builds a loader with options and two
 * listeners, stores it in adLoader, and then starts the load. The AdCountListener attached to it
 * reads adLoader back from this factory.
 */
package app.ads2

import android.app.Application
import android.content.Context
import android.os.RemoteException
import android.view.ViewGroup
import app.ads.AdLoader
import app.ads.flow.AdChainListener
import ads.remote.i2_2
import ads.remote.q3_2
import com.google.android.gms.ads.internal.client.zzga
import com.google.android.gms.internal.ads.zzbfl
import v9.s_2

class AdLoaderFactory : AdLoader() {

    private val tag = AdLoaderFactory::class.java.simpleName

    override fun getTag(): String {
        return tag
    }

    override fun getCommonAdUnitId(context: Context, scale: Int): String {
        return resolveAdUnitId(context, scale, 6319)
    }

    override fun getHighAdUnitId(context: Context, scale: Int): String {
        return resolveAdUnitId(context, scale, 6320)
    }

    override fun getLowAdUnitId(context: Context, scale: Int): String {
        return resolveAdUnitId(context, scale, 6318)
    }

    override fun load(
        context: Context,
        op: Int,
        parentView: ViewGroup,
        maxQueueSize: Int,
        maxPendingSize: Int,
        listener: AdChainListener?
    ) {
    }

    /**
     * Yields an empty string when the application context is not an Application, so no key lookup
     * happens.
     */
    fun resolveAdUnitId(context: Context, scale: Int, key: Int): String {
        return if (context.applicationContext is Application) {
            resolveAdsKey(context.applicationContext as Application, scale, key)
        } else ""
    }

    /**
     * Replaced on every requestAd call, so AdCountListener always reads the most recently built
     * loader, not necessarily the one that raised its callback.
     */
    var adLoader: v9.e_2? = null

    override fun requestAd(
        context: Context,
        viewGroup: ViewGroup,
        adUnitId: String,
        adLoadCount: Int,
        adChoicesPlacement: Int,
        adViewId: Int,
        adLoadListener: AdChainListener,
        result: (adError: String, count: Int) -> Unit
    ) {
        // A zero or negative count returns before any loader, listener or callback is created, so
        // result is never invoked.
        if (adLoadCount <= 0) return
        // Fresh per request: index 0 and index 1 start at zero and belong to this request's
        // AdCountListener only.
        val countArr = arrayOf(0, 0)
        val videoOptions = s_2(s_2.a_2())
        val loaderBuilder = v9.e_2.a_2(context, adUnitId)
        try {
            // adChoicesPlacement from the caller is passed into the native options. A
            // RemoteException only logs, and the request still proceeds without these options.
            loaderBuilder.b.q4(
                zzbfl(4, false, -1, false, adChoicesPlacement, zzga(videoOptions), false, 2, 0, false, 0)
            )
        } catch (e: RemoteException) {
            adutil.Log2.warn("Failed to specify native ad options", e)
        }
        loaderBuilder.c(AdCountListener(countArr, this, adLoadCount, result))
        loaderBuilder.b(AdLoaderCallback(adLoadListener))
        // Assigned before the load below starts, so AdCountListener can find it through
        // owner.adLoader.
        adLoader = loaderBuilder.a()
        val requestBuilder: v9.a_2 = v9.f_2.a_2()
        val adLoadParams = i2_2(requestBuilder.a)
        val loader = adLoader!!
        try {
            // The loader's second argument receives adLoadCount. A RemoteException is logged, and
            // no result callback follows from this method.
            loader.b.P0(q3_2.a(loader.a, adLoadParams), adLoadCount)
        } catch (e: RemoteException) {
            adutil.Log2.e("Failed to load ads.", e)
        }
    }

    override fun show(contentView: ViewGroup) {
    }
}
