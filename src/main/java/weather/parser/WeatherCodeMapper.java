/*
 * Converts weather data into Android resource IDs and unified codes, using only static methods.
 * getCodeLevel turns a provider's raw condition code into a unified code from 0 to 14.
 * getWeatherIcon turns that unified code into a drawable, and the 0 it returns for unmapped input
 * ends up as the unknown icon. getDataIcon and getDataLabel take the same numeric data-field ID
 * and return a drawable and a string resource for it, or 0 when the ID is not handled. Nothing is
 * stored between calls, and the methods can be called in any order.
 */
package weather.parser;

import weather.radar.R;

/**
 * Unified weather code mapping utility.
 */
public final class WeatherCodeMapper {

    /**
     * Returns the drawable for a unified weather code, such as one produced by getCodeLevel. Codes
     * 1 to 14 each have their own drawable. Any other value, including the 0 that getCodeLevel
     * returns for unmapped input, negative numbers and values above 14, gets the unknown-weather
     * drawable. So this method never returns 0.
     */
    public static int getWeatherIcon(final int weatherCode) {
        switch (weatherCode) {
            case 1:
                return R.drawable.ic_weather_code_01_sunny_day;
            case 2:
                return R.drawable.ic_weather_code_02_sunny_night;
            case 3:
                return R.drawable.ic_weather_code_03_partly_cloudy_day;
            case 4:
                return R.drawable.ic_weather_code_04_partly_cloudy_night;
            case 5:
                return R.drawable.ic_weather_code_05_overcast;
            case 6:
                return R.drawable.ic_weather_code_06_rainy;
            case 7:
                return R.drawable.ic_weather_code_07_thundery_rainy;
            case 8:
                return R.drawable.ic_weather_code_08_snowy;
            case 9:
                return R.drawable.ic_weather_code_09_thundery_snowy;
            case 10:
                return R.drawable.ic_weather_code_10_haily;
            case 11:
                return R.drawable.ic_weather_code_11_foggy;
            case 12:
                return R.drawable.ic_weather_code_12_hot;
            case 13:
                return R.drawable.ic_weather_code_13_cold;
            case 14:
                return R.drawable.ic_weather_code_14_windy;
            default:
                return R.drawable.ic_weather_code_00_unknown;
        }
    }

    /**
     * Returns the drawable for a data-field ID. IDs with no case here return 0, which is not a
     * valid resource, so a caller must check for 0 before using the result as an image. The IDs
     * shared with getDataLabel are meant to refer to the same field in both methods.
     */
    public static int getDataIcon(final int id) {
        switch (id) {
            // IDs 51 and 53 have icons here, but getDataLabel has no case for either of them. For
            // those two IDs the label lookup returns 0 while the icon lookup does not.
            case 51:
                return R.drawable.ic_data_051_max_feels_like_temp;
            case 53:
                return R.drawable.ic_data_052_min_feels_like_temp;
            case 57:
                return R.drawable.ic_data_057_air_quality_index;
            case 58:
                return R.drawable.ic_data_058_air_quality_category;
            case 10:
                return R.drawable.ic_data_010_feels_like_temp;
            case 11:
                return R.drawable.ic_data_011_wet_bulb_temp;
            case 12:
                return R.drawable.ic_data_012_dew_point;
            case 13:
                return R.drawable.ic_data_013_wind_speed;
            case 14:
                return R.drawable.ic_data_014_wind_direction_degree;
            // IDs 15 and 16 both return the wind-direction-text icon. Their neighbour, ID 14, has
            // its own degree icon.
            case 15:
            case 16:
                return R.drawable.ic_data_015_wind_direction_text;
            case 17:
                return R.drawable.ic_data_017_wind_gust_speed;
            case 18:
                return R.drawable.ic_data_018_wind_gust_direction_degree;
            // IDs 19 and 20 both return the gust-direction-text icon, which mirrors the pairing of
            // 15 and 16 above.
            case 19:
            case 20:
                return R.drawable.ic_data_019_wind_gust_direction_text;
            case 21:
                return R.drawable.ic_data_021_relative_humidity;
            case 22:
                return R.drawable.ic_data_022_visibility;
            case 23:
                return R.drawable.ic_data_023_ceiling;
            case 24:
                return R.drawable.ic_data_024_cloud_cover;
            case 25:
                return R.drawable.ic_data_025_total_precipitation;
            case 26:
                return R.drawable.ic_data_026_rain_probability;
            case 27:
                return R.drawable.ic_data_027_rain_quantity;
            case 28:
                return R.drawable.ic_data_028_snow_probability;
            case 29:
                return R.drawable.ic_data_029_snow_quantity;
            case 30:
                return R.drawable.ic_data_030_ice_probability;
            case 31:
                return R.drawable.ic_data_031_ice_quantity;
            case 32:
                return R.drawable.ic_data_032_uv_index;
            case 33:
                return R.drawable.ic_data_033_uv_level;
            case 34:
                return R.drawable.ic_data_034_chance_of_fog;
            case 35:
                return R.drawable.ic_data_035_chance_of_wind;
            case 36:
                return R.drawable.ic_data_036_chance_of_overcast;
            case 37:
                return R.drawable.ic_data_037_chance_of_sunshine;
            case 38:
                return R.drawable.ic_data_038_chance_of_high_temp;
            case 39:
                return R.drawable.ic_data_039_heat_index_temp;
            case 40:
                return R.drawable.ic_data_040_wind_chill_temp;
            case 67:
                return R.drawable.ic_data_067_thunderstorm_probability;
            case 68:
                return R.drawable.ic_data_068_hours_of_precipitation;
            case 69:
                return R.drawable.ic_data_069_hours_of_rain;
            case 70:
                return R.drawable.ic_data_070_hours_of_snow;
            case 71:
                return R.drawable.ic_data_071_hours_of_ice;
            case 72:
                return R.drawable.ic_data_072_air_pressure;
            case 73:
                return R.drawable.ic_data_073_air_pressure_tendency;
            // A 0 result here means "no icon". Unlike getWeatherIcon, there is no fallback
            // drawable.
            default:
                return 0;
        }
    }

    /**
     * Returns the string resource for a data-field ID, using the same numbering as getDataIcon.
     * IDs with no case here return 0, which is not a valid string resource, so callers must check
     * for it before looking up the text.
     */
    public static int getDataLabel(final int id) {
        switch (id) {
            case 57:
                return R.string.Accu_AirQualityIndex;
            case 58:
                return R.string.Accu_AirQuality;
            case 10:
                return R.string.Wech_feels_like;
            case 11:
                return R.string.co_wet_bulb_temp;
            case 12:
                return R.string.Wech_dewPoint;
            case 13:
                return R.string.Accu_WindSpeed;
            // IDs 14, 15 and 16 share one label, so the degree form and both text forms of wind
            // direction are captioned the same way. Only their icons tell them apart.
            case 14:
            case 15:
            case 16:
                return R.string.Accu_WindsFromThe;
            case 17:
                return R.string.Accu_Gusts;
            // IDs 18, 19 and 20 likewise share a single gust-direction label.
            case 18:
            case 19:
            case 20:
                return R.string.co_wind_gust_direction;
            case 21:
                return R.string.Accu_Bullet_RelativeHumidity;
            case 22:
                return R.string.Wech_visibility;
            case 23:
                return R.string.co_ceiling;
            case 24:
                return R.string.Accu_CloudCover;
            case 25:
                return R.string.Accu_Precipitation;
            case 26:
                return R.string.Accu_ChanceRain;
            case 27:
                return R.string.Accu_Rainfall;
            case 28:
                return R.string.Accu_ChanceSnow;
            case 29:
                return R.string.Accu_SnowfallTotals;
            case 30:
                return R.string.co_frozen_probability;
            case 31:
                return R.string.Accu_Ice;
            case 32:
                return R.string.Accu_UVIndex;
            case 33:
                return R.string.co_uv;
            case 34:
                return R.string.co_chance_of_fog;
            case 35:
                return R.string.co_chance_of_windy;
            case 36:
                return R.string.co_chance_of_cloudy;
            case 37:
                return R.string.co_chance_of_sunny;
            case 38:
                return R.string.co_chance_of_high_temp;
            case 39:
                return R.string.co_heat_index_temp;
            case 40:
                return R.string.co_wind_chill_temp;
            case 67:
                return R.string.Accu_TStorms;
            case 68:
                return R.string.co_hour_of_precipitation;
            case 69:
                return R.string.co_hours_of_rainfall;
            case 70:
                return R.string.co_hours_of_snowfall;
            case 71:
                return R.string.co_hours_of_frozen;
            case 72:
                return R.string.Accu_Pressure;
            case 73:
                return R.string.co_pressure_tendency;
            // A 0 result means "no label", just as it does in getDataIcon.
            default:
                return 0;
        }
    }

    /**
     * Maps a provider-specific code to a unified weather code (see getWeatherIcon);
     * codeType selects which provider's code table is used. Returns 0 if unmapped.
     */
    public static int getCodeLevel(int code, boolean isDay, Class<?> codeType) {
        // 0 is the result whenever no branch below assigns a value. That happens for a code
        // missing from the chosen table, and for a codeType that matches none of the four marker
        // classes, including null. getWeatherIcon later shows the unknown icon for 0.
        int codeLevel = 0;
        // The table is chosen by comparing codeType by identity against the nested marker classes.
        // Passing any other Class, even one with the same simple name, falls through to 0.
        if (codeType == LegacyCodeType.class) {
            switch (code) {
                // This table never reads isDay. Codes 1 and 2 always give 1. Codes 33 and 34
                // always give 2, and codes 35 to 38 always give 4. Unified codes 12, 13 and 14
                // come only from this table, through codes 30, 31 and 32.
                case 1:
                case 2:
                    codeLevel = 1;
                    break;
                case 3:
                case 4:
                    codeLevel = 3;
                    break;
                // Codes 5 and 6 give the same result as 3 and 4 (unified 3). They are kept as a
                // separate case group, but the value is identical.
                case 5:
                case 6:
                    codeLevel = 3;
                    break;
                case 7:
                case 8:
                    codeLevel = 5;
                    break;
                case 12:
                case 13:
                case 14:
                    codeLevel = 6;
                    break;
                // This second group gives 6, the same value as codes 12 to 14 just above. Either
                // group could be extended without affecting the other.
                case 40:
                case 39:
                case 18:
                case 26:
                    codeLevel = 6;
                    break;
                case 16:
                case 15:
                case 17:
                case 41:
                case 42:
                    codeLevel = 7;
                    break;
                case 19:
                case 20:
                case 21:
                case 22:
                case 23:
                case 24:
                case 25:
                case 29:
                case 43:
                case 44:
                    codeLevel = 8;
                    break;
                case 11:
                    codeLevel = 11;
                    break;
                case 30:
                    codeLevel = 12;
                    break;
                case 31:
                    codeLevel = 13;
                    break;
                case 32:
                    codeLevel = 14;
                    break;
                case 33:
                case 34:
                    codeLevel = 2;
                    break;
                case 35:
                case 36:
                case 37:
                case 38:
                    codeLevel = 4;
                    break;
            }
        } else if (codeType == ExtendedCodeType.class) {
            // In this table, isDay matters only for 113 and 116. For example, code 113 with isDay
            // false gives 2, and code 116 with isDay true gives 3. Codes that are not listed, such
            // as 100, give 0.
            switch (code) {
                case 113:
                    codeLevel = isDay ? 1 : 2;
                    break;
                case 116:
                    codeLevel = isDay ? 3 : 4;
                    break;
                case 119:
                case 122:
                    codeLevel = 5;
                    break;
                case 143:
                case 260:
                case 248:
                    codeLevel = 11;
                    break;
                case 263:
                case 266:
                case 293:
                case 296:
                case 299:
                case 302:
                case 305:
                case 308:
                case 311:
                case 314:
                case 353:
                case 356:
                case 359:
                case 176:
                    codeLevel = 6;
                    break;
                case 326:
                case 329:
                case 332:
                case 335:
                case 338:
                case 362:
                case 365:
                case 368:
                case 371:
                case 281:
                case 284:
                case 317:
                case 320:
                case 323:
                case 185:
                case 179:
                case 182:
                case 227:
                case 230:
                    codeLevel = 8;
                    break;
                // Codes 389, 386 and 200 give 7, while 350, 374 and 377 give 10 and 392 and 395
                // give 9. This table is the only source of unified codes 9 and 10.
                case 389:
                case 386:
                case 200:
                    codeLevel = 7;
                    break;
                case 350:
                case 374:
                case 377:
                    codeLevel = 10;
                    break;
                case 392:
                case 395:
                    codeLevel = 9;
                    break;
            }
        } else if (codeType == AlertCodeType.class) {
            // Explicit codes are grouped by hundreds. Only the values listed here are mapped, so a
            // code in a familiar range but not listed, such as 503, gives 0 in this table. The
            // same code gives 6 under RangeCodeType.
            switch (code) {
                case 200:
                case 201:
                case 202:
                case 230:
                case 231:
                case 232:
                case 233:
                    codeLevel = 7;
                    break;
                case 300:
                case 301:
                case 302:
                case 500:
                case 501:
                case 502:
                case 520:
                case 521:
                case 522:
                case 511:
                // Code 900 is listed here with the 300 and 500 codes and so gives 6. Under
                // RangeCodeType, any code from 900 upward gives 0.
                case 900:
                    codeLevel = 6;
                    break;
                case 600:
                case 601:
                case 602:
                case 610:
                case 611:
                case 612:
                case 621:
                case 622:
                case 623:
                    codeLevel = 8;
                    break;
                case 700:
                case 711:
                case 721:
                case 731:
                case 741:
                case 751:
                    codeLevel = 11;
                    break;
                case 800:
                    // Only 800 to 802 read isDay. For example, 800 at night gives 2, and 801
                    // during the day gives 3.
                    codeLevel = isDay ? 1 : 2;
                    break;
                case 801:
                case 802:
                    codeLevel = isDay ? 3 : 4;
                    break;
                case 803:
                case 804:
                    codeLevel = 5;
                    break;
            }
        } else if (codeType == RangeCodeType.class) {
            // This table maps whole hundreds ranges instead of listing each code. For example, 250
            // gives 7, 550 gives 6 and 650 gives 8. Codes from 400 to 499, below 200, or above 899
            // match no branch and give 0.
            if (code >= 200 && code <= 299) {
                codeLevel = 7;
            } else if ((code >= 300 && code <= 399) || (code >= 500 && code <= 599)) {
                codeLevel = 6;
            } else if (code >= 600 && code <= 699) {
                codeLevel = 8;
            } else if (code >= 700 && code <= 799) {
                codeLevel = 11;
            } else if (code == 800) {
                codeLevel = isDay ? 1 : 2;
            } else if (code == 801 || code == 802) {
                codeLevel = isDay ? 3 : 4;
            } else if (code >= 800 && code <= 899) {
                codeLevel = 5;
            }
        }
        // The result is always between 0 and 14, so it can be passed straight to getWeatherIcon.
        return codeLevel;
    }

    /**
     * An empty marker class used only as the codeType argument of getCodeLevel, to select the
     * table that ignores isDay. It needs no instances.
     */
    public static final class LegacyCodeType {
    }

    /**
     * A marker class that selects the table of three-digit codes, where isDay decides between
     * codes 1 and 2 and between codes 3 and 4.
     */
    public static final class ExtendedCodeType {
    }

    /**
     * A marker class that selects the explicit list of codes in the 200 to 900 range.
     */
    public static final class AlertCodeType {
    }

    /**
     * A marker class that selects the range-based table, which maps every code from 200 to 899
     * except those from 400 to 499.
     */
    public static final class RangeCodeType {
    }
}
