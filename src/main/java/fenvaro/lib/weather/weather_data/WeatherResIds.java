package fenvaro.lib.weather.weather_data;

import app.model2.CurrentConditions;

public final class WeatherResIds {
    /**
     * The data source used until the user picks one (the application sets it at start). Reading
     * it in runUpdate also makes sure the static block below has run.
     */
    public static int defaultDataSource = 2;

    static {
        CurrentConditions.aqi_none = 2131951748;
        CurrentConditions.aqi_good = 2131951644;
        CurrentConditions.aqi_moderate = 2131951646;
        CurrentConditions.aqi_unhealthy_sg = 2131951658;
        CurrentConditions.aqi_unhealthy = 2131951663;
        CurrentConditions.aqi_very_unhealthy = 2131951693;
        CurrentConditions.aqi_hazardous = 2131951695;
        CurrentConditions.aqi_none_alt = 2131951621;
        CurrentConditions.aqi_good_alt = 2131951922;
        CurrentConditions.aqi_moderate_alt = 2131951924;
        CurrentConditions.aqi_unhealthy_sg_alt = 2131951926;
        CurrentConditions.aqi_unhealthy_alt = 2131951925;
        CurrentConditions.aqi_very_unhealthy_alt = 2131951927;
        CurrentConditions.aqi_hazardous_alt = 2131951923;
    }

    public static class Marker {
    }
}
