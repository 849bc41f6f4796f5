/*
 * Supplies the first medium native layout to BaseNativeAdProvider, which loads, caches and binds
 * the ad into it.
 */
package app.base

import android.content.Context
import weather.radar.R

class MediumNativeAdProvider1 : BaseNativeAdProvider() {

    private val TAG = MediumNativeAdProvider1::class.java.simpleName

    override fun getLayoutRes(): Int {
        return R.layout.promotion_ads_layout_native_content_medium_type_1
    }

    override fun getTag(): String {
        return TAG
    }

    /**
     * The common, high and low keys are the same as those of the exit, second medium and small
     * providers; only the layout and tag set this one apart.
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
