/*
 * Supplies the exit-style native layout to BaseNativeAdProvider, which handles the loading,
 * caching and binding.
 */
package app.base

import android.content.Context
import weather.radar.R

class ExitNativeAdProvider : BaseNativeAdProvider() {

    private val TAG = ExitNativeAdProvider::class.java.simpleName

    override fun getLayoutRes(): Int {
        return R.layout.promotion_ads_layout_native_content_exit_type
    }

    override fun getTag(): String {
        return TAG
    }

    /**
     * Both medium providers and the small provider use these same three keys, so these four differ
     * only in layout and tag.
     */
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
