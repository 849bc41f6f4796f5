/*
 * Requests collapsible banners: key offsets 4327 to 4329, a collapsible=bottom extras bundle on
 * every request, and a width that follows the screen as in the adaptive adapter.
 */
package ads.banner

import android.content.Context
import android.os.Bundle
import android.view.View
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize

/**
 * Open for subclassing, but the key lookups and the size are final, so subclasses cannot change
 * them.
 */
open class CollapsibleBannerAdapter : BaseBannerAdapter() {

    private val adapterTag: String = CollapsibleBannerAdapter::class.java.simpleName

    override fun getTag(): String = adapterTag

    final override fun getCommonAdUnitAndView(context: Context, adView: View, index: Int): Pair<String, View> =
        resolveAdUnit(context, adView, index, 4328)


    final override fun getHighAdUnitAndView(context: Context, v: View, index: Int): Pair<String, View> =
        resolveAdUnit(context, v, index, 4329)


    final override fun getLowAdUnitAndView(context: Context, adView: View, index: Int): Pair<String, View> =
        resolveAdUnit(context, adView, index, 4327)


    override fun createAdRequest(): AdRequest {
        // The same extras bundle is attached to every request, passed to the builder before the
        // request is built.
        val bundle = Bundle().apply { putString("collapsible", "bottom") }
        return AdRequest(
            AdRequest.Builder()
                .a(bundle)
        )
    }

    /**
     * Same rule as the adaptive adapter: Int.MIN_VALUE means screen width in pixels over density,
     * truncated.
     */
    final override fun createAdSize(context: Context, width: Int): AdSize = AdSize.a(
        context, if (width == Int.MIN_VALUE) {
            val metrics = context.resources.displayMetrics
            (metrics.widthPixels / metrics.density).toInt()
        } else width
    )
}
