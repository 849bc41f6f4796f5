/*
 * Requests 728x90 banners. It resolves unit IDs through createAdPair with type codes 4325 for
 * common, 4326 for high and 4324 for low, which match Banner300x250Source. getTag returns the
 * class's simple name.
 */
package ads.banner2

import android.content.Context
import android.view.View
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerSize

class Banner728x90Source : AbstractBannerManager() {
    override fun getTag(): String = Banner728x90Source::class.java.simpleName

    override val bannerSize: PAGBannerSize
        get() = PAGBannerSize.BANNER_W_728_H_90

    override fun getCommonAdUnitAndView(context: Context, adView: View, source: Int): Pair<String, View> {
        return createAdPair(context, adView, source, 4325)
    }

    override fun getHighAdUnitAndView(context: Context, adView: View, source: Int): Pair<String, View> {
        return createAdPair(context, adView, source, 4326)
    }

    override fun getLowAdUnitAndView(context: Context, adView: View, source: Int): Pair<String, View> {
        return createAdPair(context, adView, source, 4324)
    }
}
