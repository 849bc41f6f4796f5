/*
 * Turns weather API result beans into the app's model objects: city records from a location
 * search, and hourly and daily forecasts from a weather update. parseWeather walks the response
 * day by day and hands each day to parseDailyData. That method parses the day's date and astronomy
 * times in the given time zone and builds one HourlyForecasts per hourly entry. It then picks one
 * representative daytime hour and one nighttime hour to fill the DailyForecasts. Fahrenheit
 * temperatures are converted to Celsius, and extra readings are wrapped as ForecastCondition
 * details through newDetail. Wind labels come from string resources reached through
 * WeatherDataSupport.application, which must be set before any hourly entry is parsed.
 */
package weather.parser;

import android.text.TextUtils;
import android.util.Log;

import app.model2.CityInfo2;
import app.model2.DailyForecasts;
import app.model2.ForecastCondition;
import app.model2.HourlyForecasts;
import app.pool.Pair2;

import util.ConsentInfoCallback;
import text.TextFormatter;

import fenvaro.lib.weather.weather_data.WeatherDataSupport;
import fenvaro.lib.weather.weather_data_api.bean.world_weather_online._ApiResult_LocationSearch;
import fenvaro.lib.weather.weather_data_api.bean.world_weather_online._ApiResult_WeatherUpdate;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import weather.radar.R;

/**
 * Holds only static methods and no fields, so calls share no state other than the application
 * resources read through WeatherDataSupport.
 */
public final class WeatherParser {

    /**
     * Looks up the icon and label resource ids for a numeric detail type and stores the value text
     * as given. Callers wrap each call in its own try block, so anything thrown here drops only
     * that one detail.
     */
    public static ForecastCondition newDetail(int type, String value) {
        int icon = WeatherCodeMapper.getDataIcon(type);
        int name = WeatherCodeMapper.getDataLabel(type);
        return new ForecastCondition(type, icon, name, value);
    }

    /**
     * Maps a bearing in degrees to one of sixteen localized compass labels, each covering 22.5
     * degrees centred on its point. Every test after the first needs only an upper bound, because
     * earlier tests have already rejected the smaller values. For example, 200 fails the test
     * below 191.25 and passes the test below 213.75, so it gives south-south-west.
     */
    public static String getWindDirection(double windDirDegree) {
        // The cast truncates toward zero before the sector tests, so 11.9 becomes 11 and reads as
        // north. A negative input leaves a negative remainder, for example -90 gives -90, which
        // falls into the first test and also reads as north.
        int windIndex = (int) (windDirDegree % 360);
        // North is the only sector that straddles zero, so it alone needs both an upper and a
        // lower test.
        if (windIndex >= 348.75 || windIndex < 11.25)
            return WeatherDataSupport.application.getResources().getString(R.string.Yahoo_weather_north);
        if (windIndex < 33.75)
            return WeatherDataSupport.application.getResources().getString(R.string.Yahoo_weather_north_north_east);
        if (windIndex < 56.25)
            return WeatherDataSupport.application.getResources().getString(R.string.Yahoo_weather_north_east);
        if (windIndex < 78.75)
            return WeatherDataSupport.application.getResources().getString(R.string.Yahoo_weather_east_north_east);
        if (windIndex < 101.25)
            return WeatherDataSupport.application.getResources().getString(R.string.Yahoo_weather_east);
        if (windIndex < 123.75)
            return WeatherDataSupport.application.getResources().getString(R.string.Yahoo_weather_east_south_east);
        if (windIndex < 146.25)
            return WeatherDataSupport.application.getResources().getString(R.string.Yahoo_weather_south_east);
        if (windIndex < 168.75)
            return WeatherDataSupport.application.getResources().getString(R.string.Yahoo_weather_south_south_east);
        if (windIndex < 191.25)
            return WeatherDataSupport.application.getResources().getString(R.string.Yahoo_weather_south);
        if (windIndex < 213.75)
            return WeatherDataSupport.application.getResources().getString(R.string.Yahoo_weather_south_south_west);
        if (windIndex < 236.25)
            return WeatherDataSupport.application.getResources().getString(R.string.Yahoo_weather_south_west);
        if (windIndex < 258.75)
            return WeatherDataSupport.application.getResources().getString(R.string.Yahoo_weather_west_south_west);
        if (windIndex < 281.25)
            return WeatherDataSupport.application.getResources().getString(R.string.Yahoo_weather_west);
        if (windIndex < 303.75)
            return WeatherDataSupport.application.getResources().getString(R.string.Yahoo_weather_west_north_west);
        if (windIndex < 326.25)
            return WeatherDataSupport.application.getResources().getString(R.string.Yahoo_weather_north_west);
        // Reached for values from 326.25 up to 348.75.
        return WeatherDataSupport.application.getResources().getString(R.string.Yahoo_weather_north_north_west);
    }

    /**
     * Returns null when any level of the response is missing, but an empty list when results exist
     * and none of them parse.
     */
    public static ArrayList<CityInfo2> parseLocations(_ApiResult_LocationSearch apiResult) {
        if (apiResult == null) return null;
        if (apiResult.search_api == null) return null;
        if (apiResult.search_api.result == null) return null;

        ArrayList<CityInfo2> cities = new ArrayList<>();
        // Each result has its own try block, so a malformed entry is skipped and the rest are
        // still read. A malformed entry can be an empty name list, which makes get(0) throw, or an
        // offset that is not a number.
        for (_ApiResult_LocationSearch._Result result : apiResult.search_api.result) {
            try {
                CityInfo2 cityInfo2 = new CityInfo2();
                // Built from the raw latitude and longitude strings, so latitude "10.5" and
                // longitude "20.25" give "Wwo-10.5,20.25".
                cityInfo2.cityKey = "Wwo" + '-' + result.latitude + ',' + result.longitude;
                cityInfo2.cityName = result.areaName.get(0).value;
                if (cityInfo2.cityName != null)
                    cityInfo2.searchName = cityInfo2.cityName.toLowerCase().replaceAll("\\s", "");
                cityInfo2.countryName = result.country.get(0).value;
                // Always the empty string here, because no result field is read for it.
                cityInfo2.countryCode = "";
                cityInfo2.regionName = result.region.get(0).value;
                cityInfo2.timeZoneId = result.timezone.zone;
                // Parsed as a double, so a fractional value such as "5.5" keeps its half.
                cityInfo2.timeOffset = Double.parseDouble(result.timezone.offset);
                cityInfo2.latitude = Double.parseDouble(result.latitude);
                cityInfo2.longitude = Double.parseDouble(result.longitude);
                // A city is added only after every field above has been read, so a failure at any
                // step leaves it out entirely.
                cities.add(cityInfo2);
            } catch (Exception ignored) {
            }
        }

        return cities;
    }

    /**
     * Returns a pair of nulls when the response lacks data or a weather list. Otherwise it returns
     * every parsed hour across all days, in day order, together with one daily record per day that
     * parsed.
     */
    public static Pair2<ArrayList<HourlyForecasts>, ArrayList<DailyForecasts>> parseWeather(
            _ApiResult_WeatherUpdate apiResult, int locationId, long updateTime, TimeZone timeZone) {
        if (apiResult == null) return new Pair2<>(null, null);
        if (apiResult.data == null) return new Pair2<>(null, null);
        if (apiResult.data.weather == null) return new Pair2<>(null, null);

        ArrayList<HourlyForecasts> hourlyForecastsList = new ArrayList<>();
        ArrayList<DailyForecasts> dailyForecastsList = new ArrayList<>();
        for (_ApiResult_WeatherUpdate._Weather item : apiResult.data.weather) {
            Pair2<DailyForecasts, ArrayList<HourlyForecasts>> pair = parseDailyData(item, locationId, updateTime, timeZone);
            // A day contributes both its daily record and its hours, or neither. A day for which
            // parseDailyData returns null therefore also loses its hourly entries.
            if (pair != null && pair.first != null && pair.second != null) {
                dailyForecastsList.add(pair.first);
                hourlyForecastsList.addAll(pair.second);
            }
        }
        // The null placeholders of hours that failed to parse are not passed on to callers.
        hourlyForecastsList.removeAll(Collections.singleton(null));

        return new Pair2<>(hourlyForecastsList, dailyForecastsList);
    }

    /**
     * Returns null when the date is missing or unreadable, or when no hourly entry yields a
     * forecast. The returned hourly list can still hold null placeholders.
     */
    private static Pair2<DailyForecasts, ArrayList<HourlyForecasts>> parseDailyData(_ApiResult_WeatherUpdate._Weather item,
                                                                                    int locationId, long updateTime, TimeZone timeZone) {
        if (item == null || item.date == null) return null;

        // SimpleDateFormat is not thread-safe, so fresh instances are created per call. Setting
        // the time zone makes a bare date resolve to midnight in the location's zone rather than
        // the device's.
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        dateFormat.setTimeZone(timeZone);
        // A 12-hour pattern with an AM/PM marker. It parses the day's date joined with a time such
        // as "06:45 AM", and Locale.US keeps the marker readable whatever the device language.
        DateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd hh:mm a", Locale.US);
        dateTimeFormat.setTimeZone(timeZone);

        long date;
        try {
            // Midnight of this day in timeZone, as epoch milliseconds. Every hourly time is
            // counted from it.
            date = dateFormat.parse(item.date).getTime();
        } catch (Throwable throwable) {
            Log.w("g", "parseDailyData.aily.date: ", throwable);
            return null;
        }

        // A zero here means the time is unknown. The daytime test below relies on zero never being
        // greater than date.
        long sunrise = 0;
        long sunset = 0;
        long moonrise = 0;
        long moonset = 0;
        double sunHour = 0;
        // Only the first astronomy entry is read. Because the sunHour parse sits inside this
        // block, sunHour stays 0 whenever astronomy is missing, even if item.sunHour is present.
        if (item.astronomy != null && !item.astronomy.isEmpty() && item.astronomy.get(0) != null) {
            _ApiResult_WeatherUpdate._Astronomy astronomy = item.astronomy.get(0);
            try {
                // Each time is parsed in its own try block, so an unreadable moonrise leaves only
                // moonrise at zero.
                sunrise = dateTimeFormat.parse(item.date + ' ' + astronomy.sunrise).getTime();
            } catch (Throwable throwable) {
                Log.w("g", "parseDailyData.astronomy.sunrise: ", throwable);
            }
            try {
                sunset = dateTimeFormat.parse(item.date + ' ' + astronomy.sunset).getTime();
            } catch (Throwable throwable) {
                Log.w("g", "parseDailyData.astronomy.sunset: ", throwable);
            }
            try {
                sunHour = Double.parseDouble(item.sunHour);
            } catch (Throwable throwable) {
                Log.w("g", "parseDailyData.daily.sunHour: ", throwable);
            }
            try {
                moonrise = dateTimeFormat.parse(item.date + ' ' + astronomy.moonrise).getTime();
            } catch (Throwable throwable) {
                Log.w("g", "parseDailyData.astronomy.moonrise: ", throwable);
            }
            try {
                moonset = dateTimeFormat.parse(item.date + ' ' + astronomy.moonset).getTime();
            } catch (Throwable throwable) {
                Log.w("g", "parseDailyData.astronomy.moonset: ", throwable);
            }
        }

        double maxTemp = 0, minTemp = 0;
        try {
            // Converts with (F - 32) / 1.8, so "50" gives 10. The float literal is widened to
            // double, and unreadable text leaves 0.
            maxTemp = (Double.parseDouble(item.maxtempF) - 32f) / 1.8D;
        } catch (Throwable throwable) {
            Log.w("g", "parseDailyData.daily.maxtempF: ", throwable);
        }
        try {
            minTemp = (Double.parseDouble(item.mintempF) - 32f) / 1.8D;
        } catch (Throwable throwable) {
            Log.w("g", "parseDailyData.daily.mintempF: ", throwable);
        }

        ArrayList<HourlyForecasts> hourlyForecastsList = new ArrayList<>();
        if (item.hourly != null) {
            for (int i = 0; i < item.hourly.size(); i++) {
                HourlyForecasts hourlyForecasts;
                _ApiResult_WeatherUpdate._Hourly hourlyItem = item.hourly.get(i);
                // A null hourly entry is skipped without a placeholder, whereas an entry with no
                // time adds a null below.
                if (hourlyItem == null) continue;
                if (hourlyItem.time != null) {
                    DateFormat dateFormatH = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                    dateFormatH.setTimeZone(timeZone);
                    DateFormat dateTimeFormatH = new SimpleDateFormat("yyyy-MM-dd hh:mm a", Locale.US);
                    dateTimeFormatH.setTimeZone(timeZone);

                    // For example, "900" adds 900 × 36000 ms, which is 9 hours after midnight, and
                    // "0" is midnight itself.
                    long time;
                    try {
                        // the hourly time counts hundredths of an hour from the start of the day
                        time = date + Long.parseLong(hourlyItem.time) * 36000L;
                    } catch (Throwable throwable) {
                        Log.w("g", "parseHourlyData.hourly.time: ", throwable);
                        // Keeps a null slot for the unreadable hour. The day/night split skips it,
                        // and parseWeather strips it out.
                        hourlyForecasts = null;
                        hourlyForecastsList.add(hourlyForecasts);
                        continue;
                    }

                    Calendar calendar = Calendar.getInstance(timeZone);
                    calendar.setTimeInMillis(time);
                    int hour = calendar.get(Calendar.HOUR_OF_DAY);
                    String intl = dateTimeFormatH.format(new Date(time));
                    double temperature = 0D;
                    try {
                        temperature = (Double.parseDouble(hourlyItem.tempF) - 32f) / 1.8D;
                    } catch (Throwable throwable) {
                        Log.w("g", "parseHourlyData.hourly.tempF: ", throwable);
                    }

                    double realFeel = 0D;
                    try {
                        // Unlike tempF, this reading is already in Celsius and is not converted.
                        realFeel = Double.parseDouble(hourlyItem.FeelsLikeC);
                    } catch (Throwable throwable) {
                        Log.w("g", "parseHourlyData.hourly.FeelsLikeC: ", throwable);
                    }
                    boolean isDaytime = false;
                    // With a parsed sunset, an hour is day when it falls between sunrise and
                    // sunset, both ends included. If sunrise failed and stayed 0, every hour up to
                    // sunset counts as day. With only sunrise parsed, the day has no end. With
                    // neither, every hour is day when sunHour is positive and night otherwise.
                    // With sunrise 06:00 and sunset 18:00, "1800" is day and "2100" is night.
                    if (sunset > date) isDaytime = time >= sunrise && time <= sunset;
                    else if (sunrise > date) isDaytime = time >= sunrise;
                    else if (sunHour > 0) isDaytime = true;
                    int itemCode = 0;
                    try {
                        itemCode = Integer.parseInt(hourlyItem.weatherCode);
                    } catch (Throwable throwable) {
                        Log.w("g", "parseHourlyData.hourly.weatherCode: ", throwable);
                    }
                    // An unreadable weather code stays 0 and is still passed through the mapper
                    // together with the day flag.
                    int weatherCode = WeatherCodeMapper.getCodeLevel(itemCode, isDaytime, WeatherCodeMapper.ExtendedCodeType.class);
                    int weatherIcon = WeatherCodeMapper.getWeatherIcon(weatherCode);
                    String originalStr = null;
                    try {
                        originalStr = hourlyItem.weatherDesc.get(0).value;
                    } catch (Throwable throwable) {
                        Log.w("g", "parseHourlyData.hourly.weatherDesc: ", throwable);
                    }
                    String localizedStr = hourlyItem.getWeatherDescLocalized();
                    // The localized text wins when it is non-empty; otherwise the first raw
                    // description is used. Both can be null when neither is available.
                    String description = TextUtils.isEmpty(localizedStr) ? originalStr : localizedStr;
                    description = TextFormatter.format(description);
                    // Each detail is added in its own try block, so one failing lookup drops only
                    // that detail, and the list keeps the order of the adds.
                    ArrayList<ForecastCondition> details = new ArrayList<>();
                    try {
                        details.add(newDetail(13, hourlyItem.windspeedKmph));
                    } catch (Throwable throwable) {
                        Log.w("g", "parseHourlyData.hourly.windspeedKmph: ", throwable);
                    }
                    try {
                        details.add(newDetail(14, hourlyItem.winddirDegree));
                    } catch (Throwable throwable) {
                        Log.w("g", "parseHourlyData.hourly.winddirDegree: ", throwable);
                    }
                    try {
                        // Type 14 carries the raw degrees, 15 a label derived here through
                        // getWindDirection, and 16 the response's own 16-point label. An
                        // unreadable bearing drops only the derived label.
                        details.add(newDetail(15, getWindDirection(Double.parseDouble(hourlyItem.winddirDegree))));
                    } catch (Throwable throwable) {
                        Log.w("g", "parseHourlyData.hourly.winddir16Point: ", throwable);
                    }
                    try {
                        details.add(newDetail(16, hourlyItem.winddir16Point));
                    } catch (Throwable throwable) {
                        Log.w("g", "parseHourlyData.hourly.winddir16Point: ", throwable);
                    }
                    try {
                        details.add(newDetail(25, hourlyItem.precipMM));
                    } catch (Throwable throwable) {
                        Log.w("g", "parseHourlyData.hourly.precipMM: ", throwable);
                    }
                    try {
                        details.add(newDetail(21, hourlyItem.humidity));
                    } catch (Throwable throwable) {
                        Log.w("g", "parseHourlyData.hourly.humidity: ", throwable);
                    }
                    try {
                        details.add(newDetail(22, hourlyItem.visibility));
                    } catch (Throwable throwable) {
                        Log.w("g", "parseHourlyData.hourly.visibility: ", throwable);
                    }
                    try {
                        details.add(newDetail(72, hourlyItem.pressure));
                    } catch (Throwable throwable) {
                        Log.w("g", "parseHourlyData.hourly.pressure: ", throwable);
                    }
                    try {
                        details.add(newDetail(24, hourlyItem.cloudcover));
                    } catch (Throwable throwable) {
                        Log.w("g", "parseHourlyData.hourly.cloudcover: ", throwable);
                    }
                    try {
                        details.add(newDetail(39, hourlyItem.HeatIndexC));
                    } catch (Throwable throwable) {
                        Log.w("g", "parseHourlyData.hourly.HeatIndexC: ", throwable);
                    }
                    try {
                        details.add(newDetail(12, hourlyItem.DewPointC));
                    } catch (Throwable throwable) {
                        Log.w("g", "parseHourlyData.hourly.DewPointC: ", throwable);
                    }
                    try {
                        details.add(newDetail(40, hourlyItem.WindChillC));
                    } catch (Throwable throwable) {
                        Log.w("g", "parseHourlyData.hourly.WindChillC: ", throwable);
                    }
                    try {
                        details.add(newDetail(17, hourlyItem.WindGustKmph));
                    } catch (Throwable throwable) {
                        Log.w("g", "parseHourlyData.hourly.WindGustKmph: ", throwable);
                    }
                    try {
                        details.add(newDetail(10, hourlyItem.FeelsLikeC));
                    } catch (Throwable throwable) {
                        Log.w("g", "parseHourlyData.hourly.FeelsLikeC: ", throwable);
                    }
                    try {
                        details.add(newDetail(26, hourlyItem.chanceofrain));
                    } catch (Throwable throwable) {
                        Log.w("g", "parseHourlyData.hourly.chanceofrain: ", throwable);
                    }
                    try {
                        details.add(newDetail(35, hourlyItem.chanceofwindy));
                    } catch (Throwable throwable) {
                        Log.w("g", "parseHourlyData.hourly.chanceofwindy: ", throwable);
                    }
                    try {
                        details.add(newDetail(36, hourlyItem.chanceofovercast));
                    } catch (Throwable throwable) {
                        Log.w("g", "parseHourlyData.hourly.chanceofovercast: ", throwable);
                    }
                    try {
                        details.add(newDetail(37, hourlyItem.chanceofsunshine));
                    } catch (Throwable throwable) {
                        Log.w("g", "parseHourlyData.hourly.chanceofsunshine: ", throwable);
                    }
                    try {
                        details.add(newDetail(30, hourlyItem.chanceoffrost));
                    } catch (Throwable throwable) {
                        Log.w("g", "parseHourlyData.hourly.chanceoffrost: ", throwable);
                    }
                    try {
                        details.add(newDetail(38, hourlyItem.chanceofhightemp));
                    } catch (Throwable throwable) {
                        Log.w("g", "parseHourlyData.hourly.chanceofhightemp: ", throwable);
                    }
                    try {
                        details.add(newDetail(34, hourlyItem.chanceoffog));
                    } catch (Throwable throwable) {
                        Log.w("g", "parseHourlyData.hourly.chanceoffog: ", throwable);
                    }
                    try {
                        details.add(newDetail(28, hourlyItem.chanceofsnow));
                    } catch (Throwable throwable) {
                        Log.w("g", "parseHourlyData.hourly.chanceofsnow: ", throwable);
                    }
                    try {
                        details.add(newDetail(67, hourlyItem.chanceofthunder));
                    } catch (Throwable throwable) {
                        Log.w("g", "parseHourlyData.hourly.chanceofthunder: ", throwable);
                    }

                    // All four chances are parsed in one try block. If one parse fails, the values
                    // parsed before it are kept and the later ones stay 0. For example, rain "40"
                    // and snow "x" give rain 40 with snow, frost and thunder at 0.
                    double pop, snow = 0D, ice = 0D, rain = 0D, thunder = 0D;
                    try {
                        rain = Double.parseDouble(hourlyItem.chanceofrain);
                        snow = Double.parseDouble(hourlyItem.chanceofsnow);
                        ice = Double.parseDouble(hourlyItem.chanceoffrost);
                        thunder = Double.parseDouble(hourlyItem.chanceofthunder);
                    } catch (Throwable ignore) {
                    }
                    double[] array = {ice, thunder};
                    // The precipitation probability is the largest of the rain, snow, frost and
                    // thunder chances. For example, 40, 10, 0 and 70 give 70.
                    pop = Math.max(rain, snow);
                    for (double pp : array) {
                        pop = Math.max(pop, pp);
                    }

                    hourlyForecasts = new HourlyForecasts(locationId, time, updateTime, weatherCode, itemCode,
                            weatherIcon, description, isDaytime, temperature, realFeel, pop, details);
                } else {
                    hourlyForecasts = null;
                }
                hourlyForecastsList.add(hourlyForecasts);
            }
        }

        ArrayList<HourlyForecasts> dayForecastsList = new ArrayList<>();
        ArrayList<HourlyForecasts> nightForecastsList = new ArrayList<>();
        // Each daytime hour clears the night list, so that list ends up holding only the night
        // hours after the last daytime hour. For 3-hourly data with day from 600 to 1800, the day
        // list holds 600 through 1800, and the night list holds only 2100 because 0 and 300 were
        // cleared.
        for (HourlyForecasts hourlyForecasts : hourlyForecastsList) {
            if (hourlyForecasts == null) continue;
            if (hourlyForecasts.isDay) {
                nightForecastsList.clear();
                dayForecastsList.add(hourlyForecasts);
            } else {
                nightForecastsList.add(hourlyForecasts);
            }
        }
        // A day whose hours are all night reuses them as day hours, and a day whose hours are all
        // day reuses them as night hours.
        if (dayForecastsList.isEmpty()) dayForecastsList.addAll(nightForecastsList);
        if (nightForecastsList.isEmpty()) nightForecastsList.addAll(dayForecastsList);
        // Both lists can be empty only when no hour parsed at all.
        if (dayForecastsList.isEmpty() || nightForecastsList.isEmpty()) return null;

        // Starts from the middle entry, for example index 2 of five, and moves to an entry only
        // when its probability is strictly higher. The result is the wettest hour, and a tie with
        // the middle entry keeps the middle one.
        HourlyForecasts dayItem = dayForecastsList.get(dayForecastsList.size() / 2);
        for (HourlyForecasts hourlyForecasts : dayForecastsList) {
            if (hourlyForecasts.precipProbability > dayItem.precipProbability) dayItem = hourlyForecasts;
        }
        // The night pick starts from the last entry of this list. Like the day pick, it
        // is then replaced only by a strictly higher pop.
        HourlyForecasts nightItem = (HourlyForecasts) ConsentInfoCallback.elementFromEnd(1, nightForecastsList);
        for (HourlyForecasts hourlyForecasts : nightForecastsList) {
            if (hourlyForecasts.precipProbability > nightItem.precipProbability) nightItem = hourlyForecasts;
        }
        int dayWeatherCode = dayItem.weatherCode;
        int nightWeatherCode = nightItem.weatherCode;
        int dayIcon = WeatherCodeMapper.getWeatherIcon(dayWeatherCode);
        int nightIcon = WeatherCodeMapper.getWeatherIcon(nightWeatherCode);
        String dayWeatherDescription = TextFormatter.format(dayItem.summary);
        String nightWeatherDescription = TextFormatter.format(nightItem.summary);
        // The detail lists are copied, so the UV entry appended below does not change the chosen
        // hour's own list.
        ArrayList<ForecastCondition> dayDetails = new ArrayList<>(dayItem.items != null ? new ArrayList<>(dayItem.items) : new ArrayList<>(0));
        ArrayList<ForecastCondition> nightDetails = new ArrayList<>(nightItem.items != null ? new ArrayList<>(nightItem.items) : new ArrayList<>(0));
        // The UV index comes from the daily item and is attached only to the daytime details.
        dayDetails.add(newDetail(32, item.uvIndex));

        // The hourly list is returned with its null slots intact, and the day's date, sun and moon
        // times and temperatures come from the values parsed above.
        return new Pair2<>(new DailyForecasts(locationId, date, updateTime, sunrise, sunset, sunHour, moonrise, moonset,
                minTemp, maxTemp, true, dayWeatherCode, dayIcon, nightWeatherCode, nightIcon, dayWeatherDescription, null, nightWeatherDescription, null,
                dayItem.precipProbability, nightItem.precipProbability, null, dayDetails, nightDetails), hourlyForecastsList);
    }
}
