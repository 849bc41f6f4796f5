/*
 * Serves banners that are the full width of the container and 250 dp high, with key offsets 4321
 * to 4323; resolveAdUnit retries any empty key with offset 4318.
 */
package ads.banner

import android.content.Context
import android.view.View
import com.google.android.gms.ads.AdSize

/**
 * 全宽
 */
class FullWidthBannerAdapter : BaseBannerAdapter() {

    private val adapterTag: String = FullWidthBannerAdapter::class.java.simpleName

    override fun getTag(): String = adapterTag

    override fun getCommonAdUnitAndView(context: Context, adView: View, index: Int): Pair<String, View> {
        return resolveAdUnit(context, adView, index, 4322)
    }

    override fun getHighAdUnitAndView(context: Context, v: View, index: Int): Pair<String, View> {
        return resolveAdUnit(context, v, index, 4323)
    }

    override fun getLowAdUnitAndView(context: Context, adView: View, index: Int): Pair<String, View> {
        return resolveAdUnit(context, adView, index, 4321)
    }

    /**
     * A width of -1 is the value the ads library treats as full width; the width argument is
     * ignored.
     */
    override fun createAdSize(context: Context, width: Int): AdSize = AdSize(-1, 250)
}
