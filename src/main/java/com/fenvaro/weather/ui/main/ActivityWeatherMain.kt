/*
 * Runs the main weather screen. It hosts the weather, radar and theme fragments behind a bottom
 * bar, draws the weather background for the current city, and sends intents from shortcuts,
 * widgets and notifications on to other screens. On creation, initViews sets up promotion paths,
 * the update check and ad consent behind static PromotionHelper flags, and onDestroy clears those
 * flags so the next instance repeats the setup. setCurrentWeather stores the city in the shared
 * currentCityId and then calls updateBackground, which shows a Lottie animation or a picture scene
 * depending on the theme mode. The back key goes through a tab return and then rate or exit
 * dialogs before the screen finishes.
 */
package com.fenvaro.weather.ui.main

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Handler
import android.os.Looper
import android.preference.PreferenceManager
import android.text.TextUtils
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import app.init.InitOptions
import pg.BillingManager
import app.blur.BackgroundLoadTask
import app.blur.BackgroundLoader
import app.main.data.CityWeatherData
import listener.CityChangeListener
import listener.CityListenerRegistry
import com.fenvaro.promotion.ads.helper.AdsHelper
import com.fenvaro.weather.base.ApplicationWeatherBase
import com.fenvaro.weather.base.ui.BaseActivity
import com.fenvaro.weather.base.ui.activity.ActivityConstellationBase
import com.fenvaro.weather.databinding.ActivityWeatherMainBinding
import com.fenvaro.weather.ui.activity.ActivityIntentStation
import com.fenvaro.weather.ui.activity.ActivityWeatherAlarm
import com.fenvaro.weather.ui.activity.ActivityWeatherCurrent
import com.fenvaro.weather.ui.activity.ActivityWeatherLaunch
import com.fenvaro.weather.ui.activity.ActivityWeatherManage
import com.fenvaro.weather.ui.activity.ActivityWeatherWidget
import com.fenvaro.weather.ui.activity.daily.ActivityWeatherDaily
import com.fenvaro.weather.ui.activity.hourly.ActivityWeatherHourly
import com.google.android.gms.internal.play_billing.z_2
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.dispatch.MapDelayRunnable
import app.dispatch.SwitchRunnable2
import app.dispatch.CallbackAdapter
import app.dispatch.LiveDataObserver
import app.ads5.createAdConfig
import app.ads.flow.WeatherMainAdRunnable
import consentui.ConsentFormListener
import fenvaro.iab.lib.vip.activity.QuavitiaVipBillingActivity
import fenvaro.lib.weather.weather_data.WeatherDataManager
import fenvaro.lib.weather.weather_data.WeatherDataManager2
import countdown.CountdownController
import countdown.CountdownLifecycleObserver
import countdown.VipStatus
import display.DensityUtils
import app.weather.main.RadarFragment
import app.weather.main.ThemeFragment
import app.weather.main.WeatherMainFragment
import app.weather.ListUtils
import app.weather.WeatherDataUtils
import app.weather.WeatherIconHelper
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import app.livedata2.IntLiveHolder
import app.livedata2.WeatherLiveHolder
import radar.dialog.LoadingDialog
import weather.main.support.AdsReadyTask
import weather.main.support.BackgroundHelper
import weather.main.support.CityListObserver
import weather.main.support.RefreshListenersTask
import weather.main.support.ThemeChangeObserver
import navigation.ActivityStarter
import net.fenvaro.android.xmlparser.application.AbstractApplication
import net.fenvaro.android.xmlparser.update.UpdateManager
import net.fenvaro.android.xmlparser.widget.dialog.ExitDialog
import net.fenvaro.android.xmlparser.widget.dialog.RateDialogFragment
import app.galvilix.BlurImageView as GalviLixView
import promotion.AdsInitCallback
import promotion.AppInfo
import promotion.AppInfoCallback
import promotion.PromotionHelper
import promotionerror.RateParamsException
import promotionutil.PackageUtils
import rate.RateCheckFlag
import ads.Dispatcher
import util.ActivityCollector
import util.WebViewPool
import weather.radar.R
import app.util2.TimeUtils
import app.util2.WeatherIconMap
import app.util2.WeatherSettings
import java.io.File
import java.lang.ref.WeakReference
import java.util.Arrays
import java.util.Locale
import java.util.Random

/**
 * Implements AppInfoCallback and passes itself as that callback to PromotionHelper.initialize in
 * initViews; the callback method is onAppInfoLoaded.
 */
class ActivityWeatherMain : BaseActivity<ActivityWeatherMainBinding>(), AppInfoCallback {

    /**
     * Created in initViews and holds the Lottie, rain and transition views used by
     * updateBackground, onPause and onStart. It is null before initViews runs, and
     * updateBackground dereferences it with !!, so updateBackground must only run after initViews.
     */
    var backgroundHelper: BackgroundHelper? = null
    /**
     * City id and scene name last shown in picture mode. updateBackground returns early when both
     * match, so the starting values -1 and null make the first picture update always run.
     */
    var lastCityId = -1
    var lastBackgroundName: String? = null
    /**
     * Alpha last given to the shadow layer; setBackgroundShadow compares the new alpha against it
     * to decide whether to animate.
     */
    var backgroundAlpha = 0f

    // The banner state that ThemeChangeObserver last applied (VipStatus.liveData: ads shown).
    @JvmField
    var adVisible: Boolean = false

    // The city-list observer's notification-permission check runs once per screen.
    @JvmField
    var notificationChecked = false

    /**
     * The three tab fragments are created once per activity. showOrAddFragment compares fragments
     * by identity, so new instances would be added as extra fragments instead of showing the
     * existing ones.
     */
    val weatherMainFragment = WeatherMainFragment()
    val radarFragment = RadarFragment()
    val themeFragment = ThemeFragment()
    val countdownController = CountdownController()

    var isReady = false

    override fun preCreate() {
        GalviLixView.instanceCount = R.drawable.bg_main_pic_def
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun initViews() {
        // When the screen is started with the "isShowVipPurchase" extra, the billing screen opens
        // at once with the default background drawable. Its result goes to Dispatcher(6, this).
        if (intent.getBooleanExtra("isShowVipPurchase", false)) {
            val callBack =
                registerForActivityResult(ActivityResultContracts.StartActivityForResult(), Dispatcher(6, this) as ActivityResultCallback<ActivityResult>)
            val intent = Intent(this, QuavitiaVipBillingActivity::class.java)
            intent.putExtra("background_p", R.drawable.bg_main_pic_def)
            callBack.launch(intent)
        }

        // Promotion setup runs once until onDestroy clears PromotionHelper.initialized. Each run
        // also adds one to "rate_dialog_showed_count".
        if (!PromotionHelper.initialized) {
            val prefs: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(this)
            PromotionHelper.prefs = prefs
            PromotionHelper.sessionType = 2
            prefs.edit().putLong("rate_dialog_showed_count", PromotionHelper.prefs.getLong("rate_dialog_showed_count", 0L) + 1L).apply()
            // Paths and counters are set only when the Play Store package is installed. Otherwise
            // only the prefs, the session type and the initialized flag are set.
            if (PackageUtils.isInstalled(this, "com.android.vending")) {
                val euCountries = ArrayList(Arrays.asList(*resources.getStringArray(R.array.eu_country)))
                val country = Locale.getDefault().country
                // The device country chooses the promotion folder. If its lower-case code is in
                // target_country, that code is used; otherwise, if its upper-case code is in
                // eu_country, "eu" is used; otherwise the value is empty. A code "xx" in the
                // target list gives "V3/xx/ToolAppList.xml", an EU match gives
                // "V3/eu/ToolAppList.xml", and any other country gives "V3/ToolAppList.xml".
                val countryCode: String =
                    if (ArrayList(Arrays.asList(*resources.getStringArray(R.array.target_country)))
                            .contains(country.lowercase(Locale.getDefault()))
                    ) {
                        country.lowercase(Locale.getDefault())
                    } else if (euCountries.contains(country.uppercase(Locale.getDefault()))) {
                        "eu"
                    } else {
                        ""
                    }
                PromotionHelper.countryPath = countryCode
                if (!TextUtils.isEmpty(countryCode)) {
                    PromotionHelper.countryPath = "/" + PromotionHelper.countryPath
                    PromotionHelper.toolListPath = "V3" + PromotionHelper.countryPath + "/ToolAppList.xml"
                } else {
                    PromotionHelper.countryPath = ""
                    PromotionHelper.toolListPath = "V3/ToolAppList.xml"
                }
                // The icon and flash image folders sit under the app's files directory and are
                // created if missing, so later writes into them have a parent folder.
                PromotionHelper.iconDir = "${filesDir}/icon/"
                PromotionHelper.flashDir = "${filesDir}/flashimg/"
                File(PromotionHelper.iconDir).also { if (!it.exists()) it.mkdirs() }
                File(PromotionHelper.flashDir).also { if (!it.exists()) it.mkdirs() }
                // The counters restored here are written back in onDestroy, with the exit count
                // raised by one and the play icon index saved as it is.
                PromotionHelper.startDialogTimes = PromotionHelper.prefs.getInt("start_dialog_times", 0)
                PromotionHelper.playIconIndex = PromotionHelper.prefs.getInt("PLAY_ICON_INDEX", 0)
                PromotionHelper.exitDialogCount = PromotionHelper.prefs.getInt("exit_dialog_showed_count", 0)
            }
            PromotionHelper.initialized = true
        }

        // The update check, a MapDelayRunnable posted 300 ms later on the main looper, and
        // PromotionHelper.initialize all run once until onDestroy clears updateChecked.
        if (!PromotionHelper.updateChecked) {
            PromotionHelper.updateChecked = true
            PromotionHelper.updateManager = UpdateManager()
            PromotionHelper.updateManager.checkForUpdate(this)
            Handler(Looper.getMainLooper()).postDelayed(MapDelayRunnable(4, this), 300L)
            PromotionHelper.initialize(application, filesDir.path, this)
        }

        intent.getIntExtra("ACTION_NEXT", -1)
        BackgroundLoader.drawableResult.k(null)
        // The window shows the default picture until updateBackground chooses a scene.
        window.decorView.setBackgroundResource(R.drawable.bg_main_pic_def)

        WeatherDataManager2.updateState.e(this, CityListObserver(this))
        // The helper holds the activity only through a WeakReference, so the helper alone does not
        // keep a destroyed activity in memory.
        backgroundHelper = BackgroundHelper(WeakReference(this))
        showOrAddFragment(weatherMainFragment, "TAG_MAIN")
        setMainTheme()

        // 廣告同意流程與初始化
        val adsListener = object : Any() {}
        // Ad setup is guarded by PromotionHelper.adsInitialized, which onDestroy resets.
        if (!PromotionHelper.adsInitialized) {
            PromotionHelper.adsInitialized = true
            val app = application
            val adsHelper = AdsHelper.getInstance(app)
            val initCallback = AdsInitCallback(this, adsListener)
            // storeFlag is true only when the Application implements InitOptions and its store()
            // returns 1. It is handed to the runnable that receives the consent result.
            val storeFlag = Ref.BooleanRef()
            val helperApplication = adsHelper.application
            if (helperApplication is InitOptions) {
                storeFlag.element = helperApplication.store() == 1
            }
            // Consent is requested at most once per AdsHelper instance, because consentRequested
            // is set before the request is made.
            if (!adsHelper.consentRequested) {
                adsHelper.consentRequested = true
                val consentConfig = helperApplication.createAdConfig()
                val resultListener = WeatherMainAdRunnable(storeFlag, adsHelper, this, initCallback)
                val formListener = ConsentFormListener()
                adsHelper.consentManager.requestConsent(this, consentConfig, resultListener, formListener)
            }
            // getAndSet(true) sets the flag and returns the old value in one step. Mobile ads are
            // therefore initialized, and initCallback notified, at most once, and only if
            // canRequestAds already returns true at this point.
            if (adsHelper.canRequestAds() && !adsHelper.mobileAdsInitialized.getAndSet(true)) {
                adsHelper.initializeMobileAds()
                initCallback.onInitialized()
            }
        }
    }

    override fun initData() {
        // The listener is registered here and removed in onDestroy. Without the removal, the
        // registry would keep a reference to a destroyed activity.
        CityListenerRegistry.listeners.add(cityChangeListener)
        WeatherDataManager2.DataStatusHolder.status
            .e(this, LiveDataObserver(this, 3))

        // A location lookup starts here only when WeatherDataUtils reports that one is needed.
        if (WeatherDataUtils.needsLocationUpdate(this)) {
            startLocation(false)
        }

        // adVisible starts from VipStatus.enabled, and ThemeChangeObserver updates it from
        // VipStatus.liveData afterwards.
        adVisible = VipStatus.enabled
        VipStatus.liveData.e(this, ThemeChangeObserver(this))
        val controller = countdownController
        // The billing source is set only if the controller has none, so an existing source is
        // kept. The lifecycle observer then ties the countdown to this activity's lifecycle.
        if (controller.billingSource == null) {
            controller.billingSource = BillingManager.instance
        }
        lifecycle.addObserver(CountdownLifecycleObserver(controller))
    }

    /**
     * Empty override, so nothing happens on this screen when loadBannerAd is called.
     */
    override fun loadBannerAd() {
    }

    /**
     * Receives the current city list. If ListUtils.isEmpty judges the list empty, the screen marks
     * that no city is saved, resets the backgrounds to the default picture, and opens the city
     * manager unless one is already in ActivityCollector. A non-empty list marks cities as saved
     * and finishes any launch screen still open. On the "first_open_app" path it also shows an ad
     * view. Shortcuts are created in both cases. Any exception is printed and swallowed.
     */
    fun onCityListLoaded(list: ArrayList<WeatherDataManager>?) {
        try {
            if (ListUtils.isEmpty(list)) {
                WeatherSettings.setHasSavedCities(false)
                window.setBackgroundDrawableResource(R.drawable.bg_main_pic_def)
                IntLiveHolder.intData.k(R.drawable.bg_main_pic_def)
                ActivityCollector.getInstance()
                var foundActivity = false
                // This is a linear scan by exact class, so a subclass of ActivityWeatherManage
                // would not count as found.
                for (activity in ActivityCollector.activities) {
                    if (activity.javaClass == ActivityWeatherManage::class.java) {
                        foundActivity = true
                        break
                    }
                }
                if (!foundActivity) {
                    ActivityWeatherManage.actionStart(this)
                }
                createShortcuts(ActivityIntentStation::class.java)
                return
            }
            WeatherSettings.setHasSavedCities(true)
            createShortcuts(ActivityIntentStation::class.java)
            ActivityCollector.getInstance()
            val o = ActivityCollector.findActivity(ActivityWeatherLaunch::class.java)
            if (o != null) {
                val activityWeatherLaunch = o as ActivityWeatherLaunch
                activityWeatherLaunch.forceFinish()
            }
            // When z_2.w with key "first_open_app" and default true returns true, an ad view is
            // shown and z_2.F is then called with false for the same key.
            if (z_2.w(
                    WeatherSettings.appContext, "first_open_app", true
                )
            ) {
                AdsHelper.getInstance(ApplicationWeatherBase.getInstance()).showAdView(
                    this,
                    "",
                    false,
                    null
                )
                z_2.F(
                    WeatherSettings.appContext, "first_open_app", false
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Passes the list to PromotionHelper, then shows a badge for PromotionHelper.getNewCount().
     * Counts above 9 use the smaller background and 9 sp text, so 12 shows "12" at 9 sp. Counts
     * from 1 to 9 use the normal background at 11 sp, so 5 shows "5" at 11 sp. A count of 0 or
     * less hides the promotion icon. If either view is missing, the !! throws and the catch ends
     * the update silently. The method always returns true.
     */
    override fun onAppInfoLoaded(packageAppInfoList: ArrayList<AppInfo>): Boolean {
        PromotionHelper.updateAppList(packageAppInfoList)
        try {
            val tv = findViewById<TextView>(R.id.newcount_tv)!!
            val newcount = PromotionHelper.getNewCount()
            if (newcount > 0) {
                findViewById<View>(R.id.promotion_icon)!!
                    .setVisibility(View.VISIBLE)
                if (newcount > 9) {
                    tv.setBackgroundResource(R.drawable.newcount_bg_little)
                    tv.text = "" + newcount
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9f)
                } else {
                    tv.setBackgroundResource(R.drawable.newcount_bg)
                    tv.text = "" + newcount
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f)
                }
                tv.setVisibility(View.VISIBLE)
                tv.startAnimation(AnimationUtils.loadAnimation(this, R.anim.newcount_in))
            } else {
                findViewById<View>(R.id.promotion_icon)!!
                    .setVisibility(View.GONE)
            }
        } catch (e: Exception) {
        }
        return true
    }

    /**
     * Back first returns to the weather tab if that tab is not showing. Otherwise the screen
     * finishes at once in landscape or without a network. In all other cases it reads the rate
     * parameters and picks the exit dialog, the rate dialog or a plain finish.
     */
    override fun onBackPressed() {
        val fragments: List<Fragment>? = supportFragmentManager.fragments
        // If the fragment list is non-empty and either holds no WeatherMainFragment or holds a
        // hidden one, handled stays false. The bottom bar then selects its first item instead of
        // leaving the screen.
        if (fragments != null && fragments.size > 0) {
            var handled = false
            for (fragment in fragments) {
                if (fragment !is WeatherMainFragment) {
                    continue
                }
                handled = fragment.isVisible
                break
            }
            if (!handled) {
                val bottomTab = viewBinding.bottomNavigationView
                bottomTab.setSelectedItemId(bottomTab.getMenu().getItem(0).getItemId())
                return
            }
        }

        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) return finish()

        if (!ListUtils.isNetworkAvailable(application)) {
            return finish()
        }
        if (isFinishing) return

        // The prefs are loaded here in case initViews did not set them.
        if (PromotionHelper.prefs == null) {
            PromotionHelper.prefs = PreferenceManager.getDefaultSharedPreferences(this)
        }

        var rateAppPackageName = ""
        var rateAppUserMail = ""
        val application = this.getApplication()
        // Only an AbstractApplication supplies rate parameters. A null package name or an empty
        // mail throws RateParamsException out of onBackPressed. For any other application type,
        // both strings stay empty.
        if (application is AbstractApplication) {
            val rateParams = application.rateParams()
            val userMail = rateParams.second
            if (rateParams.first == null || TextUtils.isEmpty(userMail as CharSequence?)) {
                throw RateParamsException("AbstractApplication.rateParams()不能返回空。返回<包名,邮箱>或<\"\",邮箱>。")
            }

            rateAppPackageName = rateParams.first as String
            rateAppUserMail = userMail as String
        }

        // Once "APP_RATE" is true, the rate dialog is never offered; the screen either finishes or
        // shows the exit dialog.
        val appRated: Boolean = PromotionHelper.prefs.getBoolean("APP_RATE", false)
        if (appRated) {
            if (PromotionHelper.shouldExit(this)) {
                finish()
                return
            }
            ExitDialog.show(this, rateAppPackageName, CallbackAdapter(3, this))
            return
        }

        if (PromotionHelper.shouldExit(this)) {
            return finish()
        }

        // nextInt(10) + 1 gives a value from 1 to 10. Values 1 and 2, about one press in five,
        // show the rate dialog, and only once until onDestroy clears rateDialogShown. All other
        // presses show the exit dialog.
        val random = Random(System.currentTimeMillis())
        val nextInt = random.nextInt(10) + 1
        if (nextInt <= 2 && !PromotionHelper.rateDialogShown) {
            PromotionHelper.rateDialogShown = true
            RateDialogFragment.show(supportFragmentManager, rateAppUserMail, rateAppPackageName)
        } else {
            ExitDialog.show(this, rateAppPackageName, CallbackAdapter(3, this))
        }
    }

    /**
     * Clears the constellation lists and saves the exit count and icon index. It then resets the
     * flags initialized, updateChecked, adsInitialized and rateDialogShown, so a new main screen
     * repeats the setup in initViews. It also releases the ads, the radar web view, the pooled web
     * views and the loading dialog, and removes the city listener added in initData.
     */
    override fun onDestroy() {
        super.onDestroy()
        ActivityConstellationBase.constellationBeanList.clear()
        ActivityConstellationBase.constellationNextMonthBeanList.clear()
        val application = AbstractApplication.getApplication()
        PromotionHelper.dialogVisible = false

        val prefs = PromotionHelper.prefs
        prefs?.edit()?.run {
            // The saved value is the count plus one, while the in-memory count is reset to 0
            // below. The next initViews reads the count back from "exit_dialog_showed_count".
            putInt("exit_dialog_showed_count", PromotionHelper.exitDialogCount + 1)
            putInt("PLAY_ICON_INDEX", PromotionHelper.playIconIndex)
            apply()
        }

        PromotionHelper.initialized = false
        PromotionHelper.updateChecked = false
        PromotionHelper.rateDialogShown = false
        PromotionHelper.adsInitialized = false
        PromotionHelper.cachedApps = null
        PromotionHelper.cachedPromotions = null
        PromotionHelper.updateManager = null
        PromotionHelper.exitDialogCount = 0

        AdsHelper.getInstance(application).onDestroy()
        ApplicationWeatherBase.getInstance().removeRadarWebView()
        WebViewPool.getInstance()
        WebViewPool.idleViews.clear()
        WebViewPool.activeViews.clear()
        LoadingDialog.dismissLoading()
        CityListenerRegistry.listeners.remove(cityChangeListener)
    }

    /**
     * Hides the rain layer and empties its particles while the screen is paused. onStart rebuilds
     * the effect through updateRainEffect when the theme is in mode 0.
     */
    override fun onPause() {
        super.onPause()

        // 背景處理
        backgroundHelper?.apply {
            with(binding) {
                if (backgroundRain.visibility == View.VISIBLE) {
                    backgroundRain.visibility = View.GONE
                }
                backgroundRain.particles.clear()
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // The daily prompt runs only when cities are saved and RateCheckFlag.pending is set. The
        // flag is cleared first, so each pending request is handled by one resume.
        if (!WeatherSettings.hasSavedCities() || !RateCheckFlag.pending) {
            return
        }
        RateCheckFlag.pending = false

        try {
            val prefs: SharedPreferences? = PromotionHelper.prefs
            if (prefs == null || !prefs.getBoolean("APP_RATE", false)) {
                // Runs when the prefs are missing or the app is not marked rated. The first check
                // only stores the current time. Later checks call PromotionHelper.showExitDialog
                // once at least 24 h (86,400,000 ms) have passed, and then store the time again.
                // With a stored time of 10:00, a resume at 10:05 the next day shows the dialog,
                // while a resume at 20:00 the same day does nothing. abs() makes a clock set back
                // by a day or more count as well.
                val lastTime: Long = z_2.u(this, "KEY_LAST_SHOW_TIME")
                if (lastTime == 0L) {
                    z_2.G(this, "KEY_LAST_SHOW_TIME", System.currentTimeMillis())
                } else if (abs(System.currentTimeMillis() - lastTime) >= 24 * 60 * 60 * 1000L) {
                    PromotionHelper.showExitDialog(this)
                    z_2.G(this, "KEY_LAST_SHOW_TIME", System.currentTimeMillis())
                }
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    override fun onStart() {
        super.onStart()
        backgroundHelper?.apply {
            ApplicationWeatherBase.getInstance()
            // The rain effect is refreshed on start only in theme mode 0, the Lottie mode. Picture
            // mode keeps the rain hidden.
            if (GalviLixView.getTheme().mode == 0) {
                updateRainEffect()
            }
        }
    }

    /**
     * Sets the shadow layer to alpha. It animates only when asked and when the change exceeds 0.2:
     * from 0.3 to 0.6 it fades over 300 ms, while from 0.3 to 0.45 it is set at once.
     * backgroundAlpha records the target even while the fade is still running.
     */
    fun setBackgroundShadow(alpha: Float, animate: Boolean) {
        if (animate && abs(alpha - backgroundAlpha) > 0.2f) {
            viewBinding.bgAlpha.clearAnimation()
            viewBinding.bgAlpha.animate().alpha(alpha).setDuration(300).start()
        } else {
            viewBinding.bgAlpha.alpha = alpha
        }
        backgroundAlpha = alpha
    }

    /**
     * Null data is ignored. Otherwise the city id goes into the shared currentCityId and is passed
     * to z_2.D under "current_city_id". The live holder receives the list entry found for that id,
     * and the background is updated with animateScene set to true.
     */
    fun setCurrentWeather(weatherData: WeatherDataManager?) {
        weatherData ?: return
        currentCityId = weatherData.settings.cityId
        z_2.D(
            WeatherSettings.appContext, "current_city_id", currentCityId
        )
        val holder = WeatherLiveHolder.weatherData
        val data = WeatherDataManager2.findCityById(currentCityId)
        holder.k(data)
        updateBackground(true)
    }

    /**
     * Registers the insets callback and applies AppTheme. It then clears the fullscreen bit and
     * FLAG_LAYOUT_NO_LIMITS, so the window no longer extends past the screen limits.
     */
    fun setMainTheme() {
        DensityUtils.addInsetsCallback(this, InsetsCallback(this))
        setTheme(R.style.AppTheme)
        val params = this.getWindow().getAttributes()
        params.flags = params.flags and WindowManager.LayoutParams.FLAG_FULLSCREEN.inv()
        this.getWindow().setAttributes(params)
        this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
    }

    /**
     * Shows fragment and hides every other fragment in one transaction. If fragment is not among
     * the manager's fragments, it is added to main_content under the tag str, after removing any
     * fragment that already holds that tag. commitAllowingStateLoss lets this run after state is
     * saved. executePendingTransactions applies the change before returning, so callers see the
     * new visibility at once. Errors are printed and reported to Crashlytics.
     */
    fun showOrAddFragment(fragment: Fragment, str: String) {
        try {
            val fragmentManager = supportFragmentManager
            val t = fragmentManager.beginTransaction()
            val fragmentList: List<Fragment>? = fragmentManager.fragments
            var tabFragment = false
            if (fragmentList != null) {
                for (weatherFragment in fragmentList) {
                    if (weatherFragment === fragment) {
                        t.show(weatherFragment)
                        tabFragment = true
                    } else {
                        t.hide(weatherFragment)
                    }
                }
            }
            if (!tabFragment) {
                val findFragment = fragmentManager.findFragmentByTag(str)
                if (!fragment.isAdded && findFragment == null) {
                    t.add(R.id.main_content, fragment, str)
                } else if (findFragment != null) {
                    t.remove(findFragment)
                    t.add(R.id.main_content, fragment, str)
                }
            }
            t.commitAllowingStateLoss()
            fragmentManager.executePendingTransactions()
        } catch (th: Throwable) {
            th.printStackTrace()
            FirebaseCrashlytics.getInstance().recordException(th)
        }
    }

    /** Bottom bar tabs 0, 1, 2: the weather pages, the radar tab and the theme tab. */
    fun setCurrentFragmentPosition(position: Int) {
        // Positions other than 0, 1 and 2 change nothing.
        when (position) {
            0 -> showOrAddFragment(weatherMainFragment, "TAG_MAIN")
            1 -> showOrAddFragment(radarFragment, "TAG_RADAR")
            2 -> showOrAddFragment(themeFragment, "TAG_THEME")
        }
    }

    /**
     * Same as updateBackground, except that in picture mode the scene keyword is not reapplied
     * when the scene is unchanged.
     */
    fun switchBackground() {
        updateBackground(false)
    }

    /**
     * Builds CityWeatherData for currentCityId and reads the day/night state and the current
     * hour's weather code. It then takes one of two paths by theme mode: mode 0 plays a Lottie
     * animation over a background picture, and any other mode shows a picture scene through
     * galviLix.
     */
    fun updateBackground(animateScene: Boolean) {
        val data = CityWeatherData()
        data.setCityId(currentCityId)
        // With no current-hour forecast there is nothing to pick a scene from, so the background is
        // left as it is.
        val currentHour = data.currentHour ?: return
        // Any exception while reading today's data falls back to state 0.
        val nightOfDay = try {
            val weatherItem = data.today
            val weatherManager: WeatherDataManager = data.getWeatherData()
            TimeUtils.getDayNightState(weatherManager.settings, weatherItem)
        } catch (e: Exception) {
            e.printStackTrace()
            0
        }

        val habbyDayNighy: Int = nightOfDay

        val themeMode = GalviLixView.getTheme().mode
        val weatherKind = currentHour.weatherCode

        if (themeMode == 0) {
            // ── 模式 0：Lottie 動畫模式 ──
            if (viewBinding.galviLix.visibility != View.GONE) {
                viewBinding.galviLix.visibility = View.GONE
            }

            // iconId places the day/night state in blocks of 20: state 0 gives 0 plus the mapped
            // code, and state 3 gives 60 plus it. With state 3 and a mapped code of 0, iconId is
            // 60, which selects the night sunny file below.
            val iconId = habbyDayNighy * 20 + WeatherIconMap.mapCode(weatherKind)

            val helper = backgroundHelper!!
            with(helper.binding) {
                // All work is skipped while the root is not visible, or when the picture resource
                // equals the one already shown, so repeated calls for the same scene do nothing.
                if (activityRoot.visibility == View.VISIBLE) {
                    val bgRes: Int = WeatherIconHelper.getBackgroundRes(iconId)
                    if (bgRes != helper.currentBackgroundRes) {
                        // 確保 Lottie 與輔助層可見
                        divBgAnim.visibility = View.VISIBLE
                        backgroundAnim.visibility = View.VISIBLE

                        // 螢幕寬度變更時重新調整 Lottie 寬高
                        val screenW: Int = DensityUtils.getScreenWidth(ApplicationWeatherBase.getInstance())
                        // The height keeps a 720:1600 ratio: a 1080 px wide screen gives 1080 /
                        // 720 × 1600 = 2400 px.
                        if (backgroundAnim.width != screenW) {
                            val lp = backgroundAnim.layoutParams
                            lp.width = screenW
                            lp.height = (screenW / 720f * 1600f).toInt()
                        }

                        // ── 執行貼圖交叉淡入 & Lottie 動畫替換 ──
                        val loader = helper.animator
                        // On later changes, the current frame is drawn into an ARGB_4444 bitmap at
                        // the view's size and laid over the new animation. It then fades out over
                        // 500 ms to form a crossfade. The first load has no old frame, so
                        // SwitchRunnable2 is posted 500 ms later instead.
                        if (!helper.firstLoad) {
                            helper.syncLottieSize()
                            // 截圖 Lottie current frame（舊場景），供淡出交叉
                            val animView: View? = backgroundAnim
                            val oldBitmap: Bitmap?
                            if (animView == null) {
                                oldBitmap = null
                            } else {
                                val canvas = Canvas()
                                oldBitmap = Bitmap.createBitmap(
                                    animView.width,
                                    animView.height,
                                    Bitmap.Config.ARGB_4444
                                )
                                canvas.setBitmap(oldBitmap)
                                animView.draw(canvas)
                            }
                            if (oldBitmap != null) {
                                val transitionView = ivLottieAnimChangeView
                                transitionView.setImageBitmap(oldBitmap)
                                transitionView.alpha = 1f
                                // 舊貼圖 500ms 淡出，露出後方新 Lottie
                                transitionView.animate().alpha(0f).setDuration(500).start()
                            }
                        } else {
                            // 首次載入：延遲 500ms 處理
                            helper.handler.postDelayed(SwitchRunnable2(13, helper), 500L)
                        }

                        // 選擇 Lottie 檔名
                        val animPath: String = when (iconId) {
                            1, 2 -> "bg_day_cloudy.json"
                            3, 15 -> "bg_day_smog.json"
                            4, 5, 6, 7, 8, 9, 14 -> "bg_day_rain.json"
                            10, 11, 12, 13 -> "bg_day_snow.json"
                            21, 22 -> "bg_day_cloudy.json"
                            23, 35 -> "bg_day_smog.json"
                            24, 25, 26, 27, 28, 29, 34 -> "bg_day_rain.json"
                            30, 31, 32, 33 -> "bg_day_snow.json"
                            41, 42 -> "bg_day_cloudy.json"
                            43, 55 -> "bg_day_smog.json"
                            44, 45, 46, 47, 48, 49, 54 -> "bg_day_rain.json"
                            50, 51, 52, 53 -> "bg_day_snow.json"
                            60 -> "bg_night_sunny.json"
                            61, 62 -> "bg_night_cloudy.json"
                            63 -> "bg_night_smog.json"
                            64, 65, 66, 68, 69, 74 -> "bg_night_rain.json"
                            67 -> "bg_day_rain.json"
                            70, 71, 72, 73 -> "bg_night_snow.json"
                            75 -> "bg_day_smog.json"
                            else -> "bg_day_sunny.json"
                        }
                        // The file is chosen by iconId. Any id not listed, such as 0, 20 or 40,
                        // plays the day sunny file.
                        WeatherIconHelper.playWeatherAnimation(
                            backgroundAnim,
                            animPath
                        )

                        // The first load fades in over 500 ms and clears firstLoad. Later changes
                        // show at full alpha, because the snapshot overlay already handles the
                        // fade.
                        if (helper.firstLoad) {
                            backgroundAnim.alpha = 0f
                            backgroundAnim
                                .animate()
                                .alpha(1f)
                                .setDuration(500)
                                .start()
                            helper.firstLoad = false
                        } else {
                            backgroundAnim.alpha = 1f
                        }
                        val context: Context? = helper.activityRef.get()
                        // Each update raises loader.generation by one and hands the new value,
                        // with bgRes, to a BackgroundLoadTask run on loader.executor. Every task
                        // therefore carries the number of the update that started it.
                        val currentGen: Int = ++loader.generation
                        val command: Runnable = BackgroundLoadTask(
                            loader, currentGen, context, bgRes
                        )
                        loader.executor.execute(command)
                        Log.i("coo-bg", "updateBackground end")

                        // The resource is recorded once the load starts, so the next call with the
                        // same resource is skipped by the check above.
                        helper.currentBackgroundRes = bgRes
                        helper.updateRainEffect()
                    }
                }
            }
        } else {
            // ── PIC 模式 ──
            backgroundHelper!!.apply {
                with(binding) {
                    divBgAnim.visibility = View.GONE
                    backgroundAnim.clearAnimation()
                    backgroundAnim.visibility = View.GONE
                    backgroundRain.visibility = View.GONE
                }
            }
            backgroundHelper!!.currentBackgroundRes = -1

            if (viewBinding.galviLix.visibility != View.VISIBLE) {
                viewBinding.galviLix.visibility = View.VISIBLE
            }
            val sceneName = GalviLixView.getSceneName(
                weatherKind,
                (nightOfDay == 0).run { nightOfDay == 0 }
            )

            // When the city and scene name are unchanged, nothing is rebuilt; with animateScene
            // set, only the active scene's keyword is applied again.
            if (lastCityId == currentCityId && sceneName == lastBackgroundName) {
                if (animateScene) {
                    with(viewBinding.galviLix.blurTarget) {
                        val current = activeScene
                        setSceneKeyword(current, keywords.get(current))
                    }
                }
                return
            }

            val galviLix = viewBinding.galviLix
            // Throws when GalviLixView.sentinel is unset; the message asks for
            // defaultDrawableInterface to be set first.
            if (GalviLixView.sentinel == null) {
                throw NullPointerException("使用PicBackgroundView需要先设置defaultDrawableInterface")
            }
            val daytime = currentHour.isDay
            val sceneKeyword = GalviLixView.getSceneName(weatherKind, daytime)
            val sceneResId = GalviLixView.getWeatherBgResId(weatherKind, daytime)
            // The per-city resource and keyword are kept in blurTarget's levels and keywords, and
            // are rewritten only when either one differs from the stored value.
            val target = galviLix.blurTarget
            val sceneResIds = target.levels
            // 城市場景有變化時才更新
            if (sceneResIds.get(currentCityId) != sceneResId ||
                sceneKeyword != target.keywords.get(currentCityId) as String?
            ) {
                sceneResIds.put(currentCityId, sceneResId)
                target.setSceneKeyword(currentCityId, sceneKeyword)
            }

            // Shows the current city's scene, then records the city and sceneName for the skip
            // check above.
            viewBinding.galviLix.setCurrentScene(currentCityId)
            lastCityId = currentCityId
            lastBackgroundName = sceneName
        }
    }

    /** Gives the main screen's bottom space the height of the bottom system inset (at most 50 dp). */
    class InsetsCallback(@JvmField val outer: BaseActivity<*>) : state.InsetsCallback {
        /**
         * Posting to divContentLayout runs BottomSpaceRunnable on the UI thread with the inset and
         * the match flag. The cast throws if outer is a BaseActivity other than
         * ActivityWeatherMain.
         */
        override fun onBottomInset(bottom: Int, matchesExpected: Boolean) {
            (outer as ActivityWeatherMain).viewBinding.divContentLayout.post(BottomSpaceRunnable(this, matchesExpected, bottom))
        }
    }

    /**
     * currentCityId lives in the companion, so it is one value shared by all instances and
     * readable without an activity reference. It stays 0 until setCurrentWeather sets it.
     */
    companion object {
        // 當前城市id
        @JvmField
        var currentCityId: Int = 0

        /**
         * FLAG_ACTIVITY_NEW_TASK lets this be called with a context that is not an activity, such
         * as the application.
         */
        @JvmStatic
        fun actionStart(context: Context) {
            val intent = Intent(context, ActivityWeatherMain::class.java)
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

    }

    /**
     * On a city change, while z_2.w reports "first_open_app" as true, a new CityListObserver is
     * passed to updateState.e. Otherwise a copy of the city list goes straight to
     * onCityListLoaded.
     */
    val cityChangeListener: CityChangeListener =
        object : CityChangeListener {
            override fun onCitiesChanged() {
                if (z_2.w(
                        WeatherSettings.appContext, "first_open_app", true
                    )
                ) {
                    WeatherDataManager2.updateState.e(this@ActivityWeatherMain, CityListObserver(this@ActivityWeatherMain))
                } else {
                    val f: ArrayList<WeatherDataManager> = WeatherDataManager2.getCityListCopy()
                    this@ActivityWeatherMain.onCityListLoaded(f)
                }

            }

            override fun onIntentReceived(intent: Intent?, openManagerIfEmpty: Boolean) {
                intent ?: return
                val activity: Activity = this@ActivityWeatherMain
                // The city id is resolved in order: the intent's id if that city exists, then the
                // location city, then the notify city. For example, with intent city 7 missing,
                // location city -1 and notify city 3, a RefreshListenersTask(3) is posted after
                // 150 ms. If every id is -1, the method returns. When no cities are saved it first
                // opens the manager, unless one is already open, and clears the intent.
                var targetCityId = intent.getIntExtra("city_id", -1)
                if (targetCityId != -1) {
                    if (WeatherDataManager2.findCityById(targetCityId) == null) {
                        targetCityId = WeatherSettings.getLocationCityId()
                    }
                    if (targetCityId == -1) {
                        targetCityId = WeatherSettings.getNotifyCityId()
                    }
                    if (targetCityId == -1) {
                        if (!WeatherSettings.hasSavedCities()) {
                            ActivityCollector.getInstance()
                            if (ActivityCollector.findActivity(ActivityWeatherManage::class.java) == null) {
                                ActivityWeatherManage.actionStart(activity)
                            }
                            activity.setIntent(null)
                        }
                        return
                    }
                    Handler().postDelayed(
                        RefreshListenersTask(targetCityId), 150L
                    )
                } else if (!WeatherSettings.hasSavedCities() && openManagerIfEmpty) {
                    ActivityCollector.getInstance()
                    if (ActivityCollector.findActivity(ActivityWeatherManage::class.java) == null) {
                        ActivityWeatherManage.actionStart(activity)
                    }
                    activity.setIntent(null)
                    return
                }

                val fromShortcut = intent.getBooleanExtra("shortcut_come", false)
                val fromWidgetGuide = intent.getBooleanExtra("widget_come", false)
                val fromNotification = intent.getBooleanExtra("notification_come", false)

                // The source extras are checked in the order shortcut, widget, notification, and
                // only the first true one acts. Shortcut ids 1 to 4 open the hourly, daily,
                // current and widget screens; other ids open nothing.
                if (fromShortcut) {
                    when (intent.getIntExtra("shortcut_id", 0)) {
                        1 -> ActivityStarter.start(
                            activity, ActivityWeatherHourly::class.java
                        )
                        2 -> ActivityWeatherDaily.startAction(activity, null)
                        3 -> ActivityStarter.start(
                            activity, ActivityWeatherCurrent::class.java
                        )
                        4 -> ActivityStarter.start(
                            activity, ActivityWeatherWidget::class.java
                        )
                    }
                } else if (fromWidgetGuide) {
                    if (intent.getBooleanExtra("to_manager_activity", false)) {
                        ActivityStarter.start(activity, ActivityWeatherManage::class.java)
                    }
                } else if (fromNotification) {
                    if (intent.getBooleanExtra("click_for_alarm", false)) {
                        ActivityStarter.start(activity, ActivityWeatherAlarm::class.java)
                    }
                }

                Handler().postDelayed(AdsReadyTask(), 300L)
                // setIntent(null) clears the activity's intent, so these extras are not read again
                // through getIntent.
                activity.setIntent(null)
            }
        }

}
