/*
 * Handles the result of one PAGBannerAd.loadAd call. It decides whether to keep the ad from the
 * state of its container in the manager's pendingContainers and cachedViews. A kept ad is wrapped
 * in LoadedAd, stored in cachedViews and reported through adCallback. attachAdView shows it only
 * when shouldShow() agrees; otherwise the ad is destroyed.
 */
package ads.banner2

import android.view.View
import android.view.ViewGroup
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdLoadListener
import com.fenvaro.promotion.ads.helper.AdsHelper.AdLoadCallback
import app.ads.BannerAdHolder
import ads.pangle.LoadedAd
import java.lang.ref.WeakReference

class BannerLoadListener(
    val errorCallback: (String) -> Unit,
    val containerRef: WeakReference<ViewGroup>,
    val banner: AbstractBannerManager,
    val backgroundColor: Int,
    val templateId: Int,
    val templateType: Int,
    val adCallback: AdLoadCallback) : PAGBannerAdLoadListener {
    override fun onError(code: Int, message: String) {
        // For example, code 3 with message "x" gives "code: 3, msg: x".
        val error = "code: $code, msg: $message"
        errorCallback(error)
    }

    override fun onAdLoaded(bannerAd: PAGBannerAd) {
        // 容器此时可能被回收，则补发销毁
        val container: ViewGroup? = containerRef.get()
        if (container == null) {
            bannerAd.destroy()
            return
        }
        val pendingHolders = banner.pendingContainers
        val adMaps = banner.cachedViews
        // A cached entry is checked first, so a container that is both cached and pending takes
        // the first branch.
        val hasCache = adMaps.containsKey(container)
        val hasPending = pendingHolders.contains(container)
        if (hasCache) {
            // 获取缓存广告
            val cacheHolder: BannerAdHolder? = adMaps[container] as BannerAdHolder?
            pendingHolders.remove(container)
            val loadedAd = LoadedAd(bannerAd)
            adMaps[container] = loadedAd
            if (cacheHolder != null) {
                // The old holder is destroyed only when it wraps a different ad, so the ad that
                // was just stored stays alive.
                if (cacheHolder.getAd() != loadedAd.ad) {
                    cacheHolder.destroy()
                }
            }
            val adView: View = bannerAd.bannerView
            // 回调广告加载完成
            adCallback.onLoaded(loadedAd)
            // onLoaded always runs first. When shouldShow() is false, the ad stays cached in
            // cachedViews but is not attached.
            if (adCallback.shouldShow()) {
                banner.attachAdView(container, adView, backgroundColor, templateId, templateType, adCallback)
            }
        } else if (hasPending) {
            pendingHolders.remove(container)
            val loadedAd = LoadedAd(bannerAd)
            adMaps[container] = loadedAd
            val adView = bannerAd.bannerView

            // 回调广告加载完成
            adCallback.onLoaded(loadedAd)
            if (adCallback.shouldShow()) {
                banner.attachAdView(container, adView, backgroundColor, templateId, templateType, adCallback)
            }
        } else {
            // The container was neither pending nor cached, for example because initViews cleared
            // it during the load. Destroying the ad here means no banner is left unowned.
            bannerAd.destroy()
        }
    }
}
