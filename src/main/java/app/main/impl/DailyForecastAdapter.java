/*
 * Adapter for a horizontal strip of daily forecast cells, each showing a weekday label, a date, a
 * weather icon, a chance of rain and one segment of a high and low temperature curve. updateData
 * must run before any binding: it builds the weekday and date formats in the city's time zone,
 * copies at most ten forecasts into items and precomputes the curve points for both temperature
 * series. onBindViewHolder then hands each cell its position, the cell width and the shared point
 * lists, so the cells' curve views join into one line. The retry callback passed to the second
 * constructor changes how icons are drawn.
 */
package app.main.impl;

import app.dispatch.Helpers;
import app.model2.CityData;
import app.model2.DailyForecasts;
import app.common.CommonUtils;
import app.util2.UnitFormatter;
import app.weather.WeatherDataUtils;
import aqi.ui.CityItemClickListener;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvaro.weather.base.ui.datasource.ActivitySwitchDatasourceDetailBase;
import com.fenvaro.weather.databinding.LayoutMainHolderDailyItemListBinding;
import com.fenvaro.weather.ui.activity.ActivityDatasourceSwitch;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import helper.DetailListHelper;
import display.DensityUtils;

import weather.radar.R;

public final class DailyForecastAdapter extends RecyclerView.Adapter {
    /**
     * Non-null only when built through the second constructor; while set, cells show the
     * forecast's static day icon instead of calling bindWeather.
     */
    public ActivitySwitchDatasourceDetailBase.RetryCallback datasourceListener;
    public SimpleDateFormat dateFormat;
    /**
     * One cell width in pixels, used both to space the curve points and to tell each cell's curve
     * view where its segment lies.
     */
    public final int itemWidth = (int) DensityUtils.dpToPx(76.0f);
    public ArrayList maxTempPoints;
    public ArrayList minTempPoints;
    public final ArrayList items;
    public final Context context;
    /**
     * Height of the curve area and the padding that keeps the extreme temperatures inside it, both
     * converted from dp to pixels.
     */
    public final int curveHeight = (int) DensityUtils.dpToPx(160.0f);
    public final int curvePadding = (int) DensityUtils.dpToPx(25.0f);
    public SimpleDateFormat weekFormat;

    public final class DailyViewHolder extends RecyclerView.ViewHolder {
        public final LayoutMainHolderDailyItemListBinding binding;

        public DailyViewHolder(View view) {
            super(view);
            this.binding = LayoutMainHolderDailyItemListBinding.bind(view);
        }
    }

    /**
     * Leaves datasourceListener null, so icons are drawn through bindWeather.
     */
    public DailyForecastAdapter(Context context) {
        this.context = context;
        this.items = new ArrayList();
    }

    @Override 
    public final int getItemCount() {
        return this.items.size();
    }

    @Override 
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        String string;
        DailyViewHolder dailyViewHolder = (DailyViewHolder) viewHolder;
        DailyForecasts dailyForecasts = (DailyForecasts) this.items.get(i);
        // A null entry returns early, so the recycled cell keeps whatever the previous binding
        // left in it.
        if (dailyForecasts != null) {
            long j = dailyForecasts.updateTime;
            // The first cell reads as today instead of a weekday name; every other cell formats
            // its timestamp in the city's time zone.
            if (i == 0) {
                string = this.context.getString(R.string.today);
            } else {
                string = this.weekFormat.format(new Date(j));
            }
            LayoutMainHolderDailyItemListBinding layoutMainHolderDailyItemListBinding = dailyViewHolder.binding;
            layoutMainHolderDailyItemListBinding.tvWeek.setText(string);
            layoutMainHolderDailyItemListBinding.tvDate.setText(this.dateFormat.format(new Date(j)));
            if (this.datasourceListener != null) {
                layoutMainHolderDailyItemListBinding.ivWeatherIcon.setImageResource(dailyForecasts.dayIconRes);
            } else {
                layoutMainHolderDailyItemListBinding.ivWeatherIcon.bindWeather(dailyForecasts, true);
            }
            // The probability is truncated, not rounded: 9.8 becomes 9 and hides the label, while
            // 10.0 shows it as 10%. The label only appears on days whose weather code counts as
            // rainy. Visibility 4 hides it but keeps its space, so the rows stay aligned.
            int i2 = (int) dailyForecasts.precipProbability;
            if (WeatherDataUtils.isRainyCode(dailyForecasts.dayWeatherCode) && i2 >= 10) {
                layoutMainHolderDailyItemListBinding.tvRainProp.setText(DetailListHelper.formatWithSuffix(i2, "%"));
                layoutMainHolderDailyItemListBinding.tvRainProp.setVisibility(0);
            } else {
                layoutMainHolderDailyItemListBinding.tvRainProp.setVisibility(4);
            }
            layoutMainHolderDailyItemListBinding.maxMinCurveView.setData(i, this.itemWidth, this.maxTempPoints, UnitFormatter.formatTemperatureDegrees(dailyForecasts.highTemperature), this.minTempPoints, UnitFormatter.formatTemperatureDegrees(dailyForecasts.lowTemperature));
            // The click listener is rebuilt on every bind, so it always holds the forecast now in
            // this cell.
            dailyViewHolder.itemView.setOnClickListener(new CityItemClickListener(dailyViewHolder, dailyForecasts, 1));
        }
    }

    @Override 
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new DailyViewHolder(LayoutInflater.from(this.context).inflate(R.layout.layout_main_holder_daily_item_list, viewGroup, false));
    }

    @SuppressLint({"NotifyDataSetChanged"})
    public final void updateData(CityData cityData, List<DailyForecasts> list) {
        // The formats are rebuilt on each update so they follow the current default locale and the
        // new city's time zone; "E" gives the short weekday name.
        this.weekFormat = new SimpleDateFormat("E", Locale.getDefault());
        this.dateFormat = CommonUtils.createDateFormat();
        this.weekFormat.setTimeZone(cityData.timeZone);
        this.dateFormat.setTimeZone(cityData.timeZone);
        ArrayList arrayList = this.items;
        arrayList.clear();
        // Only the first ten days become cells; a list of 14 keeps entries 0 to 9.
        if (list.size() > 10) {
            arrayList.addAll(list.subList(0, 10));
        } else {
            arrayList.addAll(list);
        }
        ArrayList arrayList2 = new ArrayList();
        ArrayList arrayList3 = new ArrayList();
        // The range starts at the float extremes so the first forecast replaces both. The loop
        // covers the whole list passed in, not just the ten kept. With lows 12, 9 and 14 and highs
        // 20, 18 and 23, the range is 9 to 23. On an empty list both bounds stay at the extremes.
        double d = 3.4028234663852886E38d;
        double d2 = -Float.MAX_VALUE;
        for (DailyForecasts dailyForecasts : list) {
            arrayList2.add(Float.valueOf((float) dailyForecasts.highTemperature));
            arrayList3.add(Float.valueOf((float) dailyForecasts.lowTemperature));
            d = Math.min(dailyForecasts.lowTemperature, d);
            d2 = Math.max(dailyForecasts.highTemperature, d2);
        }
        // Both series are scaled against the same high and low, so they share one vertical scale.
        // The two padding arguments are swapped between them: curvePadding then 1.5 × curvePadding
        // for the highs, and the reverse for the lows.
        this.maxTempPoints = Helpers.toCurvePoints(arrayList2, this.itemWidth, this.curveHeight, this.curvePadding, 1.5f * this.curvePadding, (float) d2, (float) d);
        this.minTempPoints = Helpers.toCurvePoints(arrayList3, this.itemWidth, this.curveHeight, 1.5f * this.curvePadding, this.curvePadding, (float) d2, (float) d);
        // Every cell is rebound, because each one reads the shared point lists as well as its own
        // item.
        notifyDataSetChanged();
    }

    /**
     * Used by the data source switch screen; storing the callback is what turns on the static icon
     * path during binding.
     */
    public DailyForecastAdapter(ActivityDatasourceSwitch activityDatasourceSwitch, ActivitySwitchDatasourceDetailBase.RetryCallback retryCallback) {
        this.context = activityDatasourceSwitch;
        this.datasourceListener = retryCallback;
        this.items = new ArrayList();
    }
}
