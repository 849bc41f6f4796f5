/*
 * Handles a tap on an hourly row in DailyDetailFragment: it opens the hourly screen with that
 * hour's cacheKey and the stored time, which is the first hour of the day's list rather than the
 * tapped hour.
 */
package weather.daily;

import android.view.View;

import app.model2.HourlyForecasts;

import com.fenvaro.weather.ui.activity.hourly.ActivityWeatherHourly;

public final class HourlyItemClickListener implements View.OnClickListener {
    public final DailyDetailFragment fragment;
    public final HourlyForecasts hourData;
    public final long time;

    public HourlyItemClickListener(DailyDetailFragment dailyDetailFragment, HourlyForecasts hourlyForecasts, long j) {
        this.fragment = dailyDetailFragment;
        this.hourData = hourlyForecasts;
        this.time = j;
    }

    @Override
    public final void onClick(View view) {
        DailyDetailFragment fragment = this.fragment;
        ActivityWeatherHourly.startAction(fragment.getContext(), hourData.cacheKey, time);
    }
}
