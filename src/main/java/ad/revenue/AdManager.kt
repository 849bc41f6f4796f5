/*
 * Holds, in one shared instance, the listener lists that the ad loaders call for each loaded
 * banner, native and interstitial ad.
 */
package ad.revenue

import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAd
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Listeners that hear of every banner, native and interstitial ad that loads (e.g. the revenue reporting
 * of ad.revenue).
 */
class AdManager {
    /**
     * Copy-on-write lists let listeners be added or removed while another thread walks a list, and
     * each walk sees a snapshot.
     */
    val adLoadedListeners: MutableList<(AdView) -> Unit> = CopyOnWriteArrayList()
    val listeners: MutableList<(NativeAd) -> Unit> = CopyOnWriteArrayList()
    val interstitialListeners: MutableList<(InterstitialAd) -> Unit> = CopyOnWriteArrayList()

    companion object {
        @JvmStatic
        val instance = AdManager()
    }
}
