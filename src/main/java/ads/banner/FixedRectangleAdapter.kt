/*
 * Serves fixed 300 by 250 banners with key offsets 4324, 4325 and 4326; resolveAdUnit retries any
 * empty key with offset 4318.
 */
package ads.banner

import android.content.Context
import android.view.View
import com.google.android.gms.ads.AdSize

class FixedRectangleAdapter : BaseBannerAdapter() {

    private val adapterTag: String = FixedRectangleAdapter::class.java.simpleName

    override fun getTag(): String = adapterTag

    override fun getCommonAdUnitAndView(context: Context, adView: View, index: Int): Pair<String, View> {
        return resolveAdUnit(context, adView, index, 4325)
    }

    override fun getHighAdUnitAndView(context: Context, v: View, index: Int): Pair<String, View> {
        return resolveAdUnit(context, v, index, 4326)
    }

    override fun getLowAdUnitAndView(context: Context, adView: View, index: Int): Pair<String, View> {
        return resolveAdUnit(context, adView, index, 4324)
    }

    /**
     * The width argument is ignored, so the size never follows the screen, even when Int.MIN_VALUE
     * is passed.
     */
    override fun createAdSize(context: Context, width: Int): AdSize = AdSize(300, 250)
}
