/*
 * Shows an hourly forecast screen: a horizontal strip of hour cells with temperature and
 * feels-like curves and day labels, above a pager of hourly pages. Each emission of the shared
 * weather LiveData takes the forecasts from the current hour and drops those before the
 * KEY_IS_ADAPTER_DAILY_START_TIME extra. It caps them at 72, then rebuilds the strip adapter, its
 * day-divider decoration and the pager. It then selects the hour whose cacheKey matches the
 * hourlyId extra. An app bar offset listener slides and fades the curves and fades in the
 * temperature text as the header collapses, and startAction supplies both extras.
 */
package com.fenvaro.weather.ui.activity.hourly;

import app.dispatch.Helpers;
import app.dispatch.MainClickListener;
import app.livedata2.WeatherLiveHolder;
import app.model2.HourlyForecasts;
import app.scroll.LinkedPageScrollHelper;
import app.util2.TimeUtils;
import app.weather.WeatherDataUtils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.weather.ListUtils;

import com.fenvaro.weather.base.ui.BaseActivity;
import com.fenvaro.weather.databinding.ActivityHourBinding;
import com.fenvaro.weather.databinding.ItemEveryHourAbstractInfoViewBinding;
import com.google.android.material.appbar.AppBarLayout;

import fenvaro.lib.weather.weather_data.WeatherDataManager;

import display.DensityUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import app.common.CommonUtils;

import launch.ActivityLauncher;
import launch.StartActivityTask;

import weather.main.support.BackgroundHelper;
import weather.radar.R;

import app.weather.hourly.HourlyDayCallback;
import app.weather.hourly.HourlyDayDecoration;
import app.weather.hourly.HourlyForecastAdapter;
import app.weather.hourly.HourlyPagerAdapter;
import app.weather.hourly.HourlyScrollListener;

public class ActivityWeatherHourly extends BaseActivity<ActivityHourBinding> {

    public final static int unusedIndex = 0;
    /**
     * Collapsed header height, 157dp converted to pixels; the collapse fraction measures scrolling
     * against the app bar height minus this value.
     */
    public final int abstractHeight = (int) DensityUtils.dpToPx(157);

    public LinkedPageScrollHelper hourlyPager;
    public final HourlyForecastAdapter hourlyAdapter = new HourlyForecastAdapter();
    public LinearLayoutManager layoutManager;


    /**
     * Fraction is 0 at full expansion and reaches 1 when the scroll equals the app bar height
     * minus abstractHeight. lastOffset and lastFraction start at 0, so a first callback at offset
     * 0 changes nothing.
     */
    public final AppBarLayout.OnOffsetChangedListener mOffsetChangedListener = new AppBarLayout.OnOffsetChangedListener() {
        int lastOffset;
        float lastFraction;

        @Override
        public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
            Log.i("ActivityWeatherHourly2", "verticalOffset = " + verticalOffset);
            // AppBarLayout reports 0 when expanded and negative values while collapsing, so
            // negating it gives the scrolled distance in pixels.
            int offset = -verticalOffset;
            //平移
            viewBinding.llWeatherAbstractLayout.setTranslationY(offset);
            float fraction;
            // Before layout, or with a bar shorter than the collapsed height, the fraction stays
            // 0.
            if (viewBinding.appbar.getHeight() == 0 || viewBinding.appbar.getHeight() < abstractHeight) {
                fraction = 0;
            } else {
                // Example: an app bar of 500px with abstractHeight 157px and verticalOffset -100
                // gives 100 / 343 ≈ 0.29.
                fraction = (float) (offset * 1.0 / (viewBinding.appbar.getHeight() - abstractHeight));
            }

            // For each attached cell, the curve moves down by slideDistance × fraction and fades
            // to 1 − fraction while tvTemp fades in to fraction, so the two swap visibility as the
            // header collapses.
            if (lastOffset != verticalOffset) {
                int childCount = viewBinding.rvEveryHour.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View childAt = viewBinding.rvEveryHour.getChildAt(i);
                    ItemEveryHourAbstractInfoViewBinding itemEveryHourBinding =
                            ItemEveryHourAbstractInfoViewBinding.bind(childAt);
                    float translationY = hourlyAdapter.slideDistance * fraction;
                    itemEveryHourBinding.hourCurveView.setTranslationY(translationY);
                    itemEveryHourBinding.hourCurveView.setAlpha(1 - fraction);
                    itemEveryHourBinding.tvTemp.setAlpha(fraction);
                }

                // Kept on the adapter because the loop above reaches only attached cells.
                hourlyAdapter.alpha = fraction;
            }
            //verticalOffset == 0 也就是展开完毕时，重新绘制RecyclerView
            if (verticalOffset == 0 && lastOffset != verticalOffset) {
                // Partial rebind with payload 1, done once at full expansion and once when the
                // fraction first crosses 0.99.
                hourlyAdapter.notifyItemRangeChanged(0, hourlyAdapter.getItemCount(), 1);
            } else if (fraction > 0.99f && lastFraction <= 0.99f) {
                //折叠时，全部刷新
                hourlyAdapter.notifyItemRangeChanged(0, hourlyAdapter.getItemCount(), 1);
            }
            lastFraction = fraction;
            lastOffset = verticalOffset;
        }
    };

    @Override
    public final void initViews() {
        WeatherLiveHolder.weatherData.observe(this, new Observer<WeatherDataManager>() {
            @Override
            public final void onChanged(WeatherDataManager data) {
                // With no data, the plain title is set before the screen closes.
                if (data == null) {
                    viewBinding.titleView.tvTitle.setText(R.string.hourly);
                    finish();
                    return;
                }

                viewBinding.titleView.tvTitle.setText(getString(R.string.hourly) + " · " + data.settings.displayName);
                WeatherDataUtils.reconvertPreviousEntry(WeatherDataUtils.buildTimeline(WeatherDataUtils.trimToLastDay(data.getDailyForecasts()), WeatherDataUtils.fromCurrentHour(data.getHourlyForecasts())));
                data.getAlerts();
                data.getSavedLocations();

                //处理hour
                List<HourlyForecasts>  hourlyForecasts = WeatherDataUtils.fromCurrentHour(data.getHourlyForecasts());
                // A null or empty list skips everything below, leaving only the plain title.
                if (hourlyForecasts!= null && hourlyForecasts.size() != 0) {
                    int itemPosition = 0;
                    String  hourlyId = getIntent().getStringExtra("hourlyId");
                    //处理dailyStartTime
                    long dailyStartTime = getIntent().getLongExtra("KEY_IS_ADAPTER_DAILY_START_TIME", 0L);
                    // A start time of 0, the default when the extra is absent, skips this
                    // trimming.
                    if (dailyStartTime > 0) {
                        int startIndex = 0;
                        // startIndex stops at the first hour at or after dailyStartTime. For
                        // example, if the fifth entry is the first such hour, startIndex is 4.
                        for(HourlyForecasts forecast : hourlyForecasts) {
                            if (forecast.updateTime >= dailyStartTime) {
                                break;
                            }
                            startIndex++;
                        }
                        //防止越界
                        if (startIndex < hourlyForecasts.size()) {
                            // If every hour is earlier, startIndex equals the size and the list is
                            // kept whole.
                            hourlyForecasts = hourlyForecasts.subList(startIndex, hourlyForecasts.size());
                        }
                    }
                    //处理大于72的问题
                    if (hourlyForecasts.size() > 72) {
                        // Keeps only the first 72 hours, so 120 entries become indices 0 to 71.
                        // This happens before the hourlyId lookup, so an id beyond the kept range
                        // leaves position 0.
                        hourlyForecasts = hourlyForecasts.subList(0, 72);
                    }
                    // Matches the hourlyId extra against each hour's cacheKey; a missing extra or
                    // no match keeps position 0.
                    if (!TextUtils.isEmpty(hourlyId)) {
                        for(int i = 0; i<hourlyForecasts.size(); i++) {
                            HourlyForecasts forecast = hourlyForecasts.get(i);
                            if (forecast.cacheKey.equals(hourlyId)) {
                                itemPosition = i;
                                break;
                            }
                        }
                    }
                    hourlyAdapter.list = hourlyForecasts;
                    hourlyAdapter.hourFormat = CommonUtils.getShortTimeFormat();
                    // Hour labels use the location's time zone rather than the device default.
                    hourlyAdapter.hourFormat.setTimeZone(data.settings.timeZone);
                    // 计算两条温度曲线
                    List<Float> temperatures = new ArrayList<>();
                    List<Float> feelsLikeTemperatures = new ArrayList<>();
                    // Both bounds take actual and feels-like readings into account, so the two
                    // curves share one vertical scale. For example, temperatures 10–14 with
                    // feels-like 8–13 give min 8 and max 14.
                    double maxTemperature = -Float.MAX_VALUE;
                    double minTemperature = Float.MAX_VALUE;
                    for (HourlyForecasts forecast : hourlyForecasts) {
                        temperatures.add((float) forecast.temperature);
                        double feelsLike = forecast.feelsLikeTemperature;
                        feelsLikeTemperatures.add((float) feelsLike);
                        double max = Math.max(feelsLike, maxTemperature);
                        double temperature = forecast.temperature;
                        maxTemperature = Math.max(temperature, max);
                        minTemperature = Math.min(temperature, Math.min(feelsLike, minTemperature));
                    }
                    float padding = hourlyAdapter.curvePadding;
                    float max = (float) maxTemperature;
                    float min = (float) minTemperature;
                    // Feels-like points go to topValues and actual temperatures to bottomValues,
                    // both with the same padding on each side.
                    hourlyAdapter.topValues = Helpers.toCurvePoints(feelsLikeTemperatures, hourlyAdapter.cellWidth,
                            hourlyAdapter.cellHeight, padding, padding, max, min);
                    hourlyAdapter.bottomValues = Helpers.toCurvePoints(temperatures, hourlyAdapter.cellWidth,
                            hourlyAdapter.cellHeight, padding, padding, max, min);
                    hourlyAdapter.notifyDataSetChanged();
                    layoutManager = new LinearLayoutManager(ActivityWeatherHourly.this, RecyclerView.HORIZONTAL, false);
                    viewBinding.rvEveryHour.setLayoutManager(layoutManager);
                    viewBinding.rvEveryHour.setAdapter(hourlyAdapter);

                    // 绘制每日之间的分割线
                    TimeZone tz = data.settings.timeZone;
                    // The date and full weekday formats share the location's time zone, so day
                    // boundaries follow the forecast location.
                    SimpleDateFormat dateFormat = CommonUtils.createDateFormat();
                    SimpleDateFormat weekFormat = new SimpleDateFormat("EEEE", Locale.getDefault());
                    dateFormat.setTimeZone(tz);
                    weekFormat.setTimeZone(tz);

                    // Builds one label per hour. An hour whose HH-mm starts with 00 creates a new
                    // day label, and the next 23 hours reuse it. Any other hour reuses the current
                    // label. The first hour always creates a label.
                    ArrayList<String> labels = new ArrayList<>(hourlyForecasts.size());
                    String today = null;
                    int skipCount = 0;
                    int index = 0;
                    for(HourlyForecasts forecast : hourlyForecasts){
                        if (skipCount > 0 && today != null) {
                            // 需要跳过的时间沿用上一个标签
                            skipCount--;
                            labels.add(today);
                            continue;
                        }
                        long time = forecast.updateTime;
                        // Locale.US keeps the digits ASCII, so the "00" prefix check works
                        // whatever the device locale.
                        SimpleDateFormat hourFormat = new SimpleDateFormat("HH-mm", Locale.US);
                        hourFormat.setTimeZone(tz);
                        String label = hourFormat.format(time);

                        if ("00-00".equals(label) || label.startsWith("00")) {
                            // 新的一天开始，后面23个单位沿用同一标签
                            skipCount = 23;
                        } else if (today != null) {
                            labels.add(today);
                            continue;
                        }
                        // Only the first hour can be labelled as today, and only when
                        // TimeUtils.isSameDay holds for it. Example: a list starting at 21:00 that
                        // passes this check gives 21:00 to 23:00 the "date,today" label. Then
                        // 00:00 gets "date,weekday", and the next 23 hours repeat it.
                        if (index == 0 && TimeUtils.isSameDay(time, tz)) {
                            label = dateFormat.format(time) + "," + getString(R.string.today);
                        } else {
                            label = dateFormat.format(time) + "," + weekFormat.format(time);
                        }
                        labels.add(label);
                        // today becomes the label that following hours reuse until the next
                        // midnight.
                        today = (String) ListUtils.getFromEnd(1, labels);
                        index++;
                    }

                    // White 13dp left-aligned text for day labels and a white 1dp divider at alpha
                    // 80 of 255, both handed to the decoration.
                    Paint textPaint = new Paint();
                    textPaint.setColor(Color.WHITE);
                    textPaint.setStrokeWidth(DensityUtils.dpToPx(3));
                    textPaint.setTextSize(DensityUtils.dpToPx(13));
                    textPaint.setAntiAlias(true);
                    textPaint.setTextAlign(Paint.Align.LEFT);
                    Paint divLinePaint = new Paint();
                    divLinePaint.setColor(Color.WHITE);
                    divLinePaint.setAlpha(80);
                    divLinePaint.setStrokeWidth(DensityUtils.dpToPx(1));

                    // Walks backwards so each removal does not shift indices still to be checked.
                    // Removing earlier HourlyDayDecoration instances keeps repeated emissions from
                    // stacking dividers.
                    for (int i = viewBinding.rvEveryHour.getItemDecorationCount() - 1; i >= 0; i--) {
                        if (viewBinding.rvEveryHour.getItemDecorationAt(i) instanceof HourlyDayDecoration) {
                            viewBinding.rvEveryHour.removeItemDecorationAt(i);
                        }
                    }
                    viewBinding.rvEveryHour.addItemDecoration(new HourlyDayDecoration(ActivityWeatherHourly.this, divLinePaint, labels, textPaint));

                    hourlyAdapter.itemClickListener = new HourlyScrollListener(ActivityWeatherHourly.this);
                    // Created after the adapter holds the capped list, so its count matches the
                    // strip. The ViewPager is set to itemPosition before the helper selects the
                    // same index.
                    hourlyPager = new LinkedPageScrollHelper(viewBinding.viewPager, viewBinding.rvEveryHour,
                            viewBinding.viewBack, hourlyAdapter.getItemCount());
                    hourlyPager.selectionCallback = new HourlyDayCallback(ActivityWeatherHourly.this);
                    HourlyPagerAdapter pagerAdapter = new HourlyPagerAdapter(getSupportFragmentManager(), getLifecycle());
                    pagerAdapter.hourlyItems = hourlyForecasts;
                    viewBinding.viewPager.setAdapter(pagerAdapter);
                    viewBinding.viewPager.setCurrentItem(itemPosition);
                    hourlyPager.selectItem(itemPosition, false, true);

                    // The offset listener is registered only once data has been laid out into the
                    // strip.
                    viewBinding.llWeatherAbstractLayout.setMinimumHeight(abstractHeight);
                    viewBinding.appbar.addOnOffsetChangedListener(mOffsetChangedListener);
                } else {
                    viewBinding.titleView.tvTitle.setText(R.string.hourly);
                }
            }
        });

        BackgroundHelper.applyBackground(this,viewBinding.getRoot());

        if (isRTL()) {
            viewBinding.titleView.btnBack.setRotation(180f);
        }
    }

    @Override
    public final void initData() {
        viewBinding.titleView.btnBack.setOnClickListener(new MainClickListener(16, this));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Unregisters the listener added in onChanged so it no longer runs after destruction.
        viewBinding.appbar.removeOnOffsetChangedListener(mOffsetChangedListener);
    }

    /**
     * A dailyStartTime of 0 or less disables the trimming in onChanged. hourlyId is compared
     * against each hour's cacheKey.
     */
    public static void startAction(Context context, String hourlyId, long dailyStartTime) {
        Intent intent = new Intent(context, ActivityWeatherHourly.class);
        intent.putExtra("hourlyId" , hourlyId);
        intent.putExtra("KEY_IS_ADAPTER_DAILY_START_TIME", dailyStartTime);
        ActivityLauncher.start(context, new StartActivityTask(context, intent));
    }
}
