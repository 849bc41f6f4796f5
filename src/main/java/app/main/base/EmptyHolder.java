/*
 * Placeholder list item that binds nothing and ignores all weather data.
 */
package app.main.base;

import android.view.View;

import com.fenvaro.weather.base.databinding.BaseLayoutMainHolderEmptyBinding;

import app.main.data.CityWeatherData;

/**
 * desc：佔位
 */
public final class EmptyHolder extends BaseHolder<BaseLayoutMainHolderEmptyBinding> {

    public EmptyHolder(View itemView) {
        super(itemView);
    }

    /**
     * Does nothing, so the layout stays as inflated.
     */
    @Override
    public void onBind() {

    }

    /**
     * Ignores the data, including null.
     */
    @Override
    public void setWeatherData(CityWeatherData cityData) {

    }
}
