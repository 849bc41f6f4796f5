/*
 * Builds and starts an ad module. create fills nested keyed registries of banner adapters, key
 * providers, ad factories and a pool entry, and one module map is shared through the companion.
 * init points the revenue collector at the application context, adds banner, native and
 * interstitial revenue listeners to AdManager, then starts SDK initialization in the background.
 * getItem serves registry entries by key, except 0x4, which returns the shared map.
 */
package ad.revenue

import android.content.Context
import app.ads2.AdPlaceholder
import app.ads2.BannerAdFactory
import app.ads2.DetailsAdFactory
import app.ads2.ExitAdFactory
import app.ads2.FullscreenAdFactory
import app.ads2.InAppAdFactory
import app.ads2.AdLoaderFactory
import app.ads2.MediumAdFactory1
import app.ads2.MediumAdFactory2
import app.ads2.SmallNativeAdRenderer
import app.resources.ReleasableSparseCache
import ads.banner.AdaptiveBannerAdapter
import ads.banner.BannerManager
import ads.banner.CollapsibleBannerAdapter
import ads.banner.FixedRectangleAdapter
import ads.banner.FullWidthBannerAdapter
import ads.banner.InlineAdaptiveBannerAdapter
import ads.banner.MediumRectangleAdapter
import ads.banner.SmallBannerAdapter
import ads.modules.ModuleEntry
import ads.modules.ModuleMap
import ads.promotion.AdReleasable
import ads2.AdKeyProviderA
import ads2.AdKeyProviderB
import ads2.AdKeyProviderC
import ads.slots.SlotAdGroup
import base.DefaultBase
import base.DefaultPoolItem
import com.google.android.gms.ads.AdActivity
import com.google.android.gms.ads.MobileAds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class SdkModule : ReleasableSparseCache() {

    override fun size(): Int = 0x1214

    override fun init(context: Context) {
        // The revenue reporting hears of every banner, native and interstitial ad that loads.
        AdValueCollector.context = context.applicationContext
        AdManager.instance.adLoadedListeners.add(BannerAdListener(context))
        AdManager.instance.listeners.add(NativeAdListener(context))
        AdManager.instance.interstitialListeners.add(InterstitialAdListener(context))
        // init returns without waiting for MobileAds.initialize; GlobalScope ties this job to no
        // lifecycle.
        GlobalScope.launch(Dispatchers.Default) {
            initSdk(context)
        }
    }

    private fun initSdk(context: Context) {
        MobileAds.initialize(context)
    }

    /**
     * Key 0x4 returns the companion's map, the same object for every instance; other keys look up
     * items.
     */
    override fun getItem(key: Int): AdReleasable? {
        if (key != 0x4)
            return items[key]
        return modules
    }

    override fun getItems(): ArrayList<Class<*>> {
        return arrayListOf(AdActivity::class.java)
    }

    companion object {
        /**
         * Only create fills items, so a plain constructor call gives an empty registry; keys 0x0
         * to 0x3 are filled here, and 0x4 is answered by getItem.
         */
        fun create() = SdkModule().apply {
            // Adapters sit under consecutive keys 0xC8 to 0xCE in the manager's own map.
            items.put(0x0, BannerManager().apply {
                banners.put(0xC8, AdaptiveBannerAdapter())
                banners.put(0xC9, MediumRectangleAdapter())
                banners.put(0xCA, FullWidthBannerAdapter())
                banners.put(0xCB, SmallBannerAdapter())
                banners.put(0xCC, FixedRectangleAdapter())
                banners.put(0xCD, CollapsibleBannerAdapter())
                banners.put(0xCE, InlineAdaptiveBannerAdapter())
            })

            items.put(0x1, SlotAdGroup().apply {
                items.put(0x64, AdKeyProviderA())
                items.put(0x66, AdKeyProviderB())
                items.put(0x67, AdKeyProviderC())
            })

            items.put(0x2, AdPlaceholder().apply {
                items.put(0x12D, MediumAdFactory1())
                items.put(0x12E, MediumAdFactory2())
                items.put(0x135, InAppAdFactory())
                items.put(0x12F, DetailsAdFactory())
                items.put(0x12C, SmallNativeAdRenderer())
                items.put(0x130, BannerAdFactory())
                items.put(0x134, ExitAdFactory())
                items.put(0x131, AdLoaderFactory())
                items.put(0x132, FullscreenAdFactory())
            })

            items.put(0x3, DefaultBase().apply {
                pool.put(0x190, DefaultPoolItem())
            })
        }

        /**
         * Built once with the companion, so a change to it is seen through every instance's
         * getItem(0x4).
         */
        private val modules: ModuleMap = ModuleMap().apply {
            entries.put(0x1F4, ModuleEntry())
        }
    }
}
