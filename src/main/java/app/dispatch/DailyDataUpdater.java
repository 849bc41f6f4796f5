/*
 * Copies a prepared forecast list and chart config into the daily activity's list adapter and day
 * pager, then swaps the loading bar for the app bar. ForecastChartTask builds it and posts it
 * through runOnUiThread once pageIndex and the curve data are filled. The adapters and views are
 * only touched inside run.
 */
package app.dispatch;

import android.view.View;

import com.fenvaro.weather.base.databinding.ActivityWeatherDailyBaseBinding;
import com.fenvaro.weather.base.ui.activity.ActivityWeatherDailyBase;

import app.main.adapter.DailyAdapter;
import app.main.adapter.DayPagerAdapter;

import app.chart.CurveConfig;

import java.text.SimpleDateFormat;
import java.util.List;

public final class DailyDataUpdater implements Runnable {
    public final ActivityWeatherDailyBase activity;
    public final SimpleDateFormat dayFormat;
    public final SimpleDateFormat monthFormat;
    public final List dataList;
    public final CurveConfig chartData;

    public DailyDataUpdater(ActivityWeatherDailyBase activity, SimpleDateFormat dayFormat, SimpleDateFormat monthFormat, List dataList, CurveConfig chartData) {
        this.activity = activity;
        this.dayFormat = dayFormat;
        this.monthFormat = monthFormat;
        this.dataList = dataList;
        this.chartData = chartData;
    }

    @Override
    public final void run() {
        DailyAdapter dailyAdapter = this.activity.dailyAdapter;
        // The formats and the icon flag are set before the notify below, so rebinding rows already
        // see them.
        boolean iconAnimated = this.activity.isIconAnimated();
        dailyAdapter.weekdayFormat = this.dayFormat;
        dailyAdapter.dateFormat = this.monthFormat;
        dailyAdapter.useWeatherIcons = iconAnimated;

        List dataList = this.dataList;
        // Replaces the adapter's contents in place. The same dataList is also copied into the
        // pager list, so both views show identical entries.
        dailyAdapter.items.clear();
        dailyAdapter.items.addAll(dataList);

        dailyAdapter.curveData = this.chartData;
        dailyAdapter.notifyDataSetChanged();

        DayPagerAdapter pagerAdapter = this.activity.pagerAdapter;
        pagerAdapter.items.clear();
        pagerAdapter.items.addAll(dataList);
        pagerAdapter.notifyDataSetChanged();

        ActivityWeatherDailyBaseBinding binding = (ActivityWeatherDailyBaseBinding) this.activity.viewBinding;
        // smoothScroll false jumps straight to pageIndex, which ForecastChartTask set to the entry
        // matching its selectedId; with no match, the earlier pageIndex stays.
        binding.dailyPager.setCurrentItem(this.activity.pageIndex, false);
        // The content is revealed only after both adapters hold the new data.
        binding.appBar.setVisibility(View.VISIBLE);
        binding.loadingBar.setVisibility(View.GONE);
    }
}
