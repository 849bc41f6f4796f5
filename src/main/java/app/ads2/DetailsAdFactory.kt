/*
 * Configures the details-style native renderer: one fixed layout, and ad unit ids for the common,
 * high and low tiers, each resolved through getAdText with its own key.
 */
package app.ads2

import android.content.Context
import weather.radar.R

class DetailsAdFactory : BaseNativeAdRenderer() {

    private val tag = DetailsAdFactory::class.java.simpleName

    override fun getTag(): String {
        return tag
    }

    /**
     * The scale is ignored here.
     */
    override fun getLayoutId(scale: Float): Int {
        return R.layout.promotion_ads_layout_native_content_details_type
    }

    override fun getCommonAdUnitId(context: Context, scale: Int): String {
        return getAdText(context, scale, 6322)
    }

    override fun getHighAdUnitId(context: Context, scale: Int): String {
        return getAdText(context, scale, 6323)
    }

    override fun getLowAdUnitId(context: Context, scale: Int): String {
        return getAdText(context, scale, 6321)
    }
}
