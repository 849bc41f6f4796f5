/*
 * Pairs a MainHeaderHolder with its WeatherDataManager as a TipsInterface item; both references
 * are fixed at construction, and selected starts as true.
 */
package app.holder;

import app.tips.TipsInterface;

import fenvaro.lib.weather.weather_data.WeatherDataManager;

public class HolderData extends TipsInterface {
    public boolean selected;
    public final MainHeaderHolder holder;
    public final WeatherDataManager weatherData;

    public HolderData(MainHeaderHolder holder, WeatherDataManager weatherData) {
        this.holder = holder;
        this.weatherData = weatherData;
        selected = true;
    }
}
