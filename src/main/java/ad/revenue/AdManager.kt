package ad.revenue

import com.google.android.gms.ads.AdView
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Listeners that hear of every banner that loads (e.g. the revenue reporting of ad.revenue).
 */
class AdManager {
    val adLoadedListeners: MutableList<(AdView) -> Unit> = CopyOnWriteArrayList()

    companion object {
        @JvmStatic
        val instance = AdManager()
    }
}
