/*
 * Shows the UV index card. setWeatherData picks a whole UV value from the current hour's forecast,
 * else from today's daily forecast, and clamps it at 0. It shows the value with a level name and a
 * rounded pill coloured from UvLevels. The level name comes from fixed thresholds in this file,
 * while the colour comes from UvLevels.LEVEL_RANGES, so the two are looked up separately. onBind
 * only wires the more control and, in night mode, rotates its arrow.
 */
package app.holder;

import app.dispatch.ClickDispatcher2;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.fenvaro.weather.base.ApplicationWeatherBase;
import com.fenvaro.weather.databinding.LayoutMainHolderUvIndexBinding;
import com.fenvaro.weather.widgets.uv.UvLevels;

import java.util.ArrayList;
import java.util.Iterator;

import app.main.base.BaseHolder;
import app.main.data.CityWeatherData;
import app.model2.DailyForecasts;
import app.model2.ForecastCondition;
import app.model2.HourlyForecasts;
import display.DensityUtils;
import app.util2.NightUtils;

import weather.radar.R;

public final class UvIndexHolder extends BaseHolder<LayoutMainHolderUvIndexBinding> {
    public UvIndexHolder(View itemView) {
        super(itemView);
    }

    @Override
    public final void setWeatherData(CityWeatherData weatherData) {
        this.cityData = weatherData;
        // weatherData is dereferenced at once, so it must be non-null.
        HourlyForecasts currentHour = weatherData.getCurrentHour();
        // Starts at -1, so without a current hour the daily fallback below is used.
        int uvIndexValue = -1;
        int uvIndexValue1 = -1;
        if (currentHour != null) {
            ForecastCondition forecast = currentHour.getForecast(32);
            String uvIndex = (forecast == null ? null : forecast.text);
            if (uvIndex != null) {
                // The hourly text is rounded half up: "5.5" gives 6 and "5.4" gives 5. A value
                // that rounds below zero, such as "-0.6", also sends the code to the daily
                // fallback. Empty or non-numeric text makes parseFloat throw
                // NumberFormatException.
                uvIndexValue1 = Math.round(Float.parseFloat(uvIndex));
            }
            currentHour.getForecast(33);
            uvIndexValue = uvIndexValue1;
        }
        // Only when the current hour has no UV text does the value come from today's entry, which
        // truncates instead; "5.6" becomes 5.
        if (uvIndexValue < 0) {
            String uvIndex = null;
            DailyForecasts dailyForecasts = weatherData.getToday();
            if (dailyForecasts != null) {
                ForecastCondition forecast = dailyForecasts.getForecast(32);
                uvIndex = (forecast == null ? null : forecast.text);
            }

            // Missing or empty daily text gives -1.
            int uv = TextUtils.isEmpty(uvIndex) ? -1 : (int) Float.parseFloat(uvIndex);
            if (dailyForecasts != null) {
                dailyForecasts.getForecast(33);
            }
            uvIndexValue = uv;
        }
        // Any negative result, including -1 when neither source had text, is shown as 0.
        uvIndexValue = Math.max(uvIndexValue, 0);
        binding.tvUvIndexValue.setText(String.valueOf(uvIndexValue));
        // uv等级
        TextView tvUvHealth = binding.tvUvIndexDesc;
        ArrayList levels = UvLevels.LEVEL_RANGES;
        // The thresholds are: 0 to 2 low, 3 to 5 moderate, 6 to 7 high, 8 to 10 very high, and 11
        // and above extreme. For example, 7 reads as high.
        String levelDesc = uvIndexValue < 3 ? ApplicationWeatherBase.getInstance().getString(R.string.Accu_UV_Low) :
                (uvIndexValue < 6 ? ApplicationWeatherBase.getInstance().getString(R.string.Accu_UV_Moderate) :
                        (uvIndexValue < 8 ? ApplicationWeatherBase.getInstance().getString(R.string.Accu_UV_High) :
                                (uvIndexValue < 11 ? ApplicationWeatherBase.getInstance().getString(R.string.Accu_UV_VeryHigh) :
                                        ApplicationWeatherBase.getInstance().getString(R.string.Accu_UV_Extreme))));
        tvUvHealth.setText(levelDesc);
        View tvUvLevel = binding.tvUvIndexDesc;
        // The ranges are built here, before the loop walks LEVEL_RANGES.
        UvLevels.buildLevelRanges();
        Context context = ApplicationWeatherBase.getInstance();
        // colour of the first level whose range holds the value, the highest level otherwise
        int uvColorRes = R.color.uv_level_5;
        Iterator iterator = UvLevels.LEVEL_RANGES.iterator();
        while (iterator.hasNext()) {
            UvLevels.UvLevelRange level = (UvLevels.UvLevelRange) iterator.next();
            // Both bounds of a range are inclusive.
            if (uvIndexValue >= level.min && uvIndexValue <= level.max) {
                uvColorRes = level.colorRes;
                break;
            }
        }
        int[] colors = new int[2];
        // GradientDrawable takes a colour array. The same colour at both ends gives a flat fill,
        // with corners of 30 dp converted to pixels.
        colors[1] = colors[0] = context.getColor(uvColorRes);
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(DensityUtils.dpToPx(30f));
        drawable.setColors(colors);
        tvUvLevel.setBackground(drawable);
    }

    @Override
    public final void onBind() {
        binding.viewMore.setOnClickListener(new ClickDispatcher2(17, this));

        // The arrow is turned 180 degrees only in night mode. The check runs again on each bind.
        if (NightUtils.isNightMode(itemView.getContext())) {
            binding.ivMore.setRotation(180f);
        }
    }
}
