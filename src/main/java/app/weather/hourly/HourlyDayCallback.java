package app.weather.hourly;

import app.scroll.LinkedPageScrollHelper;

import com.fenvaro.weather.ui.activity.hourly.ActivityWeatherHourly;

/**
 * Clears the selected position of the hourly adapter when the scroll helper calls back.
 */
public final class HourlyDayCallback implements LinkedPageScrollHelper.SelectionCallback {

    public final ActivityWeatherHourly hourlyActivity;

    public HourlyDayCallback(ActivityWeatherHourly hourlyActivity) {
        this.hourlyActivity = hourlyActivity;
    }

    @Override
    public final void onBeforeSelect() {
        // -1 clears the highlight before the helper selects a new item, so no stale row stays
        // marked.
        hourlyActivity.hourlyAdapter.setSelectedPosition(-1);
    }

}
