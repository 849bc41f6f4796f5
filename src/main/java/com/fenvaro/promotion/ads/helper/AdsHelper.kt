/*
 * One helper per process, built by getInstance and registered for activity lifecycle callbacks so
 * it can tell when the app returns from the background. Ad sources start only once consent allows
 * ads (initAds). After that, preloadAd starts an interstitial chain that walks adUnits in order
 * until a source fills, and the loading flag stops a second chain from starting meanwhile. Each
 * banner or native request runs its own chain over a fresh source iterator. Most flags are plain
 * fields shared by the lifecycle callbacks, the companion helpers and the ad callbacks.
 */
package com.fenvaro.promotion.ads.helper

import adcallback.AdCallback
import adcallback.AdFailedCallback
import adcallback.AdRequestListener
import ads.core.AdCallback2
import ads.core.AdsApplication
import ads.promotion.BannerAdController
import ads.promotion.InterstitialAdController
import ads.promotion.NativeAdController
import ads.promotion.RewardAdController
import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import app.dispatch.UiTaskRunnable
import app.ads.flow.AdChainCallback
import app.ads.flow.AdChainCallbackWrapper
import app.ads.flow.AdChainListener
import app.ads.flow.AdStateCallback
import app.livedata.AdLoadHolder
import app.resources.ResourceManager
import consent.ConsentManager
import kotlinx.coroutines.flow.MutableSharedFlow
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The app's ad hub: consent, then initialisation of the ad sources that the application lists
 * (AdsApplication.adsSources), then banners, native cards, interstitials and the app-open ad, each
 * requested from the sources in order until one fills. Every source is a ResourceManager whose
 * items are the controllers of one ad kind (ITEM_*).
 */
class AdsHelper(@JvmField val application: Application) : Application.ActivityLifecycleCallbacks {

    /**
     * The application context, so the long-lived helper holds no activity.
     */
    @JvmField
    val context: Context = application

    @JvmField
    val consentManager: ConsentManager = ConsentManager.getInstance(application)
    val consentHelper: ConsentManager get() = consentManager

    @JvmField
    var consentRequested = false
    /**
     * showOrSkip uses getAndSet on it, so only its first call can start initialisation.
     */
    @JvmField
    val initStarted = AtomicBoolean(false)
    @JvmField
    val mobileAdsInitialized = AtomicBoolean(false)
    /**
     * Once true, initAds returns at once, so the sources are initialised a single time; every load
     * and show checks it first.
     */
    var isInitialized = false
        private set

    /** Set once consent info is known, so the launch screen waits for an ad. */
    @JvmField
    var pendingAds = false
    @JvmField
    var appOpenAdsEnabled = true
    /** Set by screens that show ads to this user (neither VIP nor pro). */
    @JvmField
    var adsEnabled = false
    @JvmField
    var hasLoadedAd = false
    /** Set when the main screen is up; the app-open ad waits for it. */
    @JvmField
    var ready = false
    /** Suppresses the next app-open ad (e.g. when the app opens a system picker). */
    @JvmField
    var suppressed = false
    /**
     * Set by markLaunched; isAppOpenAdEnabled also needs ready and appOpenAdsEnabled.
     */
    var launched = false
    /**
     * Recomputed on each activity start: true when no activity was started and the app has been in
     * the background at least once.
     */
    var isFromBackground = false
    /**
     * Set when an app-open ad was wanted but none was ready; reloadAds clears it.
     */
    var needReload = false
    var skipNextShow = false
    /**
     * Weak, so the process-wide helper never keeps a finished activity alive.
     */
    var activityReference: WeakReference<Activity>? = null
    /**
     * Started minus stopped activities; 0 means no activity is started.
     */
    private var startedActivities = 0
    /**
     * Only ever set to true, so the first start after launch is never counted as a return from the
     * background.
     */
    private var wentToBackground = false
    /**
     * True while an interstitial chain runs, so preloadAd will not start another. It is cleared by
     * chainEnd, listener.onFailed, an exhausted loadNextAdSimple, resetLoading and reloadAds.
     */
    private var loading = false
    /**
     * Counts the non-forced show requests that found a ready ad, for the show interval.
     */
    private var showRequests = 0

    val loadingLiveData = MutableLiveData(false)
    val loadingFlow = MutableSharedFlow<Boolean>(replay = 1)

    /** Hears of every full-screen ad of this helper. */
    var listener: AdFailedCallback = object : AdFailedCallback {
        // A failed full-screen ad frees the loading flag so a later preloadAd can run.
        override fun onFailed(errorMsg: String) {
            loading = false
        }

        override fun onLoaded() {
            hasLoadedAd = true
        }

        // Starts loading the next ad as soon as one closes, so a later show can find one ready.
        override fun onClosed() {
            preloadAd()
        }
    }

    /**
     * Read once, on first use; the list order is the order in which sources are tried. An
     * application that is not an AdsApplication gets an empty list, so every chain fails at once
     * with No ad source.
     */
    val adUnits: List<ResourceManager> by lazy {
        (application as? AdsApplication)?.adsSources() ?: emptyList()
    }
    val nativeAdSources: List<ResourceManager> get() = adUnits

    /**
     * Read from the application again on every access.
     */
    val excludedActivities: List<Class<*>>
        get() = (application as? AdsApplication)?.excludeAppOpenAdsActivities() ?: emptyList()

    init {
        // Registered once, because getInstance builds a single helper.
        application.registerActivityLifecycleCallbacks(this)
    }

    fun canRequestAds(): Boolean = consentManager.canRequestAds()

    /** Starts the ad sources; only once consent allows ad requests. */
    fun initAds() {
        // Does nothing when called again after success, or while consent does not allow ads.
        if (isInitialized || !canRequestAds()) return
        for (source in adUnits) {
            // A source whose init throws is logged and skipped; the others still start, and
            // isInitialized is set afterwards in any case.
            try {
                source.init(application)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        isInitialized = true
        mobileAdsInitialized.set(true)
        preloadAd()
    }

    fun initializeMobileAds() = initAds()

    /** The consent prompt is not needed: initialise straight away when ads may be requested. */
    fun showOrSkip() {
        if (canRequestAds() && !initStarted.getAndSet(true)) initAds()
    }

    /**
     * An application that is not an AdsApplication counts as having ads.
     */
    private fun hasAds(): Boolean = (application as? AdsApplication)?.hasAds() ?: true

    /**
     * Collects the item in slot item from every source, dropping sources that lack it or hold
     * another type; with three sources where the second has no such item, the list has two
     * entries.
     */
    private fun <T> controllers(item: Int, type: Class<T>): List<T> =
        adUnits.mapNotNull { source -> source.getItem(item)?.takeIf { type.isInstance(it) }?.let { type.cast(it) } }

    // ---- interstitial and app-open ad

    fun preloadAd() {
        // No load before initialisation, with ads off, while a chain runs, or when a source
        // already holds a loaded ad.
        if (!isInitialized || !hasAds() || loading || hasCachedAd()) return
        loading = true
        // A fresh iterator starts from the first source; chainEnd clears loading whatever the
        // outcome.
        loadNextAd(context, adUnits.listIterator(), chainEnd)
    }

    /** The end of the interstitial chain: filled by a source or by none, the next request may load. */
    private val chainEnd = object : AdCallback<Unit> {
        override fun onSuccess(data: Unit) {
            loading = false
        }

        override fun onFailure(errorMsg: String) {
            loading = false
        }
    }

    fun isAdLoading(): Boolean = loading

    fun hasCachedAd(): Boolean = controllers(ITEM_INTERSTITIAL, RewardAdController::class.java).any { it.isLoaded() }

    fun hasPendingAd(): Boolean = pendingAds && controllers(ITEM_INTERSTITIAL, RewardAdController::class.java).any { it.isReady() }

    fun showAd(activity: Activity): Boolean = showAd(activity, "", false, null)

    fun showAdWithCallback(activity: Activity, scenario: String, force: Boolean, callback: AdFailedCallback?) =
        showAd(activity, scenario, force, callback)

    fun showAdView(activity: Activity, scenario: String, force: Boolean, callback: AdFailedCallback?) =
        showAd(activity, scenario, force, callback)

    fun showInterstitialAd(activity: Activity): Boolean = showAd(activity)

    fun showInterstitialAd(activity: Activity, scenario: String, callback: AdFailedCallback?, extra: Any?) =
        showAd(activity, scenario, false, callback)

    /**
     * Shows a ready interstitial; without force only every interstitialAdsShowInterval-th request
     * shows one. Nothing ready starts a new load.
     */
    fun showAd(activity: Activity, scenario: String, force: Boolean, callback: AdFailedCallback?): Boolean {
        // Returns false without showing anything before initialisation, when no screen has enabled
        // ads, or with ads off.
        if (!isInitialized || !adsEnabled || !hasAds()) return false
        val controller = controllers(ITEM_INTERSTITIAL, RewardAdController::class.java).firstOrNull { it.isReady() }
        // With no ready ad, a load starts and this request is dropped, not queued.
        if (controller == null) {
            preloadAd()
            return false
        }
        val interval = (application as? AdsApplication)?.interstitialAdsShowInterval() ?: 1
        // The counter grows only for non-forced requests with an interval above 1. With interval
        // 3, requests 1 and 2 return false and the third shows, as 3 % 3 == 0.
        if (!force && interval > 1 && ++showRequests % interval != 0) return false
        val state = AdStateCallback(this, callback)
        return controller.show(activity, scenario, object : RewardCallback {
            override fun onRewarded() = state.onClosed()
        })
    }

    fun isAppOpenAdEnabled(): Boolean = appOpenAdsEnabled && launched && ready

    fun showAppOpenAd(activity: Activity) {
        if (!appOpenAdsEnabled || !isInitialized || !adsEnabled || !hasAds()) return
        // suppressed swallows exactly one app-open show and then resets itself.
        if (suppressed) {
            suppressed = false
            return
        }
        val controller = controllers(ITEM_APP_OPEN, InterstitialAdController::class.java).firstOrNull { it.isReady() }
        // Nothing ready: needReload records the missed show for reloadAds.
        if (controller == null) {
            needReload = true
            return
        }
        // The ad is shown over the activity's content view, which is passed as null when that view
        // is not a FrameLayout.
        controller.showIn(activity, activity.findViewById<View>(android.R.id.content) as? FrameLayout, AdStateCallback(this, null))
    }

    fun cancelAppOpenAd() {
        skipNextShow = true
    }

    fun dismissAd() {
        pendingAds = false
        activityReference = null
    }

    fun bind(activity: Activity) {
        activityReference = WeakReference(activity)
    }

    fun attachActivity(activity: Activity) = bind(activity)

    /** Interstitial chain: each source's interstitial controller in turn. */
    fun loadNextAdSimple(context: Context, iterator: ListIterator<ResourceManager>, next: AdChainCallbackWrapper?) {
        // Out of sources: loading is cleared here before next hears of the failure.
        if (!iterator.hasNext()) {
            loading = false
            next?.onFailure("No ad source")
            return
        }
        // Each call consumes one source; the link gets that source's index and the same iterator,
        // now positioned at the next source.
        val index = iterator.nextIndex()
        val link = AdChainCallbackWrapper(next, index, this, context, iterator)
        val controller = iterator.next().getItem(ITEM_INTERSTITIAL) as? InterstitialAdController
        // A source without an interstitial controller fails through the link, just like a failed
        // load.
        if (controller == null) link.onFailure("No interstitial in source $index") else controller.load(context, CHAIN_INTERSTITIAL, link)
    }

    /**
     * Interstitial chain: each source's full-screen slot group (item 1, whose loaders take an
     * AdChainCallback) in turn.
     */
    fun loadNextAd(context: Context, iterator: ListIterator<ResourceManager>, next: AdCallback<Unit>?) {
        // Unlike loadNextAdSimple, this leaves loading alone; when preloadAd passes chainEnd as
        // next, that callback clears it.
        if (!iterator.hasNext()) {
            next?.onFailure("No ad source")
            return
        }
        val index = iterator.nextIndex()
        val link = AdChainCallback(next, index, this, context, iterator)
        val controller = iterator.next().getItem(ITEM_INTERSTITIAL) as? RewardAdController
        if (controller == null) link.onFailure("No interstitial in source $index") else controller.load(context, CHAIN_INTERSTITIAL, link)
    }

    // ---- native cards

    /** Native chain: each source's native controller in turn, for the card of chain adType. */
    fun loadNextBannerAd(
        context: Context, iterator: ListIterator<ResourceManager>, container: ViewGroup?,
        adWidth: Int, adHeight: Int, adType: Int, next: AdRequestListener?
    ) {
        // Before initialisation or with ads off, the failure reads Ads are off while sources
        // remain; an exhausted iterator reads No ad source.
        if (!isInitialized || !hasAds() || !iterator.hasNext()) {
            next?.onFailure(if (iterator.hasNext()) "Ads are off" else "No ad source")
            return
        }
        val index = iterator.nextIndex()
        val link = AdChainListener(next, index, this, context, iterator, container, adWidth, adHeight, adType)
        val controller = iterator.next().getItem(ITEM_NATIVE) as? NativeAdController
        if (controller == null) link.onFailure("No native ad in source $index")
        else controller.load(adType, adWidth, adHeight, 0, context, container, link)
    }

    fun loadNativeAd(
        context: Context, sources: ListIterator<ResourceManager>, container: ViewGroup,
        adType: Int, adWidth: Int, adHeight: Int, callback: AdRequestListener?
    ) = loadNextBannerAd(context, sources, container, adWidth, adHeight, adType, callback)

    /** Native card of placement NATIVE_BASE + type; refresh drops the card shown before. */
    fun loadNativeAd(context: Context, container: ViewGroup, type: Int, refresh: Boolean, callback: AdRequestListener?) {
        // Type 2 gives placement 0x12C + 2 = 302; width and height are passed as 0.
        if (refresh) destroyAd(container, NATIVE_BASE + type)
        loadNextBannerAd(context, adUnits.listIterator(), container, 0, 0, NATIVE_BASE + type, callback)
    }

    /** Releases the native card of the chain in the container, so it can load afresh. */
    fun destroyAd(container: ViewGroup, chainId: Int) {
        for (controller in controllers(ITEM_NATIVE, NativeAdController::class.java)) controller.show(container, chainId)
    }

    fun removeAd(container: ViewGroup, chainId: Int) = destroyAd(container, chainId)

    fun showAd(container: ViewGroup, chainId: Int) = destroyAd(container, chainId)

    // ---- banners

    fun loadBanner(context: Context, container: ViewGroup) = loadBanner(context, container, null)

    fun loadBanner(context: Context, container: ViewGroup, callback: AdCallback2?) =
        requestBanner(context, container, BANNER_INLINE, "", adUnits.listIterator(), callback)

    fun loadBannerWithId(context: Context, container: ViewGroup, subUnitId: String, gravity: Int, callback: AdCallback2?) =
        requestBanner(context, container, BANNER_ADAPTIVE, subUnitId, adUnits.listIterator(), callback)

    fun showBanner(context: Context, container: ViewGroup, scenario: String) =
        requestBanner(context, container, BANNER_ADAPTIVE, scenario, adUnits.listIterator(), null)

    fun loadBannerAd(activity: Activity, container: ViewGroup, scenario: String, gravity: Int, refresh: Boolean, callback: AdCallback2?) {
        // With refresh set, the current adaptive banner is unloaded before the new request.
        if (refresh) unloadBanner(container, BANNER_ADAPTIVE)
        requestBanner(activity, container, BANNER_ADAPTIVE, scenario, adUnits.listIterator(), callback)
    }

    /** Destroys the banner of that type in the container. */
    fun unloadBanner(container: ViewGroup, bannerType: Int) {
        for (controller in controllers(ITEM_BANNER, BannerAdController::class.java)) controller.bindListeners(container, bannerType)
    }

    /**
     * The slot is shown only when a source fills it; with no fill from any source (or before
     * consent and initialisation) it is hidden and the callback hears the failure.
     */
    private fun requestBanner(
        context: Context, container: ViewGroup, bannerType: Int, subUnitId: String,
        sources: ListIterator<ResourceManager>, callback: AdCallback2?
    ) {
        // Every recursive call shares one iterator, so each failure moves on to the next source.
        // With two sources where the first fails and the second fills, the slot becomes visible
        // after the second. The recursion ends when the sources run out.
        if (!isInitialized || !hasAds() || !sources.hasNext()) {
            container.visibility = View.GONE
            // An initialised helper with ads on has simply run out of sources (No fill); otherwise
            // ads are not available (Ads are off).
            callback?.onAdFailed(if (isInitialized && hasAds()) "No fill" else "Ads are off")
            return
        }
        val controller = sources.next().getItem(ITEM_BANNER) as? BannerAdController
        if (controller == null) {
            // A source without a banner controller is skipped without sending a request.
            requestBanner(context, container, bannerType, subUnitId, sources, callback)
            return
        }
        controller.loadBannerAd(context, bannerType, 0, container, subUnitId, 0, 0, 0, object : AdLoadCallback {
            override fun onLoaded(ad: Any?) {
                if (ad == null) {
                    container.visibility = View.GONE
                    callback?.onAdFailed("Ads are off")
                } else {
                    container.visibility = View.VISIBLE
                    callback?.onAdLoaded(ad)
                }
            }

            override fun onFailure(errorMsg: String) =
                requestBanner(context, container, bannerType, subUnitId, sources, callback)

            // A dismissed banner is unloaded and its slot hidden before the caller hears of it.
            override fun onDismiss() {
                unloadBanner(container, bannerType)
                container.visibility = View.GONE
                callback?.onDismiss()
            }
        })
    }

    fun onDestroy() {
        for (source in adUnits) source.releaseAll()
    }

    // ---- foreground tracking for the app-open ad

    override fun onActivityStarted(activity: Activity) {
        // At launch the count is 0 but the app was never in the background, so this is false.
        // After Home and back, the count is 0 and wentToBackground is true, so it is true. When
        // moving between activities, the next one starts before the last one stops, so the count
        // never reaches 0.
        isFromBackground = startedActivities == 0 && wentToBackground
        startedActivities++
        activityReference = WeakReference(activity)
        // Back from the background: the app-open ad check runs once the activity is up.
        if (isFromBackground) Handler(Looper.getMainLooper()).post(UiTaskRunnable(1, this))
    }

    override fun onActivityStopped(activity: Activity) {
        startedActivities--
        if (startedActivities <= 0) {
            // Clamped at 0 so an unmatched stop, such as one for an activity started before this
            // helper registered, cannot make the count negative.
            startedActivities = 0
            wentToBackground = true
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}

    /** Result of a banner request: onLoaded(null) means ads are off for this user. */
    interface AdLoadCallback : AdCallback2 {
        fun onLoaded(ad: Any?)
        fun onFailure(errorMsg: String)
        /**
         * onError and shouldShow are defaults that route to onFailure and shouldShowAd, so
         * implementers need only the first two methods.
         */
        fun onError(errorMsg: String) = onFailure(errorMsg)
        fun shouldShowAd(): Boolean = true
        fun shouldShow(): Boolean = shouldShowAd()
    }

    interface ShowCallback : AdFailedCallback

    interface RewardCallback {
        fun onRewarded()
    }

    interface AdFinishListener {
        fun onAdFinished()
    }

    fun interface Creator {
        fun create(application: Application): AdsHelper
    }

    object PromotionAdsManagerHolder {
        /**
         * Forwards to AdsHelper.getInstance, so it returns the same single helper.
         */
        @JvmStatic
        fun getInstance(application: Application): AdsHelper = AdsHelper.getInstance(application)
    }

    companion object {
        /**
         * Slot numbers passed to ResourceManager.getItem; each source keeps the controller of one
         * ad kind in each slot.
         */
        const val ITEM_BANNER = 0x0
        const val ITEM_INTERSTITIAL = 0x1
        const val ITEM_NATIVE = 0x2
        const val ITEM_REWARD = 0x3
        const val ITEM_APP_OPEN = 0x4
        const val CHAIN_INTERSTITIAL = 0x64
        const val CHAIN_REWARD = 0x190
        const val BANNER_ADAPTIVE = 0xC8
        const val BANNER_INLINE = 0xCE
        /**
         * Native placements are this value plus the card type, as in loadNativeAd.
         */
        const val NATIVE_BASE = 0x12C

        @JvmField
        val instanceHolder: AdLoadHolder<AdsHelper, Application> = AdLoadHolder<AdsHelper, Application>().apply {
            // The creator builds a new helper; getInstance calls it at most once.
            callback = Creator { AdsHelper(it) }
        }
        @JvmField
        val holder: AdLoadHolder<AdsHelper, Application> = instanceHolder

        @JvmStatic
        fun getInstance(application: Application): AdsHelper {
            instanceHolder.cachedValue?.let { return it }
            synchronized(instanceHolder) {
                // Checked again under the lock, so two threads racing on the first call build only
                // one helper, and its lifecycle callbacks are registered once.
                instanceHolder.cachedValue?.let { return it }
                return instanceHolder.callback.create(application).also { instanceHolder.cachedValue = it }
            }
        }

        @JvmStatic
        fun get(application: Application): AdsHelper = getInstance(application)

        /** Keeps the launch screen as the activity an ad may show over. */
        @JvmStatic
        fun bindListeners(helper: AdsHelper, activity: Activity) = helper.bind(activity)

        @JvmStatic
        fun markLaunched(helper: AdsHelper) {
            helper.launched = true
        }

        @JvmStatic
        fun onLaunchFinished(helper: AdsHelper, activity: Activity) {
            // Cleared only when it still points at that launch activity, so a reference bound to a
            // later activity survives.
            if (helper.activityReference?.get() === activity) helper.activityReference = null
            helper.preloadAd()
        }

        @JvmStatic
        fun resetLoading(helper: AdsHelper) {
            helper.loading = false
        }

        @JvmStatic
        fun reloadAds(helper: AdsHelper) {
            helper.needReload = false
            // loading is cleared first; otherwise a leftover true flag would make preloadAd return
            // without loading.
            helper.loading = false
            helper.preloadAd()
        }

        @JvmStatic
        fun showAppOpenAd(helper: AdsHelper, activity: Activity) = helper.showAppOpenAd(activity)
    }
}
