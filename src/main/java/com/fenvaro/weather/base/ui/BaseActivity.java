/*
 * Abstract base screen that inflates its view binding by reflection from the subclass's type
 * argument and sets it as content. It then applies density and light bar icons, looks up optional
 * banner, ad switch and gift views, and runs the subclass's initViews and initData. For users who
 * are neither pro nor VIP it then loads a banner. It also hosts shared flows: location permission
 * requests that end in starting location lookup, notification permission through a result launcher
 * or the settings screen, dynamic launcher shortcuts whose intents carry a shortcut flag and city
 * id, and the choice of notification city. Font scale is forced in getResources, and each instance
 * registers with ActivityCollector on create and removes itself on destroy.
 */
package com.fenvaro.weather.base.ui;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.LogUtil;
import androidx.appcompat.widget.x_2;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.viewbinding.ViewBinding;

import com.fenvaro.promotion.ads.helper.AdsHelper;
import com.fenvaro.weather.base.ApplicationWeatherBase;
import com.google.android.gms.internal.play_billing.z_2;

import fenvaro.lib.weather.weather_data.WeatherDataManager;

import ads.AdsHolder;
import display.DensityUtils;
import app.util2.PermissionHelper;
import app.util2.WeatherSettings;
import device.OsVersion;
import app.weather.ListUtils;
import app.location.WeatherLocatingHelper;
import app.notify2.NotificationScheduler;
import notificationcheck.NotificationChecker;
import notificationui.NotificationGuide;
import shortcut.ShortcutBuilder;
import shortcut.ShortcutUtil;
import tracker.ActivityTracker;
import util.ActivityCollector;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Locale;

import net.fenvaro.android.xmlparser.widget.view.GiftSwitchView;

import weather.radar.R;

/**
 * Subclasses must extend this class directly with a concrete binding type that has a static
 * inflate(LayoutInflater), because onCreate casts the generic superclass to ParameterizedType and
 * reads its first argument.
 */
public abstract class BaseActivity<T extends ViewBinding> extends AppCompatActivity {

    /**
     * Assigned in onCreate before initViews runs; it stays null if the reflective inflate throws,
     * and then no content view is set.
     */
    public T viewBinding;
    /**
     * Computed once from the default locale in onCreate and not refreshed afterwards.
     */
    public boolean rtl;
    /**
     * These views are found by id after the content view is set, so each is null when the subclass
     * layout lacks that id.
     */
    public FrameLayout bannerLayout;

    public View adSwitchView;

    public static final int ZERO_CODE = 0;

    public final AdsHolder adManager = new AdsHolder();

    public GiftSwitchView giftSwitchView;
    public PermissionHelper.LocationSettingsDialog locationDialog;
    /**
     * Holds the last isRequest passed to requestNotificationPermission; the launcher callback
     * reads it after a denial to decide whether to open notification settings.
     */
    public boolean notificationRequired;

    /**
     * Registered as a field initializer, so it exists before the activity starts, as the result
     * API requires. A grant starts the main bar notification; a denial only opens settings when
     * the request was marked required and the system no longer offers a rationale.
     */
    public final ActivityResultLauncher<String> notificationPermissionLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestPermission(),
            isGranted -> {
                if (isGranted) {
                    NotificationScheduler.startMainBarNotify(getApplicationContext());
                } else if (notificationRequired && !ActivityCompat.shouldShowRequestPermissionRationale(BaseActivity.this, Manifest.permission.POST_NOTIFICATIONS)) {
                    NotificationGuide.openNotificationSettings(this);
                }
            });

    /**
     * Runs before super.onCreate, so a subclass can act before the window and saved fragments are
     * restored; the default does nothing.
     */
    public void preCreate() {

    }

    /**
     * Returns true when any of the three boolean extras is set; a missing extra counts as false.
     * Shortcuts built by createShortcutInfo set shortcut_come, so launches from them return true.
     */
    public boolean isDisableOpenAd(){
        Intent intent = getIntent();
        if (intent != null) {
            boolean isShortcutCome = getIntent().getBooleanExtra("shortcut_come", false);
            boolean isWidgetCome = getIntent().getBooleanExtra("widget_come", false);
            boolean isNotificationCome = getIntent().getBooleanExtra("notification_come", false);
            return isNotificationCome || isShortcutCome || isWidgetCome;
        }
        return false;
    }

    public abstract void initViews();

    public abstract void initData();

    public void setCanChangeTheme(boolean canChange) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        preCreate();
        super.onCreate(savedInstanceState);
        ActivityTracker.track(this);
        ActivityCollector.getInstance().addActivity(this);
        rtl = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL;
        getWindow();
        DensityUtils.applyDensity(BaseActivity.this, new LogUtil());
        Class viewBindingClass = null;
        Type type = getClass().getGenericSuperclass();
        if (type != null) {
            // For example, a subclass declared as BaseActivity<ActivityMainBinding> yields
            // ActivityMainBinding.class here.
            viewBindingClass = (Class) ((ParameterizedType) type).getActualTypeArguments()[0];
        }
        // 通过反射调用ViewBinding的静态inflate方法
        try {
            // The binding's inflate is static, so it is invoked with a null receiver. Reflection
            // errors are printed, and the activity continues without a content view.
            Method method = viewBindingClass.getDeclaredMethod("inflate", LayoutInflater.class);
            Object rootView = null;
            rootView = method.invoke(null, getLayoutInflater());
            viewBinding = (T) rootView;
            if (null != viewBinding) {
                setContentView(viewBinding.getRoot());
            }
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            e.printStackTrace();
        }
        Window window = getWindow();
        View decorView = getWindow().getDecorView();
        WindowInsetsControllerCompat insetsController = new WindowInsetsControllerCompat(window, decorView);
        // Passing false selects light icons on the status and navigation bars, which suits dark
        // bar backgrounds.
        insetsController.setAppearanceLightStatusBars(false);
        insetsController.setAppearanceLightNavigationBars(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            x_2.b(getWindow());
        }

        bannerLayout = findViewById(R.id.layout_banner);
        adSwitchView = findViewById(R.id.ad_switch_view);
        giftSwitchView = findViewById(R.id.iv_gift_cover);
        // initViews runs before initData, and both run only after the binding and the looked-up
        // views are assigned.
        initViews();
        initData();
        // Only users who are neither pro nor VIP get the banner and the enabled flag on the ads
        // helper; any failure while setting the flag is printed and ignored.
        if (!WeatherSettings.isWeatherPro() && !WeatherSettings.isVip()){
            loadBannerAd();
            try {
                ApplicationWeatherBase instance = ApplicationWeatherBase.getInstance();
                AdsHelper.Companion.getInstance(instance).adsEnabled = true;
            } catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    public void loadBannerAd(){
        adManager.loadAd(BaseActivity.this, bannerLayout);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The banner container is handed to the ad holder as found in onCreate, so it may be null;
        // the gift view is released only when it exists.
        adManager.release(bannerLayout);
        if (null != giftSwitchView){
            giftSwitchView.release();
        }
        ActivityCollector.getInstance().removeActivity(this);
    }

    public boolean isRTL() {
        return rtl;
    }
    public T getViewBinding() {
        return viewBinding;
    }

    @Override
    public void onResumeFragments() {
        // Handles the return from the location settings screen. If the dialog recorded that
        // settings were opened, the flag is cleared and location is retried with isNeedCheck
        // false, so no new permission request is made. The dialog reference is then dropped so the
        // retry runs once.
        super.onResumeFragments();
        if (isFinishing()) return;
        if (locationDialog != null){
            if (locationDialog.settingsOpened){
                locationDialog.settingsOpened = false;
                startLocation(false);
                locationDialog = null;
            }
        }
    }

    /**
     * The flag is recorded before the version check, but below Android O nothing else happens.
     * With notifications enabled, the guide dialog appears only when shouldShowPrompt allows this
     * requestCode and isRequest is true. With them disabled, API 33 and up asks for
     * POST_NOTIFICATIONS through the launcher, and older versions open settings directly.
     */
    public void requestNotificationPermission(boolean isRequest, int requestCode) {
        this.notificationRequired = isRequest;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return;
        boolean notificationsDisabled = NotificationChecker.areNotificationsDisabled(this);
        try {
            if (!notificationsDisabled) {
                if (NotificationChecker.shouldShowPrompt(this, requestCode)
                        && notificationRequired) {
                    NotificationGuide.showNotificationDialog(BaseActivity.this, requestCode);
                }
            } else {
                if (Build.VERSION.SDK_INT >= 33) {
                    notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
                } else {
                    NotificationGuide.openNotificationSettings(BaseActivity.this);
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public Resources getResources() {
        // The stored scale is applied on every call. A value of -1 forces 1, any other negative
        // becomes 1, and any other value is used as is. For example, a stored 1.3 against a config
        // of 1.0 becomes 1.3. The configuration is updated only when the value differs.
        float scale = WeatherSettings.getFontScale();
        Resources resources = super.getResources();
        Configuration configuration = resources.getConfiguration();
        if (scale != -1f) {
            if (configuration.fontScale != scale) {
                configuration.fontScale = scale < 0 ? 1 : scale;
                resources.updateConfiguration(configuration, resources.getDisplayMetrics());
            }
        } else if (configuration.fontScale != 1){
            configuration.fontScale = 1;
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        return resources;
    }

    @Override
    public void applyOverrideConfiguration(Configuration overrideConfiguration) {
        // On API 25 and below the override configuration is not applied at all.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1) {
            return;
        }
        super.applyOverrideConfiguration(overrideConfiguration);
    }

    /**
     * Only the top activity of the first running task is checked, and its class name is matched by
     * substring, so a short name can match several classes. Any exception, including an empty task
     * list, yields false.
     */
    public boolean isTopActivity(String activityName) {
        boolean isTop = false;
        try {
            ActivityManager am = (ActivityManager) getSystemService(Activity.ACTIVITY_SERVICE);
            ComponentName cn = am.getRunningTasks(1).get(0).topActivity;
            if (cn != null && cn.getClassName().contains(activityName)) {
                isTop = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isTop;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        try {
            if (isFinishing()) return;
            if (requestCode == 1) {
                boolean isGranted = false;
                for (int i = 0; i < permissions.length; i++) {
                    if (Manifest.permission.ACCESS_FINE_LOCATION.equals(permissions[i])) {
                        isGranted = grantResults[i] == PackageManager.PERMISSION_GRANTED;
                        break;
                    }
                }
                if (!isGranted) {
                    boolean isGrantedCoarse = false;
                    for (int i = 0; i < permissions.length; i++) {
                        if (Manifest.permission.ACCESS_COARSE_LOCATION.equals(permissions[i])) {
                            isGrantedCoarse = grantResults[i] == PackageManager.PERMISSION_GRANTED;
                            break;
                        }
                    }
                    if (!isGrantedCoarse) {
                        // 用户未授予权限，显示权限未设置的提示对话框
                        Bundle args = new Bundle();
                        args.putBoolean("finish", false);
                        locationDialog = new PermissionHelper.LocationSettingsDialog();
                        locationDialog.setArguments(args);
                        if (!isFinishing()) {
                            try {
                                locationDialog.show(getSupportFragmentManager(), "dialog");
                            } catch (Throwable t) {
                                t.printStackTrace();
                            }
                        }
                        return;
                    }
                }
                startLocation(true);
            } else {
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("MissingPermission")
    public void startLocation(boolean isNeedCheck) {
        if (ContextCompat.checkSelfPermission(BaseActivity.this, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(BaseActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
                if (OsVersion.current > OsVersion.MIN && isNeedCheck) {
                if (!ActivityCompat.shouldShowRequestPermissionRationale(BaseActivity.this, Manifest.permission.ACCESS_FINE_LOCATION)
                        && !ActivityCompat.shouldShowRequestPermissionRationale(BaseActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION)) {
                    ActivityCompat.requestPermissions(
                        BaseActivity.this,
                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                        1);
                } else {
                    Bundle args = new Bundle();
                    args.putInt("requestCode", 1);
                    args.putBoolean("finish", false);
                    PermissionHelper.LocationPermissionDialog dialog = new PermissionHelper.LocationPermissionDialog();
                    dialog.setArguments(args);
                    dialog.show(getSupportFragmentManager(), "dialog");
                }
            }
        } else {
            if (ApplicationWeatherBase.getInstance() != null) {
                WeatherLocatingHelper.startLocating();
            }
        }
    }

    // 注册广播时使用RECEIVER_NOT_EXPORTED
    @Override
    public Intent registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        // 获取当前设备的Android版本
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
            // Only API levels above 33 use the flagged overload; level 33 and below use the
            // two-argument form.
            return super.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            return super.registerReceiver(receiver, filter);
        }
    }


    /**
     * Needs API 25. With no saved cities, every dynamic shortcut is removed and nothing is
     * published. Otherwise four shortcuts are built from parallel id, label and icon arrays, the
     * existing dynamic shortcuts are cleared, and the new list is published.
     */
    public void createShortcuts(final Class<? extends Activity> clazz) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1) {
            return;
        }
        ShortcutManager manager = getSystemService(ShortcutManager.class);
        try {
            if (isFinishing()) return;
            if (!WeatherSettings.hasSavedCities()) {
                manager.removeAllDynamicShortcuts();
                return;
            }
            ArrayList<ShortcutInfo> shortcuts = new ArrayList<>();
            int num = 4;
            String[] shortcutIds = new String[]{
                    "hourly_weather",
                    "day_weather",
                    "today_detail",
                    "widgets"};
            String[] shortcutNames = new String[]{
                    getString(R.string.hourly_forecast),
                    getString(R.string.daily_forecast),
                    getString(R.string.current),
                    getString(R.string.widgets)};
            int[] shortcutIcons = new int[]{
                    R.drawable.ic_desktop_icon_hourly,
                    R.drawable.ic_desktop_icon_daily,
                    R.drawable.ic_desktop_icon_today,
                    R.drawable.ic_desktop_icon_widgets
            };
            // The loop counts from 1 so each shortcut's number is one-based, from hourly as 1 to
            // widgets as 4, while the arrays are read at i - 1.
            for (int i = 1; i < num + 1; i++) {
                String id = shortcutIds[i - 1];
                String label = shortcutNames[i - 1];
                int icon = shortcutIcons[i - 1];
                ShortcutInfo info = createShortcutInfo(
                        i,
                        id,
                        label,
                        label,
                        icon,
                        clazz);
                if (null != info) shortcuts.add(info);
            }
            manager.removeAllDynamicShortcuts();
            ShortcutUtil.publish(manager, shortcuts);
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    /**
     * The intent targets clazz with the CLEAR_TASK flag, the VIEW action, the shortcut_come flag
     * and the shortcut number. The city id is the location city, or the notify city when the
     * location city is -1. Below API 25 it returns null, and createShortcuts skips null results.
     */
    public final ShortcutInfo createShortcutInfo(
            int shortcutNumber,
            String id,
            String shortLabel,
            String longLabel,
            int icResource,
            Class clazz) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1) {
            return null;
        }
        Intent linkIntent = new Intent(BaseActivity.this, clazz);
        linkIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        linkIntent.putExtra("shortcut_come", true);
        linkIntent.setAction(Intent.ACTION_VIEW);
        linkIntent.putExtra("shortcut_id", shortcutNumber);
        if (WeatherSettings.getLocationCityId() != -1) {
            linkIntent.putExtra("city_id", WeatherSettings.getLocationCityId());
        } else {
            linkIntent.putExtra("city_id", WeatherSettings.getNotifyCityId());
        }
        return ShortcutBuilder.create(BaseActivity.this, id)
                .setIntent(linkIntent)
                .setLongLabel(longLabel)
                .setShortLabel(shortLabel)
                .setIcon(Icon.createWithResource(BaseActivity.this, icResource))
                .build();
    }

    public void finishLauncher(Class<? extends Activity> clazz) {
        ActivityCollector.getInstance().removeLauncher(clazz);
    }


    /**
     * Cities are scanned in order, and each visible one passes its id under the key
     * location_city_id to z_2.D. The first city whose id equals the current notify city starts the
     * notification and ends the method. If none matches, the first list entry's id is passed under
     * setting_notify_city_id before the notification starts. A null or empty list does nothing.
     */
    public void setCityNotification(ArrayList<WeatherDataManager> cityDataBeans) {
        try {
            if (ListUtils.isEmpty(cityDataBeans)) return;
            for (int i = 0; i < cityDataBeans.size(); i++) {
                WeatherDataManager cityDataBean = cityDataBeans.get(i);
                if (null != cityDataBean) {
                    if (cityDataBean.settings.visible){
                        z_2.D(WeatherSettings.appContext, "location_city_id", cityDataBean.settings.cityId);
                    }
                    if (cityDataBean.settings.cityId == WeatherSettings.getNotifyCityId()){
                        NotificationScheduler.startMainBarNotify(this.getApplicationContext());
                        return;
                    }
                }
            }
            z_2.D(WeatherSettings.appContext, "setting_notify_city_id", cityDataBeans.get(0).settings.cityId);

            NotificationScheduler.startMainBarNotify(this.getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
