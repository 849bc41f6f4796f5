/*
 * Sets up the weather app's process on start and answers the configuration queries its base class
 * asks. onCreate attaches a listener to the VIP preferences, queues background work, registers a
 * data listener once, refills a static alert registry and starts an IO coroutine for the horoscope
 * database. Much of this state lives in static fields of other classes. The other overrides return
 * fixed values or resources: ad sources ordered by region, icon and background ids per weather
 * number, activity classes and one extra VIP billing intent.
 */
package com.fenvaro.weather;

import app.dispatch.DispatchRunnable;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.fenvaro.weather.base.ApplicationWeatherBase;
import com.fenvaro.weather.ui.activity.ActivityIntentStation;
import com.fenvaro.weather.ui.main.ActivityWeatherMain;
import com.google.android.gms.internal.play_billing.z_2;

import fenvaro.iab.lib.vip.activity.QuavitiaVipBillingActivity;
import fenvaro.lib.weather.weather_data.WeatherDataManager2;

import app.resources.ResourceManager;

import ad.revenue.SdkModule;

import countdown.SubsProductsContinuation;

import java.util.ArrayList;
import java.util.List;

import app.common.CommonUtils;

import device.DeviceUtils;

import app.util2.ThreadPools;
import app.util2.WeatherSettings;

import app.billing.VipPrefs;
import app.billing.VipStateListener;
import app.billing.ViewRegistry;

import app.pool.Pair2;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import app.weather.WeatherIconHelper;

import alerts.AlertCondition;
import alerts.AlertEntry;
import alerts.AlertRule;
import alerts.AlertSource;
import alerts.AlertTrigger;

import app.alert.AlertRegistry;

import app.alert.PeriodicUpdateLambda;
import app.alert.SoldeNorHelper;

import app.horoscope.HoroscopeDatabaseInit;

import smartsetting.SmartSettingHelper;

import flags.FeatureFlags;

import app.prefs.NotificationPrefs;

import adsource.AdSources;

import config.ConfigHolder;

import weather.radar.R;

public class ApplicationWeather extends ApplicationWeatherBase {
    @Override
    public void onCreate() {
        // Runs the base class setup before any of the wiring below.
        super.onCreate();
        SubsProductsContinuation.vipPrefs = VipPrefs.Companion.getInstance();
        Log.i("kwb-vip", "registerListener vip ");
        // Reads back the instance stored on the line above, so the listener is attached to the
        // same preferences object that other code reaches through SubsProductsContinuation.
        VipPrefs vipPrefs = SubsProductsContinuation.vipPrefs;
        CommonUtils listenerKey = new CommonUtils();
        VipStateListener vipStateListener = new VipStateListener();
        vipPrefs.getPrefs().registerOnSharedPreferenceChangeListener(vipStateListener);
        // SharedPreferences keeps only a weak reference to change listeners. Holding the listener
        // in the static ViewRegistry map keeps it reachable; without this it could be
        // garbage-collected and stop firing.
        ViewRegistry.views.put(listenerKey, vipStateListener);
        ThreadPools.getInstance().singleExecutor.execute(new DispatchRunnable(5, this));
        WeatherSettings.appType = 2;
        z_2.F(WeatherSettings.appContext, "is_manage_show_daily_weather", true);
        // Five alert objects are gathered here and later copied into AlertRegistry.alerts in this
        // order.
        ArrayList alerts = new ArrayList<>();
        alerts.add(new AlertEntry());
        alerts.add(new AlertSource());
        alerts.add(new AlertTrigger());
        alerts.add(new AlertCondition());
        alerts.add(new AlertRule());
        ConfigHolder.handler = new z_2(14);
        NotificationPrefs.appContext = this;
        SmartSettingHelper.preferences = getSharedPreferences("sp_smart_setting", 0);
        // one-time registration of the weather data listener
        if (!SoldeNorHelper.initialized) {
            // The listener registration, the flag and the periodic update all sit inside the
            // guard, so a later pass through this block in the same process repeats none of them.
            WeatherDataManager2.addListener(SoldeNorHelper.dataListener);
            SoldeNorHelper.initialized = true;
            z_2.s(SoldeNorHelper.scope, null, null, new PeriodicUpdateLambda(), 3);
        }
        ArrayList registeredAlerts = AlertRegistry.alerts;
        // Clearing before addAll replaces the contents instead of appending. The registry then
        // holds exactly the five entries built above, even if it already had some.
        registeredAlerts.clear();
        registeredAlerts.addAll(alerts);
        // Horoscope database setup runs on the IO dispatcher in GlobalScope, so it does not block
        // onCreate and is not tied to any screen's lifecycle.
        z_2.s(GlobalScope.INSTANCE, Dispatchers.getIO(), null, (scope, continuation) -> new HoroscopeDatabaseInit(this).invoke(continuation), 2);
        FeatureFlags.forceAds = false;
    }

    @Override
    public List<ResourceManager> adsSources() {
        List<ResourceManager> sources = new ArrayList<>();
        // Both branches add the same two sources and only the order differs. In the Russian region
        // the widget ads come first; elsewhere the SDK module does. Each call builds a new list.
        if (CommonUtils.isRussianRegion()) {
            sources.add(AdSources.WidgetAds.create());

            sources.add(SdkModule.Companion.create());
        } else {
            sources.add(SdkModule.Companion.create());
            sources.add(AdSources.WidgetAds.create());
        }

        return sources;
    }

    @Override
    public int store() {
        return 0;
    }

    @Override
    public int getDefaultDatasource() {
        return 2;
    }

    @Override
    public int getNotificationIconResId() {
        return R.mipmap.ic_launcher;
    }

    @Override
    public String getAppName() {
        return getString(R.string.co_app_name);
    }

    @Override
    public boolean isAdsMuted() {
        return false;
    }

    @Override
    public String getAppPromotionName() {
        return "Weather15";
    }

    @Override
    public int getWeatherIconNameFenvaroStd(int weatherNumber) {
        return WeatherIconHelper.getIconRes(weatherNumber);
    }

    /**
     * Returns the same resource as the light variant for every weather number.
     */
    @Override
    public int getWeatherDarkIconNameFenvaroStd(int weatherNumber) {
        return WeatherIconHelper.getIconRes(weatherNumber);
    }

    @Override
    public int getWeatherBackgroundResourceId(int weatherNumber) {
        return WeatherIconHelper.getBackgroundRes(weatherNumber);
    }

    @Override
    public boolean isManuallyInit() {
        return false;
    }

    @Override
    public final int getDefaultNavHeight() {
        // Returns 3 when the device reports a visible navigation bar and 1 otherwise.
        if (DeviceUtils.isNavigationBarShown(this)) {
            return 3;
        }
        return 1;
    }

    @Override
    public Pair2<String, String> rateParams() {
        return new Pair2<>("chanel.weather.forecast.live",
                "feedback@example.com");
    }

    @Override
    public Class<? extends Activity> getIntentStationClass() {
        return ActivityIntentStation.class;
    }

    @Override
    public Class<? extends Activity> getMainClass() {
        return ActivityWeatherMain.class;
    }

    @Override
    public final Intent[] getExtraIntents() {
        // The background_p extra carries a drawable id for the billing screen.
        // FLAG_ACTIVITY_NEW_TASK lets the intent be started from a non-Activity context such as
        // this Application.
        Intent vipIntent = new Intent(this, QuavitiaVipBillingActivity.class);
        vipIntent.putExtra("background_p", R.drawable.bg_main_pic_def);
        vipIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return new Intent[]{vipIntent};
    }

    @Override
    public boolean isAqiNativeAd() {
        return false;
    }
}
