/*
 * Shows a report card only for cities whose display key is JP, in any case; any other city sets
 * visible to false and hides the card. A JP city renders through AlertAnimator.JMA_REPORT_CARD for
 * its city id, with a fixed text color, the progress bar gone and zero card margins.
 */
package app.main.base;

import android.graphics.Color;
import android.view.View;

import com.fenvaro.weather.base.databinding.BaseLayoutMainHolderJmaReportBinding;

import radar.AlertAnimator;
import app.main.data.CityWeatherData;
import app.model2.CityData;
import fenvaro.lib.weather.weather_data.WeatherDataManager;
import views.RadarViewController;

public abstract class JmaReportHolder<T extends BaseLayoutMainHolderJmaReportBinding> extends BaseHolder<T> {

    public JmaReportHolder(View itemView) {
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
        // A null city or weather data returns before anything is stored, so visible keeps its old
        // value.
        this.cityData = cityData;
        CityData baseCityData = weatherData.settings;
        if (!"JP".equalsIgnoreCase(baseCityData.displayKey)) {
            this.visible = false;
            hide(binding.holderJmaCard);
            return;
        }
        this.visible = true;
        int cityId = baseCityData.cityId;
        AlertAnimator.JMA_REPORT_CARD.show(binding.jmaLayout, cityId);
        // Uses a fixed ARGB color, unlike the plain white of the map card.
        RadarViewController.applyTextColor(binding.jmaLayout, Color.parseColor("#C3FFFFFF"));
        binding.jmaPb.setVisibility(View.GONE);

        // Clears the card's margins on every JP bind.
        applyMargins(binding.holderJmaCard, 0, 0, 0, 0);
    }
}
