/*
 * Mirrors the reply's JSON tree for Gson: data.weather holds one _Weather per day, each with its
 * astronomy entries and its hourly entries, and text parts such as descriptions arrive as lists of
 * _Value. Fields are public and filled by matching their names to the JSON keys, so a renamed
 * field stops receiving its value unless a SerializedName keeps the key.
 */
package fenvaro.lib.weather.weather_data_api.bean.world_weather_online;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * WorldWeatherOnline weather reply (all-in-one forecast), with the fields WeatherParser reads. The
 * numbers come as text, as the API sends them.
 */
public class _ApiResult_WeatherUpdate {

    public _Data data;

    public static class _Data {
        public List<_Weather> weather;
    }

    public static class _Weather {
        public String date;
        public List<_Astronomy> astronomy;
        public String maxtempF;
        public String mintempF;
        public String sunHour;
        public String uvIndex;
        public List<_Hourly> hourly;
    }

    public static class _Astronomy {
        public String sunrise;
        public String sunset;
        public String moonrise;
        public String moonset;
    }

    public static class _Hourly {
        public String time;
        public String tempF;
        /**
         * These names must match the JSON keys exactly, case included, so FeelsLikeC and
         * windspeedKmph keep the API's own spelling.
         */
        public String FeelsLikeC;
        public String HeatIndexC;
        public String DewPointC;
        public String WindChillC;
        public String WindGustKmph;
        public String windspeedKmph;
        public String winddirDegree;
        public String winddir16Point;
        public String weatherCode;
        public List<_Value> weatherDesc;
        /**
         * The description in the requested language; the reply names it after the language
         * ("lang_fr", "lang_ja", ...), and only that one language is sent.
         */
        @SerializedName(value = "lang_xx", alternate = {"lang_ar", "lang_bn", "lang_bg", "lang_zh", "lang_zh_tw",
                "lang_zh_cmn", "lang_zh_wuu", "lang_zh_hsn", "lang_zh_yue", "lang_cs", "lang_da", "lang_nl",
                "lang_fi", "lang_fr", "lang_de", "lang_el", "lang_hi", "lang_hu", "lang_it", "lang_ja", "lang_jv",
                "lang_ko", "lang_mr", "lang_pl", "lang_pt", "lang_pa", "lang_ro", "lang_ru", "lang_sr", "lang_si",
                "lang_sk", "lang_es", "lang_sv", "lang_ta", "lang_te", "lang_tr", "lang_uk", "lang_ur", "lang_vi",
                "lang_zu", "lang_fa", "lang_id", "lang_th", "lang_ms", "lang_he", "lang_nb", "lang_ca"})
        public List<_Value> weatherDescLocalized;
        public String precipMM;
        public String humidity;
        public String visibility;
        public String pressure;
        public String cloudcover;
        public String chanceofrain;
        public String chanceofwindy;
        public String chanceofovercast;
        public String chanceofsunshine;
        public String chanceoffrost;
        public String chanceofhightemp;
        public String chanceoffog;
        public String chanceofsnow;
        public String chanceofthunder;

        /**
         * Takes the value of the first entry only, and gives null when the localized list is
         * missing, empty, or starts with a null entry. Example: a list whose first item holds
         * "Sunny" gives "Sunny".
         */
        public String getWeatherDescLocalized() {
            if (weatherDescLocalized == null || weatherDescLocalized.isEmpty() || weatherDescLocalized.get(0) == null) {
                return null;
            }
            return weatherDescLocalized.get(0).value;
        }
    }

    /**
     * Wrapper for a single text value, the shape in which the API sends descriptions and place
     * names.
     */
    public static class _Value {
        public String value;
    }
}
