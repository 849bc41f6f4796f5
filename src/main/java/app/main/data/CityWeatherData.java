/*
 * Gives one city's forecasts to the main screen, reading them from a WeatherDataManager found by
 * city id. setCityId and refresh look up the manager and snapshot trimmed daily and hourly lists
 * plus a timeline built from both. getDaily and getHourly read the manager afresh while one is
 * attached and fall back to the snapshots otherwise. getWeatherData looks the manager up again
 * whenever the cached one belongs to another city.
 */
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

public final class CityWeatherData
{
    public int cityId;
    public List<HourlyForecasts> hourly;
    public List<DailyForecasts> daily;
    public List<LocationTime> timeline;
    public WeatherDataManager weatherData;
    
    /**
     * Trims to entries from the current hour on and also overwrites the hourly snapshot, so a
     * later read without a manager sees the latest trim.
     */
    public final List<HourlyForecasts> getHourly() {
        final WeatherDataManager weatherData = this.weatherData;
        if (weatherData != null) {
            hourly = WeatherDataUtils.fromCurrentHour(weatherData.getHourlyForecasts());
        }
        return hourly;
    }
    
    public final DailyForecasts getToday() {
        // Each call to getDaily rebuilds the list from the manager, so it is fetched
        // twice here.
        if (ListUtils.isEmpty(getDaily())) {
            return null;
        }
        return getDaily().get(0);
    }
    
    public final HourlyForecasts getCurrentHour() {
        if (ListUtils.isEmpty(getHourly())) {
            return null;
        }
        return getHourly().get(0);
    }
    
    /**
     * Unlike getHourly, this does not store the trimmed list, so the daily snapshot changes only
     * in refresh or setCityId.
     */
    public final List<DailyForecasts> getDaily() {
        final WeatherDataManager weatherData = this.weatherData;
        if (weatherData != null) {
            return WeatherDataUtils.trimToLastDay(weatherData.getDailyForecasts());
        }
        return daily;
    }
    
    public final WeatherDataManager getWeatherData() {
        WeatherDataManager weatherData = this.weatherData;
        // Example: cityId 5 with a cached manager for city 3 triggers a new lookup; a null result
        // is cached too, so the next call looks up again.
        if (weatherData == null || weatherData.settings.cityId != cityId) {
            weatherData = WeatherDataManager2.findCityById(cityId);
            this.weatherData = weatherData;
        }
        return weatherData;
    }
    
    /**
     * Any exception while resolving today or the manager, including a null manager, is printed and
     * reported as usable, so this returns true instead of throwing.
     */
    public final boolean isTimeStateUsable() {
        try {
            final DailyForecasts current = getToday();
            return TimeUtils.getDayNightState(getWeatherData().settings, current) != 3;
        }
        catch (Exception e) {
            e.printStackTrace();
            return true;
        }
    }
    
    /**
     * A missing manager is resolved from cityId first; daily and hourly must be assigned before
     * buildTimeline reads them, and the alert and saved-location results are not kept.
     */
    public final void refresh() {
        if (weatherData == null) {
            weatherData = getWeatherData();
        }
        final WeatherDataManager weatherData = this.weatherData;
        if (weatherData != null) {
            daily = WeatherDataUtils.trimToLastDay(weatherData.getDailyForecasts());
            hourly = WeatherDataUtils.fromCurrentHour(weatherData.getHourlyForecasts());
            timeline = WeatherDataUtils.reconvertPreviousEntry(WeatherDataUtils.buildTimeline(daily, hourly));
            weatherData.getAlerts();
            weatherData.getSavedLocations();
        }
    }
    
    /**
     * Always replaces the manager with a fresh lookup; when no city matches, the manager becomes
     * null while the previous lists and timeline stay as they were.
     */
    public final void setCityId(final int cityId) {
        this.cityId = cityId;
        final WeatherDataManager weatherData = WeatherDataManager2.findCityById(cityId);
        this.weatherData = weatherData;
        if (weatherData != null) {
            daily = WeatherDataUtils.trimToLastDay(weatherData.getDailyForecasts());
            hourly = WeatherDataUtils.fromCurrentHour(weatherData.getHourlyForecasts());
            timeline = WeatherDataUtils.reconvertPreviousEntry(WeatherDataUtils.buildTimeline(daily, hourly));
            weatherData.getAlerts();
        }
    }
}
