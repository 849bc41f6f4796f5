/*
 * Binds the horizontal row of per-day header cells: weekday (or "today" at position 0), date, day
 * and night icons, an optional rain chance and this cell's slice of the high/low temperature
 * curve. highTemps, lowTemps, weekFormat and dateFormat are read on every bind and must be set by
 * the owner first. slideOffset drives a collapse effect. A bind with a payload only reapplies the
 * curve and its fade, while a bind without one runs the full onBindItem through the base class.
 */
package weather.daily;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenvaro.weather.databinding.ItemLayoutEveryDayHeadWeatherInfoBinding;
import com.fenvaro.weather.widgets.curve.MaxMinTempCurveView;

import app.adapter.ItemSource;
import helper.DetailListHelper;
import app.model2.DailyForecasts;
import display.DensityUtils;
import app.util2.UnitFormatter;
import app.weather.WeatherDataUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import weather.radar.R;

public final class DailyHeadAdapter extends ItemSource {
    /**
     * Passed to the curve view with the position, so each cell draws its own part of the shared
     * temperature lists.
     */
    public final int itemWidth = (int) DensityUtils.dpToPx(76.0f);
    public final int itemHeight = (int) DensityUtils.dpToPx(160.0f);
    public final int curveOffset = (int) DensityUtils.dpToPx(25.0f);
    public final int translationRange = (int) DensityUtils.dpToPx(100.0f);
    /**
     * Scales the curve's downward shift and its fade, e.g. 0.5 moves it by half of
     * translationRange (50 dp in pixels) with alpha 0.5, and 1 moves it 100 dp with alpha 0.
     */
    public float slideOffset;
    public SimpleDateFormat weekFormat;
    public SimpleDateFormat dateFormat;
    public ArrayList highTemps;
    public ArrayList lowTemps;

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position, List payloads) {
        ItemSource.BindingHolder holder = (ItemSource.BindingHolder) viewHolder;
        // A payload means only the slide state changed, so text and icons are left as they are.
        if (!payloads.isEmpty()) {
            ItemLayoutEveryDayHeadWeatherInfoBinding binding = (ItemLayoutEveryDayHeadWeatherInfoBinding) holder.binding;
            DailyForecasts data = (DailyForecasts) getItem(position);
            MaxMinTempCurveView maxMinCurveView = binding.maxMinCurveView;
            ArrayList arrayList = this.highTemps;
            String formatTemperatureDegrees = UnitFormatter.formatTemperatureDegrees(data.highTemperature);
            ArrayList arrayList2 = this.lowTemps;
            String formatTemperatureDegrees2 = UnitFormatter.formatTemperatureDegrees(data.lowTemperature);
            int i2 = this.itemWidth;
            maxMinCurveView.setData(position, i2, arrayList, formatTemperatureDegrees, arrayList2, formatTemperatureDegrees2);
            float f = this.slideOffset;
            float f2 = translationRange * f;
            binding.maxMinCurveView.setTranslationY(f2);
            View view = binding.maxMinCurveView;
            float f3 = 1.0f - f;
            view.setAlpha(f3);
            binding.ivWeatherIconNight.setAlpha(f3);
            return;
        }
        // Empty payloads fall through to the base class's full bind.
        onBindViewHolder(holder, position);
    }

    @Override
    public final ViewBinding createBinding(Context context, ViewGroup parent) {
        return ItemLayoutEveryDayHeadWeatherInfoBinding.inflate(LayoutInflater.from(context), parent, false);
    }

    @Override
    public final void onBindItem(ViewBinding viewBinding, int position, Object obj) {
        ItemLayoutEveryDayHeadWeatherInfoBinding binding = (ItemLayoutEveryDayHeadWeatherInfoBinding) viewBinding;
        DailyForecasts data = (DailyForecasts) obj;
        Context context = binding.getRoot().getContext();
        binding.tvWeek.setText(position == 0 ? context.getString(R.string.today) : this.weekFormat.format(new Date(data.updateTime)));
        binding.tvDate.setText(this.dateFormat.format(new Date(data.updateTime)));
        binding.ivWeatherIconDay.bindWeather(data, true);
        binding.ivWeatherIconNight.bindWeather(data, false);
        // The cast drops the fraction, so 9.9 becomes 9 and stays below the 10 threshold.
        int rainLevel = (int) data.dayPrecipProbability;
        if (WeatherDataUtils.isRainyCode(data.dayWeatherCode) && rainLevel >= 10) {
            binding.tvRainProp.setText(DetailListHelper.formatWithSuffix(rainLevel, "%"));
            binding.tvRainProp.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the space, so cells with and without a rain label
            // stay aligned.
            binding.tvRainProp.setVisibility(View.INVISIBLE);
        }
        MaxMinTempCurveView maxMinCurveView = binding.maxMinCurveView;
        ArrayList arrayList = this.highTemps;
        String formatTemperatureDegrees = UnitFormatter.formatTemperatureDegrees(data.highTemperature);
        ArrayList arrayList2 = this.lowTemps;
        String formatTemperatureDegrees2 = UnitFormatter.formatTemperatureDegrees(data.lowTemperature);
        int i = this.itemWidth;
        maxMinCurveView.setData(position, i, arrayList, formatTemperatureDegrees, arrayList2, formatTemperatureDegrees2);
        float f = this.slideOffset;
        float f2 = translationRange * f;
        binding.maxMinCurveView.setTranslationY(f2);
        View view = binding.maxMinCurveView;
        float f3 = 1.0f - f;
        view.setAlpha(f3);
        binding.ivWeatherIconNight.setAlpha(f3);
    }
}
