/*
 * Requests 320x50 banners. It resolves unit IDs through createAdPair with type codes 4319 for
 * common, 4320 for high and 4318 for low, which match Banner300x250AltSource. getTag returns the
 * class's simple name.
 */
package ads.banner2

import android.content.Context
import android.view.View
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerSize

class Banner320x50Source : AbstractBannerManager() {

    override fun getTag(): String = Banner320x50Source::class.java.simpleName

    // 通用 广告位ID
    override fun getCommonAdUnitAndView(context: Context, adView: View, source: Int): Pair<String, View> {
        return createAdPair(context, adView, source, 4319)
    }
    // 高 广告位ID
    override fun getHighAdUnitAndView(context: Context, adView: View, source: Int): Pair<String, View> {
        return createAdPair(context, adView, source, 4320)
    }
    // 低 广告位ID
    override fun getLowAdUnitAndView(context: Context, adView: View, source: Int): Pair<String, View> {
        return createAdPair(context, adView, source, 4318)
    }

    override val bannerSize: PAGBannerSize
        get() = PAGBannerSize.BANNER_W_320_H_50
}
