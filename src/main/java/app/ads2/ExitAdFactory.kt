/*
 * Configures the exit-style native renderer with a single layout. It resolves the three tier ad
 * unit ids through getAdText, using the same three keys that AdLoaderFactory uses for its tiers.
 */
package app.ads2

import android.content.Context
import weather.radar.R

class ExitAdFactory : BaseNativeAdRenderer() {

    private val tag = ExitAdFactory::class.java.simpleName

    override fun getTag(): String {
        return tag
    }

    override fun getLayoutId(scale: Float): Int {
        return R.layout.promotion_ads_layout_native_content_exit_type
    }

    override fun getCommonAdUnitId(context: Context, scale: Int): String {
        return getAdText(context, scale, 6319)
    }

    override fun getHighAdUnitId(context: Context, scale: Int): String {
        return getAdText(context, scale, 6320)
    }

    override fun getLowAdUnitId(context: Context, scale: Int): String {
        return getAdText(context, scale, 6318)
    }
}
