/*
 * Shows a moon-phase screen for one time and place. onCreate reads a timestamp, a time-zone ID and
 * coordinates from the Intent built by getActionIntent, clamps the coordinates into a CityInfo,
 * and calls updateMoonInfo, which fills the rise and set times, the info list and the phase label
 * from MoonCalculator. A MoonPhaseListener on the moon view calls updateMoonInfo again as the
 * shown day changes. The static sTimeZone and MoonDatePicker.configStore are shared with other
 * classes. Calendar widgets and five month layouts are prepared one second after creation, and
 * onDestroy clears those static references.
 */
package com.fenvaro.jpweatherinfo.moon_phase;

import app.base.ClickActionListener;

import app.dispatch.ActionClickListener;
import app.dispatch.SettingsClickListener;
import app.dispatch.SwitchClickListener;
import app.dispatch.WeatherUiCallbacks;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.animation.LinearInterpolator;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.activity.EdgeToEdge;
import androidx.appcompat.widget.x_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.weather.util.DateFormatHelper;

import com.fenvaro.jpweatherinfo.bean.CityInfo;
import com.fenvaro.jpweatherinfo.databinding.BaseCpActivityMoonPhaseBinding;
import com.fenvaro.jpweatherinfo.databinding.BaseCpMoonCalendarLayoutBinding;
import com.fenvaro.jpweatherinfo.moon_phase.stars.StarsTwinkledView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import app.common.support.AdInflaterStore;

import app.adapter.ItemSource;

import moonphase.calendar.AutoRotateClickListener;
import moonphase.calendar.AutoScrollClickListener;
import moonphase.calendar.FunctionToggleClickListener;
import moonphase.calendar.HideOnClickListener;
import moonphase.calendar.MonthPickerClickListener;
import moonphase.calendar.MoonButtonClickListener;
import moonphase.calendar.MoonDatePicker;
import moonphase.calendar.MoonDatePicker.PageListener;
import moonphase.calendar.MoonPhaseListener;
import moonphase.calendar.YearPickerClickListener;

import app.moon.MoonInfoAdapter;
import app.moon.MoonInfoItem;
import app.moon.MoonWeekTitleAdapter;

import app.moonphase.MoonCalendarViews;

import app.moon2.MoonCalculator;

import moon.stars.StarsAnimationListener;

import weather.radar.R;

public class MoonPhaseActivity extends AppCompatActivity {
    /**
     * Intent extra keys written by getActionIntent and read back in onCreate; KEY_TIME carries
     * epoch milliseconds.
     */
    public static final String KEY_TIME = "key_time";
    public static final String KEY_TIME_ZONE = "key_zone";
    public static final String KEY_LAT = "key_lat";
    public static final String KEY_LONGITUDE = "key_lon";

    /**
     * Static and shared with MoonBlackBackView.onDraw. onCreate replaces it only when the Intent
     * carries a zone ID, so otherwise a value left by an earlier instance is kept; the device
     * default is used only while it is still null.
     */
    public static TimeZone sTimeZone;

    public BaseCpActivityMoonPhaseBinding binding;
    /**
     * dateFormat is fixed to Locale.US, while the other two formats use the default locale.
     * onCreate gives all three sTimeZone. The dateFormat output is also the day label that
     * MoonPhaseListener compares to detect a day change.
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    public final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");
    public final SimpleDateFormat weekdayFormat = new SimpleDateFormat("EEEE");
    public final MoonCalculator moonCalculator = new MoonCalculator();
    public CityInfo cityInfo;
    public final MoonInfoAdapter moonInfoAdapter = new MoonInfoAdapter();
    /**
     * Starts at -1, so the first call to updateMoonInfo always sets the phase text.
     */
    public int lastPhase = -1;
    public final MoonDatePicker calendarHelper = new MoonDatePicker();

    /**
     * Fills calendarHelper's formatter, helper, timestamp list and page listener before onCreate
     * runs, so the delayed calendar setup finds them ready.
     */
    public MoonPhaseActivity() {
        calendarHelper.dateFormat = new SimpleDateFormat("MMMM-yyyy", Locale.getDefault());
        calendarHelper.formatHelper = new DateFormatHelper();
        calendarHelper.timestamps = new ArrayList<>();
        calendarHelper.pageListener = new PageListener(calendarHelper);
    }

    /**
     * A null timeZone is stored as a null ID, which makes onCreate keep the existing sTimeZone or
     * fall back to the device default.
     */
    public static Intent getActionIntent(Context context, double latitude, double longitude, long timestamp, TimeZone timeZone) {
        Intent intent = new Intent(context, MoonPhaseActivity.class);
        intent.putExtra(KEY_TIME, timestamp);
        intent.putExtra(KEY_TIME_ZONE, timeZone == null ? null : timeZone.getID());
        intent.putExtra(KEY_LAT, latitude);
        intent.putExtra(KEY_LONGITUDE, longitude);
        return intent;
    }

    @Override
    public final void onDestroy() {
        // Drops the static store created with this activity in onCreate, so it does not keep the
        // destroyed activity reachable.
        MoonDatePicker.configStore = null;
        BaseCpMoonCalendarLayoutBinding calendarBinding = calendarHelper.calendarBinding;
        if (calendarBinding != null) {
            calendarBinding.llAds.getChildCount();
        }
        // The singleton holds the five month layouts inflated with this activity's context in the
        // delayed setup; nulling them releases that context.
        MoonCalendarViews views = MoonCalendarViews.Holder.INSTANCE;
        views.firstRow = null;
        views.secondRow = null;
        views.thirdRow = null;
        views.fourthRow = null;
        views.fifthRow = null;
        super.onDestroy();
    }

    @Override
    public final void onStop() {
        super.onStop();
        binding.divMoon.cancelAutoAdvance();
    }

    /**
     * The static applyLocalTime call runs before buildMoonItems; rise and set times, items and
     * phase are then read from the calculator's fields.
     */
    public final void updateMoonInfo(long timestamp) {
        MoonCalculator.applyLocalTime(cityInfo, timestamp);
        moonCalculator.buildMoonItems(this, cityInfo);
        final long riseTime = moonCalculator.moonriseTime;
        final long setTime = moonCalculator.moonsetTime;
        // A time of 0 is treated as absent and shown as "-:-".
        binding.tvMoonRise.setText(riseTime != 0 ? timeFormat.format(riseTime) : "-:-");
        binding.tvMoonSet.setText(setTime != 0 ? timeFormat.format(setTime) : "-:-");
        List<MoonInfoItem> moonInfoItems = moonCalculator.items;
        List<MoonInfoItem> currentItems = moonInfoAdapter.list;
        // On the first call (null or empty list) the layout manager and adapter are attached once.
        // Later calls swap in the new list and call refreshItem(i, 1) for each index instead of
        // rebuilding the view.
        if (currentItems == null || currentItems.size() == 0) {
            moonInfoAdapter.list = moonInfoItems;
            final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            binding.rvMoonInfo.setLayoutManager(layoutManager);
            binding.rvMoonInfo.setAdapter(moonInfoAdapter);
        } else {
            moonInfoAdapter.list = moonInfoItems;
            for (int i = 0; i < moonInfoItems.size(); i++) {
                moonInfoAdapter.refreshItem(i, 1);
            }
        }
        // This generic label is used when the phase is outside 1 to 8.
        int moonPhaseResId = R.string.co_moon_phase;
        int phase = moonCalculator.moonPhase;
        // The text is set only when the phase differs from the previous call, so scrolling within
        // one phase leaves it untouched.
        if (lastPhase != phase) {
            lastPhase = phase;
            switch (phase) {
                case 1:
                    moonPhaseResId = R.string.co_moon_phase_new_moon;
                    break;
                case 2:
                    moonPhaseResId = R.string.co_moon_phase_waxing_crescent;
                    break;
                case 3:
                    moonPhaseResId = R.string.co_moon_phase_1st_quarter;
                    break;
                case 4:
                    moonPhaseResId = R.string.co_moon_phase_waxing_gibbous;
                    break;
                case 5:
                    moonPhaseResId = R.string.co_moon_phase_full_moon;
                    break;
                case 6:
                    moonPhaseResId = R.string.co_moon_phase_waning_gibbous;
                    break;
                case 7:
                    moonPhaseResId = R.string.co_moon_phase_last_quarter;
                    break;
                case 8:
                    moonPhaseResId = R.string.co_moon_phase_waning_crescent;
                    break;
            }
            binding.tvMoonPhase.setText(moonPhaseResId);
        }

    }

    @Override
    public void onBackPressed() {
        // Back first closes a visible calendar overlay and only then leaves the screen.
        if (binding.divCalendar.getRoot().getVisibility() == View.VISIBLE) {
            binding.divCalendar.getRoot().setVisibility(View.GONE);
            return;
        }
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
        long timestamp = System.currentTimeMillis();
        EdgeToEdge.enable(this);

        binding = BaseCpActivityMoonPhaseBinding.inflate(getLayoutInflater());
        ConstraintLayout root = binding.getRoot();
        WeatherUiCallbacks insetsListener = new WeatherUiCallbacks(this);
        ViewCompat.setOnApplyWindowInsetsListener(root, insetsListener);
        // Window insets controller for the current API level: light status bar icons off
        Window window = getWindow();
        WindowCompat.getInsetsController(window, window.getDecorView()).setAppearanceLightStatusBars(false);
        if (Build.VERSION.SDK_INT >= 29) {
            x_2.b(getWindow());
        }
        setContentView(binding.getRoot());
        // Init data
        cityInfo = new CityInfo();
        // Falls back to the current time when no timestamp extra is present.
        timestamp = getIntent().getLongExtra(KEY_TIME, System.currentTimeMillis());
        // Init time zone
        String timeZoneID = getIntent().getStringExtra(KEY_TIME_ZONE);
        // TimeZone.getTimeZone returns GMT for an ID it cannot parse, so an unknown ID yields GMT
        // rather than null.
        if (timeZoneID != null) sTimeZone = TimeZone.getTimeZone(timeZoneID);
        if (sTimeZone == null) sTimeZone = TimeZone.getDefault();
        // Setup the 'cityInfo'
        cityInfo.mTimeZone = sTimeZone;
        dateFormat.setTimeZone(sTimeZone);
        weekdayFormat.setTimeZone(sTimeZone);
        timeFormat.setTimeZone(sTimeZone);
        // 51.15 and -1.81 are used when the latitude or longitude extra is missing.
        cityInfo.mLatitude = getIntent().getDoubleExtra(KEY_LAT, 51.15);
        cityInfo.mLongitude = getIntent().getDoubleExtra(KEY_LONGITUDE, -1.81);

        // Clamp the coordinates to valid ranges
        double longitude = cityInfo.mLongitude;
        // For example, a longitude of 200 becomes 180. NaN fails both comparisons and passes
        // through unchanged.
        if (longitude < -180.0) {
            cityInfo.mLongitude = -180.0;
        } else if (longitude > 180.0) {
            cityInfo.mLongitude = 180.0;
        }
        double latitude = cityInfo.mLatitude;
        if (latitude < -90.0) {
            cityInfo.mLatitude = -90.0;
        } else if (latitude > 90.0) {
            cityInfo.mLatitude = 90.0;
        }

        binding.divMoon.setBackground(true);
        binding.divMoon.setMoonTime(timestamp, true, true);
        // 启动星星闪烁
        StarsTwinkledView starsView = binding.startsTwinkView;
        LinearInterpolator interpolator = new LinearInterpolator();
        // Loops a 4000 ms linear animation forever; StarsAnimationListener updates starsView on
        // each frame.
        ValueAnimator animator = starsView.animator;
        animator.setInterpolator(interpolator);
        animator.addUpdateListener(new StarsAnimationListener(starsView));
        animator.setDuration(4000L);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.start();
        binding.divMoon.setMoonDayChangeListener(new MoonPhaseListener(this));
        // Fills the info panel for the starting timestamp directly.
        updateMoonInfo(timestamp);
        AdInflaterStore configStore = new AdInflaterStore(this);
        // Static, so other code can reach the store without a reference to this activity;
        // onDestroy sets it back to null.
        MoonDatePicker.configStore = configStore;
        binding.ivBack.setOnClickListener(new ActionClickListener(18, this));
        binding.icReset.setOnClickListener(new MoonButtonClickListener(this));
        binding.ivMoonFunList.setOnClickListener(new FunctionToggleClickListener(this));
        binding.ivNextFullMoon.setOnClickListener(new AutoScrollClickListener(this));
        binding.ivNextNewMoon.setOnClickListener(new SwitchClickListener(13, this));
        binding.ivAutoScroll.setOnClickListener(new AutoRotateClickListener(this));
        binding.tvDay.setOnClickListener(new ClickActionListener(15, this));
        binding.ivMenuMore.setOnClickListener(new SettingsClickListener(13, this));

        // Handler() binds to the calling thread's looper, so the runnable runs on the UI thread
        // after 1000 ms. By then the activity may be finishing or destroyed, hence the early
        // return.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isDestroyed() || isFinishing()) {
                    return;
                }
                BaseCpMoonCalendarLayoutBinding calendarBinding = binding.divCalendar;
                // Catching Throwable means a failure in the calendar setup is only logged and does
                // not stop the layout preloading that follows.
                try {
                    calendarBinding.ivClose.setOnClickListener(new HideOnClickListener(calendarBinding));
                    calendarBinding.tvDateMonth.setOnClickListener(new MonthPickerClickListener(calendarHelper, calendarBinding));
                    calendarBinding.tvDateYear.setOnClickListener(new YearPickerClickListener(calendarHelper, calendarBinding));
                    calendarHelper.buildTimestamps();
                    long currentTimeMillis = System.currentTimeMillis();
                    // The week header is built only when the month list has at least 20 entries.
                    // Its first 7 entries fill a 7-column grid.
                    ArrayList days = calendarHelper.formatHelper.getMonthDays(currentTimeMillis);
                    if (days.size() >= 20) {
                        ItemSource weekAdapter = new MoonWeekTitleAdapter();
                        weekAdapter.list = days.subList(0, 7);
                        calendarBinding.rvWeekList.setLayoutManager(new GridLayoutManager(MoonPhaseActivity.this, 7));
                        calendarBinding.rvWeekList.setAdapter(weekAdapter);
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }

                // 预加载布局
                final MoonCalendarViews instance = MoonCalendarViews.Holder.INSTANCE;
                // Inflates five month layouts into the singleton with this activity's context and
                // sets selected only after all five exist.
                instance.firstRow = MoonCalendarViews.createMonthLayout(MoonPhaseActivity.this);
                instance.secondRow = MoonCalendarViews.createMonthLayout(MoonPhaseActivity.this);
                instance.thirdRow = MoonCalendarViews.createMonthLayout(MoonPhaseActivity.this);
                instance.fourthRow = MoonCalendarViews.createMonthLayout(MoonPhaseActivity.this);
                instance.fifthRow = MoonCalendarViews.createMonthLayout(MoonPhaseActivity.this);
                instance.selected = true;
            }
        }, 1000);
        System.currentTimeMillis();
    }
}
