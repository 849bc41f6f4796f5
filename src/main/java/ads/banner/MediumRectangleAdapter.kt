/*
 * Serves the library's medium rectangle banner size with key offsets 4321, 4322 and 4323;
 * resolveAdUnit retries an empty key with offset 4318.
 */
package ads.banner

import android.content.Context
import android.view.View
import com.google.android.gms.ads.AdSize

class MediumRectangleAdapter : BaseBannerAdapter() {

    private val adapterTag: String = MediumRectangleAdapter::class.java.simpleName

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
     * Fixed size from the library constant; the width argument, including the Int.MIN_VALUE
     * sentinel, is ignored.
     */
    override fun createAdSize(context: Context, width: Int): AdSize = AdSize.MEDIUM_RECTANGLE
}
