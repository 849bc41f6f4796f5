/*
 * Uses the same lookup scheme as the other providers with its own key types, so each tier's ID is
 * read by ad index and key type.
 */
package ads2

import android.content.Context

class AdKeyProviderB : InterstitialAdManager() {

    val className = AdKeyProviderB::class.java.simpleName

    override fun getLowAdUnitId(context: Context, adIndex: Int): String {
        return readAdsKey(context, adIndex, 5322)
    }

    override fun getHighAdUnitId(context: Context, adIndex: Int): String {
        return readAdsKey(context, adIndex, 5323)
    }

    override fun getCommonAdUnitId(context: Context, adIndex: Int): String {
        // Yields an empty string when the application is not an AdsApplication.
        return readAdsKey(context, adIndex, 5321)
    }

    override fun getTag(): String {
        return className
    }
}
