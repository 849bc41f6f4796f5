/*
 * Renders the small native style: one fixed layout, its own three adsType numbers for the common,
 * high and low unit ids, and a binding that moves the ads_text_view tag depending on whether media
 * is present. populateAdView repeats the base binding and also edits ConstraintLayout constraints.
 * With media, the tag sits in the top-end corner of the media holder with margins, and the
 * headline starts after the holder. Without media, the holder is GONE, the tag aligns to the
 * headline's top with no margins, and the headline starts after the tag.
 */
package app.ads2

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.internal.ads.d00
import weather.radar.R

/**
 *描述: 小图静置广告样式
 */
class SmallNativeAdRenderer : BaseNativeAdRenderer() {

    override fun getTag(): String = SmallNativeAdRenderer::class.java.simpleName

    /**
     * Each getter passes a different fixed adsType to getAdText, so all three return an empty
     * string when the application context is not an Application.
     */
    override fun getCommonAdUnitId(context: Context, rule: Int): String {
        return getAdText(context, rule, 6319)
    }

    override fun getHighAdUnitId(context: Context, rule: Int): String {
        return getAdText(context, rule, 6320)
    }

    override fun getLowAdUnitId(context: Context, rule: Int): String {
        return getAdText(context, rule, 6318)
    }

    /**
     * aspectRatio is ignored, so every ad gets the same layout whatever its media shape.
     */
    override fun getLayoutId(aspectRatio: Float): Int {
        return R.layout.promotion_ads_layout_native_content_small_type
    }


    /**
     * This replaces the base binding instead of calling it, so changes to the base populateAdView
     * do not reach this style.
     */
    override fun populateAdView(nativeAd: d00, adView: NativeAdView) {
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

        val mAdTextView = adView.findViewById<TextView>(R.id.ads_text_view)!!

        // ads_text_view is required, unlike the other views: the !! on its lookup makes binding
        // throw if the layout lacks it.
        adView.headlineView = headlineView
        adView.bodyView = bodyView
        adView.callToActionView = callToActionButton
        adView.iconView = appIconImageView
        adView.advertiserView = advertiserView
        if (adView.headlineView != null) {
            if (nativeAd.b() != null) {
                adView.headlineView?.visibility = View.VISIBLE
                (adView.headlineView as TextView).text = nativeAd.b()
            } else {
                adView.headlineView?.visibility = View.GONE
            }
        }
        if (adView.mediaView != null) {
            if (nativeAd.i() != null) {
                mediaViewLayout?.visibility = View.VISIBLE
                adView.mediaView?.setImageScaleType(ImageView.ScaleType.CENTER_CROP)
                adView.mediaView?.setMediaContent(nativeAd.i()!!)

                // Constraints change only when the tag has ConstraintLayout params. Otherwise it
                // keeps the position it has in the layout.
                if (mAdTextView.layoutParams is ConstraintLayout.LayoutParams) {
                    val layoutParams =
                        mAdTextView.layoutParams as ConstraintLayout.LayoutParams
                    layoutParams.topToTop = R.id.ads_media_view_layout
                    layoutParams.endToEnd = R.id.ads_media_view_layout
                    // -1 clears the start-to-end link used in the no-media case, so the tag is
                    // held only by the top and end of the media holder.
                    layoutParams.startToEnd = -1
                    // 角标贴在媒体视图右上角，四周留出边距
                    val tagMarginPx = mAdTextView.resources
                        .getDimensionPixelOffset(R.dimen.promotion_native_ads_tag_margin)
                    layoutParams.setMargins(tagMarginPx, tagMarginPx, tagMarginPx, tagMarginPx)
                    // Assigning the edited params back to the view makes the new constraints take
                    // effect.
                    mAdTextView.layoutParams = layoutParams
                }
                if (adView.headlineView != null && adView.headlineView?.layoutParams is ConstraintLayout.LayoutParams) {
                    val layoutParams =
                        (adView.headlineView?.layoutParams) as ConstraintLayout.LayoutParams
                    // 此时 mAdTextView 显示在媒体视图右上角，标题从媒体视图右侧开始展示
                    layoutParams.startToEnd = R.id.ads_media_view_layout
                    adView.headlineView?.layoutParams = layoutParams
                }
            } else {
                // GONE, unlike INVISIBLE in the base class, lets constraints that point at the
                // holder collapse to a point, so the tag and headline shift into its space.
                mediaViewLayout?.visibility = View.GONE
                if (mAdTextView.layoutParams is ConstraintLayout.LayoutParams) {
                    val layoutParams =
                        mAdTextView.layoutParams as ConstraintLayout.LayoutParams
                    layoutParams.topToTop = R.id.ads_headline_text_view
                    layoutParams.startToEnd = R.id.ads_media_view_layout
                    // The end link is cleared and the margins are zeroed, so the tag keeps none of
                    // the corner placement or margins from the layout or an earlier binding.
                    layoutParams.endToEnd = -1
                    layoutParams.setMargins(0, 0, 0, 0)
                    mAdTextView.layoutParams = layoutParams
                }
                if (adView.headlineView != null && adView.headlineView?.layoutParams is ConstraintLayout.LayoutParams) {
                    val layoutParams =
                        (adView.headlineView?.layoutParams) as ConstraintLayout.LayoutParams
                    // 因为媒体视图隐藏，标题内容显示的范围要挨着 mAdTextView 右侧展示
                    layoutParams.startToEnd = R.id.ads_text_view
                    adView.headlineView?.layoutParams = layoutParams
                }
            }
        }
        // From here on the binding matches the base class: missing body, icon or rating use GONE,
        // and missing call-to-action or advertiser use INVISIBLE.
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

        // The ad is attached after the constraint edits, so the registered views already carry
        // their final constraints.
        adView.setNativeAd(nativeAd)

    }


}
