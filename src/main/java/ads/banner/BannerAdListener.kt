/*
 * Receives the result of one banner load and decides where the loaded view goes. On failure the
 * error text goes to onResult. When d() runs, every app-wide listener in AdManager sees the view
 * first. The container is then looked up in the adapter's shared cachedViews map and
 * pendingContainers collection: a tracked container gets a LoadedAd recorded and may show it
 * through showAdInGroup, while an untracked or collected container has the view handed to a()
 * instead.
 */
package ads.banner

import ad.revenue.AdManager
import ads.admob.LoadedAd
import android.view.View
import android.view.ViewGroup
import com.fenvaro.promotion.ads.helper.AdsHelper.AdLoadCallback
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import java.lang.ref.WeakReference

/**
 * Holds the container only weakly so that a pending load does not keep it alive; loadFlag is
 * forwarded as the close icon resource, where 0 means no close view.
 */
class BannerAdListener(
    private val viewGroupRef: WeakReference<ViewGroup>,
    private val adView: View,
    private val provider: BaseBannerAdapter,
    private val backgroundColor: Int,
    private val loadFlag: Int,
    private val loadSceneFlag: Int,
    private val loadCallback: AdLoadCallback,
    private val onResult: (String) -> Unit
) : AdListener() {

    override fun onAdFailedToLoad(maxError: LoadAdError) {
        maxError.toString().let { onResult.invoke(it) }
    }

    override fun d() {
        for (listener in AdManager.instance.adLoadedListeners) {
            listener.invoke(adView as AdView)
        }
        // A collected container leaves nowhere to place the view, so loadCallback is not called.
        val group = viewGroupRef.get() ?: run {
            (adView as AdView).a()
            return
        }
        val cached = provider.cachedViews
        val pendingContainers = provider.pendingContainers

        when {
            cached.containsKey(group) -> {
                val old = cached[group]
                pendingContainers.remove(group)
                LoadedAd(adView as AdView).also {
                    cached[group] = it
                    // The previous entry is destroyed only when it wraps a different ad than the
                    // new one; a null entry is skipped.
                    if (old?.getAd() != it.ad) {
                        old?.destroy()
                    }
                    loadCallback.onLoaded(it)
                    if (loadCallback.shouldShowAd()) {
                        provider.showAdInGroup(
                            group = group,
                            adView = adView,
                            backgroundColor = backgroundColor,
                            closeIconResId = loadFlag,
                            loadSceneFlag = loadSceneFlag,
                            adCallback = loadCallback
                        )
                    }
                }
            }
            pendingContainers.contains(group) -> {
                pendingContainers.remove(group)
                LoadedAd(adView as AdView).also {
                    cached[group] = it
                    loadCallback.onLoaded(it)
                    if (loadCallback.shouldShowAd()) {
                        provider.showAdInGroup(
                            group = group,
                            adView = adView,
                            backgroundColor = backgroundColor,
                            closeIconResId = loadFlag,
                            loadSceneFlag = loadSceneFlag,
                            adCallback = loadCallback
                        )
                    }
                }
            }
            else -> {
                (adView as AdView).a()
                return
            }
        }
    }
}
