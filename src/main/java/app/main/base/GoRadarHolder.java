/*
 * Radar entry card. onBind sets the title and clears a one-shot flag, and setWeatherData keeps the
 * city only when weather data is present. onViewAttached uses both to schedule a single delayed
 * task per bind.
 */
package app.main.base;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.view.View;

import androidx.appcompat.app.x_2;

import com.fenvaro.weather.base.databinding.BaseLayoutMainHolderGoRadarBinding;

import app.main.data.CityWeatherData;
import fenvaro.lib.weather.weather_data.WeatherDataManager;
import weather.radar.R;

public abstract class GoRadarHolder<T extends BaseLayoutMainHolderGoRadarBinding> extends BaseHolder<T> {
    /**
     * Stops the delayed task from being posted again each time the view is reattached; onBind
     * clears it.
     */
    public boolean requested;

    public GoRadarHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void onBind() {
        requested = false;
        Resources resources = itemView.getResources();
        binding.titleView.tvTitle.setText(resources.getString(R.string.radar_map));

        if (expanded) {
            binding.titleView.ivMore.setRotation(180f);
        }
    }

    @Override
    public void onViewAttached() {
        if (!requested && cityData != null) {
            WeatherDataManager weatherData = this.cityData.getWeatherData();
            if (weatherData != null) {
                // View.postDelayed runs the task 2000 ms later on the UI thread.
                itemView.postDelayed(new x_2(this, 2, weatherData), 2000);
                requested = true;
            }
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void setWeatherData(CityWeatherData cityData) {
        if (cityData == null) {
            return;
        }
        WeatherDataManager weatherData = cityData.getWeatherData();
        if (weatherData == null) {
            return;
        }
        // Stored only after both null checks, so null input leaves the previous city in place.
        this.cityData = cityData;
    }
}
