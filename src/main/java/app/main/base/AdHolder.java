/*
 * Shows or hides an ad slot in a list item, depending on the city. onBind hides the slot first.
 * setWeatherData then reveals it only when the city's display key is JP,
 * WeatherSettings.isWeatherPro() is false and the holder is visible, using subclass margins or a
 * 10 dp default.
 */
package app.main.base;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvaro.weather.base.databinding.BaseLayoutMainHolderAdBinding;

import app.main.data.CityWeatherData;
import app.model2.CityData;
import app.util2.WeatherSettings;
import fenvaro.lib.weather.weather_data.WeatherDataManager;
import display.DensityUtils;

public abstract class AdHolder<T extends BaseLayoutMainHolderAdBinding> extends BaseHolder<T> {
    public boolean japanAd;

    public AdHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void onBind() {
        //gone ad
        hide(binding.holderAd);
        if (!WeatherSettings.isWeatherPro()) {
            WeatherSettings.isVip();
        }
    }

    @Override
    public void setWeatherData(CityWeatherData cityData) {
        if (cityData == null) {
            return;
        }
        // Stored before the weather-data check, so the city is kept even when the method returns
        // early.
        this.cityData = cityData;
        WeatherDataManager weatherData = cityData.getWeatherData();
        if (weatherData == null) {
            return;
        }
        CityData baseCityData = weatherData.settings;
        // The comparison ignores case, so "jp" also counts.
        japanAd = "JP".equalsIgnoreCase(baseCityData.displayKey);
        if (WeatherSettings.isWeatherPro() || !visible) {
            return;
        }

        if (!japanAd) {
            hide(binding.holderAd);
            return;
        }
        // getMargins() is called up to five times here, so implementations should return the same
        // four values each time; any other length falls through to the 10 dp default.
        if (getMargins().length == 4) {
            applyMargins(binding.holderAd, getMargins()[0], getMargins()[1], getMargins()[2], getMargins()[3]);
        } else {
            View holderAd = binding.holderAd;
            int margin = (int) DensityUtils.dpToPx(10.0F);
            if (holderAd != null) {
                // The ad view's layout params must be RecyclerView.LayoutParams, otherwise this
                // cast throws ClassCastException.
                ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) holderAd.getLayoutParams();
                // 10 dp on the left, top and right, none at the bottom.
                layoutParams.setMargins(margin, margin, margin, 0);
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                holderAd.setLayoutParams(layoutParams);
                holderAd.setVisibility(View.VISIBLE);
            }
        }
    }

    public abstract boolean isJapan();

    public abstract int[] getMargins();
}
