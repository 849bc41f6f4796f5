/*
 * Loads a Pangle banner ad into a container view and then places the returned ad view in that
 * container. loadBanner marks the container in pendingContainers and hands off to loadHighNative.
 * loadAdInto builds a PAGBannerRequest from the subclass's bannerSize, takes the unit ID from the
 * ad view's tag, and passes a BannerLoadListener. On success that listener moves the container
 * from pendingContainers to cachedViews and calls attachAdView. initViews removes both marks, so a
 * load that is still in flight is thrown away when it returns. Subclasses supply only bannerSize
 * and the type codes given to createAdPair.
 */
package ads.banner2

import android.app.Application
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import app.ads.BaseNativeLoader
import app.ads.BannerAdHolder
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerRequest
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerSize
import com.fenvaro.promotion.ads.helper.AdsHelper.AdLoadCallback
import ads.core.AdCallback2
import ads.core.AdsApplication
import java.lang.ref.WeakReference

abstract class AbstractBannerManager : BaseNativeLoader() {

    /**
     * Resets a container. Once it is out of both pendingContainers and cachedViews, a load that
     * finishes later takes BannerLoadListener's last branch and destroys its ad instead of showing
     * it.
     */
    override fun initViews(viewGroup: ViewGroup) {
        val container = viewGroup
        if (pendingContainers.contains(viewGroup)) {
            val pendingHolders = pendingContainers
            pendingHolders.remove(container)
        }
        val container2 = viewGroup
        val adMaps = cachedViews
        // The cached holder is destroyed before its views are removed, and its entry is then
        // dropped from cachedViews. An empty cache leaves the container as it is.
        val cacheHolder = adMaps[viewGroup] as BannerAdHolder?
        if (cacheHolder != null) {
            cacheHolder.destroy()
            container2.removeAllViews()
            adMaps.remove(viewGroup)
        }
    }

    override fun loadBanner(context: Context, source: Int, viewGroup: ViewGroup, scenario: String, backgroundColor: Int, templateId: Int, templateType: Int, adCallback: AdLoadCallback) {
        val applicationContext = context.applicationContext
        // When the application reports no ads, the callback gets null at once and the container is
        // never marked pending. A context whose application is not an AdsApplication goes on to
        // load.
        if (applicationContext is Application && applicationContext is AdsApplication && !applicationContext.hasAds()) {
            adCallback.onLoaded(null)
            return
        }

        val container = viewGroup
        // This mark must be set before loading starts, because BannerLoadListener keeps an ad only
        // for a container that is pending or cached.
        pendingContainers.add(container)

        // A new blank View is passed as the ad view. loadAdInto reads the unit ID from the tag of
        // the view it receives, and createAdPair is what sets that tag.
        loadHighNative(context, source, viewGroup, View(context), backgroundColor, templateId, templateType, adCallback)
    }

    override fun loadAdInto(viewGroup: ViewGroup, adView: View, backgroundColor: Int, templateId: Int, templateType: Int, adCallback: AdLoadCallback, errorCallback: (String) -> Unit) {
        // Held weakly so the load in flight does not keep the container alive. If the container
        // has been collected, the listener destroys the ad.
        val containerRef = WeakReference(viewGroup)
        val request = PAGBannerRequest(bannerSize)
        // A missing tag, or a tag that is not a String, gives an empty unit ID.
        val unitId = adView.getTag() as? String
        PAGBannerAd.loadAd(unitId ?: "", request, BannerLoadListener(errorCallback, containerRef, this, backgroundColor, templateId, templateType, adCallback))
    }

    // 填充 AdView
    fun attachAdView(container: ViewGroup?, adView: View, backgroundColor: Int, templateId: Int, templateType: Int, adCallback: AdCallback2) {
        // A null container throws here. The background colour is set on every path, and a
        // templateId of 0 skips the close-view wrapper.
        container!!.setBackgroundColor(backgroundColor)
        if (templateId != 0) {
            val context = adView.getContext()
            // When createCloseView yields a view, it is cast to LinearLayout, so it must be one.
            val closeView = createCloseView(context, templateId, templateType, adCallback).get()
            if (closeView != null) {
                val closeAdView = closeView as LinearLayout
                // A view that already has a parent cannot be added to another ViewGroup, so the
                // old parent is emptied first.
                val root = adView.getParent()
                val oldAdView = (if (root is ViewGroup) root else null) as? ViewGroup
                oldAdView?.removeAllViews()
                val lp2 = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                lp2.gravity = Gravity.CENTER
                closeAdView.addView(adView, lp2)
                // Clearing the container first leaves exactly one banner in it.
                container.removeAllViews()
                // A FrameLayout gets wrap-content params centred by gravity. Other containers use
                // their own default layout params.
                if (container is FrameLayout) {
                    val lp = FrameLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                    lp.gravity = Gravity.CENTER
                    container.addView(closeAdView, lp)
                } else {
                    container.addView(closeAdView)
                }
            } else {
                container.removeAllViews()
                if (container is FrameLayout) {
                    val lp = FrameLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                    lp.gravity = Gravity.CENTER
                    container.addView(adView, lp)
                } else {
                    container.addView(adView)
                }
            }
        } else {
            container.removeAllViews()
            if (container is FrameLayout) {
                val lp = FrameLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                lp.gravity = Gravity.CENTER
                container.addView(adView, lp)
            } else {
                container.addView(adView)
            }
        }
    }

    /**
     * Resolves the unit ID through AdsApplication.getAdsKey(source, type), or uses an empty string
     * when the application is not an AdsApplication. For example, Banner320x50Source's high slot
     * calls this with type 4320.
     */
    fun createAdPair(context: Context, adView: View, source: Int, type: Int): Pair<String, View> {
        val unitId = if (context.applicationContext is Application) {
            val application = context.applicationContext as Application
            if (application is AdsApplication) application.getAdsKey(source, type) else ""
        } else {
            ""
        }
        // 设置 tag
        adView.setTag(unitId)
        return Pair(unitId, adView)
    }

    /**
     * 获取广告尺寸
     */
    abstract val bannerSize: PAGBannerSize
}
