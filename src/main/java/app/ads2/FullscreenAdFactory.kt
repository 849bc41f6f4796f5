/*
 * Configures the fullscreen native renderer. It picks between two layouts by scale and fills its
 * parent in both dimensions. The same getAdText key is used for all three tiers, so tier choice
 * never changes the ad unit id.
 */
package app.ads2

import android.content.Context
import android.view.ViewGroup
import weather.radar.R

class FullscreenAdFactory : BaseNativeAdRenderer() {

    private val tag = FullscreenAdFactory::class.java.simpleName

    override fun getTag(): String {
        return tag
    }

    /**
     * Returns a fixed placement value; no other code here reads it.
     */
    fun getAdChoicesPlacement(): Int {
        return 1
    }

    override fun getLayoutId(scale: Float): Int {
        // A scale of 0 is treated like full scale. For example, 1.5 or 0 selects type_1 and 0.5
        // selects type_2.
        return if (scale >= 1.0f || scale == 0.0f) {
            R.layout.promotion_ads_layout_native_content_fullscreen_type_1
        } else {
            R.layout.promotion_ads_layout_native_content_fullscreen_type_2
        }
    }

    /**
     * Overrides the renderer's params so the ad view spans the whole parent.
     */
    override fun createLayoutParams(): ViewGroup.LayoutParams {
        return ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    override fun getCommonAdUnitId(context: Context, scale: Int): String {
        return getAdText(context, scale, 6327)
    }

    override fun getHighAdUnitId(context: Context, scale: Int): String {
        return getAdText(context, scale, 6327)
    }

    override fun getLowAdUnitId(context: Context, scale: Int): String {
        return getAdText(context, scale, 6327)
    }
}
