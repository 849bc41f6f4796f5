/*
 * Timeline entry for one HourlyForecasts: time and cityId start as its updateTime and locationId,
 * and type stays 0 (an hour) until it is changed to mark a day start or end.
 */
package app.timeline;

import app.model2.HourlyForecasts;

/**
 * One entry of a city's hourly timeline (app.weather.WeatherDataUtils.buildTimeline): an hour
 * (type 0), or the day's start (type 1) or end (type 2) placed between the hours around it.
 */
public final class LocationTime {
    public final HourlyForecasts forecast;
    /** When the entry happens: the hour's time, or the start or end time of the day. */
    public long time;
    public int type;
    public int cityId;

    public LocationTime(HourlyForecasts forecast) {
        this.forecast = forecast;
        this.time = forecast.updateTime;
        this.cityId = forecast.locationId;
    }
}
