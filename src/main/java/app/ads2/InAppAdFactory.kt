/*
 * Configures the in-app native renderer with one layout. All three tiers map to the same getAdText
 * key and so resolve to one ad unit id.
 */
package app.ads2

import android.content.Context
import weather.radar.R

class InAppAdFactory : BaseNativeAdRenderer() {

    private val tag = InAppAdFactory::class.java.simpleName

    override fun getTag(): String {
        return tag
    }

    override fun getLayoutId(scale: Float): Int {
        return R.layout.promotion_ads_layout_native_content_in_app
    }

    override fun getCommonAdUnitId(context: Context, scale: Int): String {
        return getAdText(context, scale, 6328)
    }

    override fun getHighAdUnitId(context: Context, scale: Int): String {
        return getAdText(context, scale, 6328)
    }

    override fun getLowAdUnitId(context: Context, scale: Int): String {
        return getAdText(context, scale, 6328)
    }
}
