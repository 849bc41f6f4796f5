/*
 * Turns OpenWeather JSON beans into the app's DailyForecasts and HourlyForecasts models. The list
 * entry points, parseDaily, parseHourly and parseOneCall, pass each item to a per-item parser
 * inside try/catch, so one bad item is logged and dropped without stopping the rest. Each per-item
 * parser converts epoch seconds to milliseconds and maps the first weather id to a range code and
 * icon through WeatherCodeMapper. It also fills a details list of ForecastCondition entries keyed
 * by integer type, using AttributeAdder or createDetail. The wind helpers split the circle into
 * sixteen 22.5° sectors. parseOneCall must set each hourly item's _parse_isDay before
 * parseOneCallHourly reads it.
 */
package weather.parser;

import android.util.Log;

import app.model2.DailyForecasts;
import app.model2.ForecastCondition;
import app.model2.HourlyForecasts;
import app.pool.Pair2;
import util.AttributeAdder;

import fenvaro.lib.weather.weather_data.WeatherDataSupport;
import fenvaro.lib.weather.weather_data_api.bean.open_weather._JsonDaily;
import fenvaro.lib.weather.weather_data_api.bean.open_weather._JsonHourly;
import fenvaro.lib.weather.weather_data_api.bean.open_weather._JsonOneCall;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import weather.radar.R;

/**
 * OpenWeather parser
 */
public final class OpenWeatherParser {

    /**
     * Icon and label both come from the type alone, and the value is stored as text through string
     * concatenation. A double 10.0 becomes "10.0", an int 37 becomes "37", and an already
     * formatted String passes through unchanged.
     */
    public static ForecastCondition createDetail(int type, Object value) {
        int icon = WeatherCodeMapper.getDataIcon(type);
        int label = WeatherCodeMapper.getDataLabel(type);
        return new ForecastCondition(type, icon, label, "" + value);
    }

    public static double normalizeDegrees(double degrees) {
        // The remainder keeps the sign of the input, and the int cast then drops the fraction
        // toward zero. For example, 370.6 gives 10.6, then 10, returned as 10.0, while -30 stays
        // -30.0.
        return (int) (degrees % 360);
    }

    public static String degreesToCompass(double degrees) {
        // Normalising first means values of 360 or more wrap onto the circle. For example, 200
        // fails every test up to 191.25, passes 213.75 and gives "SSW".
        degrees = normalizeDegrees(degrees);
        // North is the only sector that straddles 0, so it needs both ends of the range. Any
        // negative value left by normalizeDegrees is below 11.25 and also lands here.
        if (degrees >= 348.75 || degrees < 11.25) {
            return "N";
        } else if (degrees < 33.75) {
            return "NNE";
        } else if (degrees < 56.25) {
            return "NE";
        } else if (degrees < 78.75) {
            return "ENE";
        } else if (degrees < 101.25) {
            return "E";
        } else if (degrees < 123.75) {
            return "ESE";
        } else if (degrees < 146.25) {
            return "SE";
        } else if (degrees < 168.75) {
            return "SSE";
        } else if (degrees < 191.25) {
            return "S";
        } else if (degrees < 213.75) {
            return "SSW";
        } else if (degrees < 236.25) {
            return "SW";
        } else if (degrees < 258.75) {
            return "WSW";
        } else if (degrees < 281.25) {
            return "W";
        } else if (degrees < 303.75) {
            return "WNW";
        } else if (degrees < 326.25) {
            return "NW";
        } else {
            return "NNW";
        }
    }

    public static String localizedWindDirection(double degrees) {
        // Uses the same sector bounds as degreesToCompass but returns a localized resource string.
        // WeatherDataSupport.application must already be set when this runs.
        degrees = normalizeDegrees(degrees);
        if (degrees >= 348.75 || degrees < 11.25) {
            return WeatherDataSupport.application.getResources().getString(R.string.Yahoo_weather_north);
        } else if (degrees < 33.75) {
            return WeatherDataSupport.application.getResources().getString(R.string.Yahoo_weather_north_north_east);
        } else if (degrees < 56.25) {
            return WeatherDataSupport.application.getResources().getString(R.string.Yahoo_weather_north_east);
        } else if (degrees < 78.75) {
            return WeatherDataSupport.application.getResources().getString(R.string.Yahoo_weather_east_north_east);
        } else if (degrees < 101.25) {
            return WeatherDataSupport.application.getResources().getString(R.string.Yahoo_weather_east);
        } else if (degrees < 123.75) {
            return WeatherDataSupport.application.getResources().getString(R.string.Yahoo_weather_east_south_east);
        } else if (degrees < 146.25) {
            return WeatherDataSupport.application.getResources().getString(R.string.Yahoo_weather_south_east);
        } else if (degrees < 168.75) {
            return WeatherDataSupport.application.getResources().getString(R.string.Yahoo_weather_south_south_east);
        } else if (degrees < 191.25) {
            return WeatherDataSupport.application.getResources().getString(R.string.Yahoo_weather_south);
        } else if (degrees < 213.75) {
            return WeatherDataSupport.application.getResources().getString(R.string.Yahoo_weather_south_south_west);
        } else if (degrees < 236.25) {
            return WeatherDataSupport.application.getResources().getString(R.string.Yahoo_weather_south_west);
        } else if (degrees < 258.75) {
            return WeatherDataSupport.application.getResources().getString(R.string.Yahoo_weather_west_south_west);
        } else if (degrees < 281.25) {
            return WeatherDataSupport.application.getResources().getString(R.string.Yahoo_weather_west);
        } else if (degrees < 303.75) {
            return WeatherDataSupport.application.getResources().getString(R.string.Yahoo_weather_west_north_west);
        } else if (degrees < 326.25) {
            return WeatherDataSupport.application.getResources().getString(R.string.Yahoo_weather_north_west);
        } else {
            return WeatherDataSupport.application.getResources().getString(R.string.Yahoo_weather_north_north_west);
        }
    }

    //Open Weather Api
    public static ArrayList<DailyForecasts> parseDaily(_JsonDaily dailyList, int locationId,
                                                       long createTime, TimeZone timeZone) {
        // A null or empty input returns null rather than an empty list. A list that comes back
        // empty means every item failed.
        if (dailyList == null || dailyList.list == null || dailyList.list.isEmpty()) {
            return null;
        }

        ArrayList<DailyForecasts> list = new ArrayList<>();
        DailyForecasts temp;
        for (_JsonDaily._daily dailyItem : dailyList.list) {
            temp = null;
            // A failure in one item, such as a missing weather entry, is logged and skipped, so
            // the result can be shorter than the input while keeping its order.
            try {
                temp = parseDailyItem(dailyItem, locationId, createTime, timeZone);
            } catch (Exception e) {
                Log.e("OpenWeatherParser", "OpenWeatherParser.parseDaily: ", e);
            }
            if (temp != null) {
                list.add(temp);
            }
        }
        return list;
    }

    //Open Weather Api
    public static ArrayList<HourlyForecasts> parseHourly(_JsonHourly hourlyList, int locationId,
                                                         long createTime, TimeZone timeZone) {
        // Same contract as parseDaily: null for null or empty input, and failing items are skipped
        // after logging.
        if (hourlyList == null || hourlyList.list == null || hourlyList.list.isEmpty()) {
            return null;
        }

        ArrayList<HourlyForecasts> list = new ArrayList<>();
        HourlyForecasts temp;
        for (_JsonHourly._hourly hourlyItem : hourlyList.list) {
            temp = null;
            try {
                temp = parseHourlyItem(hourlyItem, locationId, createTime, timeZone);
            } catch (Exception e) {
                Log.e("OpenWeatherParser", "OpenWeatherParser.parseHourly: ", e);
            }
            if (temp != null) {
                list.add(temp);
            }
        }
        return list;
    }

    public static DailyForecasts parseDailyItem(_JsonDaily._daily daily, int locationId, long createTime, TimeZone timeZone) {
        SimpleDateFormat refreshTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ssz", Locale.US);
        refreshTimeFormat.setTimeZone(timeZone);

        long dateStamp;
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            dateFormat.setTimeZone(timeZone);
            // Formatting to yyyy-MM-dd and parsing it back in the same zone cuts the instant to
            // local midnight. For example, 15:30 local time becomes 00:00 of that local day. The L
            // suffix keeps seconds × 1000 in long arithmetic.
            dateStamp = dateFormat.parse(dateFormat.format(new Date(daily.dt * 1000L))).getTime();
        } catch (Exception e) {
            // If the round trip fails, the untruncated instant is used.
            dateStamp = daily.dt * 1000L;
        }

        String refreshTimeStr;
        try {
            refreshTimeStr = refreshTimeFormat.format(new Date(dateStamp));
        } catch (Throwable e) {
            refreshTimeStr = null;
        }
        long sunrise = daily.sunrise * 1000L;
        long sunset = daily.sunset * 1000L;
        // This endpoint's bean is not read for moon times, so they stay 0, unlike
        // parseOneCallDaily.
        long moonrise = 0L;
        long moonset = 0L;

        // Gives day length in hours. For example, sunrise at 06:00 and sunset at 18:30 are
        // 45,000,000 ms apart, which is 12.5.
        double subHour = (sunset - sunrise) / 3600000.0;
        double minTemperature = daily.temp.min;
        double maxTemperature = daily.temp.max;
        boolean isNight = false;
        //Day
        int rangeCode = WeatherCodeMapper.getCodeLevel(daily.weather.get(0).id,
                true, WeatherCodeMapper.RangeCodeType.class);
        int icon = WeatherCodeMapper.getWeatherIcon(rangeCode);
        String description = daily.weather.get(0).description;
        //Night
        int nightRangeCode = WeatherCodeMapper.getCodeLevel(daily.weather.get(0).id,
                false, WeatherCodeMapper.RangeCodeType.class);
        int nightIcon = WeatherCodeMapper.getWeatherIcon(nightRangeCode);
        String nightDescription = daily.weather.get(0).description;

        // pop is a 0–1 probability. Multiplying by 100 and casting truncates rather than rounds,
        // so 0.376 becomes 37.0.
        double precipitation = daily.pop * 100;
        precipitation = (int) precipitation;

        ArrayList<ForecastCondition> details = new ArrayList<>();
        double t1 = daily.feels_like.day;
        double t2 = daily.feels_like.night;
        double t3 = daily.feels_like.morn;
        double t4 = daily.feels_like.eve;
        // The feels-like low and high are the extremes of the four day parts. With day 20, night
        // 12, morn 10 and eve 15, the low is 10 and the high is 20.
        double lowTemperature = Math.min(t1, t2);
        lowTemperature = Math.min(lowTemperature, t3);
        lowTemperature = Math.min(lowTemperature, t4);

        AttributeAdder.addCondition(lowTemperature, 53, details);

        t1 = daily.feels_like.day;
        t2 = daily.feels_like.night;
        t3 = daily.feels_like.morn;
        t4 = daily.feels_like.eve;
        double highTemperature = Math.max(t1, t2);
        highTemperature = Math.max(highTemperature, t3);
        highTemperature = Math.max(highTemperature, t4);

        AttributeAdder.addCondition(highTemperature, 51, details);

        AttributeAdder.addCondition(daily.pressure, 72, details);

        AttributeAdder.addCondition(daily.humidity, 21, details);

        // For example, a speed of 5 m/s gives 18.00. A gust of 12.5 m/s gives "45.00".
        details.add(createDetail(13, String.format(Locale.US, "%.2f", daily.speed * 3.6))); //api:m/s, display:km/h
        details.add(createDetail(17, String.format(Locale.US, "%.2f", daily.gust * 3.6))); //api:m/s, display:km/h
        // For example, a deg of 225.7 stores "225.0" under type 14, the localized south-west
        // string under type 15, and "SW" under type 16, because 225 is below 236.25.
        details.add(createDetail(14, normalizeDegrees(daily.deg))); //wind degrees
        details.add(createDetail(15, localizedWindDirection(daily.deg)));//wind direction
        details.add(createDetail(16, degreesToCompass(daily.deg)));

        AttributeAdder.addCondition(daily.clouds, 24, details);
        AttributeAdder.addCondition(daily.rain, 27, details);
        AttributeAdder.addCondition(daily.snow, 29, details);
        // Type 25 is the sum of snow and rain. Type 26 repeats the truncated pop percentage as an
        // int, so 0.376 shows as "37".
        details.add(createDetail(25, daily.snow + daily.rain));
        details.add(createDetail(26, (int) (daily.pop * 100)));

        DailyForecasts dailyForecasts = new DailyForecasts(locationId, dateStamp, createTime,
                sunrise, sunset, subHour, moonrise, moonset, minTemperature, maxTemperature,
                isNight, rangeCode, icon, nightRangeCode, nightIcon, description, null, nightDescription,
                null, precipitation, precipitation, null, details, null);
        return dailyForecasts;
    }

    //Open Weather One Call Api
    public static DailyForecasts parseOneCallDaily(_JsonOneCall._daily daily, int locationId,
                                                       long createTime, TimeZone timeZone) {
        // Follows parseDailyItem step by step, but reads moonrise and moonset, adds dew point and
        // UV index details, and takes wind from the wind_speed, wind_gust and wind_deg fields.
        SimpleDateFormat refreshTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ssz", Locale.US);
        refreshTimeFormat.setTimeZone(timeZone);

        long dateStamp;
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            dateFormat.setTimeZone(timeZone);
            // As in parseDailyItem, dateStamp is local midnight of the item's day in timeZone, or
            // the raw instant if the round trip throws.
            dateStamp = dateFormat.parse(dateFormat.format(new Date(daily.dt * 1000L))).getTime();
        } catch (Exception e) {
            dateStamp = daily.dt * 1000L;
        }

        String refreshTimeStr;
        try {
            refreshTimeStr = refreshTimeFormat.format(new Date(dateStamp));
        } catch (Throwable e) {
            refreshTimeStr = null;
        }

        long sunrise = daily.sunrise * 1000L;
        long sunset = daily.sunset * 1000L;
        // Converted like sunrise. A 0 in the bean stays 0 ms.
        long moonrise = daily.moonrise * 1000L;
        long moonset = daily.moonset * 1000L;

        double subHour = (sunset - sunrise) / 3600000.0;
        double minTemperature = daily.temp.min;
        double maxTemperature = daily.temp.max;
        boolean isNight = false;
        //Day
        int rangeCode = WeatherCodeMapper.getCodeLevel(daily.weather.get(0).id,
                true, WeatherCodeMapper.RangeCodeType.class);
        int icon = WeatherCodeMapper.getWeatherIcon(rangeCode);
        String description = daily.weather.get(0).description;
        //Night
        int nightRangeCode = WeatherCodeMapper.getCodeLevel(daily.weather.get(0).id,
                false, WeatherCodeMapper.RangeCodeType.class);
        int nightIcon = WeatherCodeMapper.getWeatherIcon(nightRangeCode);
        String nightDescription = daily.weather.get(0).description;

        // Truncated to a whole percent, so 0.999 becomes 99.0.
        double precipitation = daily.pop * 100;
        precipitation = (int) precipitation;

        ArrayList<ForecastCondition> details = new ArrayList<>();
        double t1 = daily.feels_like.day;
        double t2 = daily.feels_like.night;
        double t3 = daily.feels_like.morn;
        double t4 = daily.feels_like.eve;
        double lowTemperature = Math.min(t1, t2);
        lowTemperature = Math.min(lowTemperature, t3);
        lowTemperature = Math.min(lowTemperature, t4);

        AttributeAdder.addCondition(lowTemperature, 53, details);

        t1 = daily.feels_like.day;
        t2 = daily.feels_like.night;
        t3 = daily.feels_like.morn;
        t4 = daily.feels_like.eve;
        double highTemperature = Math.max(t1, t2);
        highTemperature = Math.max(highTemperature, t3);
        highTemperature = Math.max(highTemperature, t4);

        AttributeAdder.addCondition(highTemperature, 51, details);

        AttributeAdder.addCondition(daily.pressure, 72, details);

        AttributeAdder.addCondition(daily.humidity, 21, details);

        AttributeAdder.addCondition(daily.dew_point, 12, details);

        // The wind fields go through the same m/s to km/h scaling and sector mapping as in
        // parseDailyItem.
        details.add(createDetail(13, String.format(Locale.US, "%.2f", daily.wind_speed * 3.6))); //api:m/s, display:km/h
        details.add(createDetail(17, String.format(Locale.US, "%.2f", daily.wind_gust * 3.6))); //api:m/s, display:km/h
        details.add(createDetail(14, normalizeDegrees(daily.wind_deg))); //wind degrees
        details.add(createDetail(15, localizedWindDirection(daily.wind_deg)));//wind direction
        details.add(createDetail(16, degreesToCompass(daily.wind_deg)));

        AttributeAdder.addCondition(daily.uvi, 32, details);

        AttributeAdder.addCondition(daily.clouds, 24, details);
        AttributeAdder.addCondition(daily.rain, 27, details);
        AttributeAdder.addCondition(daily.snow, 29, details);
        details.add(createDetail(25, daily.snow + daily.rain));
        details.add(createDetail(26, (int) (daily.pop * 100)));

        DailyForecasts dailyForecasts = new DailyForecasts(locationId, dateStamp, createTime,
                sunrise, sunset, subHour, moonrise, moonset, minTemperature, maxTemperature,
                isNight, rangeCode, icon, nightRangeCode, nightIcon, description, null, nightDescription,
                null, precipitation, precipitation, null, details, null);
        return dailyForecasts;
    }

    public static HourlyForecasts parseHourlyItem(_JsonHourly._hourly hourly, int locationId, long createTime, TimeZone timeZone) {
        // Unlike the daily parsers, the hourly timestamp is kept to the exact instant, with no
        // truncation to midnight.
        long dateStamp = hourly.dt * 1000L;

        Calendar calendar = Calendar.getInstance(timeZone);
        calendar.setTimeInMillis(dateStamp);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);

        int weatherCode;
        boolean isNight = false;
        // The part of day comes from sys.pod. Only "n" counts as night, so a missing sys or any
        // other value is treated as day.
        if (hourly.sys != null) {
            isNight = "n".equals(hourly.sys.pod);
        }
        weatherCode = hourly.weather.get(0).id;
        // getCodeLevel takes a day flag, hence the negation. The same !isNight is passed to the
        // model later.
        int rangeCode = WeatherCodeMapper.getCodeLevel(weatherCode, !isNight, WeatherCodeMapper.RangeCodeType.class);
        int icon = WeatherCodeMapper.getWeatherIcon(rangeCode);
        String description = hourly.weather.get(0).description;

        double temperature = hourly.main.temp;
        double feelsLikeTemperature = hourly.main.feels_like;
        // This value is not truncated: pop 0.376 gives 37.6 here, while detail type 26 stores 37.
        double precipitationProbability = hourly.pop * 100;

        ArrayList<ForecastCondition> details = new ArrayList<>();

        AttributeAdder.addCondition(hourly.main.feels_like, 10, details);

        AttributeAdder.addCondition(hourly.main.pressure, 72, details);

        AttributeAdder.addCondition(hourly.main.humidity, 21, details);

        // Without a wind object, none of the types 13 to 17 are added. Cloud, rain and snow below
        // instead get a 0 entry when missing.
        if (hourly.wind != null) {
            details.add(createDetail(13, String.format(Locale.US, "%.2f", hourly.wind.speed * 3.6))); //api:m/s, display:km/h
            details.add(createDetail(17, String.format(Locale.US, "%.2f", hourly.wind.gust * 3.6))); //api:m/s, display:km/h
            details.add(createDetail(14, normalizeDegrees(hourly.wind.deg)));
            details.add(createDetail(15, localizedWindDirection(hourly.wind.deg)));
            details.add(createDetail(16, degreesToCompass(hourly.wind.deg)));
        }
        // Visibility in metres is divided by 1000.0 to give kilometres, so 10000 becomes "10.0".
        details.add(createDetail(22, hourly.visibility / 1000.0));
        if (hourly.cloud != null) {
            AttributeAdder.addCondition(hourly.cloud.all, 24, details);
        } else {
            details.add(createDetail(24, 0));
        }
        if (hourly.rain != null) {
            // _1h is the amount for the last hour. A missing rain object adds type 27 with "0" so
            // the entry is always present.
            AttributeAdder.addCondition(hourly.rain._1h, 27, details);
        } else {
            details.add(createDetail(27, 0));
        }
        if (hourly.snow != null) {
            AttributeAdder.addCondition(hourly.snow._1h, 29, details);
        } else {
            details.add(createDetail(29, 0));
        }
        details.add(createDetail(26, (int) (hourly.pop * 100)));

        HourlyForecasts hourlyForecasts = new HourlyForecasts(locationId, dateStamp, createTime,
                rangeCode, weatherCode, icon, description, !isNight, temperature, feelsLikeTemperature, precipitationProbability, details);
        return hourlyForecasts;
    }

    //Open Weather One Call Api
    public static HourlyForecasts parseOneCallHourly(_JsonOneCall._hourly hourly, int locationId, long createTime, TimeZone timeZone) {
        SimpleDateFormat refreshTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ssz", Locale.US);
        refreshTimeFormat.setTimeZone(timeZone);

        long dateStamp = hourly.dt * 1000L;

        String refreshTimeStr;
        try {
            refreshTimeStr = refreshTimeFormat.format(new Date(dateStamp));
        } catch (Throwable e) {
            refreshTimeStr = null;
        }

        Calendar calendar = Calendar.getInstance(timeZone);
        calendar.setTimeInMillis(dateStamp);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);

        int weatherCode;
        // This flag is set by parseOneCall from the daily sunrise and sunset windows. Calling this
        // method on items that parseOneCall has not processed uses whatever value the field
        // already holds.
        boolean isDay = hourly._parse_isDay;

        weatherCode = hourly.weather.get(0).id;
        int rangeCode = WeatherCodeMapper.getCodeLevel(weatherCode, isDay, WeatherCodeMapper.RangeCodeType.class);
        int icon = WeatherCodeMapper.getWeatherIcon(rangeCode);
        String description = hourly.weather.get(0).description;

        double temperature = hourly.temp;
        double feelsLikeTemperature = hourly.feels_like;
        // Unlike parseHourlyItem, this probability is truncated to a whole percent.
        double precipitationProbability = (int) (hourly.pop * 100);

        ArrayList<ForecastCondition> details = new ArrayList<>();

        AttributeAdder.addCondition(hourly.feels_like, 10, details);

        AttributeAdder.addCondition(hourly.pressure, 72, details);

        AttributeAdder.addCondition(hourly.humidity, 21, details);

        AttributeAdder.addCondition(hourly.dew_point, 12, details);

        details.add(createDetail(13, String.format(Locale.US, "%.2f", hourly.wind_speed * 3.6))); //api:m/s, display:km/h
        details.add(createDetail(17, String.format(Locale.US, "%.2f", hourly.wind_gust * 3.6))); //api:m/s, display:km/h
        // Uses the same degree truncation and sixteen-sector mapping as the daily parsers. A
        // wind_deg of 370.6 yields "10.0", north and "N".
        details.add(createDetail(14, normalizeDegrees(hourly.wind_deg)));
        details.add(createDetail(15, localizedWindDirection(hourly.wind_deg)));
        details.add(createDetail(16, degreesToCompass(hourly.wind_deg)));

        AttributeAdder.addCondition(hourly.uvi, 32, details);

        // Converts metres to kilometres, so 10000 becomes 10.0. One Call gives clouds as a plain
        // number, so no null check is needed for it.
        details.add(createDetail(22, hourly.visibility / 1000.0));

        AttributeAdder.addCondition(hourly.clouds, 24, details);
        if (hourly.rain != null) {
            AttributeAdder.addCondition(hourly.rain._1h, 27, details);
        } else {
            details.add(createDetail(27, 0));
        }
        if (hourly.snow != null) {
            AttributeAdder.addCondition(hourly.snow._1h, 29, details);
        } else {
            details.add(createDetail(29, 0));
        }
        details.add(createDetail(26, (int) (hourly.pop * 100)));

        HourlyForecasts hourlyForecasts = new HourlyForecasts(locationId, dateStamp, createTime,
                rangeCode, weatherCode, icon, description, isDay, temperature, feelsLikeTemperature, precipitationProbability, details);
        return hourlyForecasts;
    }

    //Open Weather One Call Api
    public static Pair2<ArrayList<HourlyForecasts>, ArrayList<DailyForecasts>> parseOneCall(_JsonOneCall oneCall, int locationId,
                            long createTime, TimeZone timeZone) {
        // If any part is missing, the method returns a pair holding two nulls, never a null pair.
        if (oneCall == null || oneCall.daily == null || oneCall.hourly == null) {
            return new Pair2<ArrayList<HourlyForecasts>, ArrayList<DailyForecasts>>(null, null);
        }

        //Update hourly isDay
        for (_JsonOneCall._hourly hourly : oneCall.hourly) {
            hourly._parse_isDay = false;
            for (_JsonOneCall._daily daily : oneCall.daily) {
                if (hourly.dt >= daily.sunrise && hourly.dt <= daily.sunset) {
                    hourly._parse_isDay = true;
                    break;
                }
            }
        }

        ArrayList<DailyForecasts> dailyForecasts = new ArrayList<>();
        DailyForecasts temp;
        // Daily items are parsed on their own, but the hourly loop below must come after the isDay
        // pass above.
        for (_JsonOneCall._daily dailyItem : oneCall.daily) {
            temp = null;
            try {
                temp = parseOneCallDaily(dailyItem, locationId, createTime, timeZone);
            } catch (Exception e) {
                // The log tag names parseDaily even though this is the One Call path.
                Log.e("OpenWeatherParser", "OpenWeatherParser.parseDaily: ", e);
            }
            if (temp != null) {
                dailyForecasts.add(temp);
            }
        }

        ArrayList<HourlyForecasts> hourlyForecasts = new ArrayList<>();
        HourlyForecasts temp2;
        for (_JsonOneCall._hourly hourly : oneCall.hourly) {
            temp2 = null;
            try {
                // Failing hours are logged and skipped, keeping the order of the rest.
                temp2 = parseOneCallHourly(hourly, locationId, createTime, timeZone);
            } catch (Exception e) {
                Log.e("OpenWeatherParser", "OpenWeatherParser.parseHourly: ", e);
            }
            if (temp2 != null) {
                hourlyForecasts.add(temp2);
            }
        }

        // The pair holds hourly forecasts first and daily forecasts second, either of which may be
        // empty when every item failed.
        return new Pair2<ArrayList<HourlyForecasts>, ArrayList<DailyForecasts>>(hourlyForecasts, dailyForecasts);
    }
}
