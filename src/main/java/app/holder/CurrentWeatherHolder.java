/*
 * Fills a six-cell current-conditions grid from the city's current hour. setWeatherData formats
 * feels-like, wind speed, visibility, humidity, cloud cover and rain chance, and hands each value
 * to bindItem. bindItem sets the cell's icon, title and text and attaches a WeatherClickListener
 * with a per-cell type. Conditions are looked up by numeric code on HourlyForecasts, and a missing
 * one leaves that cell's value text null.
 */
package app.holder;

import android.view.View;

import androidx.annotation.NonNull;

import app.dispatch.MainClickListener;
import app.main.base.BaseHolder;
import app.main.data.CityWeatherData;
import app.model2.ForecastCondition;
import app.model2.HourlyForecasts;
import app.util2.NightUtils;
import app.util2.UnitFormatter;
import app.vip.billing.WeatherClickListener;

import com.fenvaro.weather.databinding.LayoutMainHolderCurrentWeatherBinding;
import com.fenvaro.weather.databinding.LayoutMainHolderCurrentWeatherItemListBinding;

import weather.radar.R;

public class CurrentWeatherHolder extends BaseHolder<LayoutMainHolderCurrentWeatherBinding> {

    public CurrentWeatherHolder(@NonNull View itemView) {
        super(itemView);
    }

    @Override
    public void initViews() {

        binding.viewMore.setOnClickListener(new MainClickListener(17, this));
        if (NightUtils.isRtl(itemView.getContext())) {
            binding.ivMore.setRotation(180);
        }
    }

    @Override
    public void setWeatherData(CityWeatherData cityWeatherData) {
        // cityData is stored before the null check, so the holder takes the new city even when
        // there is no current hour and the cells keep old values.
        this.cityData = cityWeatherData;
        HourlyForecasts forecasts = cityWeatherData.getCurrentHour();
        if (forecasts == null) return;
        // The feels-like value is formatted from feelsLikeTemperature with the temperature formatter.
        String feelsLike = UnitFormatter.formatTemperatureDegrees(forecasts.feelsLikeTemperature);
        bindItem(binding.divItem1, R.mipmap.ic_current_feels_like, R.string.feels_like, feelsLike, 0);

        String windSpeed = null;
        ForecastCondition windSpeedCondition = forecasts.getForecast(13);
        if (windSpeedCondition != null) {
            // The text goes through formatWindForce and is then joined to the speed unit by a
            // single space.
            windSpeed = UnitFormatter.formatWindForce(windSpeedCondition.text) + " " + UnitFormatter.getSpeedUnit();
        }
        bindItem(binding.divItem2, R.mipmap.ic_current_wind, R.string.wind_speed, windSpeed, 1);

        String visibility = null;
        ForecastCondition visibilityCondition = forecasts.getForecast(22);
        if (visibilityCondition != null) {
            visibility = UnitFormatter.formatValue(visibilityCondition);
        }
        bindItem(binding.divItem3, R.mipmap.ic_current_visibility, R.string.visibility, visibility, 3);

        String humidity = null;
        ForecastCondition humidityCondition = forecasts.getForecast(21);
        if (humidityCondition != null) {
            humidity = UnitFormatter.formatValue(humidityCondition);
        }
        // The types passed to bindItem are 0 for feels-like, 1 for wind, 3 for visibility, 2 for
        // rain chance and -1 for both humidity and cloud cover.
        bindItem(binding.divItem4, R.mipmap.ic_current_humidity, R.string.relative_humidity, humidity, -1);

        String cloudCover = null;
        ForecastCondition cloudCoverCondition = forecasts.getForecast(24);
        if (cloudCoverCondition != null) {
            // The text is parsed as a double and truncated toward zero, so "37.8" shows as "37%";
            // non-numeric text throws NumberFormatException, which is not caught here.
            cloudCover = ((int) Double.parseDouble(cloudCoverCondition.text)) + "%";
        }
        bindItem(binding.divItem5, R.mipmap.ic_current_cloud, R.string.cloud_cover, cloudCover, -1);

        String chanceOfRain = null;
        ForecastCondition chanceOfRainCondition = forecasts.getForecast(26);
        if (chanceOfRainCondition != null) {
            chanceOfRain = ((int) Double.parseDouble(chanceOfRainCondition.text)) + "%";
        }
        bindItem(binding.divItem6, R.mipmap.ic_current_chance_of_rain, R.string.rain_chance, chanceOfRain, 2);

    }

    /**
     * A new listener is built on every bind and replaces the previous one on the cell root, always
     * with 1 as its second argument.
     */
    public void bindItem(LayoutMainHolderCurrentWeatherItemListBinding binding, int ic_res, int title_res, String value, int type) {
        binding.ivIcon.setImageResource(ic_res);
        binding.tvTitle.setText(title_res);
        binding.tvValue.setText(value);
        WeatherClickListener listener = new WeatherClickListener(type, 1, this);
        binding.getRoot().setOnClickListener(listener);
    }


}
