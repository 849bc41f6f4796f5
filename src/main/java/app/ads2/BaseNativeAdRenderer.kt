/*
 * Loads native ads and lays them out in a host ViewGroup, as a base class whose subclasses supply
 * the layout id and may change sizing, media shape and field binding. load checks whether the
 * application wants ads at all, records the container in pendingGroups and passes control to
 * loadHighQuality. requestAd builds a loader whose native-ad callback is handed this renderer, the
 * container, the slot and the chain listener. addNativeAdView inflates the subclass layout inside
 * a NativeAdView, sets up the close button, calls populateAdView to bind the ad's fields and then
 * reports success. show takes a container out of pendingGroups and, if cache holds an entry for
 * it, destroys that entry and empties the container.
 */
package app.ads2

import android.app.Application
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.RemoteException
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.ads.AdLoader as AdPlatformLoader
import app.ads.flow.AdChainListener
import app.dispatch.ActionClickListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.internal.ads.d00
import adutil.Log2
import ads.core.AdsApplication
import app.ads.AdLoadResult
import weather.radar.R

/**
 * Subclasses must implement getLayoutId. They may override getMediaAspectRatio, createLayoutParams
 * and populateAdView to change the media request, the outer size and how fields are bound.
 */
abstract class BaseNativeAdRenderer : AdPlatformLoader() {

    override fun load(
        context: Context,
        adsSourceId: Int,
        viewGroup: ViewGroup,
        rule: Int,
        slot: Int,
        listener: AdChainListener,
    ) {
        val application = context.applicationContext
        if (application is Application) {
            // Only an AdsApplication whose hasAds() returns false stops here, with onSuccess(null)
            // and no request, so listeners must accept a null result. Any other application
            // context goes on to load.
            if (application is AdsApplication && !application.hasAds()) {
                listener.onSuccess(null)
                return
            }
        }
        // The container is recorded before loading so that show can later remove it from
        // pendingGroups.
        pendingGroups.add(viewGroup)
        loadHighQuality(context, adsSourceId, viewGroup, slot, rule, listener)
    }

    override fun show(viewGroup: ViewGroup) {
        if (pendingGroups.contains(viewGroup)) {
            pendingGroups.remove(viewGroup)
        }
        // A container with no cache entry keeps its views. Otherwise the entry is destroyed before
        // its views are cleared and it is removed from cache, so a second show on the same
        // container finds nothing to destroy.
        viewGroup.let {
            val holder = cache[viewGroup]
            if (holder != null) {
                holder.destroy()
                viewGroup.removeAllViews()
                cache.remove(viewGroup)
            }
        }
    }

    override fun requestAd(
        context: Context,
        container: ViewGroup,
        adUnitId: String,
        adsSourceId: Int,
        rule: Int,
        slot: Int,
        listener: AdChainListener,
        resultCallback: Function2<String, Int, Unit>,
    ) {
        // Video options are the defaults. The AdChoices placement comes directly from rule, and
        // the media aspect ratio comes from getMediaAspectRatio, which returns 2 unless a subclass
        // overrides it.
        val videoOptions = VideoOptions.Builder().build()
        val optionsBuilder = NativeAdOptions.Builder()
        optionsBuilder.setVideoOptions(videoOptions)
        optionsBuilder.setAdChoicesPlacement(rule)
        optionsBuilder.setMediaAspectRatio(getMediaAspectRatio())

        val adLoaderBuilder = AdLoader.Builder(context, adUnitId)

        adLoaderBuilder.withNativeAdOptions(optionsBuilder.build())
        // Load events go to AdLoadListener along with resultCallback and adsSourceId. A loaded ad
        // goes to NativeAdLoadListener, which receives this renderer, the container, the slot and
        // the listener.
        adLoaderBuilder.withAdListener(AdLoadListener(listener, resultCallback, adsSourceId))
        adLoaderBuilder.forNativeAd(
            NativeAdLoadListener(
                container, this@BaseNativeAdRenderer, slot, listener
            )
        )
        val adLoader = adLoaderBuilder.build()
        // Each call builds a new loader and sends one default request.
        adLoader.loadAd(AdRequest.Builder().build())
    }

    /**
     * Returns an empty string when the application context is not an Application. Otherwise
     * resolveAdsKey picks the value for this rule and adsType.
     */
    fun getAdText(context: Context, rule: Int, adsType: Int): String {
        if (context.applicationContext is Application) {
            return resolveAdsKey(context.applicationContext as Application, rule, adsType)
        }
        return ""
    }

    open fun getMediaAspectRatio(): Int {
        return 2
    }

    abstract fun getLayoutId(aspectRatio: Float): Int

    /**
     * Full width, with height wrapping the inflated content. addNativeAdView applies these params
     * to the NativeAdView itself.
     */
    open fun createLayoutParams(): ViewGroup.LayoutParams = ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
    )

    open fun populateAdView(nativeAd: d00, adView: NativeAdView) {
        // Any of the looked-up views may be missing from the layout, and a missing one is simply
        // left unregistered. The media holder is emptied and given a new MediaView that fills it,
        // so binding again does not stack views.
        val mediaViewLayout = adView.findViewById(R.id.ads_media_view_layout) as FrameLayout?
        mediaViewLayout?.let {
            val mediaView = MediaView(adView.context)
            it.removeAllViews()
            it.addView(mediaView, ViewGroup.LayoutParams(-1, -1))
            adView.mediaView = mediaView
        }

        val headlineView = adView.findViewById(R.id.ads_headline_text_view) as TextView?
        val bodyView = adView.findViewById(R.id.ads_body_text_view) as TextView?
        val callToActionButton = adView.findViewById(R.id.ads_call_to_action_button) as View?
        val advertiserView = adView.findViewById(R.id.ads_advertiser_text_view) as TextView?
        val appIconImageView =
            adView.findViewById(R.id.ads_app_icon_image_view) as ImageView?

        adView.headlineView = headlineView
        adView.bodyView = bodyView
        adView.callToActionView = callToActionButton
        adView.iconView = appIconImageView
        adView.advertiserView = advertiserView
        // Each field follows the same pattern: a non-null value shows and fills its view, and null
        // hides it. Headline, body, icon and rating use GONE, while media, call-to-action and
        // advertiser use INVISIBLE and keep their space.
        if (adView.headlineView != null) {
            if (nativeAd.b() != null) {
                adView.headlineView?.visibility = View.VISIBLE
                (adView.headlineView as TextView).text = nativeAd.b()
            } else {
                adView.headlineView?.visibility = View.GONE
            }
        }
        // When i() is null, the whole media holder, not just the MediaView, is made INVISIBLE.
        if (adView.mediaView != null) {
            if (nativeAd.i() != null) {
                mediaViewLayout?.visibility = View.VISIBLE
                adView.mediaView?.setImageScaleType(ImageView.ScaleType.CENTER_CROP)
                adView.mediaView?.setMediaContent(nativeAd.i()!!)
            } else {
                mediaViewLayout?.visibility = View.INVISIBLE
            }
        }
        if (adView.bodyView != null) {
            if (nativeAd.a() != null) {
                adView.bodyView?.visibility = View.VISIBLE
                (adView.bodyView as TextView).text = nativeAd.a()
            } else {
                adView.bodyView?.visibility = View.GONE
            }
        }
        if (adView.callToActionView != null) {
            if (nativeAd.h() != null) {
                adView.callToActionView?.visibility = View.VISIBLE
                (adView.callToActionView as TextView).text = nativeAd.h()
            } else {
                adView.callToActionView?.visibility = View.INVISIBLE
            }
        }
        if (adView.iconView != null) {
            val icon: Drawable? = nativeAd.c?.b
            if (nativeAd.c != null && icon != null) {
                adView.iconView?.visibility = View.VISIBLE
                (adView.iconView as ImageView).setImageDrawable(icon)
            } else {
                adView.iconView?.visibility = View.GONE
            }
        }
        if (adView.starRatingView != null) {
            if (nativeAd.j() != null) {
                (adView.starRatingView as RatingBar).rating = nativeAd.j()!!.toFloat()
                adView.starRatingView?.visibility = View.VISIBLE
            } else {
                adView.starRatingView?.visibility = View.GONE
            }
        }
        if (adView.advertiserView != null) {
            if (nativeAd.g() != null) {
                adView.advertiserView?.visibility = View.VISIBLE
                (adView.advertiserView as TextView).text = nativeAd.g()
            } else {
                adView.advertiserView?.visibility = View.INVISIBLE
            }
        }

        // The ad is attached last, after every view that is present has been registered and
        // filled.
        adView.setNativeAd(nativeAd)

    }

    fun addNativeAdView(
        container: ViewGroup,
        nativeAd: d00,
        adLoadResult: AdLoadResult,
        closeImgResId: Int,
        listener: AdChainListener,
    ) {
        // aspectRatio stays 1 when i() is null and otherwise takes the value read through
        // it.a.j(). If that read throws RemoteException it becomes 0. getLayoutId receives this
        // value.
        var aspectRatio = 1F
        nativeAd.i()?.let {
            try {
                aspectRatio = it.a.j()
            } catch (e: RemoteException) {
                Log2.e("", e)
                aspectRatio = 0F
            }
        }
        val context = container.context
        val adView = NativeAdView(context)
        adView.setBackgroundColor(
            ContextCompat.getColor(
                context, R.color.promotion_native_ads_bg_color
            )
        )
        adView.layoutParams = createLayoutParams()
        // attachToRoot is false, so the content is added explicitly on the next line.
        val adContent = LayoutInflater.from(context).inflate(getLayoutId(aspectRatio), adView, false)
        adView.addView(adContent)
        // 关闭按钮
        val closeImageView = adView.findViewById<ImageView?>(R.id.ads_close_image_view)
        // A closeImgResId of 0 hides the close button. Any other id shows it with that image and
        // routes clicks to ActionClickListener with 15 and the chain listener.
        if (closeImgResId != 0) {
            closeImageView?.visibility = View.VISIBLE
            closeImageView?.setImageResource(closeImgResId)
            closeImageView?.setOnClickListener(ActionClickListener(15, listener))
        } else {
            closeImageView?.visibility = View.GONE
        }
        // Binding runs after inflation because populateAdView finds its views inside adView.
        populateAdView(nativeAd, adView)
        // The container's views are replaced only when shouldContinue() is true, but onSuccess is
        // reported either way.
        if (listener.shouldContinue()) {
            container.removeAllViews()
            container.addView(adView)
        }
        listener.onSuccess(adLoadResult)
    }
}
