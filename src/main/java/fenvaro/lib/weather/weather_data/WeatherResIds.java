package fenvaro.lib.weather.weather_data;

import app.model2.CurrentConditions;

public final class WeatherResIds {
    /**
     * The data source used until the user picks one (the application sets it at start). Reading
     * it in runUpdate also makes sure the static block below has run.
     */
    public static int defaultDataSource = 2;

    static {
        CurrentConditions.aqiColorNone = 2131951748;
        CurrentConditions.aqiColorGood = 2131951644;
        CurrentConditions.aqiColorModerate = 2131951646;
        CurrentConditions.aqiColorUnhealthySensitive = 2131951658;
        CurrentConditions.aqiColorUnhealthy = 2131951663;
        CurrentConditions.aqiColorVeryUnhealthy = 2131951693;
        CurrentConditions.aqiColorHazardous = 2131951695;
        CurrentConditions.aqiColorNoneAlt = 2131951621;
        CurrentConditions.aqiColorGoodAlt = 2131951922;
        CurrentConditions.aqiColorModerateAlt = 2131951924;
        CurrentConditions.aqiColorUnhealthySensitiveAlt = 2131951926;
        CurrentConditions.aqiColorUnhealthyAlt = 2131951925;
        CurrentConditions.aqiColorVeryUnhealthyAlt = 2131951927;
        CurrentConditions.aqiColorHazardousAlt = 2131951923;
    }

    public static class Marker {
    }
}
