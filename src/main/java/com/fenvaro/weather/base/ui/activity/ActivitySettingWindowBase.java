/*
 * Shows one setting, chosen by the SETTING_TYPE intent extra, either as a list of radio buttons
 * or, for the daily push, as hour, minute and AM/PM wheels. initViews fills the title and entries
 * and checks the stored choice; initData attaches the click listeners and the radio group
 * listener. onRadioItemChecked writes the picked value, tells CityListenerRegistry and closes the
 * window through onBackPressed for most types. The daily push first needs the exact-alarm and then
 * the overlay permission, and onActivityResult picks the chain up again when each system screen
 * returns. Subclasses supply the binding type T.
 */
package com.fenvaro.weather.base.ui.activity;

import app.dispatch.AlertLongClickDispatcher;
import app.dispatch.BackButtonListener;
import app.dispatch.AlphaUpdateListener;
import app.dispatch.ClickDispatcher;
import app.dispatch.ClickDispatcher4;
import app.dispatch.DispatchRunnable3;
import app.dispatch.LongClickDispatcher;
import app.dispatch.MainClickListener;
import app.dispatch.MapDelayRunnable;
import app.dispatch.NoOpClickListener;
import app.dispatch.SettingRadioGroupListener;
import app.dispatch.SettingWindowButtonListener;
import app.dispatch.SettingWindowRadioClickListener;
import app.dispatch.SettingsClickListener;
import app.dispatch.SwitchClickListener;
import app.common.CommonUtils;
import listener.CityListenerRegistry;
import app.notify2.NotificationScheduler;
import app.prefs.NotificationPrefs;
import display.DensityUtils;
import app.util2.PreferenceCache;
import app.util2.UnitFormatter;
import app.util2.WeatherSettings;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.fenvaro.weather.base.databinding.ActivitySettingWindowBinding;
import com.fenvaro.weather.base.ui.BaseActivity;
import com.fenvaro.weather.view.widget.view.WheelView;
import com.google.android.gms.internal.play_billing.z_2;

import fenvaro.lib.weather.weather_data.WeatherDataManager2;

import java.util.ArrayList;

import weather.radar.R;

/**
 * Implements the wheel listener so the hour, minute and AM/PM wheels report their picks to
 * onSelected.
 */
public abstract class ActivitySettingWindowBase<T extends ActivitySettingWindowBinding> extends BaseActivity<T> implements WheelView.OnWheelViewListener {

    /**
     * Intent extra that holds one of the type constants below; when it is missing, initViews reads
     * 0, which is PUSH_TEMP.
     */
    public static final String SETTING_TYPE = "SETTING_TYPE";
    /**
     * Set as the activity result, with SETTING_TYPE as an extra, when the font size or theme
     * changes.
     */
    public static final int RESULT_CODE = 273;
    public static final int RESULT_CODE_FINISH = 274;
    /**
     * Request codes for the system screens this window opens; onActivityResult uses them to tell
     * which flow to resume.
     */
    public static final int ACTION_REQUEST_PERMISSION_CODE = 22016;
    public static final int GRANT_OVERLAY_ALERT_PUSH = 258;
    public static final int GRANT_OVERLAY_DAILY_PUSH = 259;
    public static final int REQUEST_CODE = 272;

    /**
     * Setting types; each value picks one branch in initViews and one in onRadioItemChecked.
     */
    public static final int UNIT_TEMP = 3;
    public static final int UNIT_WIND = 4;
    public static final int UNIT_PRECIPITATION = 5;
    public static final int UNIT_VISIBILITY = 6;
    public static final int UNIT_PRESSURE = 7;
    public static final int FORMAT_DATE = 8;
    public static final int DISPLAY_FONT_SIZE = 9;
    public static final int FORMAT_TIME = 10;
    public static final int DISPLAY_FONT_STYLE = 11;
    public static final int DISPLAY_DATASOURCE = 12;
    public static final int DISPLAY_THEME = 13;
    public static final int UNIT_RAIN = 14;
    public static final int UNIT_SNOW = 15;
    public static final int DISPLAY_RADAR = 16;
    public static final int PUSH_TEMP = 0;
    public static final int PUSH_ALERT = 1;
    public static final int PUSH_DAILY = 2;
    public TextView titleText;
    public View contentLayout;
    public View timerPicker;
    public RadioGroup radioGroup;
    public WheelView hourWheel;
    public WheelView minuteWheel;
    public WheelView amPmWheel;
    public TextView offButton;
    public TextView cancelButton;
    public TextView okayButton;
    public int settingType;
    /**
     * Set by onActivityResult just before it re-checks the stored alert option after the overlay
     * grant is refused, so that the checked-change which follows is swallowed once instead of
     * saving again.
     */
    public boolean ignoreAlertCallback;
    /**
     * Wheel strings such as "8" and "05"; onSelected updates them, and saveDailyPushTime reads the
     * wheels again before it saves.
     */
    public String hourValue, minuteValue;
    public int pendingValue = 0;
    public boolean resultPending = false;
    /**
     * Starts as the stored radar type; a DISPLAY_RADAR pick only replaces this field, and this
     * class writes it nowhere.
     */
    public int radarMode;
    // Data source selected in the window; starts as the current one
    public int originalDataSource = WeatherDataManager2.getDataSource();
    /**
     * Set by the DISPLAY_DATASOURCE branch of onRadioItemChecked: true when the pick differs from
     * the current source, false when the current source is picked again.
     */
    public boolean dataSourceChanged = false;

    /**
     * Exact alarms need a grant only from Android 12 (S) on, so older versions always report true.
     */
    public static boolean hasExactAlarmPermission(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            return alarmManager.canScheduleExactAlarms();
        }
        return true;
    }

    /**
     * Does nothing below S, matching hasExactAlarmPermission; otherwise opens the app's
     * exact-alarm settings page, which returns with ACTION_REQUEST_PERMISSION_CODE.
     */
    public static void requestAlarmPermission(Activity activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) return;
        Uri uri = Uri.parse("package:" + activity.getPackageName());
        Intent intent = new Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM, uri);
        activity.startActivityForResult(intent, ACTION_REQUEST_PERMISSION_CODE);
    }

    @Override
    public final void preCreate() {
    }

    /**
     * Maps a font-size radio position to the stored scale, for example position 3 to 1.15.
     * Position 0 gives -1, which initViews draws at 1.0; any other position falls back to 1.0. The
     * literals must stay equal to those compared in initViews, or the stored scale will not find
     * its button.
     */
    public static float getFontScale(int position) {
        switch (position) {
            case 1:
                return 0.85f;
            case 2:
                return 1.0f;
            case 3:
                return 1.15f;
            case 4:
                return 1.3f;
            case 5:
                return 1.45f;
            case 0:
                return -1f;
        }
        return 1.0f;
    }

    @Override
    public final void initViews() {
        // With no extra the default 0 selects the PUSH_TEMP branch.
        settingType = getIntent().getIntExtra(SETTING_TYPE, 0);
        titleText = findViewById(R.id.tv_title);
        contentLayout = findViewById(R.id.setting_content_layout);
        timerPicker = findViewById(R.id.setting_timer_picker);
        radioGroup = findViewById(R.id.setting_radio_group);
        hourWheel = findViewById(R.id.hour_wheel_view);
        minuteWheel = findViewById(R.id.minute_wheel_view);
        amPmWheel = findViewById(R.id.am_pm_wheel_view);
        offButton = findViewById(R.id.setting_off_button);
        cancelButton = findViewById(R.id.setting_cancel_button);
        okayButton = findViewById(R.id.setting_okay_button);

        radarMode = WeatherSettings.getRadarType();
        // Okay and cancel start hidden; only the daily push and data source branches show them
        // again.
        resultPending = false;
        cancelButton.setVisibility(View.GONE);
        okayButton.setVisibility(View.GONE);

        // The default 4 is used only if a branch that sets entries leaves it unchanged; every such
        // branch below sets it.
        int selectedPosition = 4;
        String[] entries = null;
        switch (settingType) {
            case PUSH_TEMP:
                titleText.setText(getString(R.string.temperture_change_notification));

                entries = getResources().getStringArray(R.array.temp_remind_entries);
                // The stored temperature push index doubles as the radio position;
                // onRadioItemChecked turns it into a ±(index + 5) range.
                selectedPosition = PreferenceCache.InstanceHolder.instance.getOrLoadInt(WeatherSettings.appContext, 0, "setting_temperature_push");

                titleText.setOnClickListener(new SettingWindowButtonListener(this, 0));
                titleText.setOnLongClickListener(new LongClickDispatcher(0, this));
                break;
            case PUSH_ALERT:
                titleText.setText(getString(R.string.weather_alert_push));

                entries = getResources().getStringArray(R.array.alert_remind_entries);
                selectedPosition = WeatherSettings.getAlertPushType();

                titleText.setOnClickListener(new MainClickListener(2, this));
                titleText.setOnLongClickListener(new AlertLongClickDispatcher(this, 0));
                break;
            case PUSH_DAILY:
                titleText.setText(getString(R.string.daily_push));

                // The daily push swaps the radio list for the wheel picker and shows the off,
                // cancel and okay buttons.
                radioGroup.setVisibility(View.GONE);
                timerPicker.setVisibility(View.VISIBLE);
                offButton.setVisibility(View.VISIBLE);
                cancelButton.setVisibility(View.VISIBLE);
                okayButton.setVisibility(View.VISIBLE);

                // Runnables posted to a view run later on the UI thread, after this setup pass has
                // returned.
                contentLayout.post(new DispatchRunnable3(0, this));

                boolean is24HourFormat = WeatherSettings.is24HourFormat();
                int selectedHour = 0;
                int selectedMinute = 0;
                int selectedAmPm = 1;
                // With no stored time the wheels show 20:00 in 24-hour mode, or 8 with PM
                // (selectedAmPm 1) in 12-hour mode, so both show 8 PM.
                if (TextUtils.isEmpty(z_2.v(WeatherSettings.appContext, "setting_daily_push_time", ""))) {
                    if (is24HourFormat) {
                        selectedHour = 20;
                    } else {
                        selectedHour = 8;
                    }
                    hourValue = is24HourFormat ? "20" : "8";
                    minuteValue = "00";
                    selectedAmPm = 1;
                } else {
                    // The stored time is "H:mm" in 24-hour form, as saveDailyPushTime writes it.
                    // Example: "21:30" gives hour 21, minute 30 and PM; in 12-hour mode the hour
                    // becomes 9. "12:00" becomes 0 with PM.
                    String[] times = z_2.v(WeatherSettings.appContext, "setting_daily_push_time", "").split(":");
                    hourValue = times[0];
                    minuteValue = times[1];
                    selectedHour = Integer.parseInt(hourValue);
                    selectedMinute = Integer.parseInt(minuteValue);
                    selectedAmPm = selectedHour >= 12 ? 1 : 0;

                    if (!is24HourFormat && selectedHour >= 12) {
                        selectedHour -= 12;
                    }
                }
                String[][] SPEED_RANGES = UnitFormatter.SPEED_RANGES;

                ArrayList<String> list = new ArrayList<>();
                // The hour wheel holds 0 to 23, or 0 to 11 in 12-hour mode, so a selection index
                // equals the hour it shows.
                int maxValue = is24HourFormat ? 24 : 12;
                for (int i = 0; i < maxValue; i++) {
                    list.add(String.valueOf(i));
                }
                hourWheel.setOffset(1);
                hourWheel.setItems(list);
                hourWheel.setSelection(selectedHour);
                hourWheel.setOnWheelViewListener(this);

                ArrayList<String> minuetList = new ArrayList<>();
                // Minutes are padded to two digits ("00" to "59"), so the index equals the minute
                // and the saved string keeps the "H:mm" form.
                for (int i = 0; i < 60; i++) {
                    if (i < 10)
                        minuetList.add("0" + i);
                    else
                        minuetList.add(i + "");
                }
                minuteWheel.setOffset(1);
                minuteWheel.setItems(minuetList);
                minuteWheel.setSelection(selectedMinute);
                minuteWheel.setOnWheelViewListener(this);

                // The AM/PM wheel is filled only in 12-hour mode; its index 0 is AM and 1 is PM,
                // matching selectedAmPm.
                if (!WeatherSettings.is24HourFormat()) {
                    amPmWheel.setVisibility(View.VISIBLE);
                    ArrayList<String> amPmList = new ArrayList<>();
                    amPmList.add("AM");
                    amPmList.add("PM");
                    amPmWheel.setOffset(1);
                    amPmWheel.setItems(amPmList);
                    amPmWheel.setSelection(selectedAmPm);
                    amPmWheel.setOnWheelViewListener(this);
                }
                break;
            case UNIT_TEMP:
                titleText.setText(getString(R.string.Accu_Temperature));

                entries = getResources().getStringArray(R.array.temp_entries);
                selectedPosition = WeatherSettings.getTemperatureUnit();
                break;
            case UNIT_WIND:
                titleText.setText(getString(R.string.wind_speed));

                entries = getResources().getStringArray(R.array.wind_speed_entries);
                selectedPosition = WeatherSettings.getWindUnit();
                break;
            case UNIT_PRECIPITATION:
                titleText.setText(getString(R.string.precipitation_unit));

                entries = getResources().getStringArray(R.array.precipitation_entries);
                selectedPosition = WeatherSettings.getRainfallUnit();
                break;
            case UNIT_RAIN:
                titleText.setText(getString(R.string.Accu_Rain));
                entries = getResources().getStringArray(R.array.rain_entries);
                selectedPosition = PreferenceCache.InstanceHolder.instance.getOrLoadInt(WeatherSettings.appContext, 0, "setting_rain_unit");
                break;
            case UNIT_SNOW:
                titleText.setText(getString(R.string.Accu_Snow));
                entries = getResources().getStringArray(R.array.snow_entries);
                selectedPosition = PreferenceCache.InstanceHolder.instance.getOrLoadInt(WeatherSettings.appContext, 0, "setting_snow_unit");
                break;
            case UNIT_VISIBILITY:
                titleText.setText(getString(R.string.Accu_Visibility));

                entries = getResources().getStringArray(R.array.visibility_entries);
                selectedPosition = WeatherSettings.getVisibilityUnit();
                break;
            case UNIT_PRESSURE:
                titleText.setText(getString(R.string.Accu_Pressure));

                entries = getResources().getStringArray(R.array.pressure_entries);
                selectedPosition = WeatherSettings.getPressureUnit();
                break;
            case FORMAT_DATE:
                titleText.setText(getString(R.string.date_format));

                // The entries show today's date in each pattern. Their order 0, 1, 2 must match
                // the patterns written in the FORMAT_DATE branch of onRadioItemChecked.
                String date1 = CommonUtils.formatCurrentDate("yyyy/MM/dd");
                String date2 = CommonUtils.formatCurrentDate("dd/MM/yyyy");
                String date3 = CommonUtils.formatCurrentDate("MM/dd/yyyy");

                entries = new String[]{date1, date2, date3};
                // Any stored format other than the two checked here selects position 0.
                if (WeatherSettings.getDateFormat().equals("dd/MM/yyyy")) {
                    selectedPosition = 1;
                } else if (WeatherSettings.getDateFormat().equals("MM/dd/yyyy")) {
                    selectedPosition = 2;
                } else {
                    selectedPosition = 0;
                }
                break;
            case DISPLAY_FONT_SIZE:
                titleText.setText(getString(R.string.co_text_FontSize));

                entries = getResources().getStringArray(R.array.font_size_entries);
                // Exact float comparisons work here because the stored scale is written from
                // getFontScale's literals; any other value checks position 2, the 1.0 size.
                float scale = WeatherSettings.getFontScale();
                if (scale == -1f) {
                    selectedPosition = 0;
                } else if (scale == 0.85f) {
                    selectedPosition = 1;
                } else if (scale == 1f) {
                    selectedPosition = 2;
                } else if (scale == 1.15f) {
                    selectedPosition = 3;
                } else if (scale == 1.3f) {
                    selectedPosition = 4;
                } else if (scale == 1.45f) {
                    selectedPosition = 5;
                } else {
                    selectedPosition = 2;
                }
                break;
            case DISPLAY_DATASOURCE:
                viewBinding.tvTitle.setText(getString(R.string.co_weather_datasource));
                entries = getResources().getStringArray(R.array.datasource_entries);
                // Okay and cancel stay visible for the data source because picking an entry does
                // not close this window.
                cancelButton.setVisibility(View.VISIBLE);
                okayButton.setVisibility(View.VISIBLE);

                // Maps source 2 to position 0, 3 to 1, 4 to 2 and 1 to 3, and anything else to 0.
                // The DISPLAY_DATASOURCE branch of onRadioItemChecked uses the same mapping and
                // its reverse.
                int dataSource = WeatherDataManager2.getDataSource();
                if (dataSource == 2) {
                    selectedPosition = 0;
                } else if (dataSource == 3) {
                    selectedPosition = 1;
                } else if (dataSource == 4) {
                    selectedPosition = 2;
                } else if (dataSource == 1) {
                    selectedPosition = 3;
                } else {
                    selectedPosition = 0;
                }
                break;
            case DISPLAY_THEME:
                titleText.setText(getString(R.string.fenvaro_themes));

                entries = getResources().getStringArray(R.array.themes_entries);
                selectedPosition = PreferenceCache.InstanceHolder.instance.getOrLoadInt(WeatherSettings.appContext, WeatherSettings.savedIndex, "setting_theme");
                break;
            case DISPLAY_RADAR:
                titleText.setText(getString(R.string.radar_map));

                entries = getResources().getStringArray(R.array.radar_entries);
                selectedPosition = WeatherSettings.getRadarType();
                break;
        }
        // entries stays null for the daily push, which skips this loop. Every radio child is
        // visited: the first entries.length are labelled and shown, the rest are hidden. Only the
        // first four rows have a background view to show or hide.
        if (entries != null) {
            for (int i = 0; i < radioGroup.getChildCount(); i++) {
                if (i < entries.length) {
                    RadioButton radioButton = (RadioButton) radioGroup.getChildAt(i);
                    radioButton.setText(entries[i]);
                    radioButton.setVisibility(View.VISIBLE);
                    if (DISPLAY_FONT_SIZE == settingType) {
                        // Each font option is drawn at its own size: 14 converted by
                        // DensityUtils.toPixels, times the scale. Position 4 is drawn at 1.3 times
                        // the base size, and position 0 (scale -1) at the base size.
                        float textSize = getFontScale(i);
                        if (textSize == -1) {
                            textSize = 1.0f;
                        }
                        radioButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtils.toPixels(14.0f) * textSize);
                    } else if (DISPLAY_DATASOURCE == settingType) {
                        if (i == 0) {
                            // Only the first data source option carries the thumb-up icon at its
                            // end; the others have their drawables cleared.
                            radioButton.setCompoundDrawablesWithIntrinsicBounds(null, null, getDrawable(R.drawable.ic_round_thumb_up_24), null);
                        } else {
                            radioButton.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                        }
                    }
                    // No checked-change listener is attached in this method; initData adds it.
                    if (i == selectedPosition) {
                        radioButton.setChecked(true);
                    }

                    // Each of the first four rows has a background view that initData gives its
                    // own click listener; it is shown only when its row is used.
                    if (i == 0) {
                        viewBinding.settingRadioButton1Bg.setVisibility(View.VISIBLE);
                    } else if (i == 1) {
                        viewBinding.settingRadioButton2Bg.setVisibility(View.VISIBLE);
                    } else if (i == 2) {
                        viewBinding.settingRadioButton3Bg.setVisibility(View.VISIBLE);
                    } else if (i == 3) {
                        viewBinding.settingRadioButton4Bg.setVisibility(View.VISIBLE);
                    }
                } else {
                    radioGroup.getChildAt(i).setVisibility(View.GONE);
                    if (i == 0) {
                        viewBinding.settingRadioButton1Bg.setVisibility(View.GONE);
                    } else if (i == 1) {
                        viewBinding.settingRadioButton2Bg.setVisibility(View.GONE);
                    } else if (i == 2) {
                        viewBinding.settingRadioButton3Bg.setVisibility(View.GONE);
                    } else if (i == 3) {
                        viewBinding.settingRadioButton4Bg.setVisibility(View.GONE);
                    }
                }
            }
        }
        new Handler().postDelayed(new MapDelayRunnable(1, this), 500);
    }

    @Override
    public final void initData() {
        // The content panel gets a click listener that does nothing, so taps on the panel itself
        // are consumed and are not treated as taps on the outside area.
        findViewById(R.id.setting_outside).setOnClickListener(new ClickDispatcher4(2, this));
        contentLayout.setOnClickListener(new NoOpClickListener());
        offButton.setOnClickListener(new SwitchClickListener(2, this));
        cancelButton.setOnClickListener(new SettingWindowRadioClickListener(this, 1));
        okayButton.setOnClickListener(new SettingsClickListener(1, this));
        viewBinding.settingRadioButton1Bg.setOnClickListener(new ClickDispatcher(2, this));
        viewBinding.settingRadioButton2Bg.setOnClickListener(new SettingWindowButtonListener(this, 1));
        viewBinding.settingRadioButton3Bg.setOnClickListener(new BackButtonListener(2, this));
        viewBinding.settingRadioButton4Bg.setOnClickListener(new SettingWindowRadioClickListener(this, 0));

        // onRadioItemChecked takes a checked view id, the value that a RadioGroup checked-change
        // callback carries.
        radioGroup.setOnCheckedChangeListener(new SettingRadioGroupListener(this));
    }

    /**
     * The request code is echoed back to onActivityResult; GRANT_OVERLAY_ALERT_PUSH and
     * GRANT_OVERLAY_DAILY_PUSH there lead to different follow-ups.
     */
    public final void requestOverlayPermission(int grantOverlayAlertPush) {
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivityForResult(intent, grantOverlayAlertPush);
    }

    /**
     * Reads the wheels directly and saves the time in 24-hour "H:mm" form. In 12-hour mode a PM
     * pick adds 12, for example 7 and "30" with PM saves "19:30". AM keeps the hour, so 0 with AM
     * is midnight. The hour wheel never holds 12 in that mode, so hour < 12 holds for every PM
     * pick.
     */
    public final void saveDailyPushTime() {
        hourValue = hourWheel.getSelectedItem();
        minuteValue = minuteWheel.getSelectedItem();
        String time = hourValue + ":" + minuteValue;
        if (!WeatherSettings.is24HourFormat()) {
            int hour = Integer.parseInt(hourValue);
            if (amPmWheel.getSelectedItem().equals("PM") && hour < 12) {
                time = (hour + 12) + ":" + minuteValue;
            }
        }
        z_2.E(WeatherSettings.appContext, "setting_daily_push_time", time);
        // The value is read back under the same key and copied into NotificationPrefs. commit
        // writes it there before scheduleDailyWeather runs.
        String daily_push_time = z_2.v(WeatherSettings.appContext, "setting_daily_push_time", "");
        SharedPreferences.Editor edit = NotificationPrefs.getPreferences().edit();
        edit.putString("key_data_daily_weather_push_hh_mm", daily_push_time);
        edit.commit();
        NotificationScheduler.scheduleDailyWeather(NotificationPrefs.appContext);
        // Listeners hear of the change before the window closes.
        CityListenerRegistry.notifySettingChanged(settingType);
        onBackPressed();
    }

    /**
     * For the daily push every call runs the permission chain: exact alarm first, then overlay,
     * then save. A missing grant opens its system screen, and onActivityResult continues from
     * there.
     */
    @SuppressLint("MissingPermission")
    public final void onRadioItemChecked(int checkedId) {
        if (settingType == PUSH_DAILY) {
            if (!hasExactAlarmPermission(this)) {
                requestAlarmPermission(this);
            } else if (!Settings.canDrawOverlays(this)) {
                requestOverlayPermission(GRANT_OVERLAY_DAILY_PUSH);
            } else {
                saveDailyPushTime();
            }
            return;
        }

        // Turns the checked view id into a child index; an id that matches no child ends the call
        // without saving or closing.
        int selectedId = -1;
        for (int j = 0; j < radioGroup.getChildCount(); j++) {
            if (checkedId == radioGroup.getChildAt(j).getId()) {
                selectedId = j;
                break;
            }
        }
        if (selectedId == -1) return;
        // One callback is dropped if onActivityResult set ignoreAlertCallback. Option 2 needs the
        // overlay permission: without it the grant screen opens and nothing is saved until
        // onActivityResult.
        if (settingType == PUSH_ALERT) {
            if (ignoreAlertCallback) {
                ignoreAlertCallback = false;
                return;
            } else {
                if (selectedId == 2) {
                    if (!Settings.canDrawOverlays(this)) {
                        requestOverlayPermission(GRANT_OVERLAY_ALERT_PUSH);
                        return;
                    }
                }
            }
            // The alert type is saved here, outside the switch below; the switch has no PUSH_ALERT
            // case, so the window then closes.
            z_2.D(WeatherSettings.appContext, "setting_alert_push_type", selectedId);
            CityListenerRegistry.notifySettingChanged(settingType);
        }
        switch (settingType) {
            case PUSH_TEMP:
                // This and each unit branch below write and notify only when the pick differs from
                // the stored value; picking the current value just closes the window.
                if (selectedId != PreferenceCache.InstanceHolder.instance.getOrLoadInt(WeatherSettings.appContext, 0, "setting_temperature_push")) {
                    z_2.D(WeatherSettings.appContext, "setting_temperature_push", selectedId);
                    CityListenerRegistry.notifySettingChanged(settingType);
                    // Index 0 turns the temperature notification off, then restarts the main bar
                    // notification and temperature scheduling. Any other index stores a symmetric
                    // range, for example index 2 gives max 7 and min -7.
                    if (selectedId == 0) {
                        SharedPreferences pref = NotificationPrefs.getPreferences();
                        SharedPreferences.Editor edit = pref.edit();
                        edit.putBoolean("key_enable_notification_temperature", false);
                        edit.commit();
                        NotificationScheduler.startMainBarNotify(NotificationPrefs.appContext);
                        NotificationScheduler.scheduleTemperature(NotificationPrefs.appContext);
                    } else {
                        int size = selectedId + 5;
                        SharedPreferences pref2 = NotificationPrefs.getPreferences();
                        SharedPreferences.Editor edit2 = pref2.edit();
                        edit2.putInt("key_data_temp_range_max", size);
                        edit2.commit();

                        pref2 = NotificationPrefs.getPreferences();
                        edit2 = pref2.edit();
                        edit2.putInt("key_data_temp_range_min", -size);
                        edit2.commit();
                    }
                }
                break;
            case UNIT_TEMP:
                if (selectedId != WeatherSettings.getTemperatureUnit()) {
                    z_2.D(WeatherSettings.appContext, "setting_temperature_unit", selectedId);
                    NotificationScheduler.startMainBarNotify(getApplicationContext());
                    NotificationScheduler.scheduleTemperature(getApplicationContext());
                    CityListenerRegistry.notifySettingChanged(settingType);
                }
                break;
            case UNIT_WIND:
                if (selectedId != WeatherSettings.getWindUnit()) {
                    z_2.D(WeatherSettings.appContext, "setting_wind_unit", selectedId);
                    CityListenerRegistry.notifySettingChanged(settingType);
                }
                break;
            case UNIT_PRECIPITATION:
                if (selectedId != WeatherSettings.getRainfallUnit()) {
                    z_2.D(WeatherSettings.appContext, "setting_rainfall_unit", selectedId);
                    CityListenerRegistry.notifySettingChanged(settingType);
                }
                break;
            case UNIT_RAIN:
                if (selectedId != PreferenceCache.InstanceHolder.instance.getOrLoadInt(WeatherSettings.appContext, 0, "setting_rain_unit")) {
                    z_2.D(WeatherSettings.appContext, "setting_rain_unit", selectedId);
                    CityListenerRegistry.notifySettingChanged(settingType);
                }
                break;
            case UNIT_SNOW:
                if (selectedId != PreferenceCache.InstanceHolder.instance.getOrLoadInt(WeatherSettings.appContext, 0, "setting_snow_unit")) {
                    z_2.D(WeatherSettings.appContext, "setting_snow_unit", selectedId);
                    CityListenerRegistry.notifySettingChanged(settingType);
                }
                break;
            case UNIT_VISIBILITY:
                if (selectedId != WeatherSettings.getVisibilityUnit()) {
                    z_2.D(WeatherSettings.appContext, "setting_visibility_unit", selectedId);
                    CityListenerRegistry.notifySettingChanged(settingType);
                }
                break;
            case UNIT_PRESSURE:
                if (selectedId != WeatherSettings.getPressureUnit()) {
                    z_2.D(WeatherSettings.appContext, "setting_pressure_unit", selectedId);
                    CityListenerRegistry.notifySettingChanged(settingType);
                }
                break;
            case FORMAT_DATE:
                // The index-to-pattern order matches the entries built in initViews. This branch
                // writes and notifies even when the format is unchanged.
                if (selectedId == 0) {
                    z_2.E(WeatherSettings.appContext, "setting_date_format", "yyyy/MM/dd");
                } else if (selectedId == 1) {
                    z_2.E(WeatherSettings.appContext, "setting_date_format", "dd/MM/yyyy");
                } else if (selectedId == 2) {
                    z_2.E(WeatherSettings.appContext, "setting_date_format", "MM/dd/yyyy");
                }
                NotificationScheduler.startMainBarNotify(getApplicationContext());
                CityListenerRegistry.notifySettingChanged(settingType);
                break;
            case DISPLAY_FONT_SIZE:
                // Position 0 stores -1, and any change returns RESULT_CODE with the setting type
                // to the caller.
                float scale = getFontScale(selectedId);
                if (scale != WeatherSettings.getFontScale()) {
                    z_2.C(WeatherSettings.appContext, "setting_font_scale", scale);
                    CityListenerRegistry.notifySettingChanged(settingType);
                    Intent intent = new Intent();
                    intent.putExtra("SETTING_TYPE", settingType);
                    setResult(RESULT_CODE, intent);
                }
                break;
            case DISPLAY_THEME:
                // With no stored theme, WeatherSettings.savedIndex is the value compared against.
                if (PreferenceCache.InstanceHolder.instance.getOrLoadInt(WeatherSettings.appContext, WeatherSettings.savedIndex, "setting_theme") != selectedId) {
                    z_2.D(WeatherSettings.appContext, "setting_theme", selectedId);

                    Intent intent = new Intent();
                    intent.putExtra("SETTING_TYPE", settingType);
                    setResult(RESULT_CODE, intent);
                }
                break;
            case DISPLAY_RADAR:
                // The radar pick is kept only in radarMode, and the window stays open.
                radarMode = selectedId;
                break;
            case DISPLAY_DATASOURCE:
                // Maps the current source to a radio position, as initViews does. A different pick
                // marks the change and puts the matching source in originalDataSource, for example
                // position 2 gives source 4. Picking the current position again clears the flag.
                // Nothing is written here.
                int currentDataSource = WeatherDataManager2.getDataSource();
                int currentSelected = 0;
                if (currentDataSource == 2) {
                    currentSelected = 0;
                } else if (currentDataSource == 3) {
                    currentSelected = 1;
                } else if (currentDataSource == 4) {
                    currentSelected = 2;
                } else if (currentDataSource == 1) {
                    currentSelected = 3;
                }
                if (currentSelected != selectedId) {
                    dataSourceChanged = true;
                    if (0 == selectedId) {
                        originalDataSource = 2;
                        break;
                    }
                    if (1 == selectedId) {
                        originalDataSource = 3;
                        break;
                    }
                    if (2 == selectedId) {
                        originalDataSource = 4;
                        break;
                    }
                    if (3 == selectedId) {
                        originalDataSource = 1;
                        break;
                    }
                } else {
                    dataSourceChanged = false;
                    originalDataSource = currentDataSource;
                }
                break;
        }
        // The radar and data source windows stay open after a pick; every other type closes here,
        // including the alert and font size changes.
        if (settingType != DISPLAY_DATASOURCE && settingType != DISPLAY_RADAR) {
            onBackPressed();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (Settings.canDrawOverlays(this)) {
            // On return from the daily push overlay screen with the grant given, the picked time
            // is saved and scheduled.
            if (requestCode == GRANT_OVERLAY_DAILY_PUSH) {
                saveDailyPushTime();

                String daily_push_time = z_2.v(WeatherSettings.appContext, "setting_daily_push_time", "");
                SharedPreferences pref = NotificationPrefs.getPreferences();
                SharedPreferences.Editor edit = pref.edit();
                edit.putString("key_data_daily_weather_push_hh_mm", daily_push_time);
                edit.commit();

                NotificationScheduler.scheduleDailyWeather(NotificationPrefs.appContext);
            } else if (requestCode == GRANT_OVERLAY_ALERT_PUSH) {
                // On return from the alert overlay screen with the grant given, option 2 is
                // checked and stored as the alert type.
                RadioButton radioButton = (RadioButton) radioGroup.getChildAt(2);
                radioButton.setChecked(true);
                z_2.D(WeatherSettings.appContext, "setting_alert_push_type", 2);
            } else if (requestCode == ACTION_REQUEST_PERMISSION_CODE) {
                // Overlay is already allowed, so only the exact alarm grant is needed
                if (hasExactAlarmPermission(this)) {
                    saveDailyPushTime();
                }
            }
        } else {
            // The overlay grant was refused: the stored alert type is checked again. The flag is
            // set first because setChecked on a different button raises the group's callback,
            // which would otherwise be handled as a new pick.
            if (requestCode == GRANT_OVERLAY_ALERT_PUSH) {
                ignoreAlertCallback = true;
                int alertPushType = WeatherSettings.getAlertPushType();
                RadioButton radioButton = (RadioButton) radioGroup.getChildAt(alertPushType);
                radioButton.setChecked(true);
            }else if (requestCode == ACTION_REQUEST_PERMISSION_CODE) {
                if (!hasExactAlarmPermission(this)) {
                    return;
                }
                if (!Settings.canDrawOverlays(this)) {
                    requestOverlayPermission(GRANT_OVERLAY_DAILY_PUSH);
                }else {
                    saveDailyPushTime();
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // 文本颜色渐变动画
        ObjectAnimator oa = ObjectAnimator.ofInt(titleText, "textColor", new int[]{0xFF000000, 0xFF000000, 0xFF000000, 0xFFFFFFFF, 0xFFFFFFFF, 0xFFFFFFFF}).setDuration(300);
        oa.setEvaluator(new ArgbEvaluator());
        oa.start();

        // 背景渐变动画
        Drawable background = contentLayout.getBackground();
        if (background != null) {
            ValueAnimator va = ValueAnimator.ofFloat(0, 1);
            va.setDuration(500);
            va.addUpdateListener(new AlphaUpdateListener(background));
            va.start();
        }
        super.onBackPressed();
    }

    @Override
    public void onSelected(int id, int selectedIndex, String item) {
        if (hourWheel.getId() == id) {
            Log.d("WheelView", "selectedIndex hour: " + selectedIndex + ", item: " + item);
            hourValue = item;
        } else if (minuteWheel.getId() == id) {
            Log.d("WheelView", "selectedIndex minu: " + selectedIndex + ", item: " + item);
            minuteValue = item;
        } else if (amPmWheel.getId() == id) {
            Log.d("WheelView", "selectedIndex ampm: " + selectedIndex + ", item: " + item);
        }

    }
}
