/*
 * Requests 300x250 banners. It resolves unit IDs through createAdPair with type codes 4319 for
 * common, 4320 for high and 4318 for low, the same codes Banner320x50Source uses. Only the banner
 * size differs from that class, and getTag returns the class's simple name.
 */
package ads.banner2

import android.content.Context
import android.view.View
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerSize

class Banner300x250AltSource : AbstractBannerManager() {
    override fun getTag(): String = Banner300x250AltSource::class.java.simpleName

    // 通用 广告位ID
    override fun getCommonAdUnitAndView(context: Context, adView: View, source: Int): Pair<String, View> {
        return createAdPair(context, adView, source, 4319)
    }
    // 高 广告位ID
    override fun getHighAdUnitAndView(context: Context, view: View, source: Int): Pair<String, View> {
        return createAdPair(context, view, source, 4320)
    }
    // 低 广告位ID
    override fun getLowAdUnitAndView(context: Context, adView: View, source: Int): Pair<String, View> {
        return createAdPair(context, adView, source, 4318)
    }

    override val bannerSize: PAGBannerSize
        get() = PAGBannerSize.BANNER_W_300_H_250
}
