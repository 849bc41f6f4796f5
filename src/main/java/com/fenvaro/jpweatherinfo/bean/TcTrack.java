/*
 * Read-only holder for one observed point on a track, carrying name and id strings, position,
 * movement, pressure, wind values and a center_id, all as Strings; it has getters but no setters,
 * and toString prints every field.
 */
package com.fenvaro.jpweatherinfo.bean;

public class TcTrack {

    private String analysis_time;
    private String intensity;
    /**
     * tc_name and tc_id sit on each point, so every element of a TcDetailRoot track list carries
     * its own copy.
     */
    private String tc_name;
    private String tc_id;
    /**
     * lat and lng are text; convert them before use and expect parse errors on null or non-numeric
     * values.
     */
    private String lat;
    private String lng;
    private String speed_of_movement;
    private String movement_direction;
    private String pressure;
    private String max_wind_speed;
    private String gust;
    //wind_radii ：string if include data, null other
    private String wind_radii;
    private String center_id;

    public String getAnalysis_time() {
        return analysis_time;
    }

    public String getIntensity() {
        return intensity;
    }

    public String getTc_name() {
        return tc_name;
    }

    public String getTc_id() {
        return tc_id;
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

    public String getCenter_id() {
        return center_id;
    }

    @Override
    public String toString() {
        // Null fields print as null inside the quotes, for example wind_radii='null', because
        // string concatenation turns null into the word null.
        return "TcTrack{" +
                "analysis_time='" + analysis_time + '\'' +
                ", intensity='" + intensity + '\'' +
                ", tc_name='" + tc_name + '\'' +
                ", tc_id='" + tc_id + '\'' +
                ", lat='" + lat + '\'' +
                ", lng='" + lng + '\'' +
                ", speed_of_movement='" + speed_of_movement + '\'' +
                ", movement_direction='" + movement_direction + '\'' +
                ", pressure='" + pressure + '\'' +
                ", max_wind_speed='" + max_wind_speed + '\'' +
                ", gust='" + gust + '\'' +
                ", wind_radii='" + wind_radii + '\'' +
                ", center_id='" + center_id + '\'' +
                '}';
    }
}
