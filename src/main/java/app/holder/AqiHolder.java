/*
 * Air-quality card. initViews wires the "more" button and mirrors its arrow for right-to-left
 * layouts. setWeatherData points the embedded AqiDetailHolder at the city's id, drops its held
 * reading and refreshes it.
 */
package app.holder;

import android.view.View;

import androidx.annotation.NonNull;

import app.dispatch.SwitchClickListener2;
import app.main.base.BaseHolder;
import app.main.data.CityWeatherData;
import app.util2.NightUtils;

import com.fenvaro.air.ui.AqiDetailHolder;
import com.fenvaro.weather.databinding.LayoutMainHolderAqiBinding;

import fenvaro.lib.weather.weather_data.WeatherDataManager;

public class AqiHolder extends BaseHolder<LayoutMainHolderAqiBinding> {

    public AqiHolder(@NonNull View itemView) {
        super(itemView);
    }

    @Override
    public void initViews() {

        binding.viewMore.setOnClickListener(new SwitchClickListener2(10, this));
        if (NightUtils.isRtl(itemView.getContext())) {
            binding.ivMore.setRotation(180);
        }
    }

    @Override
    public void setWeatherData(CityWeatherData cityWeatherData) {
        WeatherDataManager manager = cityWeatherData.getWeatherData();
        // Without a WeatherDataManager the card keeps its previous city and content.
        if (manager == null) return;
        this.cityData = cityWeatherData;
        AqiDetailHolder aqi = binding.holderAqiDetail;
        aqi.cityId = manager.settings.cityId;
        // Cleared before refresh so the reading held for the earlier city is not kept.
        aqi.cachedAirQuality = null;
        aqi.refresh();
        // Pending updates under flag 64 are dispatched at once, only when the manager reports more
        // than zero.
        if (cityData.getWeatherData().getFlagsToUpdate(64) > 0) {
            cityData.getWeatherData().dispatchUpdates(64, true);
        }
    }

}
