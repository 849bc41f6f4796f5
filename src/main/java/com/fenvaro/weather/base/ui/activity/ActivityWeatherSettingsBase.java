/*
 * Builds a settings screen whose rows open detail windows, flip switches or start other screens,
 * and whose row summaries are redrawn from stored settings on every resume. Subclasses supply the
 * detail-window class, the privacy URL, which optional rows appear, and actionStart for the
 * screens named by the CLASS_ constants. Clicks go through onClick. Rows that need notification
 * access set a pending flag, ask for permission and return, and onResume later checks the flag and
 * finishes the action once the check passes. Detail windows opened by openSettingWindow report
 * back in onActivityResult, which can restart the screen while keeping the static scrollPosition.
 */
package com.fenvaro.weather.base.ui.activity;

import app.dispatch.UiTaskRunnable;
import app.dispatch.UiActionRunnable;
import app.dispatch.WidgetCallbacks;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import listener.CityListenerRegistry;
import app.notify.NotificationState;
import app.foreground.NotificationUtil;
import app.pool.Pair2;

import app.prefs.NotificationPrefs;
import app.notify2.NotificationScheduler;
import app.transition.TransitionOptions;
import app.util2.PreferenceCache;
import app.util2.ThreadPools;
import app.util2.UnitFormatter;
import app.util2.WeatherSettings;
import app.common.CommonUtils;
import app.weather.ListUtils;
import app.theme.ThemeRegistry;
import app.theme.WidgetHelper;

import fenvaro.lib.weather.weather_data.WeatherDataManager2;

import com.fenvaro.weather.databinding.ActivityWeatherSettingsBaseBinding;
import com.fenvaro.weather.base.ui.BaseActivity;
import com.google.android.gms.internal.play_billing.z_2;

import java.util.HashSet;
import java.util.concurrent.Executor;

import net.fenvaro.android.xmlparser.PrivacyActivity;
import net.fenvaro.android.xmlparser.feedback.FeedbackActivity;
import net.fenvaro.android.xmlparser.gift.GiftWithGameActivity;
import net.fenvaro.android.xmlparser.update.UpdateManager;

import weather.radar.R;

/**
 * Generic over the view binding so a subclass can use a binding type derived from the base one,
 * while every lookup here goes through getViewBinding().
 */
public abstract class ActivityWeatherSettingsBase<T extends ActivityWeatherSettingsBaseBinding> extends BaseActivity<T> implements View.OnClickListener {

    /**
     * Codes passed to the abstract actionStart: onClick uses four of them for its own rows, and
     * onActivityResult uses CLASS_SETTINGS to reopen this screen.
     */
    public static final int CLASS_NOTIFICATION = 1;
    public static final int CLASS_SETTINGS = 2;
    public static final int CLASS_ALWAYS_READY = 3;
    public static final int CLASS_BACKGROUND_ALPHA = 4;
    public static final int CLASS_WIDGETS = 5;
    /**
     * Static, so the value outlives one instance of the screen; onDestroy resets it to 0 unless
     * needReset is true, which lets the restart in onActivityResult keep it. In this class
     * initData only logs it.
     */
    public static int scrollPosition;
    /**
     * Set just before the restart in onActivityResult; initData clears it again for the new
     * instance.
     */
    public boolean needReset = false;

    /**
     * Request codes for requestNotificationPermission; REQ_PERMISSION_4 is also passed to
     * NotificationUtil.isNotificationBlocked in the alert checks.
     */
    private static final int REQ_PERMISSION_1 = 4113;
    private static final int REQ_PERMISSION_2 = 4114;
    private static final int REQ_PERMISSION_4 = 4116;

    public abstract String getPrivacyUrl();

    public abstract boolean hasSelectThemeFunc();

    public abstract boolean hasFontSizeFunc();

    public abstract boolean hasAlwaysReadyFunc();

    public abstract boolean hasWeatherBgmFunc();

    public abstract void changeUiStyle();

    public abstract Class<? extends Activity> getSettingWindowClass();

    public abstract void refreshTheme();

    public abstract void actionStart(int classPosition);

    /**
     * Set when a click had to ask for permission first. onResume finishes the deferred action and
     * clears the flag once the matching check passes; otherwise the flag stays set and is checked
     * again on the next resume.
     */
    public boolean pendingNotifyPermission = false;
    public boolean pendingTempPermission = false;
    public boolean pendingAlertPermission = false;

    /**
     * Hides the optional rows whose hooks return false, then, for right-to-left layouts, turns the
     * back arrow and gives each chevron row a left-side chevron.
     */
    @Override
    public final void initViews() {
        getViewBinding().titleView.tvTitle.setText(R.string.settings);
        // Each optional row is shown only if its subclass hook returns true; initData still
        // attaches a click listener to these rows when they are hidden.
        getViewBinding().notificationAudioView.setVisibility(hasWeatherBgmFunc() ? View.VISIBLE : View.GONE);
        getViewBinding().notificationReadyView.setVisibility(hasAlwaysReadyFunc() ? View.VISIBLE : View.GONE);
        getViewBinding().displayFontSizeView.setVisibility(hasFontSizeFunc() ? View.VISIBLE : View.GONE);
        getViewBinding().displayThemeView.setVisibility(hasSelectThemeFunc() ? View.VISIBLE : View.GONE);
        // rtl comes from the superclass; rotating the back button by 180 degrees makes its arrow
        // point the other way.
        if (rtl) {
            findViewById(R.id.btn_back).setRotation(180);
            applyChevronDrawable(getViewBinding().notificationStyleContent);
            applyChevronDrawable(getViewBinding().notificationReadyContent);
            applyChevronDrawable(getViewBinding().pushTempContent);
            applyChevronDrawable(getViewBinding().pushAlertContent);
            applyChevronDrawable(getViewBinding().pushDailyContent);
            applyChevronDrawable(getViewBinding().unitTempContent);
            applyChevronDrawable(getViewBinding().unitWindContent);
            applyChevronDrawable(getViewBinding().unitPrecipitationContent);
            applyChevronDrawable(getViewBinding().unitVisibilityContent);
            applyChevronDrawable(getViewBinding().unitPressureContent);
            applyChevronDrawable(getViewBinding().displayFontSizeContent);
            applyChevronDrawable(getViewBinding().displayThemeContent);
            applyChevronDrawable(getViewBinding().displayDateFormatContent);
            applyChevronDrawable(getViewBinding().displayDatasourceContent);
        }
    }

    /**
     * setCompoundDrawables draws with the drawable's own bounds, so they are set to its minimum
     * size first; without setBounds the icon would have empty bounds and not appear. The three
     * nulls clear any drawable on the other sides.
     */
    public final void applyChevronDrawable(TextView view) {
        Drawable drawable = getResources().getDrawable(R.drawable.ic_round_chevron_left_24);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        view.setCompoundDrawables(drawable, null, null, null);
    }

    /**
     * Pairs the clicked row and its title with the two shared-element transition names, row first
     * and title second; both ids are looked up in this activity's layout.
     */
    public final Pair2[] buildTransitionPairs(int viewId, int titleId) {
        return new Pair2[]{
                new Pair2<>(findViewById(viewId), getString(R.string.setting_transition_name_item)),
                new Pair2<>(findViewById(titleId), getString(R.string.setting_transition_name_item_title))
        };
    }

    /**
     * Starts the subclass's detail window with request code 0x110 and the SETTING_TYPE extra,
     * animating the shared elements in pairs; the window answers through onActivityResult. Types
     * sent by onClick: 0 temperature push, 1 alert push, 2 daily push, 3 to 7 the unit rows, 8
     * date format, 9 font size, 12 data source, 13 theme, 16 radar.
     */
    public final void openSettingWindow(int settingType, Pair2[] pairs) {
        Intent intent = new Intent(this, getSettingWindowClass());
        intent.putExtra("SETTING_TYPE", settingType);
        startActivityForResult(intent, 0x110, TransitionOptions.makeSceneTransition(this, pairs).options.toBundle());
    }

    /**
     * Registers this activity as the click listener for every row, then attaches the scroll
     * listener, logs the saved scrollPosition and posts UiActionRunnable before letting the
     * subclass style the screen.
     */
    @Override
    public void initData() {
        getViewBinding().titleView.btnBack.setOnClickListener(this);
        getViewBinding().widgetsView.setOnClickListener(this);
        getViewBinding().notificationView.setOnClickListener(this);
        getViewBinding().notificationStyleView.setOnClickListener(this);
        getViewBinding().notificationAudioView.setOnClickListener(this);
        getViewBinding().notificationReadyView.setOnClickListener(this);
        getViewBinding().pushTempView.setOnClickListener(this);
        getViewBinding().pushAlertView.setOnClickListener(this);
        getViewBinding().pushDailyView.setOnClickListener(this);
        getViewBinding().pushSummaryView.setOnClickListener(this);
        getViewBinding().unitTempView.setOnClickListener(this);
        getViewBinding().unitWindView.setOnClickListener(this);
        getViewBinding().unitPrecipitationView.setOnClickListener(this);
        getViewBinding().unitVisibilityView.setOnClickListener(this);
        getViewBinding().unitPressureView.setOnClickListener(this);
        getViewBinding().displayDateFormatView.setOnClickListener(this);
        getViewBinding().displayRadarView.setOnClickListener(this);
        getViewBinding().displayTimeFormatView.setOnClickListener(this);
        getViewBinding().displayThemeView.setOnClickListener(this);
        getViewBinding().displayFontSizeView.setOnClickListener(this);
        getViewBinding().displayFontStyleView.setOnClickListener(this);
        getViewBinding().displayDatasourceView.setOnClickListener(this);
        getViewBinding().aboutRateView.setOnClickListener(this);
        getViewBinding().aboutPrivacyView.setOnClickListener(this);
        getViewBinding().aboutUpdateView.setOnClickListener(this);
        getViewBinding().feedbackView.setOnClickListener(this);
        getViewBinding().hotView.setOnClickListener(this);
        getViewBinding().displayShadowAlphaView.setOnClickListener(this);


        // Cleared here so that a screen started by the restart path begins with needReset false,
        // and resets scrollPosition on its own destroy unless it restarts again.
        needReset = false;
        getViewBinding().settingScroll.setOnScrollChangedListener(new WidgetCallbacks());
        Log.d("ActivityWeatherSettings", "initListeners: " + scrollPosition);
        // Posted rather than run now, so it executes on a later message of this thread's looper,
        // about 100 ms after initData.
        new Handler().postDelayed(new UiActionRunnable(2, this), 100);
        // changeUiStyle runs synchronously at the end of initData, after every listener is
        // attached and before the delayed post fires.
        changeUiStyle();
    }

    /**
     * Result code 0x111 with type 9, the type the font-size row sends, restarts this screen. Type
     * 13, the theme row's type, only calls refreshTheme. Other types and a null intent do nothing.
     * Result code 0x112 reports setting change 12 to CityListenerRegistry and closes the screen.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 0x111) {
            if (data != null) {
                if (data.getIntExtra("SETTING_TYPE", 0) == 9) {
                    // needReset must be set before finish, because onDestroy reads it to decide
                    // whether scrollPosition survives. The zero transition hides the swap before
                    // actionStart(CLASS_SETTINGS) opens the new screen.
                    needReset = true;
                    finish();
                    overridePendingTransition(0, 0);
                    actionStart(CLASS_SETTINGS);
                } else if (data.getIntExtra("SETTING_TYPE", 0) == 13) {
                    refreshTheme();
                }
            }
        } else if (resultCode == 0x112) {
            CityListenerRegistry.notifySettingChanged(12);
            finish();
        }
    }

    /**
     * Dispatches on the clicked view's id. Rows that need notification access may return early
     * after requesting it, leaving the rest to onResume. push_summary_view and
     * display_font_style_view have listeners but no action.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                onBackPressed();
                break;
            case R.id.notification_view:
                // When isChannelOneDenied returns false, false is passed under
                // setting_notify_switch, the pending flag is set and permission is requested;
                // onResume then handles the outcome. Otherwise the switch flips below.
                if (!NotificationPrefs.isChannelOneDenied()) {
                    z_2.F(WeatherSettings.appContext,
                            "setting_notify_switch",
                            false);
                    pendingNotifyPermission = true;
                    requestNotificationPermission(true, REQ_PERMISSION_1);
                    return;
                }
                // Passes the negation of isNotifySwitchOn to z_2.F. The lines below call
                // isNotifySwitchOn again rather than using newValue, so the switch, the style row,
                // NotificationState and the bar notification all follow that same read.
                boolean newValue = !WeatherSettings.isNotifySwitchOn();
                z_2.F(WeatherSettings.appContext,
                        "setting_notify_switch",
                        newValue);
                getViewBinding().notificationViewSw.setChecked(WeatherSettings.isNotifySwitchOn());
                if (WeatherSettings.isNotifySwitchOn()) {
                    findViewById(R.id.notification_style_view).setVisibility(View.VISIBLE);
                } else {
                    findViewById(R.id.notification_style_view).setVisibility(View.GONE);
                }
                NotificationState.setEnabled(WeatherSettings.isNotifySwitchOn());
                if (WeatherSettings.isNotifySwitchOn()) {
                    NotificationScheduler.startMainBarNotify(getApplicationContext());
                } else {
                    NotificationScheduler.cancelMainNotification(getApplicationContext());
                }
                break;
            case R.id.notification_style_view:
                actionStart(CLASS_NOTIFICATION);
                break;
            case R.id.widgets_view:
                // Hides the widget new-dot at once; onResume shows it again unless
                // WIDGET_THEME_VERSION reads exactly 4.
                getViewBinding().widgetsViewNewPoint.setVisibility(View.GONE);
                actionStart(CLASS_WIDGETS);
                break;
            case R.id.notification_ready_view:
                actionStart(CLASS_ALWAYS_READY);
                break;
            case R.id.notification_audio_view:
                // The switch is toggled first, and its new checked state is the value passed under
                // weather_audio_switch.
                getViewBinding().notificationAudioSw.setChecked(!getViewBinding().notificationAudioSw.isChecked());
                boolean isAudio = getViewBinding().notificationAudioSw.isChecked();
                z_2.F(WeatherSettings.appContext,
                        "weather_audio_switch",
                        isAudio);
                break;
            case R.id.push_temp_view:
                // Deferred while isChannelTwoDenied returns false; onResume opens the same type 0
                // window once that check returns true.
                if (!NotificationPrefs.isChannelTwoDenied()) {
                    pendingTempPermission = true;
                    requestNotificationPermission(true, REQ_PERMISSION_2);
                    return;
                }
                openSettingWindow(0, buildTransitionPairs(R.id.push_temp_view, R.id.push_temp_title));
                break;
            case R.id.push_alert_view:
                // Alert push asks for permission while isNotificationBlocked returns true;
                // onResume opens the type 1 window after it turns false.
                if (NotificationUtil.isNotificationBlocked(NotificationPrefs.appContext, REQ_PERMISSION_4)) {
                    pendingAlertPermission = true;
                    requestNotificationPermission(true, REQ_PERMISSION_4);
                    return;
                }
                openSettingWindow(1, buildTransitionPairs(R.id.push_alert_view, R.id.push_alert_title));
                break;
            case R.id.push_daily_view:
                openSettingWindow(2, buildTransitionPairs(R.id.push_daily_view, R.id.push_daily_title));
                break;
            case R.id.push_summary_view:
                break;
            case R.id.unit_temp_view:
                openSettingWindow(3, buildTransitionPairs(R.id.unit_temp_view, R.id.unit_temp_title));
                break;
            case R.id.unit_wind_view:
                openSettingWindow(4, buildTransitionPairs(R.id.unit_wind_view, R.id.unit_wind_title));
                break;
            case R.id.unit_precipitation_view:
                openSettingWindow(5, buildTransitionPairs(R.id.unit_precipitation_view, R.id.unit_precipitation_title));
                break;
            case R.id.unit_visibility_view:
                openSettingWindow(6, buildTransitionPairs(R.id.unit_visibility_view, R.id.unit_visibility_title));
                break;
            case R.id.unit_pressure_view:
                openSettingWindow(7, buildTransitionPairs(R.id.unit_pressure_view, R.id.unit_pressure_title));
                break;
            case R.id.display_date_format_view:
                openSettingWindow(8, buildTransitionPairs(R.id.display_date_format_view, R.id.display_date_format_title));
                break;
            case R.id.display_radar_view:
                // 3 is the threshold onResume uses for the radar dot, which is shown while the
                // value read is below 3; the dot is also hidden here without waiting for a resume.
                z_2.D(WeatherSettings.appContext, "new_radar_status", 3);
                getViewBinding().displayRadarNewPoint.setVisibility(View.GONE);
                openSettingWindow(16, buildTransitionPairs(R.id.display_radar_view, R.id.display_radar_title));
                break;
            case R.id.display_time_format_view:
                // Takes the opposite of the current 24-hour setting, shows it on the switch,
                // passes it under SETTING_TIME_FORMAT_24, then notifies listeners with code 10.
                boolean is24HourFormat = !WeatherSettings.is24HourFormat();
                getViewBinding().displayTimeFormatContent.setChecked(is24HourFormat);
                z_2.F(WeatherSettings.appContext, "SETTING_TIME_FORMAT_24", is24HourFormat);
                CityListenerRegistry.notifySettingChanged(10);
                break;
            case R.id.display_font_size_view:
                openSettingWindow(9, buildTransitionPairs(R.id.display_font_size_view, R.id.display_font_size_title));
                break;
            case R.id.display_font_style_view:
                break;
            case R.id.display_theme_view:
                openSettingWindow(13, buildTransitionPairs(R.id.display_theme_view, R.id.display_theme_title));
                break;
            case R.id.display_datasource_view:
                openSettingWindow(12, buildTransitionPairs(R.id.display_datasource_view, R.id.display_datasource_title));
                break;
            case R.id.about_rate_view:
                Executor executor = ThreadPools.getInstance().fixedExecutor;
                // Errors from the rating flow are caught and printed so they do not escape the
                // click handler.
                try {
                    ListUtils.rate(this);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.about_privacy_view:
                // getPrivacyUrl is supplied by the subclass and handed to PrivacyActivity as
                // returned.
                PrivacyActivity.startActivity(this, getPrivacyUrl());
                break;
            case R.id.about_update_view:
                // As with rating, any exception from the update check is caught and printed so the
                // click handler returns normally.
                try {
                    UpdateManager updateManager = new UpdateManager();
                    updateManager.checkInAppUpdate(this);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.feedback_view:
                FeedbackActivity.intentToFeedback(this, -1);
                break;
            case R.id.display_shadow_alpha_view:
                actionStart(CLASS_BACKGROUND_ALPHA);
                break;
            case R.id.hot_view:
                startActivity(new Intent(this, GiftWithGameActivity.class));
                break;
        }
    }

    /**
     * Keeps scrollPosition only across the restart path, where needReset is true; any other
     * destroy resets it to 0.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (!needReset) {
            scrollPosition = 0;
        }
    }

    /**
     * Refreshes every row summary, badge and switch from stored settings and completes any
     * permission-deferred action; it runs after each return from a detail window, permission
     * prompt or other screen. The ready-items summary at the end returns early, so code added
     * after it would run only when all three ready items read false.
     */
    @Override
    public final void onResume() {
        super.onResume();
        HashSet<ThemeRegistry.Listener> listeners = ThemeRegistry.listeners;
        SharedPreferences prefs = WidgetHelper.appContext.getSharedPreferences("WeatherRemoteApi", Context.MODE_PRIVATE);
        // The default of -1 applies when the key is absent, so the widget dot is visible for every
        // value except exactly 4.
        int current = prefs.getInt("WIDGET_THEME_VERSION", -1);
        if (!(current == 4)) {
            getViewBinding().widgetsViewNewPoint.setVisibility(View.VISIBLE);
        } else {
            getViewBinding().widgetsViewNewPoint.setVisibility(View.GONE);
        }
        PreferenceCache cache = PreferenceCache.InstanceHolder.instance;
        // With the default of 0, the radar dot shows until a value of 3 or more is read.
        int mode = cache.getOrLoadInt(WeatherSettings.appContext, 0, "new_radar_status");
        getViewBinding().displayRadarNewPoint.setVisibility(mode < 3 ? View.VISIBLE : View.GONE);
       // After a deferred notification request: if isChannelOneDenied now returns true, true is
       // passed under setting_notify_switch, and the switch, style row and NotificationState
       // follow isNotifySwitchOn. UiTaskRunnable is then posted after 300 ms and the flag is
       // cleared. Otherwise NotificationState is disabled and the flag stays set.
       if (pendingNotifyPermission) {
            boolean isDenied = NotificationPrefs.isChannelOneDenied();
            if (isDenied) {
                z_2.F(WeatherSettings.appContext, "setting_notify_switch", true);
                NotificationState.setEnabled(true);
                getViewBinding().notificationViewSw.setChecked(WeatherSettings.isNotifySwitchOn());
                if (WeatherSettings.isNotifySwitchOn()) {
                    findViewById(R.id.notification_style_view).setVisibility(View.VISIBLE);
                } else {
                    findViewById(R.id.notification_style_view).setVisibility(View.GONE);
                }
                NotificationState.setEnabled(WeatherSettings.isNotifySwitchOn());
                new Handler().postDelayed(new UiTaskRunnable(2, this), 300);
                pendingNotifyPermission = false;
            } else
                NotificationState.setEnabled(false);

        } else if (WeatherSettings.isNotifySwitchOn()) {
            // With the switch on and no pending request, the switch and bar notification are kept
            // only while isChannelOneDenied returns true. Otherwise the switch and style row are
            // turned off and the notification is cancelled. Either way NotificationState is set
            // enabled.
            boolean isDenied = NotificationPrefs.isChannelOneDenied();
            if (isDenied) {
                findViewById(R.id.notification_style_view).setVisibility(View.VISIBLE);
                getViewBinding().notificationViewSw.setChecked(WeatherSettings.isNotifySwitchOn());
                NotificationScheduler.startMainBarNotify(getApplicationContext());
            } else {
                getViewBinding().notificationViewSw.setChecked(false);
                findViewById(R.id.notification_style_view).setVisibility(View.GONE);
                NotificationScheduler.cancelMainNotification(getApplicationContext());
            }
            NotificationState.setEnabled(true);
        } else {
            // Switch off: the switch and style row are reset, the notification is cancelled and
            // NotificationState is disabled, whatever the permission state.
            getViewBinding().notificationViewSw.setChecked(false);
            findViewById(R.id.notification_style_view).setVisibility(View.GONE);
            NotificationScheduler.cancelMainNotification(getApplicationContext());
            NotificationState.setEnabled(false);
        }

        // Only radar types 0, 1 and 2 have labels; any other value leaves the text as the layout
        // or an earlier resume set it.
        if (WeatherSettings.getRadarType() == 0) {
            getViewBinding().displayRadarContent.setText("GO Radar");
        } else if (WeatherSettings.getRadarType() == 1) {
            getViewBinding().displayRadarContent.setText("MSN Radar");
        } else if (WeatherSettings.getRadarType() == 2) {
            getViewBinding().displayRadarContent.setText("Other Radar");
        }

        boolean isW = z_2.w(WeatherSettings.appContext,
                "weather_audio_switch",
                true);

        // The same key is read again near the end of onResume with the same default, so both calls
        // set the switch to the same state.
        getViewBinding().notificationAudioSw.setChecked(isW);


        // Finishes a deferred temperature request once isChannelTwoDenied returns true: the enable
        // key is committed, scheduleTemperature runs and the type 0 window opens. The check below
        // runs afterwards as well.
        if (pendingTempPermission && NotificationPrefs.isChannelTwoDenied()) {
            SharedPreferences preferences = NotificationPrefs.getPreferences();
            SharedPreferences.Editor editor = preferences.edit();
            editor.putBoolean("key_enable_notification_temperature", true);
            editor.commit();
            NotificationScheduler.scheduleTemperature(NotificationPrefs.appContext);
            openSettingWindow(0, buildTransitionPairs(R.id.push_temp_view, R.id.push_temp_title));
            pendingTempPermission = false;
        }
        // Runs on every resume, after the pending block, so the temperature enable key always
        // matches isChannelTwoDenied. A false result clears the key and passes 0 under
        // setting_temperature_push; a true result sets the key. commit writes synchronously, so
        // the value is saved before scheduleTemperature is called.
        if (!NotificationPrefs.isChannelTwoDenied()) {
            z_2.D(WeatherSettings.appContext,
                    "setting_temperature_push",
                    0);
            SharedPreferences preferences = NotificationPrefs.getPreferences();
            SharedPreferences.Editor editor = preferences.edit();
            editor.putBoolean("key_enable_notification_temperature", false);
            editor.commit();
            NotificationScheduler.scheduleTemperature(NotificationPrefs.appContext);
        } else {
            SharedPreferences preferences = NotificationPrefs.getPreferences();
            SharedPreferences.Editor editor = preferences.edit();
            editor.putBoolean("key_enable_notification_temperature", true);
            editor.commit();
            NotificationScheduler.scheduleTemperature(NotificationPrefs.appContext);
        }

        String[] tempRemindEntries = getResources().getStringArray(R.array.temp_remind_entries);
        // The stored index, defaulting to 0, picks the summary text, so it must lie within
        // temp_remind_entries.
        getViewBinding().pushTempContent.setText(tempRemindEntries[cache.getOrLoadInt(WeatherSettings.appContext,
                0,
                "setting_temperature_push")]);

        // A deferred alert request completes once isNotificationBlocked returns false; the enable
        // key is committed before the type 1 window opens.
        if (pendingAlertPermission && !NotificationUtil.isNotificationBlocked(NotificationPrefs.appContext, REQ_PERMISSION_4)) {
            SharedPreferences preferences = NotificationPrefs.getPreferences();
            SharedPreferences.Editor editor = preferences.edit();
            editor.putBoolean("key_enable_notificaiton_alert", true);
            editor.commit();
            openSettingWindow(1, buildTransitionPairs(R.id.push_alert_view, R.id.push_alert_title));
            pendingAlertPermission = false;
        }

        // Every resume then ties key_enable_notificaiton_alert to the block check, and a block
        // also passes 0 under setting_alert_push_type.
        if (NotificationUtil.isNotificationBlocked(NotificationPrefs.appContext, REQ_PERMISSION_4)) {
            z_2.D(WeatherSettings.appContext,
                    "setting_alert_push_type",
                    0);
            SharedPreferences preferences = NotificationPrefs.getPreferences();
            SharedPreferences.Editor editor = preferences.edit();
            editor.putBoolean("key_enable_notificaiton_alert", false);
            editor.commit();
        } else {
            SharedPreferences preferences = NotificationPrefs.getPreferences();
            SharedPreferences.Editor editor = preferences.edit();
            editor.putBoolean("key_enable_notificaiton_alert", true);
            editor.commit();
        }
        String[] alertRemindEntries = getResources().getStringArray(R.array.alert_remind_entries);
        // getAlertPushType is used directly as the index, so it must lie within
        // alert_remind_entries.
        getViewBinding().pushAlertContent.setText(alertRemindEntries[WeatherSettings.getAlertPushType()]);

        // Without the overlay permission, an empty string is passed under setting_daily_push_time
        // before that key is read back below.
        if (!Settings.canDrawOverlays(this)) {
            z_2.E(WeatherSettings.appContext,
                    "setting_daily_push_time",
                    "");
        }

        // The time is stored as "HH:mm". In 12-hour mode, hour 0 shows as 12 AM and hour 12 as
        // 12 PM. Other hours below 12 keep the text and append " AM", e.g. "09:30" -> "09:30 AM".
        // Later hours subtract 12, e.g. "14:05" -> "2:05 PM".
        // Both parts must be numeric, or parseInt throws.
        String dailyPushTime = z_2.v(WeatherSettings.appContext, "setting_daily_push_time", "");
        // An empty time, whether set by the overlay check above or coming from the read's default,
        // shows the off label instead of a time.
        if ("".equals(dailyPushTime)) {
            getViewBinding().pushDailyContent.setText(getResources().getString(R.string.fenvaro_capital_off));
        } else {
            if (WeatherSettings.is24HourFormat()) {
                getViewBinding().pushDailyContent.setText(dailyPushTime);
            } else {
                String[][] patterns = UnitFormatter.SPEED_RANGES;
                // Convert the stored HH:mm time to 12-hour text
                String time12 = "";
                if (dailyPushTime != null) {
                    String[] parts = dailyPushTime.split(":");
                    int hour = Integer.parseInt(parts[0]);
                    Integer.parseInt(parts[1]);
                    // Morning hours keep the stored text, so a leading zero survives, while
                    // afternoon hours rebuild the hour from the int: "07:05" stays "07:05 AM" but
                    // "19:05" becomes "7:05 PM".
                    time12 = hour == 0 ? "12:" + parts[1] + " AM"
                            : hour < 12 ? dailyPushTime.concat(" AM")
                            : (hour == 12 ? 12 : hour - 12) + ":" + parts[1] + " PM";
                }
                getViewBinding().pushDailyContent.setText(time12);
            }
        }

        // Each unit getter is used directly as an array index, so every stored unit value must lie
        // within its matching entries array.
        String[] tempUnits = getResources().getStringArray(R.array.temp_entries);
        getViewBinding().unitTempContent.setText(tempUnits[WeatherSettings.getTemperatureUnit()]);

        String[] windUnits = getResources().getStringArray(R.array.wind_speed_entries);
        getViewBinding().unitWindContent.setText(windUnits[WeatherSettings.getWindUnit()]);

        String[] rainfallUnits = getResources().getStringArray(R.array.precipitation_entries);
        getViewBinding().unitPrecipitationContent.setText(rainfallUnits[WeatherSettings.getRainfallUnit()]);

        String[] visibilityUnits = getResources().getStringArray(R.array.visibility_entries);
        getViewBinding().unitVisibilityContent.setText(visibilityUnits[WeatherSettings.getVisibilityUnit()]);

        String[] pressureUnits = getResources().getStringArray(R.array.pressure_entries);
        // A pressure index at or beyond the array length leads to passing 0 under
        // setting_pressure_unit, and getPressureUnit is read again for the lookup. For example,
        // with four entries a stored index of 4 takes this path.
        if (WeatherSettings.getPressureUnit() >= pressureUnits.length) {
            z_2.D(WeatherSettings.appContext,
                    "setting_pressure_unit",
                    0);
        }
        getViewBinding().unitPressureContent.setText(pressureUnits[WeatherSettings.getPressureUnit()]);

        getViewBinding().displayDateFormatContent.setText(CommonUtils.formatCurrentDate(WeatherSettings.getDateFormat()));

        String[] fontSizeEntries = getResources().getStringArray(R.array.font_size_entries);
        // A scale of -1 selects entry 0, the five listed scales map to entries 1 to 5, and any
        // other value falls back to entry 2, the same entry as 1.0f. The comparisons use exact
        // float equality, so a computed 1.1500001f would show entry 2 rather than entry 3.
        float fontScale = WeatherSettings.getFontScale();
        int fontSizeIndex = 0;
        if (fontScale != -1) {
            if (fontScale == 0.85f) {
                fontSizeIndex = 1;
            } else if (fontScale == 1.0f) {
                fontSizeIndex = 2;
            } else if (fontScale == 1.15f) {
                fontSizeIndex = 3;
            } else if (fontScale == 1.3f) {
                fontSizeIndex = 4;
            } else if (fontScale == 1.45f) {
                fontSizeIndex = 5;
            } else {
                fontSizeIndex = 2;
            }
        }
        getViewBinding().displayFontSizeContent.setText(fontSizeEntries[fontSizeIndex]);

        getViewBinding().displayTimeFormatContent.setChecked(WeatherSettings.is24HourFormat());
        getViewBinding().notificationAudioSw.setChecked(z_2.w(WeatherSettings.appContext, "weather_audio_switch", true));
        float settingAlpha1 = z_2.t(WeatherSettings.appContext, "setting_background_alpha", 0.5f);
        // The alpha is shown as a truncated percentage: the default 0.5 gives "50 %", and 0.337
        // gives (int) 33.7, which is "33 %".
        getViewBinding().displayShadowAlphaContent.setText((int) (settingAlpha1 * 100) + " %");
        // Only sources 1 to 4 have labels; any other value leaves the text unchanged.
        int source = WeatherDataManager2.getDataSource();
        if (source == 1) {
            getViewBinding().displayDatasourceContent.setText("AccuWeather");
        } else if (source == 2) {
            getViewBinding().displayDatasourceContent.setText("World Weather Online");
        } else if (source == 3) {
            getViewBinding().displayDatasourceContent.setText("Weather Bit");
        } else if (source == 4) {
            getViewBinding().displayDatasourceContent.setText("Open Weather");
        }
        // Ready-items summary: the checks run from all three items down to single items and the
        // first match returns, so the fullest combination wins, and each key counts as true when
        // absent. For example, with sunscreen and umbrella on but coat off, the first two checks
        // fail and the third shows sunscreen/umbrella.
        if (z_2.w(WeatherSettings.appContext, "setting_bring_sunscreen", true) &&
                z_2.w(WeatherSettings.appContext, "setting_bring_coast", true) && z_2.w(WeatherSettings.appContext, "setting_bring_umbrella", true)) {
            String sunScreen = getString(R.string.co_sunscreens) + "/" + getString(R.string.co_coat) + "/" + getString(R.string.co_umbrella);
            getViewBinding().notificationReadyContent.setText(sunScreen);
            return;
        }
        if (z_2.w(WeatherSettings.appContext, "setting_bring_sunscreen", true) &&
                z_2.w(WeatherSettings.appContext, "setting_bring_coast", true)) {
            String sunScreen = getString(R.string.co_sunscreens) + "/" + getString(R.string.co_coat);
            getViewBinding().notificationReadyContent.setText(sunScreen);
            return;
        }
        if (z_2.w(WeatherSettings.appContext, "setting_bring_sunscreen", true) &&
                z_2.w(WeatherSettings.appContext, "setting_bring_umbrella", true)) {
            String sunScreen = getString(R.string.co_sunscreens) + "/" + getString(R.string.co_umbrella);
            getViewBinding().notificationReadyContent.setText(sunScreen);
            return;
        }
        if (z_2.w(WeatherSettings.appContext, "setting_bring_coast", true) &&
                z_2.w(WeatherSettings.appContext, "setting_bring_umbrella", true)) {
            String sunScreen = getString(R.string.co_coat) + "/" + getString(R.string.co_umbrella);
            getViewBinding().notificationReadyContent.setText(sunScreen);
            return;
        }
        if (z_2.w(WeatherSettings.appContext, "setting_bring_sunscreen", true)) {
            getViewBinding().notificationReadyContent.setText(getString(R.string.co_sunscreens));
            return;
        }
        if (z_2.w(WeatherSettings.appContext, "setting_bring_coast", true)) {
            getViewBinding().notificationReadyContent.setText(getString(R.string.co_coat));
            return;
        }
        if (z_2.w(WeatherSettings.appContext, "setting_bring_umbrella", true)) {
            getViewBinding().notificationReadyContent.setText(getString(R.string.co_umbrella));
            return;
        }

        // Reached only when all three ready-item keys read false.
        getViewBinding().notificationReadyContent.setText(getString(R.string.fenvaro_capital_off));
    }
}
