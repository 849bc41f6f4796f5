/*
 * Application base that stores itself in a companion field when created. Subclasses supply the ad
 * sources, rating data, name and the mute and native-ad choices. The remaining ad and init
 * interface methods answer with fixed values.
 */
package net.fenvaro.android.xmlparser.application

import ads.core.AdsApplication
import android.app.Activity
import android.app.Application
import app.init.InitOptions
import app.pool.Pair2
import app.resources.ResourceManager

/**
 * The application base of the app library: it keeps the running application for the library's
 * screens, and asks the app for its ad sources, its rating parameters and its names.
 */
abstract class AbstractApplication : Application(), AdsApplication, InitOptions {
    companion object {
        /**
         * Set in onCreate; reading it through getApplication before then throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var application: Application

        @JvmStatic
        fun getApplication(): Application = application
    }

    override fun onCreate() {
        super.onCreate()
        // Stored right after super.onCreate, and available from then on for the life of the
        // process.
        application = this
    }

    /** The package to rate (or "") and the feedback mail address. */
    abstract fun rateParams(): Pair2<String, String>

    abstract fun appName(): String

    abstract fun isAdsMuted(): Boolean

    abstract override fun adsSources(): List<ResourceManager>

    abstract fun isAqiNativeAd(): Boolean

    /** No ad unit ids ship with this program: every key is empty. */
    override fun getAdsKey(index: Int, type: Int): String = ""

    /** The app has ads when it lists an ad source. */
    override fun hasAds(): Boolean = adsSources().isNotEmpty()

    /**
     * Debug mode is always off for every subclass.
     */
    override fun isDebug(): Boolean = false

    /**
     * Returns a fresh empty list on each call, so no activity is excluded from app-open ads.
     */
    override fun excludeAppOpenAdsActivities(): MutableList<Class<out Activity>> = ArrayList()
}
