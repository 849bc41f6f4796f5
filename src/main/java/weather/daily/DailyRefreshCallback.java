/*
 * Clears the activity's day-list selection by setting it to -1 just before the linked page scroll
 * helper makes a new selection.
 */
package weather.daily;

import app.scroll.LinkedPageScrollHelper;

import com.fenvaro.weather.ui.activity.daily.ActivityWeatherDaily;

public final class DailyRefreshCallback implements LinkedPageScrollHelper.SelectionCallback {
    public final ActivityWeatherDaily activity;

    public DailyRefreshCallback(ActivityWeatherDaily activityWeatherDaily) {
        this.activity = activityWeatherDaily;
    }

    @Override
    public final void onBeforeSelect() {
        activity.dailyAdapter.setSelectedPosition(-1);
    }
}
