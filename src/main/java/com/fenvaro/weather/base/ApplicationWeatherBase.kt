/*
 * Serves as the shared Application base for the weather app. onCreate first points the
 * process-wide holders (weather data support, air data repository, app config, notifications and
 * widgets) at this instance, and only then registers it for weather data updates. Weather data is
 * read by city id through WeatherDataManager2, and those lookups back the air-data source
 * overrides, the city provider and the remoteCallback object used by widgets and notifications.
 * Update callbacks from WeatherDataManager2 are split by state bit into air-data dispatches and
 * widget refreshes. Ads are chosen in loadAd by callback type and by VIP and pro status, and a
 * change of night mode or language refreshes channel sounds or closes open activities.
 */
package com.fenvaro.weather.base

import util.ActivityCollector
import adcallback.AdvertInfoCallback
import app.ads.AdLoadCallback
import app.core.AirDataRepository
import alertdialog.AlertDetailClickListener
import alertdialog.AlertDismissListener
import alertdialog.WidgetDialogHolder
import android.app.Activity
import android.app.ActivityManager
import android.app.AlertDialog
import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.appwidget.AppWidgetManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.NetworkRequest
import android.os.Build
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import com.fenvaro.promotion.ads.helper.AdsHelper
import com.fenvaro.weather.view.mars.MarsWeaViewModel
import com.fenvaro.weather.view.msn.MsnView
import com.fenvaro.weather.view.radar.GoWeatherRadarView
import com.google.android.gms.internal.play_billing.z_2
import app.common.CommonUtils
import fenvaro.lib.weather.remote_view.app_widgets.BaseWidget5x2Styles
import fenvaro.lib.weather.remote_view.app_widgets.BaseWidgetAuto
import fenvaro.lib.weather.remote_view.ui.configuration._Widget5x2StyleConfigurationActivity
import fenvaro.lib.weather.remote_view.ui.configuration._WidgetAutoConfigurationActivity
import app.model2.WeatherData
import fenvaro.lib.weather.weather_data.WeatherDataManager
import fenvaro.lib.weather.weather_data.WeatherDataManager2
import fenvaro.lib.weather.weather_data.WeatherDataSupport
import fenvaro.lib.weather.weather_data.WeatherResIds
import ads.Dispatcher
import gift.DeleteClickListener
import lifecycle.ActivityCounter
import app.theme.ThemeRegistry
import app.weather.ListUtils
import app.model2.AlertInfo
import app.model2.CityData
import app.model2.CurrentConditions
import app.ads.BannerAdHolder as NativeAdHolder
import net.fenvaro.android.xmlparser.application.AbstractApplication
import net.fenvaro.android.xmlparser.widget.view.GiftSwitchView
import network.NetworkStateCallback
import promotion.PromotionHelper
import msn.MsnNewsDataHelper
import app.notify.ChannelSoundHelper
import app.config.NotificationConfig
import notifier.AlertNotificationCallback
import app.notify.ReceiverHelper
import app.notify.WeatherNotificationState
import app.notify2.NotificationScheduler
import app.notify2.NotifyHolder
import app.prefs.NotificationPrefs
import app.notify.KeyBuilder
import app.notify.NotificationChannelHelper
import app.notify.NotificationUpdateCallback
import app.notify.WeatherNotifier
import okhttp3.OkHttpClient
import remoteview.LoadWidgetThemeTask
import app.theme.WidgetHelper
import app.pool.Pair2
import app.resources.ResourceManager
import config.AppConfig
import app.util2.PreferenceCache
import app.util2.ThreadPools
import app.util2.TimeUtils
import app.util2.WeatherSettings
import weather.radar.R
import app.data.WidgetData
import weather.widget.BaseWidget
import weather.widget.Widget5x2Provider
import weather.widget.WidgetAutoProvider
import java.lang.ref.WeakReference
import java.util.Locale
import java.util.Objects
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit

/**
 * Subclasses supply branding, icons, activity classes and the default data source through the
 * abstract methods, and the rest of this class builds on them; getInstance returns the object that
 * onCreate stored first thing.
 */
abstract class ApplicationWeatherBase : AbstractApplication(), AirDataRepository.WeatherDataSource,
    WeatherDataManager2.UpdateListener {
    companion object {
        private const val TAG = "ApplicationWeatherBase"

        /**
         * Null until onCreate runs, so getInstance throws a NullPointerException if it is called
         * earlier.
         */
        private var instance: ApplicationWeatherBase? = null

        @JvmStatic
        fun getInstance(): ApplicationWeatherBase = instance!!
    }

    /**
     * Holds only the night-mode bits of uiMode. onCreate seeds it, and onConfigurationChanged
     * compares against it to detect a switch between light and dark.
     */
    private var uiMode: Int = 0
    private var radarWebView: GoWeatherRadarView? = null
    private var radarLayout: ViewGroup? = null
    private var msnNewsDataHelper: MsnNewsDataHelper? = null
    private var msnWebView: MsnView? = null
    private var notchScreen = false

    /**
     * Handler() with no Looper argument binds to the looper of the constructing thread. The
     * Application is constructed on the main thread, so openCountTask is posted there.
     */
    private val handler = Handler()
    /**
     * Posted once, five seconds after onCreate, to raise the app open count by one.
     */
    private val openCountTask = OpenCountTask()

    private val lifecycleHolder = LifecycleHolder()
    /**
     * Public, and handed to AppConfig.cityProvider in onCreate.
     */
    val cityPagerAdapter = CityPagerAdapter()

    /**
     * Stored only for callers through getShowingNavHeight and setShowingNavHeight; nothing in this
     * class reads it.
     */
    private var showingNavHeight: Int = 0

    override fun rateParams(): Pair2<String, String> {
        return Pair2("chanel.weather.forecast.live", "support@mail.example")
    }
    override fun appName(): String {
        return getAppPromotionName()
    }
    override fun isAdsMuted(): Boolean {
        return false
    }
    abstract override fun adsSources(): List<ResourceManager>
    abstract override fun isAqiNativeAd(): Boolean

    /**
     * 应用名称
     */
    abstract fun getAppName(): String

    /**
     * Creates the helper on first demand if onCreate has not yet assigned one. onCreate later
     * assigns a new instance regardless.
     */
    fun getMsnNewsDataHelper(): MsnNewsDataHelper {
        if (msnNewsDataHelper == null) {
            msnNewsDataHelper = MsnNewsDataHelper()
        }
        return msnNewsDataHelper!!
    }

    fun getMsnWebView(): MsnView? {
        return msnWebView
    }

    fun getRadarWebView(): GoWeatherRadarView? {
        return radarWebView
    }
    fun getRadarLayout(): ViewGroup? {
        return radarLayout
    }
    fun setRadarLayout(viewGroup: ViewGroup?) {
        radarLayout = viewGroup
    }
    /**
     * promotion name
     */
    abstract fun getAppPromotionName(): String

    abstract fun getMainClass(): Class<out Activity>

    abstract fun getIntentStationClass(): Class<out Activity>

    abstract fun getNotificationIconResId(): Int

    abstract fun getWeatherIconNameFenvaroStd(weatherCode: Int): Int

    abstract fun getWeatherDarkIconNameFenvaroStd(dayWeatherCode: Int): Int

    abstract fun getDefaultDatasource(): Int


    abstract fun getWeatherBackgroundResourceId(weatherCode: Int): Int

    open fun isPlatinum(): Boolean {
        return false
    }
    fun setMsnWebView(msnWebView: MsnView?) {
        this.msnWebView = msnWebView
    }

    fun setRadarWebView(radarWebView: GoWeatherRadarView?) {
        this.radarWebView = radarWebView
    }

    fun isNotchScreen(): Boolean {
        return notchScreen
    }

    fun setNotchScreen(notchScreen: Boolean) {
        this.notchScreen = notchScreen
    }

    /**
     * Detaches msnWebView from its parent if it has one, marks it released, releases its web view
     * and drops the "android" JavaScript bridge. The msnWebView field itself is left pointing at
     * the view.
     */
    fun removeMsnWebView() {
        msnWebView?.let {
            it.parent?.let { parent ->
                val vg = parent as ViewGroup
                vg.removeView(msnWebView)
            }
            it.isReleased = true
            it.releaseWebView()
            it.removeJavascriptInterface("android")
        }
    }
    /**
     * Unlike removeMsnWebView, the radar view is only detached and unlinked from its fragment and
     * JavaScript bridge. It is not released, and radarWebView keeps referring to it.
     */
    fun removeRadarWebView() {
        radarWebView?.let {
            it.parent?.let { parent ->
                val vg = parent as ViewGroup
                vg.removeView(radarWebView)
            }
            it.radarForecastFragment = null
            it.removeJavascriptInterface("android")
        }
    }

    /**
     * Sets appOpenAdsEnabled back to true before showing, so an earlier disableOpenAd does not
     * block this explicit request.
     */
    fun showAppOpenAd(activity: Activity) {
        AdsHelper.Companion.getInstance(this).appOpenAdsEnabled = true
        val adsHelper = AdsHelper.Companion.getInstance(this)
        adsHelper.showAppOpenAd(activity)
    }

    /**
     * Activities in this list get no app open ad: the station activity that widget and
     * notification intents open, both widget configuration screens, and every exclusion from the
     * parent class.
     */
    override fun excludeAppOpenAdsActivities(): MutableList<Class<out Activity>> {
        return mutableListOf<Class<out Activity>>().apply {
            add(getIntentStationClass())
            add(_Widget5x2StyleConfigurationActivity::class.java)
            add(_WidgetAutoConfigurationActivity::class.java)
            addAll(super.excludeAppOpenAdsActivities())
        }
    }

    override fun interstitialAdsShowInterval(): Int {
        return 2
    }


    /**
     * Type 0 builds a rotating gift view for users who are neither VIP nor pro, and returns it.
     * Type 1 loads a native or banner ad straight into layout and returns null. Any other type, or
     * a VIP or pro user, gets null with layout untouched.
     */
    override fun loadAd(
        activity: Activity?,
        layout: FrameLayout,
        adLoadCallback: AdLoadCallback
    ): View? {
        // A null activity fails this check and falls through to the type 1 test, which type 0
        // cannot match, so the method returns null.
        if (adLoadCallback.type == 0 && (activity != null) && !WeatherSettings.isVip() && !WeatherSettings.isWeatherPro()) {
            val giftSwitchView: GiftSwitchView = GiftSwitchView(activity, null)
            val executor = giftSwitchView.executor
            // The view is added before the finishing check. For a finishing activity it is
            // therefore still in layout, and it is returned without gifts, schedule or click
            // listener.
            layout.addView(giftSwitchView)
            if (!activity.isFinishing()) {
                if (executor != null) {
                    val future: Future<*>? = giftSwitchView.future
                    // A live schedule (future set, not cancelled, executor not shut down) means
                    // the view is already switching, so it is returned without setting gifts again
                    // or rescheduling.
                    if (future != null && !future.isCancelled() && !executor.isShutdown) {
                        return giftSwitchView
                    }
                }
                giftSwitchView.setGift(PromotionHelper.gifts)
                try {
                    // executor is asserted non-null here. A null executor throws inside the try,
                    // which only prints the error and leaves the view without a schedule; the
                    // click listener is still set below.
                    if (!executor!!.isShutdown) {
                        // Runs switchTask at once and then every interval milliseconds. The
                        // returned future is stored so that the check above can recognise a live
                        // schedule.
                        giftSwitchView.future = giftSwitchView.executor.scheduleAtFixedRate(
                            giftSwitchView.switchTask,
                            0L,
                            giftSwitchView.interval,
                            TimeUnit.MILLISECONDS
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                giftSwitchView.setOnClickListener(DeleteClickListener(giftSwitchView, 0, activity))
            }
            return giftSwitchView
        } else if (adLoadCallback.type == 1 && !WeatherSettings.isVip() && !WeatherSettings.isWeatherPro()
        ) {
            // isAqiNativeAd chooses a native ad, whose layout is hidden when the ad is closed,
            // over a banner loaded into the same layout.
            if (isAqiNativeAd()
            ) {
                AdsHelper.Companion.getInstance(this).loadNativeAd(
                    layout.context, layout, 2, true, LayoutVisibilityCallback(layout)
                )
            } else {
                AdsHelper.Companion.getInstance(this).loadBanner(this, layout)
            }
        }
        return null
    }

    override fun releaseAd(view: View?) {
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // The mask keeps only the day/night bits, so other uiMode changes such as a car or desk
        // dock do not trigger the channel sound refresh.
        val newUiMode = newConfig.uiMode and Configuration.UI_MODE_NIGHT_MASK
        if (newUiMode != uiMode) {
            uiMode = newUiMode
            ChannelSoundHelper.refresh(applicationContext)
        }

        // Only the language code is compared. en_US to en_GB therefore counts as no change, while
        // en to de does.
        val locale = Locale.getDefault()
        val newLocale = locale.language
        val oldLocale = z_2.v(WeatherSettings.appContext, "sys_lang", "")

        // A language change closes activities and empties the top city cache, holding the cache
        // object's own lock while it does so.
        if (newLocale != oldLocale) {
            z_2.E(WeatherSettings.appContext, "sys_lang", newLocale)

            // With restart enabled, the main activity is kept and all others are finished.
            // Otherwise every collected activity, the main one included, is removed from the list
            // and finished.
            if (WeatherSettings.isRestartOnLocaleChange()) {
                ActivityCollector.getInstance()
                ActivityCollector.finishAllExcept(getMainClass())
            } else {
                ActivityCollector.getInstance()
                // Removing index 0 until the list is empty drains it front to back, and the loop
                // ends even though each removal shifts the list.
                while (ActivityCollector.activities.isNotEmpty()) {
                    val activity: Activity? = ActivityCollector.activities.removeAt(0)
                    activity?.finish()
                }
            }

            val cache = WeatherDataManager2.CityLookup.topCityCache
            synchronized(cache) {
                cache.clear()
            }
        }
    }

    /**
     * Returns true when the city id is unknown or the city has no daily forecasts. Otherwise the
     * day-night state of the first daily forecast decides: for example, 2 gives true and 3 or more
     * gives false.
     */
    override fun isLightDay(index: Int): Boolean {
        val weatherData = WeatherDataManager2.findCityById(index)
        var isLight = true

        weatherData?.let {
            val dailyForecasts = it.getDailyForecasts()
            if (!ListUtils.isEmpty(dailyForecasts)) {
                val dailyForecast = dailyForecasts[0]
                val forecastRemainLight = TimeUtils.getDayNightState(it.settings, dailyForecast)
                isLight = forecastRemainLight < 3
            }
        }
        return isLight
    }

    override fun getCitiesCount(): Int {
        return WeatherDataManager2.getCityCount()
    }

    /**
     * Returns the current weather conditions of the city as its air quality data, or null for an
     * unknown city id.
     */
    override fun getAirQualityData(i: Int): CurrentConditions? {
        val weatherData = WeatherDataManager2.findCityById(i)
        return weatherData?.getCurrentWeather()
    }
    override fun getCityData(i: Int): CityData? {
        val weatherData = WeatherDataManager2.findCityById(i)
        return weatherData?.settings
    }
    /**
     * Waits for WeatherDataManager2 to finish renewing, then copies the settings of each city in
     * list order. The result is a new list the caller may change.
     */
    override fun getCitiesList(): MutableList<CityData> {
        WeatherDataManager2.waitForRenew()
        val citiesList: MutableList<CityData> = mutableListOf()
        val weatherDataList = WeatherDataManager2.getCityListCopy()
        for (i in weatherDataList.indices) {
            citiesList.add(weatherDataList[i].settings)
        }
        return citiesList
    }

    override fun store(): Int {
        return 0
    }

    override fun isManuallyInit(): Boolean {
        return false
    }

    /**
     * Order matters: instance is set first because later steps read it. Weather data support is
     * set up before the notification and widget code that queries WeatherDataManager2, and the
     * update listener is added last among the data steps.
     */
    override fun onCreate() {
        super.onCreate()
        instance = this
        // Seeding uiMode here makes the first onConfigurationChanged react only to a real
        // day/night switch.
        uiMode = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        WeatherResIds.defaultDataSource = getDefaultDatasource()
        WeatherSettings.appContext = this

        val locale = Locale.getDefault()
        val language = locale.language
        z_2.E(WeatherSettings.appContext, "sys_lang", language)

        // A stored pressure unit index at or beyond the size of pressure_entries is out of range.
        // For example, with 4 entries only indexes 0 to 3 are valid, and a stored 4 leads to the
        // z_2.D call with 0.
        val pressureUnits = resources.getStringArray(R.array.pressure_entries)
        if (WeatherSettings.getPressureUnit() >= pressureUnits.size) {
            z_2.D(WeatherSettings.appContext, "setting_pressure_unit", 0)
        }

        val dataContext = instance
        // Runs once per process. A null check on application guards it, the fields are filled
        // while holding the WeatherDataSupport class lock, and notifyAll then wakes any thread
        // waiting on that lock.
        if (WeatherDataSupport.application == null) {
            val lock = WeatherDataSupport::class.java
            synchronized(lock) {
                WeatherDataSupport.application = dataContext
                // Weather data calls get a 30 second overall call timeout.
                WeatherDataSupport.httpClient = OkHttpClient.Builder().callTimeout(30L, TimeUnit.SECONDS).build()
                WeatherDataSupport.preferences = dataContext!!.getSharedPreferences("_WeatherDataApiSettings2021", 0)
                WeatherDataManager2.init()
                (lock as java.lang.Object).notifyAll()
            }
        }

        val airContext = instance
        // Makes this instance the AirDataRepository data source, so getCitiesCount,
        // getAirQualityData, getCityData, getCitiesList and isLightDay answer its queries.
        AirDataRepository.listener = this
        AirDataRepository.context = airContext
        // CommonUtils holds only a weak reference to the application context.
        CommonUtils.contextRef = WeakReference(airContext!!.applicationContext)

        AppConfig.application = instance
        AppConfig.cityProvider = cityPagerAdapter
        // AppConfig gets its own client with OkHttp's default timeouts, separate from the weather
        // data client above.
        AppConfig.httpClient = OkHttpClient.Builder().build()
        AppConfig.preferences = AppConfig.application.getSharedPreferences("WeatherUiHelperApi", 0)

        val notificationContext: ApplicationWeatherBase? = instance
        // remoteCallback is a property initialised during construction, so it is already set when
        // onCreate reads it here.
        val remoteCallback = this.remoteCallback
        // Shows at most one overlay alert dialog for the notify city. It does so only when the
        // started-activity count does not exceed the stopped count, the city has alerts and the
        // alert push type is 2; in every other case it only logs.
        val alertCallback = object : AlertNotificationCallback {
            override fun sendAlertNotificationDialog() {
                Log.d(TAG, "sendAlertNotificationDialog: ")
                // For example, 3 started and 3 stopped passes this check, while 3 started and 2
                // stopped does not.
                if (ActivityCounter.startedCount <= ActivityCounter.stoppedCount) {
                    val cityId: Int = WeatherSettings.getNotifyCityId()
                    WeatherDataManager2.waitForRenew()
                    val weatherData: WeatherData? = WeatherDataManager2.findCityById(cityId)
                    if (weatherData != null) {
                        val alerts: List<AlertInfo?> = weatherData.getAlerts()
                        if (!ListUtils.isEmpty(alerts)) {
                            val cityData: CityData = weatherData.settings
                            // Dispatcher(5) carries the city data and is handed to the detail
                            // button's listener.
                            val accuUtil = Dispatcher(5)
                            accuUtil.method = cityData
                            if (2 == WeatherSettings.getAlertPushType()) {
                                val context: Context = this@ApplicationWeatherBase.applicationContext
                                try {
                                    // Only one alert dialog is shown at a time
                                    if (WidgetDialogHolder.dialog == null) {
                                        val alertRootView: View = LayoutInflater.from(context).inflate(
                                            R.layout.layout_alert_push_dialog,
                                            null
                                        )
                                        val cityNameTv: TextView =
                                            alertRootView.findViewById(R.id.city_name_tv)!!
                                        cityNameTv.setText(cityData.displayName)
                                        // Only the first alert is shown. A null first alert leaves
                                        // the content text as it was inflated.
                                        val alert: AlertInfo? = alerts[0]
                                        if (alert != null) {
                                            val dataSource: String? = alert.source
                                            val alertContentTv: TextView =
                                                alertRootView.findViewById(R.id.alert_content_tv)!!
                                            val alertContent: String? = alert.text
                                            if (!TextUtils.isEmpty(dataSource)) {
                                                // The label is the resource string with its {Source}
                                                // placeholder removed and the ends trimmed, and the
                                                // source name follows after a space. For example,
                                                // "Source: {Source}" with source X yields "Source:
                                                // X" on the line below the alert text.
                                                val sourceDes: String =
                                                    context.getString(R.string.Accu_Source_Colon_SourceName)
                                                        .replace("{Source}", "")
                                                        .trim { it <= ' ' }
                                                alertContentTv.setText(
                                                    alertContent + "\n" + sourceDes + " " + dataSource
                                                )
                                            } else {
                                                alertContentTv.setText(alertContent)
                                            }
                                        }
                                        val alertDialog: AlertDialog =
                                            AlertDialog.Builder(context).create()
                                        if (alertDialog.window != null) {
                                            alertDialog.window!!
                                                .setWindowAnimations(R.style.dialog_window_anim)
                                            // An application context has no window token, so the
                                            // dialog needs an overlay window type:
                                            // TYPE_APPLICATION_OVERLAY from API 26,
                                            // TYPE_SYSTEM_ALERT before that.
                                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                                alertDialog.window!!.setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY)
                                            } else {
                                                alertDialog.window!!.setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT)
                                            }
                                        }
                                        alertDialog.show()
                                        // Width, content and background are applied after show(),
                                        // once the window exists. With integer division, a 1080 px
                                        // wide screen gives 1080 / 6 * 5 = 900 px, and a 1000 px
                                        // screen gives 166 * 5 = 830 px.
                                        if (alertDialog.window != null) {
                                            val lp: WindowManager.LayoutParams =
                                                alertDialog.window!!.getAttributes()
                                            val maxWidth: Int =
                                                context.getResources().getDisplayMetrics().widthPixels
                                            lp.width = maxWidth / 6 * 5
                                            alertDialog.window!!.setAttributes(lp)
                                            alertDialog.window!!.setContentView(alertRootView)
                                            // ColorDrawable(0) is fully transparent, so only the
                                            // inflated layout draws a background.
                                            alertDialog.window!!.setBackgroundDrawable(ColorDrawable(0))
                                        }
                                        alertDialog.setOnDismissListener(AlertDismissListener())
                                        val button: Button = alertRootView.findViewById(R.id.detail_btn)!!
                                        button.setOnClickListener(
                                            AlertDetailClickListener(
                                                context,
                                                accuUtil,
                                                alertDialog
                                            )
                                        )
                                        // Storing the dialog makes the null check above block a
                                        // second dialog until something sets the holder back to
                                        // null.
                                        WidgetDialogHolder.dialog = alertDialog
                                    }
                                } catch (throwable: Exception) {
                                    throwable.printStackTrace()
                                }
                            } else {
                                WeatherSettings.getAlertPushType()
                            }
                        }
                    }
                    Log.d(TAG, "sendAlertNotificationDialog ed: ")
                }
            }
        }
        // instance was set at the top of onCreate, so this block runs.
        if (notificationContext != null) {
            val notifier = WeatherNotifier()
            // Notification channels exist from API 26 on. Three are created, with keys 4113, 4114
            // and 4116, and each is silenced before all three are registered in one call.
            if (Build.VERSION.SDK_INT >= 26) {
                ReceiverHelper.init()
                val channel: NotificationChannel = NotificationChannelHelper.createChannel(
                    KeyBuilder.buildKey(notificationContext, 4113),
                    notificationContext.resources.getString(R.string.Yahoo_setting_weather_notification_title)
                )
                ChannelSoundHelper.silenceChannel(channel)
                ReceiverHelper.init()
                val channel1: NotificationChannel = NotificationChannelHelper.createChannel(
                    KeyBuilder.buildKey(notificationContext, 4114),
                    notificationContext.resources.getString(R.string.Yahoo_temperture_change_notification_settings_row_label)
                )
                ChannelSoundHelper.silenceChannel(channel1)
                ReceiverHelper.init()
                val channel2: NotificationChannel = NotificationChannelHelper.createChannel(
                    KeyBuilder.buildKey(notificationContext, 4116),
                    notificationContext.resources.getString(R.string.Accu_SevereWeatherAlerts)
                )
                ChannelSoundHelper.silenceChannel(channel2)
                val channels = ArrayList<NotificationChannel>()
                channels.add(channel)
                channels.add(channel1)
                channels.add(channel2)
                // The "notification" service is the NotificationManager; a null result skips
                // channel registration.
                val notificationManager = notificationContext.getSystemService("notification") as NotificationManager?
                notificationManager?.createNotificationChannels(channels)
            }
            notifier.ensureManager(notificationContext)
            var versionCode: Int
            try {
                // The installed version code becomes notifier.notificationId, and 1 is used if the
                // lookup throws.
                versionCode = notificationContext.packageManager.getPackageInfo(notificationContext.packageName, 0).versionCode
            } catch (e: Throwable) {
                e.printStackTrace()
                versionCode = 1
            }
            notifier.notificationId = versionCode
            val updateCallback = NotificationUpdateCallback(notifier, notificationContext)
            val listeners = ThemeRegistry.listeners
            synchronized(listeners) {
                listeners.add(updateCallback)
            }
            val applicationContext = notificationContext.applicationContext
            // Set before the scheduler starts, which reads the notification settings through it.
            NotificationPrefs.appContext = applicationContext.applicationContext
            // Pairs the notifier with alertCallback; it becomes NotifyHolder.notifyManager at the
            // end of this block.
            val updater = WeatherNotificationState(notifier, alertCallback, notificationContext)
            // A context that is not an Application only logs, and the notification scheduler is
            // not started.
            if (applicationContext !is Application) {
                Log.i("NotifiWorker-fore", "init err")
            } else {
                try {
                    // The process name is found by matching this pid in the running process list.
                    // If no entry matches it stays empty, which never equals the package name, so
                    // the scheduler does not start.
                    val runningAppProcesses = (applicationContext.getSystemService("activity") as ActivityManager)
                        .runningAppProcesses
                    var processName = ""
                    if (runningAppProcesses != null) {
                        for (info in runningAppProcesses) {
                            if (info.pid == android.os.Process.myPid()) {
                                processName = info.processName
                                break
                            }
                        }
                    }
                    // Start the worker only in the main process
                    if (Objects.equals(processName, applicationContext.packageName)) {
                        NotificationScheduler.startMainBarNotify(applicationContext)
                    }
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }
            NotificationConfig.callback = remoteCallback
            NotifyHolder.notifyManager = updater
        }

        // Gives WidgetHelper this instance and remoteCallback, then registers each installed
        // provider of this package by its class.
        val widgetCallback = this.remoteCallback
        WidgetHelper.appContext = instance
        WidgetHelper.weatherState = widgetCallback
        val widgetContext: Context = WidgetHelper.appContext
        val appWidgetManager = AppWidgetManager.getInstance(widgetContext)
        val packageName = widgetContext.packageName
        // Before API 26 the list holds providers from every package, which is why the package name
        // is checked below.
        val providers = if (Build.VERSION.SDK_INT >= 26)
            appWidgetManager.getInstalledProvidersForPackage(packageName, null)
        else
            appWidgetManager.installedProviders
        for (info in providers) {
            if (packageName == info.provider.packageName) {
                val provider = info.provider
                val className = provider.className
                try {
                    // A class that extends both base types gets two registry entries, a class that
                    // extends neither is skipped, and one that cannot be loaded is logged and
                    // skipped.
                    val widgetClass = Class.forName(className)
                    if (BaseWidget5x2Styles::class.java.isAssignableFrom(widgetClass)) {
                        BaseWidget.widgetRegistry.add(Widget5x2Provider(widgetClass))
                    }
                    if (BaseWidgetAuto::class.java.isAssignableFrom(widgetClass)) {
                        BaseWidget.widgetRegistry.add(WidgetAutoProvider(widgetClass))
                    }
                } catch (e: ClassNotFoundException) {
                    Log.e(BaseWidget.tag, "createWidgetHelper: ", e)
                }
            }
        }
        WidgetHelper.runAsync(LoadWidgetThemeTask())
        // From here on, WeatherDataManager2 updates reach onUpdateDataSucceed, onRefreshingData
        // and onUpdateDataFailed.
        WeatherDataManager2.addListener(this)
        // Replaces any helper that getMsnNewsDataHelper created before this point.
        msnNewsDataHelper = MsnNewsDataHelper()
        // ActivityCounter supplies the started and stopped counts that alertCallback checks.
        registerActivityLifecycleCallbacks(ActivityCounter())

        MarsWeaViewModel.setMarsWeaBean(null)
        try {
            val networkCallback = NetworkStateCallback()
            val networkRequest = NetworkRequest.Builder().build()
            // Errors from registering the network callback are caught, so a failure here does not
            // stop the rest of onCreate.
            val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
            connectivityManager?.registerNetworkCallback(networkRequest, networkCallback)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The open count is raised once, five seconds after start. The handler runs the task on
        // the main looper, and the task moves the work to a pool thread.
        handler.postDelayed(openCountTask, 5000)
    }

    /**
     * state is a bit set. Bit 0x40 dispatches an air data change for the city, and bit 0x8
     * refreshes that city's widgets as successful and refreshes the channel sounds. Both can fire
     * for one update: 0x48 does both.
     */
    override fun onUpdateDataSucceed(weatherData: WeatherDataManager, state: Int) {
        if (state and 0x40 != 0) {
            AirDataRepository.dispatchCityChange(weatherData.settings.cityId)
            val i = weatherData.settings.cityId
            for (listener in ThemeRegistry.listeners) {
                listener.javaClass
            }
        }
        if ((state and 0x8) == 0x8) {
            BaseWidget.refreshCity(weatherData.settings.cityId, true)
            ChannelSoundHelper.refresh(applicationContext)
        }
    }

    /**
     * A known city is asked to dispatch updates with bit 0x40, while an unknown id is passed
     * straight to AirDataRepository as a city change.
     */
    override fun onRefreshingData(i: Int) {
        val weatherData: WeatherDataManager? = WeatherDataManager2.findCityById(i)
        if (weatherData != null) {
            weatherData.dispatchUpdates(0x40, true)
        } else {
            AirDataRepository.dispatchCityChange(i)
        }
    }

    /**
     * Mirrors onUpdateDataSucceed for failures. Bit 0x40 still dispatches the air data change, and
     * bit 0x8 refreshes the city's widgets with false but leaves the channel sounds alone.
     */
    override fun onUpdateDataFailed(weatherData: WeatherDataManager, state: Int, paramBoolean: Boolean) {
        if ((state and 0x40) == 0x40) {
            val i = weatherData?.settings?.cityId
            i?.let { AirDataRepository.dispatchCityChange(it) }
        }
        if ((state and 0x8) == 0x8) {
            val i = weatherData?.settings?.cityId
            i?.let { BaseWidget.refreshCity(i, false) }
            if (weatherData != null) {
                if (weatherData.settings.cityId == WeatherSettings.getNotifyCityId()) {
                    i?.let { BaseWidget.refreshCity(i, false) }
                }
            }
        }
    }

    /**
     * Keeps app open ads off until enableOpenAd or showAppOpenAd sets the flag back to true.
     */
    fun disableOpenAd() {
        AdsHelper.Companion.getInstance(this).appOpenAdsEnabled = false
    }

    fun enableOpenAd() {
        AdsHelper.Companion.getInstance(this).appOpenAdsEnabled = true
    }

    override fun isDebug(): Boolean {
        return false
    }

    override fun registerReceiver(receiver: BroadcastReceiver?, filter: IntentFilter?): Intent? {
        // Above API 33, dynamically registered receivers must declare whether they are exported,
        // so they are registered as not exported.
        if (Build.VERSION.SDK_INT > 33) {
            return super.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED)
        }
        return super.registerReceiver(receiver, filter)
    }

    open fun getExtraIntents(): Array<Intent?> {
        return arrayOfNulls(0)
    }
    /**
     * Built during construction and handed to NotificationConfig and WidgetHelper in onCreate. Its
     * methods read cities through WeatherDataManager2 and build intents that open the station
     * activity.
     */
    val remoteCallback: RemoteCallback = object : RemoteCallback {
        override fun getWidgetData(locationKey: Int): WidgetData? {
            // Waits for any renewal of the city list before the lookup; an unknown id returns null
            // and no widget data.
            WeatherDataManager2.waitForRenew()
            val weatherData: WeatherDataManager? = WeatherDataManager2.findCityById(locationKey)
            if (weatherData == null) {
                return null
            }

            val widgetData = WidgetData()
            widgetData.cityData = weatherData.settings
            val dailyForecasts = weatherData.getDailyForecasts()
            widgetData.dailyForecasts = WidgetData.firstOf(0, dailyForecasts)
            val hourlyForecasts = weatherData.getHourlyForecasts()
            widgetData.hourlyForecasts = WidgetData.firstOf(0, hourlyForecasts)

            val alerts = mutableListOf<AlertInfo>()
            val allAlerts = weatherData.getAlerts()
            // Alerts are picked by falling back through two rules: the first one whose endTime is
            // still ahead, else the first that started less than six hours ago. At most one alert
            // reaches the widget.
            val currentTimestamp = System.currentTimeMillis()
            // Six hours in milliseconds, 21,600,000, added to startTime when no alert's endTime is
            // still ahead.
            val expirationOffset = 6 * 60 * 60 * 1000

            var validAlert: AlertInfo? = null

            for (alert in allAlerts) {
                // The first alert in list order wins, not the one that ends soonest.
                if (alert.endTime > currentTimestamp) {
                    validAlert = alert
                    break
                }
            }

            // Reached only when no alert has a future endTime; this second endTime pass then finds
            // none either.
            if (validAlert == null) {
                for (alert in allAlerts) {
                    if (alert.endTime > currentTimestamp) {
                        validAlert = alert
                        break
                    }
                }
            }

            // Last resort: with no endTime in the future, an alert still counts as current for six
            // hours after its startTime.
            if (validAlert == null) {
                for (alert in allAlerts) {
                    // The comparison is strict: an alert that started at 10:00 still counts at
                    // 15:59 but not at 16:00.
                    if (alert.startTime + expirationOffset > currentTimestamp) {
                        validAlert = alert
                        break
                    }
                }
            }

            // With no match, the widget gets an empty alert list rather than null.
            if (validAlert != null) {
                alerts.add(validAlert)
            }

            widgetData.alerts = alerts
            return widgetData
        }

        // Downloadable widget themes are a VIP feature: 3 (purchased) for a VIP user, else 1 (locked).
        override fun getState(): Int {
            return if (WeatherSettings.isVip()) 3 else 1
        }

        // FLAG_ACTIVITY_NEW_TASK is needed because these intents start an activity from outside
        // any activity. The boolean extras differ per method, so the station activity can tell the
        // callers apart.
        override fun getWidgetSettingIntents(): Array<Intent> {
            return arrayOf(Intent(instance, getIntentStationClass()).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                putExtra("to_widget_activity", true)
            })
        }

        override fun getManagerIntents(): Array<Intent> {
            return arrayOf(Intent(instance, getIntentStationClass()).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                putExtra("widget_come", true)
                putExtra("to_manager_activity", true)
            })
        }

        // Cycles through the city list. It returns the id after i, wraps from the last city to the
        // first, returns the first id when i is absent, and returns -1 when there are no cities.
        // For example, ids [5, 8, 2] give 8 for 5, 5 for 2 and 5 for 7.
        override fun getNextCityId(i: Int): Int {
            WeatherDataManager2.waitForRenew()
            if (ListUtils.isEmpty(WeatherDataManager2.getCityListCopy())) return -1
            val weatherDataList = WeatherDataManager2.getCityListCopy()
            for (index in weatherDataList.indices) {
                if (weatherDataList[index].settings.cityId == i) {
                    return if (index < weatherDataList.size - 1) {
                        weatherDataList[index + 1].settings.cityId
                    } else {
                        weatherDataList[0].settings.cityId
                    }
                }
            }
            return weatherDataList[0].settings.cityId
        }

        // Passes the city id under "city_id" with a flag marking the start as coming from a
        // notification; getWidgetIntents does the same for widgets.
        override fun getNotificationIntents(i: Int): Array<Intent> {
            return arrayOf(Intent(instance, getIntentStationClass()).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                putExtra("notification_come", true)
                putExtra("city_id", i)
            })
        }

        override fun getWidgetIntents(i: Int): Array<Intent> {
            return arrayOf(Intent(instance, getIntentStationClass()).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                putExtra("widget_come", true)
                putExtra("city_id", i)
            })
        }
    }

    /**
     * Works in two steps: the handler runs this task on the main thread, and it moves the
     * preference read and write onto the fixed thread pool.
     */
    class OpenCountTask : Runnable {
        override fun run() {
            ThreadPools.getInstance().fixedExecutor.execute(OpenCountIncrementTask())
        }

        class OpenCountIncrementTask : Runnable {
            override fun run() {
                val context = WeatherSettings.appContext
                // Reads KEY_APP_OPEN_TIMES through the preference cache and passes the count plus
                // one back under the same key; for example, a stored 4 leads to 5.
                val currentCount = PreferenceCache.InstanceHolder.instance.getOrLoadInt(context, 0, "KEY_APP_OPEN_TIMES")
                z_2.D(context, "KEY_APP_OPEN_TIMES", currentCount + 1)
            }
        }
    }

    class LifecycleHolder


    /**
     * Hides the ad layout when the native ad is closed; loading and failure leave the layout as it
     * is.
     */
    class LayoutVisibilityCallback(private val layout: FrameLayout) : AdvertInfoCallback {
        override fun onClosed() {
            layout.visibility = View.GONE
        }

        override fun onLoaded(ad: Any?) {
            ad as NativeAdHolder?
        }

        override fun onFailed(error: String?) {
        }
    }

    /**
     * An unknown id falls back to the first city, so null comes back only when there are no cities
     * at all.
     */
    class CityPagerAdapter : AppConfig.CityProvider {
        override fun getWeatherData(index: Int): WeatherData? {
            val weatherData: WeatherData? = WeatherDataManager2.findCityById(index)
            if (weatherData != null) return weatherData
            return if (WeatherDataManager2.getCityCount() <= 0) null else WeatherDataManager2.getCityListCopy().get(0)
        }
    }
    open fun getDefaultNavHeight(): Int {
        return 0
    }
    /**
     * Returns the value last set through setShowingNavHeight, 0 if it was never set.
     */
    fun getShowingNavHeight(): Int {
        return showingNavHeight
    }
    fun setShowingNavHeight(navHeight: Int) {
        showingNavHeight = navHeight
    }

    /**
     * Type of remoteCallback; it adds nothing to ThemeRegistry.AppCallback.
     */
    interface RemoteCallback : ThemeRegistry.AppCallback
}
