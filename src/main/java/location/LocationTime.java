package location;

import app.model2.HourlyForecasts;

/**
 * One entry of a city's hourly timeline: an hour (type 0), or a day's start (type 1) or end
 * (type 2) put between the two hours around it. time is when it happens; forecast is the hour it
 * shows.
 */
public final class LocationTime {
    public final HourlyForecasts forecast;
    public long time;
    public int type;
    public int locationId;

    public LocationTime(HourlyForecasts forecast) {
        this.forecast = forecast;
        this.time = forecast.updateTime;
        this.locationId = forecast.locationId;
    }
}
