/*
 * Binds one row per DailyForecasts entry on the daily forecast screen. Each row gets weekday and
 * date labels, day and night precipitation badges, day and night weather icons, and a slice of a
 * temperature curve shared by all rows. Callers fill items, set both date formats before the first
 * bind, and may set curveData; each row's CurveView reads the shared point arrays with its own
 * index, so curveData must cover every position. useWeatherIcons switches between animated and
 * static icons, and the animation flag is cached in DayNightCache static fields that outlive this
 * adapter.
 */
package app.main.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvaro.weather.base.databinding.LayoutWeatherDailyItemBaseBinding;
import com.fenvaro.weather.base.ui.activity.ActivityWeatherDailyBase;
import com.fenvaro.weather.view.curve.CurveView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import app.chart.CurveConfig;
import app.model2.DailyForecasts;
import app.util2.DayNightCache;
import app.util2.WeatherIconMap;
import app.weather.WeatherDataUtils;
import app.weather.WeatherIconHelper;
import weather.radar.R;

public final class DailyAdapter extends RecyclerView.Adapter {
    public final ActivityWeatherDailyBase activity;
    /**
     * Both formats are used on binds, so they must be set before the list is shown; the weekday
     * format is not used for position 0.
     */
    public SimpleDateFormat dateFormat;
    public SimpleDateFormat weekdayFormat;
    /**
     * Holds the high and low curve points and dot points for all rows at once; while it is null,
     * curve views get no new points.
     */
    public CurveConfig curveData;
    public final ArrayList items;
    public boolean useWeatherIcons;


    public DailyAdapter(ActivityWeatherDailyBase activity) {
        this.activity = activity;
        this.items = new ArrayList();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final long getItemId(int position) {
        // Stable ids come from the day's timestamp, so two entries with the same updateTime share
        // an id.
        return (long) ((DailyForecasts) this.items.get(position)).updateTime;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        boolean isDay;
        DailyForecasts item;
        LayoutWeatherDailyItemBaseBinding binding1;
        CurveView curveView;
        DailyViewHolder holder = (DailyViewHolder) viewHolder;
        item = (DailyForecasts) this.items.get(position);
        if (item != null) {
            LayoutWeatherDailyItemBaseBinding binding = holder.binding;
            final View itemView = binding.itemView;

            // Forces the row visible; 0 is View.VISIBLE.
            itemView.setVisibility(0);
            long timestamp = item.updateTime;
            // Row 0 shows the today string instead of a weekday, whatever its timestamp.
            if (position == 0) {
                binding.tvWeekDay.setText(R.string.today);
            } else {
                binding.tvWeekDay.setText(this.weekdayFormat.format(new Date(timestamp)));
            }

            binding.tvDate.setText(this.dateFormat.format(new Date(timestamp)));

            // Probability is shown only from 20% and for precipitation codes
            int dayPrecipProbability = (int) item.dayPrecipProbability;
            int dayCode = item.dayWeatherCode;
            // Example: 35.7 truncates to 35, which passes the limit, so with a rainy code or an
            // icon group of 11, 31, 51 and so on the badge reads 35%; 19.9 truncates to 19 and the
            // badge is hidden.
            if (dayPrecipProbability >= 20 && (WeatherDataUtils.isRainyCode(dayCode) || WeatherIconMap.getIconGroup(dayCode) % 20 == 11)) {
                binding.precipitationDayProbView.setVisibility(View.VISIBLE);

                binding.precipitationDayProbTv.setText(new StringBuilder().append(dayPrecipProbability).append("%").toString());
            } else {
                // INVISIBLE, unlike GONE, keeps the badge's space, so rows stay aligned whether or
                // not the badge shows.
                binding.precipitationDayProbView.setVisibility(View.INVISIBLE);
            }

            // The night badge reads precipProbability, not a night-named field, and uses the same
            // limit of 20 and the same code test as the day badge.
            int nightPrecipProbability = (int) item.precipProbability;
            int nightCode = item.nightWeatherCode;
            if (nightPrecipProbability >= 20 && (WeatherDataUtils.isRainyCode(nightCode) || WeatherIconMap.getIconGroup(nightCode) % 20 == 11)) {
                binding.precipitationNightProbView.setVisibility(View.VISIBLE);

                binding.precipitationNightProbTv.setText(new StringBuilder().append(nightPrecipProbability).append("%").toString());
            } else {
                binding.precipitationNightProbView.setVisibility(View.INVISIBLE);
            }
            if (this.useWeatherIcons) {
                ActivityWeatherDailyBase activity = this.activity;
                if (activity != null) {
                    // Whether icons animate is read once and cached for all later binds; a
                    // change after that is not picked up here.
                    if (!DayNightCache.cached) {
                        DayNightCache.night = DayNightCache.isLottieSupported(activity);
                        DayNightCache.cached = true;
                    }

                    // The cached flag decides whether both icons animate.
                    isDay = DayNightCache.night;
                } else {
                    // Without an activity the cache is left untouched and both icons get a false
                    // flag.
                    isDay = false;
                }

                // Both icons get the same flag; only the animation file differs, and each file is
                // picked from its own weather code.
                WeatherIconHelper.playWeatherAnimationOptional(binding.ivDay, WeatherIconHelper.getAnimationFile(dayCode), isDay);
                WeatherIconHelper.playWeatherAnimationOptional(binding.ivNight, WeatherIconHelper.getAnimationFile(nightCode), isDay);
            } else {
                // Static icons: resource ids come from dayIconRes and nightIconRes on this
                // type.
                binding.ivDay.setImageResource(item.dayIconRes);
                binding.ivNight.setImageResource(item.nightIconRes);
            }

            binding1 = holder.binding;
            curveView = binding1.dailyItemCurveTemp;
            CurveConfig curveData = this.curveData;
            if (curveData != null) {
                // The curve view draws its own segment from its row position and the shared
                // curve points.
                curveView.index = position;
                curveView.primaryCurvePoints = curveData.highPoints;
                curveView.secondaryCurvePoints = curveData.lowPoints;
                curveView.primaryDotPoints = curveData.highChartPoints;
                curveView.secondaryDotPoints = curveData.lowChartPoints;
                curveView.postInvalidate();
            }

            // Runs on every bind, with or without curveData, so every row's curve gets 6 steps.
            binding1.dailyItemCurveTemp.setCurveSteps(6);
        }

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView;
        ActivityWeatherDailyBase activity = this.activity;
        itemView = LayoutInflater.from(activity).inflate(R.layout.layout_weather_daily_item_base, parent, false);
        return new DailyViewHolder(itemView);
    }

    public final class DailyViewHolder extends RecyclerView.ViewHolder {
        public final LayoutWeatherDailyItemBaseBinding binding;

        public DailyViewHolder(View itemview) {
            super(itemview);
            this.binding = LayoutWeatherDailyItemBaseBinding.bind(itemview);
        }
    }
}
