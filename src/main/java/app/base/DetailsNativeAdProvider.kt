/*
 * Pairs the details-style native layout with its own three keys; the loading, caching and binding
 * all happen in BaseNativeAdProvider.
 */
package app.base

import android.content.Context
import weather.radar.R

class DetailsNativeAdProvider : BaseNativeAdProvider() {

    /**
     * Name returned by getTag: the bare class name without the package, so log lines from this
     * provider can be told apart.
     */
    private val TAG = DetailsNativeAdProvider::class.java.simpleName

    override fun getLayoutRes(): Int {
        return R.layout.promotion_ads_layout_native_content_details_type
    }

    override fun getTag(): String {
        return TAG
    }

    override fun getCommonAdUnitId(context: Context, position: Int): String {
        return resolveAdUnitId(context, position, 6322)
    }

    override fun getHighAdUnitId(context: Context, position: Int): String {
        return resolveAdUnitId(context, position, 6323)
    }

    override fun getLowAdUnitId(context: Context, position: Int): String {
        return resolveAdUnitId(context, position, 6321)
    }
}
