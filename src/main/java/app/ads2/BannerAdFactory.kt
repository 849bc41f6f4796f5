/*
 * Configures the banner-style native renderer: one fixed layout, plus three tier-specific ad unit
 * ids resolved through getAdText with distinct keys.
 */
package app.ads2

import android.content.Context
import weather.radar.R

class BannerAdFactory : BaseNativeAdRenderer() {

    private val tag = BannerAdFactory::class.java.simpleName

    override fun getTag(): String {
        return tag
    }

    /**
     * The same layout is used whatever the scale.
     */
    override fun getLayoutId(scale: Float): Int {
        return R.layout.promotion_ads_layout_native_content_banner_type
    }

    override fun getCommonAdUnitId(context: Context, scale: Int): String {
        return getAdText(context, scale, 6325)
    }

    override fun getHighAdUnitId(context: Context, scale: Int): String {
        return getAdText(context, scale, 6326)
    }

    override fun getLowAdUnitId(context: Context, scale: Int): String {
        return getAdText(context, scale, 6324)
    }
}
