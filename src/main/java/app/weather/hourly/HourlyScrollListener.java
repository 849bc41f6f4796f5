package app.weather.hourly;

import app.scroll.LinkedPageScrollHelper;
import app.adapter.ItemSource;

import com.fenvaro.weather.ui.activity.hourly.ActivityWeatherHourly;

/**
 * Forwards position changes to the hourly pager, ignoring calls that arrive within 500 ms of
 * the previous forwarded one.
 */
public final class HourlyScrollListener implements ItemSource.PositionListener {

    public final ActivityWeatherHourly hourlyActivity;

    public HourlyScrollListener(ActivityWeatherHourly hourlyActivity) {
        this.hourlyActivity = hourlyActivity;
    }

    @Override
    public final void onItemClick(int position) {
        LinkedPageScrollHelper hourlyPager = hourlyActivity.hourlyPager;
        // Uses the absolute difference so a clock moved backwards still lets a call through once
        // 500 ms apart. Calls within the window are dropped, not queued.
        if (Math.abs(hourlyPager.lastUpdateTime - System.currentTimeMillis()) > 500) {
            // Stamped before selecting so a position change caused by this selection falls inside
            // the window and is ignored.
            hourlyPager.lastUpdateTime = System.currentTimeMillis();
            hourlyPager.selectItem(position, false, false);
        }
    }

}
