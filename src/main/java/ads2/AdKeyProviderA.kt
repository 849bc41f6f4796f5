/*
 * Maps the low, high and common ad unit ID lookups to fixed key types and reads each one through
 * the inherited readAdsKey.
 */
package ads2

import android.content.Context

class AdKeyProviderA : InterstitialAdManager() {

    /**
     * Computed once per instance, and getTag returns it.
     */
    val className = AdKeyProviderA::class.java.simpleName


    override fun getLowAdUnitId(context: Context, adIndex: Int): String {
        return readAdsKey(context, adIndex, 5319)
    }

    override fun getHighAdUnitId(context: Context, adIndex: Int): String {
        return readAdsKey(context, adIndex, 5320)
    }

    override fun getCommonAdUnitId(context: Context, adIndex: Int): String {
        return readAdsKey(context, adIndex, 5318)
    }

    override fun getTag(): String {
        return className
    }
}
