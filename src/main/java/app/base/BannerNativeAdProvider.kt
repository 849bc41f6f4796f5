/*
 * Pairs the banner-style native layout with its own three keys for BaseNativeAdProvider, which
 * does all the loading and binding.
 */
package app.base

import android.content.Context
import weather.radar.R

class BannerNativeAdProvider : BaseNativeAdProvider() {

    private val TAG = BannerNativeAdProvider::class.java.simpleName

    override fun getLayoutRes(): Int {
        return R.layout.promotion_ads_layout_native_content_banner_type
    }

    override fun getTag(): String {
        return TAG
    }

    /**
     * Each tier passes its own key to resolveAdUnitId, and gets an empty id back when the
     * application context is not an Application.
     */
    override fun getCommonAdUnitId(context: Context, position: Int): String {
        return resolveAdUnitId(context, position, 6325)
    }

    override fun getHighAdUnitId(context: Context, position: Int): String {
        return resolveAdUnitId(context, position, 6326)
    }

    override fun getLowAdUnitId(context: Context, position: Int): String {
        return resolveAdUnitId(context, position, 6324)
    }
}
