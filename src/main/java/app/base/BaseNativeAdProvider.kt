/*
 * Shared code for native ad providers: subclasses supply a layout and three ad-unit ids, and this
 * class loads and renders the ad. Two collections keyed by container, pendingGroups and cache,
 * carry state between calls. load marks a container pending, NativeAdLoadHandler moves it into
 * cache when its ad arrives and calls populateAdView, and show takes it out of both and destroys
 * any cached ad. populateAdView fills whichever standard child views the layout has and hides
 * those the ad has no data for.
 */
package app.base

import ads.core.AdsApplication
import app.ads.BannerAdHolder
import android.app.Application
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.ads.AdLoader
import app.ads.flow.AdChainListener
import com.bumptech.glide.Glide
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeRequest
import androidx.core.content.ContextCompat
import weather.radar.R

/**
 * Base for Pangle native ad providers: loads a [PAGNativeAd], inflates [getLayoutRes]
 * and binds the ad's title, body, media, call-to-action and icon into it.
 */
abstract class BaseNativeAdProvider : AdLoader() {

    /** Layout XML inflated when populating an ad-loaded container. */
    abstract fun getLayoutRes(): Int

    /**
     * Called once per container. When the application is an AdsApplication whose hasAds() is
     * false, it answers through listener.onSuccess(null) without making a request; any other
     * application goes on to loading.
     */
    override fun load(
        context: Context,
        adPosition: Int,
        viewGroup: ViewGroup,
        intendedWidth: Int,
        intendedHeight: Int,
        listener: AdChainListener
    ) {
        val appContext = context.applicationContext
        if (appContext is Application && appContext is AdsApplication && !(appContext as AdsApplication).hasAds()) {
            listener.onSuccess(null)
        } else {
            // The container is marked pending first so that NativeAdLoadHandler accepts the first
            // ad for it; without this entry the loaded ad would be ignored.
            pendingGroups.add(viewGroup)
            loadHighQuality(
                context,
                adPosition,
                viewGroup,
                intendedHeight,
                intendedWidth,
                listener
            )
        }
    }

    /**
     * Clears the container rather than displaying anything. Removing it from pendingGroups makes
     * an ad still in flight be ignored when it arrives, and any cached holder is destroyed and
     * detached.
     */
    override fun show(viewGroup: ViewGroup) {
        if (pendingGroups.contains(viewGroup)) {
            pendingGroups.remove(viewGroup)
        }

        val holder = cache[viewGroup] as BannerAdHolder?
        if (holder != null) {
            holder.destroy()
            viewGroup.removeAllViews()
            cache.remove(viewGroup)
        }
    }

    /**
     * Issues one Pangle native request. viewType is passed on as the handler's close icon
     * resource, where 0 hides the close button.
     */
    override fun requestAd(
        context: Context,
        group: ViewGroup,
        adUnitId: String,
        adPosition: Int,
        layoutWidth: Int,
        viewType: Int,
        listener: AdChainListener,
        errorCallback: Function2<String, Int, Unit>
    ) {
        PAGNativeAd.loadAd(
            adUnitId, PAGNativeRequest(),
            NativeAdLoadHandler(
                errorCallback, adPosition, listener, group, this, viewType
            )
        )
    }

    /** Resolves the ad-unit id for the given key through the application context. */
    fun resolveAdUnitId(context: Context, adPosition: Int, keyRef: Int): String {
        val appContext = context.applicationContext
        return if (appContext is Application) {
            // A context that is not an Application yields an empty id, and resolveAdsKey is not
            // called.
            this.resolveAdsKey(appContext, adPosition, keyRef)
        } else {
            ""
        }
    }

    companion object {
        /**
         * Inflates the provider's layout, binds the native ad into it, shows it in
         * [viewGroup] while the listener is active and delivers [result].
         */
        @JvmStatic
        fun populateAdView(
            provider: BaseNativeAdProvider,
            viewGroup: ViewGroup,
            ad: PAGNativeAd,
            result: app.ads.AdLoadResult,
            closeIconRes: Int,
            listener: AdChainListener
        ) {
            val context = viewGroup.context
            val adView =
                LayoutInflater.from(context).inflate(provider.getLayoutRes(), null, false) as View

            // The background colour comes from resources, whatever the layout declares.
            adView.setBackgroundColor(ContextCompat.getColor(context, R.color.promotion_native_ads_bg_color))

            val closeImageView =
                adView.findViewById(R.id.ads_close_image_view) as ImageView?
            if (closeIconRes != 0) {
                // 0, 4 and 8 are View.VISIBLE, INVISIBLE and GONE. The close icon shows the given
                // drawable, and its click ends the ad chain through ClickActionListener type 0.
                closeImageView?.visibility = 0
                closeImageView?.setImageResource(closeIconRes)
                closeImageView?.setOnClickListener(ClickActionListener(0, listener))
            } else {
                closeImageView?.visibility = 8
            }

            val nativeData = ad.getNativeAdData()

            val adMedia = adView.findViewById(R.id.ads_media_view_layout) as FrameLayout?
            val adTitle = adView.findViewById(R.id.ads_headline_text_view) as TextView?
            val adBody = adView.findViewById(R.id.ads_body_text_view) as TextView?
            val adCta = adView.findViewById(R.id.ads_call_to_action_button) as View?
            val adIcon = adView.findViewById(R.id.ads_app_icon_image_view) as ImageView?

            val interactables = mutableListOf<View?>(adView)
            // The root view starts both lists, so a tap anywhere on the ad counts; the
            // call-to-action is appended when the layout has one.
            val clickables = mutableListOf<View?>(adView)

            if (adTitle != null) {
                // Empty or null text collapses the title with GONE, so it takes no space.
                if (!TextUtils.isEmpty(nativeData.getTitle())) {
                    adTitle.visibility = 0
                    adTitle.text = nativeData.getTitle()
                } else {
                    adTitle.visibility = 8
                }
            }

            if (adMedia != null) {
                // The media view fills the frame; with no media the frame is INVISIBLE and keeps
                // its space in the layout.
                if (ad.getNativeAdData().getMediaView() != null) {
                    adMedia.removeAllViews()
                    adMedia.addView(
                        ad.getNativeAdData().getMediaView(),
                        ViewGroup.LayoutParams(-1, -1)
                    )
                    adMedia.visibility = 0
                } else {
                    adMedia.visibility = 4
                }
            }

            if (adBody != null) {
                if (!TextUtils.isEmpty(nativeData.getDescription())) {
                    adBody.visibility = 0
                    adBody.text = nativeData.getDescription()
                } else {
                    adBody.visibility = 8
                }
            }

            if (adCta != null) {
                clickables.add(adCta)
                interactables.add(adCta)
                // The button stays registered as clickable even when it is empty; with no text it
                // is INVISIBLE rather than GONE, so the layout keeps its place.
                if (!TextUtils.isEmpty(nativeData.getButtonText())) {
                    adCta.visibility = 0
                    (adCta as TextView).text = nativeData.getButtonText()
                } else {
                    adCta.visibility = 4
                }
            }

            if (adIcon != null) {
                val pagImageItem = nativeData.getIcon()
                // Glide loads the icon from its URL; an icon item that has no URL collapses the
                // view.
                if (pagImageItem != null && pagImageItem.getImageUrl() != null) {
                    adIcon.visibility = 0
                    if (adIcon.getContext() != null) {
                        Glide.with(adIcon.getContext().getApplicationContext())
                            .load(pagImageItem.getImageUrl())
                            .into(adIcon)
                    }
                } else {
                    adIcon.visibility = 8
                }
            }

            // The inflated root must be a ViewGroup for this cast to succeed.
            ad.registerViewForInteraction(
                adView as ViewGroup,
                interactables,
                clickables,
                null,
                AdInteractionListener()
            )

            // The ad is attached only while the chain wants to continue, but onSuccess fires
            // either way, so callers get the result even when nothing was shown.
            if (listener.shouldContinue()) {
                viewGroup.removeAllViews()
                viewGroup.addView(adView)
            }

            listener.onSuccess(result)
        }
    }
}
