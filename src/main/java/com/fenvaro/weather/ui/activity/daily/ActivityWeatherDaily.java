/*
 * Shows a daily forecast screen: a horizontal strip of day cards above a pager of per-day pages.
 * Each emission of the shared weather LiveData rebuilds the title, the strip adapter (formats,
 * list and high/low temperature curves) and the pager. It then selects the day whose cacheKey
 * matches the dailyId extra, or else the first day. An app bar offset listener slides and fades
 * the strip's curves as the header collapses, keeping its last offset and fraction between calls.
 * initData wires the back button and a debounced day tap to dailyPager, which is assigned only by
 * a non-empty emission.
 */
package com.fenvaro.weather.ui.activity.daily;

import app.dispatch.ClickDispatcher2;
import app.dispatch.Helpers;
import app.common.CommonUtils;
import app.livedata2.WeatherLiveHolder;
import app.model2.DailyForecasts;
import app.scroll.LinkedPageScrollHelper;
import app.weather.WeatherDataUtils;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvaro.weather.base.ui.BaseActivity;
import com.fenvaro.weather.databinding.ActivityDailyBinding;
import com.fenvaro.weather.databinding.ItemLayoutEveryDayHeadWeatherInfoBinding;
import com.google.android.material.appbar.AppBarLayout;

import fenvaro.lib.weather.weather_data.WeatherDataManager;

import display.DensityUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.adapter.ItemSource;

import launch.ActivityLauncher;
import launch.StartActivityTask;

import weather.daily.DailyDetailFragment;
import weather.daily.DailyHeadAdapter;
import weather.daily.DailyPagerAdapter;
import weather.daily.DailyRefreshCallback;
import weather.main.support.BackgroundHelper;
import weather.radar.R;

public class ActivityWeatherDaily extends BaseActivity<ActivityDailyBinding> {

    public final static int unusedIndex = 0;
    public LinkedPageScrollHelper dailyPager;
    public final DailyHeadAdapter dailyAdapter = new DailyHeadAdapter();

    /**
     * Collapsed header height, 118dp converted to pixels; the collapse fraction measures scrolling
     * against the app bar height minus this value.
     */
    public final int abstractHeight = (int) DensityUtils.dpToPx(118);
    /**
     * Turns the app bar's collapse into a fraction that is 0 when expanded and reaches 1 when the
     * scroll equals the app bar height minus abstractHeight. lastOffset and lastFraction start at
     * 0, so a first callback at offset 0 neither moves cards nor refreshes them.
     */
    public final AppBarLayout.OnOffsetChangedListener offsetListener = new AppBarLayout.OnOffsetChangedListener() {
        int lastOffset;
        float lastFraction;

        @Override
        public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
            Log.i("ActivityWeatherDaily", "verticalOffset = " + verticalOffset);
            // AppBarLayout reports 0 when fully expanded and negative values while collapsing, so
            // negating it gives the scrolled distance in pixels.
            int offset = -verticalOffset;
            //平移
            viewBinding.llWeatherAbstractLayout.setTranslationY(offset);

            float fraction;
            // Before layout (height 0), or when the bar is shorter than the collapsed height, the
            // fraction stays 0 and nothing moves or fades.
            if (viewBinding.appbar.getHeight() == 0 || viewBinding.appbar.getHeight() < abstractHeight) {
                fraction = 0;
            } else {
                // Example: an app bar 400px tall with abstractHeight 118px and verticalOffset -141
                // gives 141 / 282 = 0.5.
                fraction = (float) (offset * 1.0 / (viewBinding.appbar.getHeight() - abstractHeight));
            }
            // Only item views currently attached to the strip are visited. Each is re-bound to
            // reach its curve view and night icon, which move down by translationRange × fraction
            // and fade to 1 − fraction.
            if (lastOffset != verticalOffset) {
                int childCount = viewBinding.rvEveryDaily.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View childAt = viewBinding.rvEveryDaily.getChildAt(i);
                    ItemLayoutEveryDayHeadWeatherInfoBinding binding =
                            ItemLayoutEveryDayHeadWeatherInfoBinding.bind(childAt);

                    float translationY = dailyAdapter.translationRange * fraction;
                    binding.maxMinCurveView.setTranslationY(translationY);
                    binding.maxMinCurveView.setAlpha(1 - fraction);
                    binding.ivWeatherIconNight.setAlpha(1 - fraction);
                }
                // Kept on the adapter because the loop above reaches only attached views.
                dailyAdapter.slideOffset = fraction;
            }
            //verticalOffset == 0 也就是展开完毕时，重新绘制RecyclerView
            if (verticalOffset == 0 && lastOffset != verticalOffset) {
                // Payload 1 asks for a partial rebind of every item. It fires once when the bar
                // returns to full expansion and once when the fraction first crosses 0.99 while
                // collapsing, not on every scroll step.
                dailyAdapter.notifyItemRangeChanged(0, dailyAdapter.getItemCount(), 1);
            } else if (fraction > 0.99f && lastFraction <= 0.99f) {
                //折叠时，全部刷新
                dailyAdapter.notifyItemRangeChanged(0, dailyAdapter.getItemCount(), 1);
            }
            // Recorded last so that the next call can detect a changed offset and the 0.99
            // crossing.
            lastFraction = fraction;
            lastOffset = verticalOffset;
        }
    };

    @Override
    public final void initViews() {
        WeatherLiveHolder.weatherData.observe(this, new Observer<WeatherDataManager>() {
            @Override
            public final void onChanged(WeatherDataManager data) {
                // With no weather data there is nothing to show, so the screen closes.
                if (data == null) {
                    finish();
                    return;
                }
                viewBinding.titleView.tvTitle.setText(getString(R.string.daily) + " · " + data.settings.displayName);
                WeatherDataUtils.reconvertPreviousEntry(WeatherDataUtils.buildTimeline(WeatherDataUtils.trimToLastDay(data.getDailyForecasts()), WeatherDataUtils.fromCurrentHour(data.getHourlyForecasts())));
                data.getAlerts();
                data.getSavedLocations();

                //处理每日
                List<DailyForecasts> dailyForecasts = WeatherDataUtils.trimToLastDay(data.getDailyForecasts());
                // For a null or empty list nothing below runs: the title falls back to the plain
                // label, no adapters are attached and dailyPager stays unset.
                if (dailyForecasts != null && dailyForecasts.size() != 0) {
                    int itemPosition = 0;
                    viewBinding.llWeatherAbstractLayout.setMinimumHeight(abstractHeight);
                    // Removing before adding keeps a single registration when the LiveData emits
                    // again.
                    viewBinding.appbar.removeOnOffsetChangedListener(offsetListener);
                    viewBinding.appbar.addOnOffsetChangedListener(offsetListener);

                    // Matches the dailyId extra against each day's cacheKey; a missing extra or no
                    // match keeps position 0.
                    String dailyId = getIntent().getStringExtra("dailyId");
                    if (!TextUtils.isEmpty(dailyId)) {
                        for (int i = 0; i < dailyForecasts.size(); i++) {
                            DailyForecasts forecast = dailyForecasts.get(i);
                            if (forecast.cacheKey.equals(dailyId)) {
                                itemPosition = i;
                                break;
                            }
                        }
                    }

                    // Both formats use the location's time zone from settings, so weekday and date
                    // labels follow the forecast location rather than the device default.
                    dailyAdapter.weekFormat = new SimpleDateFormat("E", Locale.getDefault());
                    dailyAdapter.dateFormat = CommonUtils.createDateFormat();
                    dailyAdapter.weekFormat.setTimeZone(data.settings.timeZone);
                    dailyAdapter.dateFormat.setTimeZone(data.settings.timeZone);
                    dailyAdapter.list = dailyForecasts;
                    // 计算最高温、最低温曲线
                    List<Float> highTemperatures = new ArrayList<>();
                    List<Float> lowTemperatures = new ArrayList<>();
                    // Each start value lies beyond any reading, so the first day sets both bounds.
                    // One shared max and min puts the high and low curves on the same vertical
                    // scale.
                    double maxTemperature = -Float.MAX_VALUE;
                    double minTemperature = Float.MAX_VALUE;
                    for (DailyForecasts forecast : dailyForecasts) {
                        highTemperatures.add((float) forecast.highTemperature);
                        double low = forecast.lowTemperature;
                        lowTemperatures.add((float) low);
                        maxTemperature = Math.max(forecast.highTemperature, maxTemperature);
                        minTemperature = Math.min(low, minTemperature);
                    }
                    float padding = dailyAdapter.curveOffset;
                    float max = (float) maxTemperature;
                    float min = (float) minTemperature;
                    // The two padding arguments come in opposite order for the two curves: padding
                    // then 1.5 × padding for the highs, and the reverse for the lows.
                    dailyAdapter.highTemps = Helpers.toCurvePoints(highTemperatures, dailyAdapter.itemWidth,
                            dailyAdapter.itemHeight, padding, 1.5f * padding, max, min);
                    dailyAdapter.lowTemps = Helpers.toCurvePoints(lowTemperatures, dailyAdapter.itemWidth,
                            dailyAdapter.itemHeight, 1.5f * padding, padding, max, min);
                    dailyAdapter.notifyDataSetChanged();
                    viewBinding.rvEveryDaily.setLayoutManager(new LinearLayoutManager
                            (ActivityWeatherDaily.this, RecyclerView.HORIZONTAL, false));
                    viewBinding.rvEveryDaily.setAdapter(dailyAdapter);

                    DailyPagerAdapter adapter = new DailyPagerAdapter(getSupportFragmentManager(), getLifecycle());
                    adapter.dailyList = dailyForecasts;
                    viewBinding.viewPager2.setAdapter(adapter);
                    // Built with the count the adapter reports for the new list. Its selection
                    // callback is set before the initial selectItem call.
                    dailyPager = new LinkedPageScrollHelper(viewBinding.viewPager2, viewBinding.rvEveryDaily,
                            viewBinding.viewBack, dailyAdapter.getItemCount());
                    dailyPager.selectionCallback = new DailyRefreshCallback(ActivityWeatherDaily.this);
                    dailyPager.selectItem(itemPosition, false, true);
                    viewBinding.viewPager2.setCurrentItem(itemPosition);
                } else {
                    viewBinding.titleView.tvTitle.setText(R.string.daily);
                }
            }
        });


        BackgroundHelper.applyBackground(this,viewBinding.getRoot());

        // Mirrors the back arrow for right-to-left layouts.
        if (isRTL()) {
            viewBinding.titleView.btnBack.setRotation(180f);
        }
    }

    @Override
    public final void initData() {
        viewBinding.titleView.btnBack.setOnClickListener(new ClickDispatcher2(12, this));
        if (dailyAdapter != null) {
            dailyAdapter.itemClickListener = new ItemSource.PositionListener() {
                @Override
                public final void onItemClick(int position) {
                    // Taps within 500 ms of the helper's last recorded update are ignored.
                    // Math.abs also treats a clock set backwards within that window as recent.
                    LinkedPageScrollHelper pager = dailyPager;
                    // 500毫秒内的重复选择不处理
                    if (Math.abs(pager.lastUpdateTime - System.currentTimeMillis()) > 500L) {
                        pager.lastUpdateTime = System.currentTimeMillis();
                        pager.selectItem(position, false, false);
                    }
                }
            };
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        viewBinding.appbar.removeOnOffsetChangedListener(offsetListener);
        // Resets a static display mode shared by DailyDetailFragment when this screen is
        // destroyed.
        DailyDetailFragment.displayMode = 1;
    }

    /**
     * The dailyId extra is compared against each day's cacheKey in onChanged to choose the initial
     * page.
     */
    public static void startAction(Context context, String dailyId) {
        Intent intent = new Intent(context, ActivityWeatherDaily.class);
        intent.putExtra("dailyId", dailyId);
        ActivityLauncher.start(context, new StartActivityTask(context, intent));
    }

}
