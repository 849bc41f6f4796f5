/*
 * Serves 300 by 100 banners with key offsets 4324 to 4326; resolveAdUnit retries any empty key
 * with offset 4318.
 */
package ads.banner

import android.content.Context
import android.view.View
import com.google.android.gms.ads.AdSize

class SmallBannerAdapter : BaseBannerAdapter() {

    private val adapterTag: String = SmallBannerAdapter::class.java.simpleName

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
     * The width is ignored, so callers passing Int.MIN_VALUE still get 300 by 100.
     */
    override fun createAdSize(context: Context, width: Int): AdSize = AdSize(300, 100)
}
