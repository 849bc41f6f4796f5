/*
 * A Runnable that calls getTopCities on the thread it runs on and posts the result to the tips
 * view inside a SwitchRunnable of kind 3 built with this loader.
 */
package tips;

import app.dispatch.SwitchRunnable;

import com.fenvaro.weather.view.widget.empty_city.EmptyCityTipsView;

import fenvaro.lib.weather.weather_data.WeatherDataManager2;

/**
 * Reads the bundled hot-city list off the main thread and posts it to the tips view, whose grid
 * shows it (SwitchRunnable kind 3).
 */
public final class HotCityLoader implements Runnable {
    public final EmptyCityTipsView tipsView;

    public HotCityLoader(EmptyCityTipsView tipsView) {
        this.tipsView = tipsView;
    }

    @Override
    public void run() {
        tipsView.post(new SwitchRunnable(this, 3, WeatherDataManager2.CityLookup.getTopCities()));
    }
}
