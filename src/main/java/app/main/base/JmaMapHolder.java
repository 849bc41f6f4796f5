/*
 * Shows a map card only for cities whose display key is JP, in any case; any other city marks the
 * holder invisible and hides the card. A JP city renders through AlertAnimator.JMA_MAP for its
 * city id, with white text, no progress bar and zero card margins.
 */
package app.main.base;

import android.graphics.Color;
import android.view.View;

import com.fenvaro.weather.base.databinding.BaseLayoutMainHolderJmaMapBinding;

import radar.AlertAnimator;
import app.main.data.CityWeatherData;
import app.model2.CityData;
import fenvaro.lib.weather.weather_data.WeatherDataManager;
import views.RadarViewController;

public abstract class JmaMapHolder<T extends BaseLayoutMainHolderJmaMapBinding> extends BaseHolder<T> {

    public JmaMapHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setWeatherData(CityWeatherData cityData) {
        if (cityData == null) {
            return;
        }
        WeatherDataManager weatherData = cityData.getWeatherData();
        if (weatherData == null) {
            return;
        }
        // A null city or weather data returns before anything is stored, so the visible flag keeps
        // its old value.
        this.cityData = cityData;
        CityData baseCityData = weatherData.settings;
        if (!"JP".equalsIgnoreCase(baseCityData.displayKey)) {
            // The flag is set before hiding so the holder's state matches the card.
            this.visible = false;
            hide(binding.holderJmaMapCard);
            return;
        }
        this.visible = true;
        int cityId = baseCityData.cityId;
        AlertAnimator.JMA_MAP.show(binding.jmaMapLayout, cityId);
        RadarViewController.applyTextColor(binding.jmaMapLayout, Color.WHITE);
        binding.jmaMapPb.setVisibility(View.GONE);

        // Clears the card's margins on every JP bind.
        applyMargins(binding.holderJmaMapCard, 0, 0, 0, 0);
    }
}
