/*
 * Pushes a prepared hourly data set into an hourly activity's two adapters and then reveals the
 * page. The tab adapter gets the formats, header items, curve config and today index, and its item
 * list is replaced by entries. The pager adapter gets the same entries and the date format's time
 * zone. Once both adapters are notified, the pager moves to the selected tab, the app bar is shown
 * and the loading bar is hidden.
 */
package app.dispatch;

import com.fenvaro.weather.base.databinding.ActivityWeatherHourlyBaseBinding;
import com.fenvaro.weather.base.ui.activity.ActivityWeatherHourlyBase;

import app.main.adapter.HourlyAdapter2;
import app.main.adapter.HourlyPageAdapter;
import app.chart.CurveConfig;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public final class HourlyRefreshTask implements Runnable {
    public final ActivityWeatherHourlyBase activity;
    public final SimpleDateFormat timeFormat;
    public final SimpleDateFormat dateFormat;
    public final ArrayList dataList;
    public final List entries;
    public final CurveConfig source;

    public HourlyRefreshTask(ActivityWeatherHourlyBase activityWeatherHourlyBase, SimpleDateFormat simpleDateFormat, SimpleDateFormat simpleDateFormat2, ArrayList arrayList, List list, CurveConfig curveConfig) {
        this.activity = activityWeatherHourlyBase;
        this.timeFormat = simpleDateFormat;
        this.dateFormat = simpleDateFormat2;
        this.dataList = arrayList;
        this.entries = list;
        this.source = curveConfig;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ActivityWeatherHourlyBase activityWeatherHourlyBase = this.activity;
        List list = this.entries;
        HourlyAdapter2 hourlyAdapter2 = activityWeatherHourlyBase.tabAdapter;
        // The activity's lastTabIndex becomes the adapter's todayPosition, and the result of
        // isAutoScroll() becomes useLottieIcons.
        int todayPosition = activityWeatherHourlyBase.lastTabIndex;
        boolean autoScroll = activityWeatherHourlyBase.isAutoScroll();
        hourlyAdapter2.timeFormat = this.timeFormat;
        hourlyAdapter2.dateFormat = this.dateFormat;
        hourlyAdapter2.todayPosition = todayPosition;
        hourlyAdapter2.headerItems = this.dataList;
        hourlyAdapter2.curveConfig = this.source;
        hourlyAdapter2.useLottieIcons = autoScroll;
        // Clearing before addAll replaces the items instead of appending them, so running the task
        // twice does not duplicate rows.
        hourlyAdapter2.items.clear();
        hourlyAdapter2.items.addAll(list);
        hourlyAdapter2.notifyDataSetChanged();
        HourlyPageAdapter hourlyPageAdapter = activityWeatherHourlyBase.pagerAdapter;
        SimpleDateFormat simpleDateFormat = this.dateFormat;
        // Only the time zone is copied into the pager's own timeFormat, so its pattern stays the
        // same but times show in the same zone as the tab adapter.
        hourlyPageAdapter.timeFormat.setTimeZone(simpleDateFormat.getTimeZone());
        hourlyPageAdapter.items.clear();
        hourlyPageAdapter.items.addAll(list);
        // setCurrentItem with false moves to selectedTab without animation; visibility 0 is
        // View.VISIBLE and 8 is View.GONE.
        hourlyPageAdapter.notifyDataSetChanged();
        ((ActivityWeatherHourlyBaseBinding) activityWeatherHourlyBase.viewBinding).hourlyPager.setCurrentItem(activityWeatherHourlyBase.selectedTab, false);
        ((ActivityWeatherHourlyBaseBinding) activityWeatherHourlyBase.viewBinding).appBar.setVisibility(0);
        ((ActivityWeatherHourlyBaseBinding) activityWeatherHourlyBase.viewBinding).loadingBar.setVisibility(8);
    }
}
