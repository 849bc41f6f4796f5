/*
 * Plain mutable holder for one forecast point, with every value, including position and pressure,
 * kept as a String exactly as received; each field has a getter and a setter, and nothing is
 * parsed or checked.
 */
package com.fenvaro.jpweatherinfo.bean;

public class TcForecast {

    /**
     * Every field starts null until its setter assigns it.
     */
    private String forecast_time;
    private String intensity;
    /**
     * lat and lng are text, so a caller must parse them before any arithmetic, and parsing fails
     * on null or non-numeric values.
     */
    private String lat;
    private String lng;
    private String speed_of_movement;
    private String movement_direction;
    private String pressure;
    private String max_wind_speed;
    private String gust;
    /**
     * wind_radii is one String rather than a structured value, so any breakdown of radii is left
     * to whoever reads this field.
     */
    private String wind_radii;
    /**
     * time_interval exists only on forecasts; TcTrack carries analysis_time instead and has no
     * interval.
     */
    private String time_interval;

    public String getForecast_time() {
        return forecast_time;
    }

    public String getIntensity() {
        return intensity;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public String getSpeed_of_movement() {
        return speed_of_movement;
    }

    public String getMovement_direction() {
        return movement_direction;
    }

    public String getPressure() {
        return pressure;
    }

    public String getMax_wind_speed() {
        return max_wind_speed;
    }

    public String getGust() {
        return gust;
    }

    public String getWind_radii() {
        return wind_radii;
    }

    public void setForecast_time(String forecast_time) {
        this.forecast_time = forecast_time;
    }

    public void setIntensity(String intensity) {
        this.intensity = intensity;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public void setSpeed_of_movement(String speed_of_movement) {
        this.speed_of_movement = speed_of_movement;
    }

    public void setMovement_direction(String movement_direction) {
        this.movement_direction = movement_direction;
    }

    public void setPressure(String pressure) {
        this.pressure = pressure;
    }

    public void setMax_wind_speed(String max_wind_speed) {
        this.max_wind_speed = max_wind_speed;
    }

    public void setGust(String gust) {
        this.gust = gust;
    }

    public void setWind_radii(String wind_radii) {
        this.wind_radii = wind_radii;
    }

    public String getTime_interval() {
        return time_interval;
    }

    public void setTime_interval(String time_interval) {
        this.time_interval = time_interval;
    }
}
