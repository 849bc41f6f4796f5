/*
 * Supplies the adaptive banner variant of BaseBannerAdapter: its three ad unit lookups pass key
 * offsets 4318, 4319 and 4320 to resolveAdUnit, and its size follows the screen width unless a
 * width is given.
 */
package ads.banner

import android.content.Context
import android.view.View
import com.google.android.gms.ads.AdSize

class AdaptiveBannerAdapter : BaseBannerAdapter() {

    private val adapterTag: String = AdaptiveBannerAdapter::class.java.simpleName

    override fun getTag(): String = adapterTag

    override fun getCommonAdUnitAndView(context: Context, adView: View, index: Int): Pair<String, View> {
        return resolveAdUnit(context, adView, index, 4319)
    }

    override fun getHighAdUnitAndView(context: Context, v: View, index: Int): Pair<String, View> {
        return resolveAdUnit(context, v, index, 4320)
    }

    override fun getLowAdUnitAndView(context: Context, adView: View, index: Int): Pair<String, View> {
        return resolveAdUnit(context, adView, index, 4318)
    }

    /**
     * Int.MIN_VALUE is the sentinel for no width, so the screen width in pixels is divided by
     * density and truncated: 1080 px at density 2.75 gives 392 dp.
     */
    override fun createAdSize(context: Context, width: Int): AdSize = AdSize.a(
        context, if (width == Int.MIN_VALUE) {
            val metrics = context.resources.displayMetrics
            (metrics.widthPixels / metrics.density).toInt()
        } else width
    )
}
