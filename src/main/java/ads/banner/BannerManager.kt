/*
 * Routes banner requests to BannerView instances registered by banner type; a type with no entry
 * makes loadBannerAd report an error through the callback and makes bindListeners do nothing.
 */
package ads.banner

import android.content.Context
import android.util.SparseArray
import android.view.ViewGroup
import ads.promotion.BannerAdController
import app.ads.BannerView
import com.fenvaro.promotion.ads.helper.AdsHelper.AdLoadCallback

class BannerManager : BannerAdController {
    /**
     * Keyed by banner type; an entry must be put here before any load for that type.
     */
    val banners = SparseArray<BannerView>()

    override fun bindListeners(viewGroup: ViewGroup, bannerType: Int) {
        banners[bannerType]?.initViews(viewGroup)
    }

    /**
     * Clears every registered banner but leaves it in the array, so later loads still find it.
     */
    override fun release() {
        val size = banners.size()
        for (i in 0 until size) {
            val banner = banners.valueAt(i)
            banner.clear()
        }
    }

    override fun loadBannerAd(
        context: Context,
        bannerType: Int,
        backgroundColor: Int,
        viewGroup: ViewGroup,
        scenario: String,
        loadFlag: Int,
        loadSceneFlag: Int,
        interstitialCloseAdsFlag: Int,
        loadCallback: AdLoadCallback
    ) {
        val banner = banners[bannerType]
        if (banner != null) {
            banner.loadBanner(
                context, backgroundColor, viewGroup, scenario,
                loadFlag, loadSceneFlag, interstitialCloseAdsFlag, loadCallback
            )
        } else {
            loadCallback.onError("Banner $bannerType not exit")
        }
    }


}
