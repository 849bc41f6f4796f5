/*
 * Hosts a banner ad that is requested when the layout attaches and released when it detaches,
 * unless the user is VIP. A rule, fed a count shared by all instances, chooses between the two
 * load calls, and the chosen mode picks the unload code. The inner listener shows the view on a
 * loaded holder and hides it on failure.
 */
package com.quavitia.lib_kotlin_common.promotion.ads.banner

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.fenvaro.promotion.ads.helper.AdsHelper
import contexts.ContextHelper
import adrules.AdsLoadRule
import adrules.DefaultAdsLoadRule
import app.util2.WeatherSettings
import ads.core.AdCallback2
import display.DensityUtils
import app.ads.BannerAdHolder

class SmallBannerAds(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {
    private var adMode = 0
    private val adsListener = AdsListener()
    /**
     * Stays true after a load starts, so reattaching does not request again; only a failure clears
     * it.
     */
    private var loading = false
    var adsLoadRule: AdsLoadRule = DefaultAdsLoadRule()

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (WeatherSettings.isVip()) {
            removeAllViews()
        } else if (!loading) {
            loading = true
            // On the first load the rule is asked about 0, then the count becomes 1 and onLoadAds
            // receives 1.
            if (adsLoadRule.shouldShowAd(loadCount)) {
                adMode = 1
                AdsHelper.getInstance(ContextHelper.getApplication(context)!!).loadBanner(context, this, adsListener)
            } else {
                adMode = 0
                AdsHelper.getInstance(ContextHelper.getApplication(context)!!).loadBannerWithId(
                    context, this, "", 0, adsListener
                )
            }
            loadCount++
            adsLoadRule.onLoadAds(loadCount)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Errors while releasing the ad are printed and swallowed, so detaching does not throw.
        try {
            if (adMode == 1) {
                AdsHelper.getInstance(ContextHelper.getApplication(context)!!).unloadBanner(this, 206)
            } else {
                AdsHelper.getInstance(ContextHelper.getApplication(context)!!).unloadBanner(this, 200)
            }
            removeAllViews()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Caps the height at 72 dp while passing the width spec through unchanged.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(DensityUtils.dp(72f).toInt(), MeasureSpec.AT_MOST))
    }

    inner class AdsListener : AdCallback2 {
        override fun onAdLoaded(holder: Any?) {
            if (holder as BannerAdHolder? != null) {
                visibility = VISIBLE
            }
        }

        override fun onAdFailed(errorMsg: String) {
            visibility = GONE
            loading = false
        }
    }

    companion object {
        /**
         * Shared by every instance, so the rule sees loads across all banners.
         */
        var loadCount = 0
    }
}
