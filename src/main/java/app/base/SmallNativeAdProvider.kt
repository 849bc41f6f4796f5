/*
 * Supplies the small native layout to BaseNativeAdProvider, which does the loading, caching and
 * binding.
 */
package app.base

import android.content.Context
import weather.radar.R

class SmallNativeAdProvider : BaseNativeAdProvider() {

    private val TAG = SmallNativeAdProvider::class.java.simpleName

    /**
     * The root view of this layout must be a ViewGroup, since populateAdView casts the inflated
     * view to one before registering it for interaction.
     */
    override fun getLayoutRes(): Int {
        return R.layout.promotion_ads_layout_native_content_small_type
    }

    override fun getTag(): String {
        return TAG
    }

    override fun getCommonAdUnitId(context: Context, position: Int): String {
        return resolveAdUnitId(context, position, 6319)
    }

    override fun getHighAdUnitId(context: Context, position: Int): String {
        return resolveAdUnitId(context, position, 6320)
    }

    override fun getLowAdUnitId(context: Context, position: Int): String {
        return resolveAdUnitId(context, position, 6318)
    }
}
