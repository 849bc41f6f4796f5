package app.main.data;

import app.weather.ListUtils;
import app.weather.WeatherDataUtils;

import app.model2.DailyForecasts;
import app.model2.HourlyForecasts;

import app.util2.TimeUtils;

import app.timeline.LocationTime;

import fenvaro.lib.weather.weather_data.WeatherDataManager;
import fenvaro.lib.weather.weather_data.WeatherDataManager2;

import java.util.List;

/**
 * Cached forecast lists for one city; getters prefer fresh data from the manager when one is
 * attached.
 */
public final class CityWeatherData
{
    public int cityId;
    public List<HourlyForecasts> alerts;
    public List<DailyForecasts> hourlyForecasts;
    public List<LocationTime> dailyForecasts;
    public WeatherDataManager weatherData;
    
    /**
     * Recomputes and overwrites the cached list whenever a manager is present; otherwise returns
     * the last cached value, possibly null.
     */
    public final List<HourlyForecasts> getAlerts() {
        final WeatherDataManager weatherData = this.weatherData;
        if (weatherData != null) {
            alerts = WeatherDataUtils.fromCurrentHour(weatherData.getHourlyForecasts());
        }
        return alerts;
    }
    
    public final DailyForecasts getCurrentHourly() {
        // Each call to getHourlyForecasts rebuilds the list from the manager, so it is fetched
        // twice here.
        if (ListUtils.isEmpty(getHourlyForecasts())) {
            return null;
        }
        return getHourlyForecasts().get(0);
    }
    
    public final HourlyForecasts getFirstAlert() {
        if (ListUtils.isEmpty(getAlerts())) {
            return null;
        }
        return getAlerts().get(0);
    }
    
    public final List<DailyForecasts> getHourlyForecasts() {
        final WeatherDataManager weatherData = this.weatherData;
        if (weatherData != null) {
            return WeatherDataUtils.trimToLastDay(weatherData.getDailyForecasts());
        }
        return hourlyForecasts;
    }
    
    public final WeatherDataManager getWeatherData() {
        WeatherDataManager weatherData = this.weatherData;
        // Re-resolves the manager when it is missing or belongs to another city, so a changed
        // cityId is picked up.
        if (weatherData == null || weatherData.settings.cityId != cityId) {
            weatherData = WeatherDataManager2.findCityById(cityId);
            this.weatherData = weatherData;
        }
        return weatherData;
    }
    
    /**
     * On any failure this reports true, treating the time state as usable rather than failing the
     * caller.
     */
    public final boolean isTimeStateUsable() {
        try {
            final DailyForecasts current = getCurrentHourly();
            // Time state 3 is the only value treated as unusable.
            return TimeUtils.getDayNightState(getWeatherData().settings, current) != 3;
        }
        catch (Exception e) {
            e.printStackTrace();
            return true;
        }
    }
    
    /**
     * Only the manager is refreshed here; cityId stays as it was.
     */
    public final void refresh() {
        if (weatherData == null) {
            weatherData = getWeatherData();
        }
        final WeatherDataManager weatherData = this.weatherData;
        if (weatherData != null) {
            hourlyForecasts = WeatherDataUtils.trimToLastDay(weatherData.getDailyForecasts());
            alerts = WeatherDataUtils.fromCurrentHour(weatherData.getHourlyForecasts());
            // The timeline is built from the two freshly trimmed lists, so they must be assigned
            // first.
            dailyForecasts = WeatherDataUtils.reconvertPreviousEntry(WeatherDataUtils.buildTimeline(hourlyForecasts, alerts));
            weatherData.getAlerts();
            weatherData.getSavedLocations();
        }
    }
    
    /**
     * With no manager for the id, the cached lists keep their old values.
     */
    public final void setCityId(final int cityId) {
        this.cityId = cityId;
        final WeatherDataManager weatherData = WeatherDataManager2.findCityById(cityId);
        this.weatherData = weatherData;
        if (weatherData != null) {
            hourlyForecasts = WeatherDataUtils.trimToLastDay(weatherData.getDailyForecasts());
            alerts = WeatherDataUtils.fromCurrentHour(weatherData.getHourlyForecasts());
            dailyForecasts = WeatherDataUtils.reconvertPreviousEntry(WeatherDataUtils.buildTimeline(hourlyForecasts, alerts));
            weatherData.getAlerts();
        }
    }
}
