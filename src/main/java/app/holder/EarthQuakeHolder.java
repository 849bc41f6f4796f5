/*
 * Earthquake card. initViews wires the "more" button, attaches the layout to the shared
 * AlertAnimator.EARTHQUAKE_CARD controller and mirrors the arrow for right-to-left layouts.
 * setWeatherData applies a text color and asks that controller to show data for the city's id.
 * release is empty, so the layout stays attached.
 */
package app.holder;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;

import radar.AlertAnimator;
import app.dispatch.ClickDispatcher3;
import app.main.base.BaseHolder;
import app.main.data.CityWeatherData;
import views.RadarViewController;
import app.util2.NightUtils;

import com.fenvaro.weather.databinding.LayoutMainHolderEarthQuakeBinding;

public class EarthQuakeHolder extends BaseHolder<LayoutMainHolderEarthQuakeBinding> {

    public EarthQuakeHolder(@NonNull View itemView) {
        super(itemView);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initViews() {
        binding.viewMore.setOnClickListener(new ClickDispatcher3(14, this));
        AlertAnimator.EARTHQUAKE_CARD.attach(binding.earthQuakeLayout);
        if (NightUtils.isRtl(itemView.getContext())) {
            binding.ivMore.setRotation(180);
        }
    }

    @Override
    public void release() {

    }

    @Override
    public void setWeatherData(CityWeatherData cityWeatherData) {
        // Stored even when null; only the display step is skipped then.
        this.cityData = cityWeatherData;
        if (cityWeatherData != null) {
            RadarViewController radarController = AlertAnimator.EARTHQUAKE_CARD;
            RadarViewController.applyTextColor(binding.earthQuakeLayout, -1);
            radarController.show(binding.earthQuakeLayout, cityWeatherData.cityId);
        }
    }

}
