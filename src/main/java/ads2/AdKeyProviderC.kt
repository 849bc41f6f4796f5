/*
 * Uses the same lookup scheme with a third set of key types, so each tier's ID comes from
 * readAdsKey.
 */
package ads2

import android.content.Context

class AdKeyProviderC : InterstitialAdManager() {

    val className = AdKeyProviderC::class.java.simpleName

    override fun getLowAdUnitId(context: Context, adIndex: Int): String {
        return readAdsKey(context, adIndex, 5325)
    }

    override fun getHighAdUnitId(context: Context, adIndex: Int): String {
        return readAdsKey(context, adIndex, 5326)
    }

    override fun getCommonAdUnitId(context: Context, adIndex: Int): String {
        return readAdsKey(context, adIndex, 5324)
    }

    /**
     * Gives the simple class name, computed once per instance.
     */
    override fun getTag(): String {
        return className
    }
}
