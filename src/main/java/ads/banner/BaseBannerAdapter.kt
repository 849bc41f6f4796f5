/*
 * Loads Google Mobile Ads banner views and places them into containers, leaving size and ad unit
 * key offsets to subclasses. loadBanner builds a sized AdView, marks the container pending and
 * hands off to loadHighNative; resolveAdUnit supplies each tier's ad unit ID and view, and
 * loadAdInto starts the request and attaches a BannerAdListener. That listener moves the container
 * from pendingContainers into cachedViews and calls showAdInGroup to lay out the view. initViews
 * undoes this bookkeeping, so loads still in flight for that container are discarded when they
 * finish.
 */
package ads.banner

import ads.core.AdCallback2
import ads.core.AdsApplication
import android.app.Application
import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import app.ads.BaseNativeLoader
import com.fenvaro.promotion.ads.helper.AdsHelper.AdLoadCallback
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import java.lang.ref.WeakReference

/**
 * @描述 Banner 横幅广告加载器
 */
abstract class BaseBannerAdapter : BaseNativeLoader() {

    /**
     * This class passes Int.MIN_VALUE when no width is known; each subclass decides whether to use
     * the width.
     */
    abstract fun createAdSize(context: Context, width: Int): AdSize

    /**
     * Looks up the ad unit ID for one key offset and returns it with the view that should be
     * loaded. The ID is empty when the application is not an AdsApplication or has no key, and a
     * result that is still empty after the fallback leaves the view without an ID.
     */
    fun resolveAdUnit(
        context: Context,
        adView: View,
        index: Int,
        typeOffset: Int
    ): Pair<String, View> {
        val app = context.applicationContext
        var adUnitId = when (app) {
            !is Application -> ""
            else -> {
                val diff = app as? AdsApplication
                diff?.getAdsKey(index, typeOffset) ?: ""
            }
        }
        // Example: a lookup with offset 4325 and no key retries with 4318, since every offset
        // other than 4328 and 4329 falls back to 4318.
        if (TextUtils.isEmpty(adUnitId)) {
            // Collapsible keys fall back to the adaptive key of the same tier
            val fallback = when (typeOffset) {
                4328 -> 4319
                4329 -> 4320
                else -> 4318
            }
            val app2 = context.applicationContext
            adUnitId = when (app2) {
                !is Application -> ""
                else -> {
                    val lol = app2 as? AdsApplication
                    lol?.getAdsKey(index, fallback) ?: ""
                }
            }
        }
        val bannerAd = adView as AdView
        // An AdView's ad unit ID can be set only once, so a view that already has one is handed to
        // a() and replaced by a fresh view with the subclass size; callers must use the returned
        // view, not the one passed in.
        if (!TextUtils.isEmpty(bannerAd.adUnitId)) {
            bannerAd.a()
            val newBannerAd = AdView(context)
            newBannerAd.setAdSize(createAdSize(context, Int.MIN_VALUE))
            newBannerAd.a.c.a()
            if (!TextUtils.isEmpty(adUnitId)) {
                newBannerAd.adUnitId = adUnitId
            }
            return Pair<String, View>(adUnitId, newBannerAd)
        } else {
            if (!TextUtils.isEmpty(adUnitId)) {
                bannerAd.adUnitId = adUnitId
            }
            return Pair<String, View>(adUnitId, adView)
        }
    }

    /**
     * Forgets the container: a load still in flight for it later finds it in neither collection
     * and is discarded, and any cached ad is destroyed and its views removed.
     */
    override fun initViews(viewGroup: ViewGroup) {
        val pendingContainers = this.pendingContainers
        if (pendingContainers.contains(viewGroup)) {
            pendingContainers.remove(viewGroup)
        }
        val ad = cachedViews[viewGroup]
        if (ad != null) {
            ad.destroy()
            viewGroup.removeAllViews()
            cachedViews.remove(viewGroup)
        }
    }

    override fun loadBanner(
        context: Context,
        backgroundColor: Int,
        viewGroup: ViewGroup,
        scenario: String,
        loadFlag: Int,
        loadSceneFlag: Int,
        interstitialCloseAdsFlag: Int,
        loadCallback: AdLoadCallback
    ) {
        val app = context.applicationContext
        // An AdsApplication reporting no ads gets onLoaded(null) and no view is built; other
        // application types always proceed.
        if (app is Application && app is AdsApplication && !app.hasAds()) {
            loadCallback.onLoaded(null)
            return
        }
        val bannerAd = AdView(context)
        bannerAd.setAdSize(createAdSize(context, Int.MIN_VALUE))
        bannerAd.a.c.a()
        // The container must be pending before loading starts, or BannerAdListener would discard
        // the result.
        pendingContainers.add(viewGroup)
        loadHighNative(
            context, backgroundColor, viewGroup, bannerAd,
            loadFlag, loadSceneFlag, interstitialCloseAdsFlag, loadCallback
        )
    }

    override fun loadAdInto(
        viewGroup: ViewGroup,
        adView: View,
        backgroundColor: Int,
        loadFlag: Int,
        loadSceneFlag: Int,
        loadCallback: AdLoadCallback,
        onResult: (String) -> Unit
    ) {

        // Views that are not AdView are ignored, so neither loadCallback nor onResult is called
        // for them.
        when (adView) {
            is AdView -> {
                val request = createAdRequest()
                adView.loadAd(request)
                val weakRef = WeakReference(viewGroup)
                adView.setAdListener(
                    BannerAdListener(
                        weakRef, adView, this,
                        backgroundColor, loadFlag, loadSceneFlag, loadCallback, onResult
                    )
                )
            }
            else -> {
                // Do nothing
            }
        }
    }

    /**
     * Default request with no extras; subclasses override it to add request parameters.
     */
    open fun createAdRequest(): AdRequest = AdRequest(AdRequest.Builder())

    /**
     * Replaces the container's contents with the ad view, wrapped in a close layout when
     * closeIconResId is nonzero and createCloseView yields one; otherwise the view is added
     * directly.
     */
    fun showAdInGroup(
        group: ViewGroup,
        adView: View,
        backgroundColor: Int,
        closeIconResId: Int,
        loadSceneFlag: Int,
        adCallback: AdCallback2
    ) {
        group.setBackgroundColor(backgroundColor)

        if (closeIconResId != 0) {
            val context = adView.context
            val layoutRef =
                BaseNativeLoader.createCloseView(
                    context,
                    closeIconResId,
                    loadSceneFlag,
                    adCallback
                )
            val layout = layoutRef.get()
            if (layout != null) {
                (adView.parent as? ViewGroup)?.removeAllViews()

                val lp = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT
                ).apply { gravity = Gravity.CENTER }
                layout.addView(adView, lp)

                group.removeAllViews()
                val groupLp = BaseBannerAdapter.createCenteredLayoutParams(group)
                groupLp?.let { group.addView(layout, it) } ?: run {
                    group.addView(layout)
                }
            } else {
                group.removeAllViews()
                val lp = BaseBannerAdapter.createCenteredLayoutParams(group)
                lp?.let { group.addView(adView, it) } ?: group.addView(adView)
            }
        } else {
            group.removeAllViews()
            val lp = BaseBannerAdapter.createCenteredLayoutParams(group)
            lp?.let { group.addView(adView, it) } ?: group.addView(adView)
        }
    }

    companion object {
        /**
         * FrameLayout and LinearLayout get wrap-content params centered both ways, RelativeLayout
         * is centered only horizontally, and any other container gets null so callers fall back to
         * addView's defaults.
         */
        fun createCenteredLayoutParams(container: ViewGroup): MarginLayoutParams? =
            when {
                container is FrameLayout -> FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                    gravity = Gravity.CENTER
                }
                container is LinearLayout -> LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                    gravity = Gravity.CENTER
                }
                container is RelativeLayout ->RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                    addRule(RelativeLayout.CENTER_HORIZONTAL)
                }
                else -> {
                        null
                    }
            }
    }
}
