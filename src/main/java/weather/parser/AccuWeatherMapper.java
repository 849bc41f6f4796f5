/*
 * Turns decoded AccuWeather JSON beans into the app's model objects: weather alerts, a city
 * record, satellite cloud-map frames, daily and hourly forecasts, and activity or health indices.
 * Each parse method is static, keeps no state between calls, and returns null when its top-level
 * input is null, so callers must handle null as well as an empty result. Most methods stamp every
 * result with the caller's city id and fetch time. The forecast parsers gather extra readings
 * through newDetail, which pairs a numeric detail code with the icon and label WeatherCodeMapper
 * gives for that code and the reading as a string.
 */
package weather.parser;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;

import app.model2.AlertInfo;
import app.model2.CityInfo2;
import app.model2.DailyForecasts;
import app.model2.ForecastCondition;
import app.model2.HealthItem;
import app.model2.HourlyForecasts;
import app.model2.Warnings;

import util.ConsentInfoCallback;
import text.TextFormatter;

import android.app.Application;

import fenvaro.lib.weather.weather_data.WeatherDataSupport;
import fenvaro.lib.weather.weather_data_api.bean.accu_weather._Json10DayWeatherBean;
import fenvaro.lib.weather.weather_data_api.bean.accu_weather._JsonAlertBean;
import fenvaro.lib.weather.weather_data_api.bean.accu_weather._JsonCityBean;
import fenvaro.lib.weather.weather_data_api.bean.accu_weather._JsonCloudMapBean;
import fenvaro.lib.weather.weather_data_api.bean.accu_weather._JsonHourWeatherBean;
import fenvaro.lib.weather.weather_data_api.bean.accu_weather._JsonIndicesBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;

import weather.radar.R;

/**
 * Holds only static helpers and one constant. Each call builds its own lists and objects and
 * returns them, so nothing is shared between calls.
 */
public final class AccuWeatherMapper {
    /**
     * 默认值
     */
    public static final int NONE = 0;

    /**
     * Builds one detail entry. The same code is passed to WeatherCodeMapper twice, once for the
     * icon and once for the label, and s is stored as given. The daily and hourly parsers reuse
     * the same codes for the same kind of reading, so a code's icon and label stay consistent
     * across both.
     */
    public static ForecastCondition newDetail(int code, String s) {
        return new ForecastCondition(code,
                WeatherCodeMapper.getDataIcon(code),
                WeatherCodeMapper.getDataLabel(code),
                s);
    }

    @Nullable
    public static ArrayList<AlertInfo> parseAlerts(ArrayList<_JsonAlertBean> alertList, int cityId, long timeInMillis) {
        // A null list yields null, while a non-null list whose entries are all skipped yields an
        // empty list, so callers can tell "no data" apart from "no alerts".
        if (alertList == null) {
            return null;
        }

        ArrayList<AlertInfo> list = new ArrayList<>();
        AlertInfo alertInfo;
        // First pass: each usable bean becomes one AlertInfo. The second pass below then merges
        // entries that describe the same alert.
        for (_JsonAlertBean alertData : alertList) {
            // An alert is dropped when it has no description or no area at all, because the
            // constructor below reads Area.get(0) and Description without further checks.
            if (alertData == null
                    || alertData.Description == null
                    || alertData.Area == null
                    || alertData.Area.isEmpty()) {
                alertInfo = null;
            } else {
                // Only the first area is read. Text fields prefer the Localized value and fall
                // back to English when Localized is null or empty. Epoch seconds become
                // milliseconds, for example 1,000 s becomes 1,000,000 ms. A missing colour gives
                // 0; otherwise the RGB parts become an opaque ARGB int. A missing LastAction gives
                // null.
                alertInfo = new AlertInfo(
                        cityId,
                        timeInMillis,
                        "" + alertData.AlertID,
                        TextUtils.isEmpty(alertData.Description.Localized)
                                ? alertData.Description.English : alertData.Description.Localized,
                        alertData.Area.get(0).Name,
                        alertData.Area.get(0).EpochStartTime * 1000L,
                        alertData.Area.get(0).StartTime,
                        alertData.Area.get(0).EpochEndTime * 1000L,
                        alertData.Area.get(0).EndTime,
                        alertData.Priority,
                        alertData.Color == null ? 0
                                : Color.argb(0xff, alertData.Color.Red, alertData.Color.Green, alertData.Color.Blue),
                        alertData.Source,
                        alertData.Area.get(0).Summary,
                        alertData.Area.get(0).Text,
                        alertData.Area.get(0).LastAction != null ?
                                (TextUtils.isEmpty(alertData.Area.get(0).LastAction.Localized)
                                        ? alertData.Area.get(0).LastAction.English : alertData.Area.get(0).LastAction.Localized) : null
                );
            }
            if (alertInfo != null) {
                list.add(alertInfo);
            }
        }

        // Second pass: entries with equal start time, end time, description, summary and text
        // count as one alert reported for several areas. For example, three inputs for areas "A",
        // "B" and "A" with identical content end up as one entry whose area name is "A, B, A".
        // Repeated area names are not removed.
        ArrayList<AlertInfo> alertInfoList = new ArrayList<>();
        for (AlertInfo info : list) {
            boolean find = false;
            // Linear scan over the entries merged so far, so the cost grows with the square of the
            // alert count. That is fine for the short lists this handles.
            for (int i = 0; i < alertInfoList.size(); i++) {
                AlertInfo alertInfo1 = alertInfoList.get(i);
                //判断两个预警是否属于同一个预警
                if (alertInfo1.startTime != info.startTime
                        || alertInfo1.endTime != info.endTime
                        || !Objects.equals(alertInfo1.description, info.description)
                        || !Objects.equals(alertInfo1.summary, info.summary)
                        || !Objects.equals(alertInfo1.text, info.text)) {
                    continue;
                }
                find = true;
                // The merged entry keeps every field of the earlier entry, including its alertId,
                // priority and colour. Only the area name grows, and the later entry's own values
                // for those fields are discarded.
                alertInfo1 = new AlertInfo(
                        alertInfo1.cityId,
                        alertInfo1.updateTime,
                        alertInfo1.alertId,
                        alertInfo1.description,
                        alertInfo1.areaName + ", " + info.areaName,
                        alertInfo1.startTime,
                        alertInfo1.startTimeText,
                        alertInfo1.endTime,
                        alertInfo1.endTimeText,
                        alertInfo1.priority,
                        alertInfo1.color,
                        alertInfo1.source,
                        alertInfo1.summary,
                        alertInfo1.text,
                        alertInfo1.lastAction
                );
                // Replaces the entry in place, so the first occurrence keeps its position in the
                // output order.
                alertInfoList.set(i, alertInfo1);
                // Stops at the first match, so each input merges into at most one entry.
                break;
            }
            // With no match the alert starts a new entry. Output order follows the first
            // appearance of each distinct alert.
            if (!find) {
                alertInfoList.add(info);
            }
        }

        return alertInfoList;
    }

    @Nullable
    public static CityInfo2 parseCity(_JsonCityBean cityBean) {
        // A null bean gives null, not an empty CityInfo2. Callers use the null to detect a failed
        // lookup.
        if (cityBean == null) {
            return null;
        }
        CityInfo2 cityInfo = new CityInfo2();
        try {
            // cityKey and accuCityKey are both set to the same Key. Any field missing under
            // GeoPosition or TimeZone throws inside this try, so the whole city is rejected with
            // null rather than kept half-filled.
            cityInfo.cityKey = cityInfo.accuCityKey = cityBean.Key;
            // Uses the localized name when it is non-empty, otherwise the English name, which may
            // itself be null. In that case searchName is left unset.
            cityInfo.name = TextUtils.isEmpty(cityBean.LocalizedName) ? cityBean.EnglishName : cityBean.LocalizedName;
            if (cityInfo.name != null) {
                // The search key is lower-cased with every whitespace character removed. For
                // example "New  York" becomes "newyork". toLowerCase() follows the device's
                // default locale.
                cityInfo.searchName = cityInfo.name.toLowerCase().replaceAll("\\s", "");
            }
            cityInfo.latitude = cityBean.GeoPosition.Latitude;
            cityInfo.longitude = cityBean.GeoPosition.Longitude;
            cityInfo.timeOffset = cityBean.TimeZone.GmtOffset;
            cityInfo.timeZoneId = cityBean.TimeZone.Name;
        } catch (Exception e) {
            Log.w("a", "parseCity: ", e);
            return null;
        }

        // Country, region and administrative area are optional. Each is null-checked on its own,
        // so a missing one only leaves its fields unset instead of rejecting the city. Each name
        // uses the same localized-then-English fallback.
        if (cityBean.Country != null) {
            cityInfo.countryName = TextUtils.isEmpty(cityBean.Country.LocalizedName)
                    ? cityBean.Country.EnglishName : cityBean.Country.LocalizedName;
            cityInfo.countryCode = cityBean.Country.ID;
        }
        if (cityBean.Region != null) {
            cityInfo.regionName = TextUtils.isEmpty(cityBean.Region.LocalizedName)
                    ? cityBean.Region.EnglishName : cityBean.Region.LocalizedName;
        }
        if (cityBean.AdministrativeArea != null) {
            cityInfo.adminName = TextUtils.isEmpty(cityBean.AdministrativeArea.LocalizedName)
                    ? cityBean.AdministrativeArea.EnglishName : cityBean.AdministrativeArea.LocalizedName;
        }
        return cityInfo;
    }

    @Nullable
    public static Warnings parseCloudMap(_JsonCloudMapBean cloudBean, int cityId, long timeInMills) {
        // Returns null both for missing data and for an empty image list, so an empty Warnings
        // object is never produced from this path.
        if (cloudBean == null
                || cloudBean.Satellite == null
                || cloudBean.Satellite.Images == null
                || cloudBean.Satellite.Images.isEmpty()) {
            return null;
        }
        // A new formatter is made on every call, so concurrent callers never share a
        // SimpleDateFormat, which is not thread-safe. The trailing z parses a time-zone
        // designator, and Locale.US keeps digit and name parsing independent of the device locale.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssz", Locale.US);
        ArrayList<Warnings.Warning> warnings = new ArrayList<>();
        for (int i = 0; i < cloudBean.Satellite.Images.size(); i++) {
            _JsonCloudMapBean.OImages images = cloudBean.Satellite.Images.get(i);
            try {
                // A frame whose date fails to parse is logged and skipped, so the remaining frames
                // still load. Each kept frame stores its URL, the raw date text and the parsed
                // instant in milliseconds.
                Date date = dateFormat.parse(images.Date);
                if (date != null) {
                    warnings.add(new Warnings.Warning(images.Url, images.Date, date.getTime()));
                }
            } catch (ParseException e) {
                Log.e("a", "parseCloudMapData: ", e);
            }
        }
        // This check also covers the case where every frame failed to parse, and it guarantees
        // that elementFromEnd below gets a non-empty list.
        if (warnings.isEmpty()) {
            return null;
        }
        // The third argument is the startTime of the frame that ConsentInfoCallback.elementFromEnd
        // returns for index 1 counted from the end of the list. Frames keep the order of the input
        // images.
        return new Warnings(timeInMills, warnings,
                ((Warnings.Warning) ConsentInfoCallback.elementFromEnd(1, warnings)).startTime);
    }

    @Nullable
    public static ArrayList<DailyForecasts> parseDailyForecasts(_Json10DayWeatherBean daily, int cityId, long timeMills) {
        // Only the bean and its DailyForecasts list are required. Every other part of each day is
        // optional and falls back to zero, null or a missing detail.
        if (daily == null || daily.DailyForecasts == null) {
            return null;
        }
        // One headline is shared by every day produced from this response.
        String headline = daily.Headline != null ? daily.Headline.Text : null;
        ArrayList<DailyForecasts> forecastList = new ArrayList<>();
        // Null days are skipped. Each remaining day's date is its epoch seconds times 1000 minus
        // 25,200,000 ms. For example 86,400 s becomes 86,400,000 − 25,200,000 = 61,200,000 ms. Sun
        // and moon times are converted from seconds to milliseconds without that shift.
        for (_Json10DayWeatherBean.ODailyForecastsItem item : daily.DailyForecasts) {
            if (item == null) {
                continue;
            }
            ArrayList<ForecastCondition> dayDetailsList = new ArrayList<>();
            ArrayList<ForecastCondition> nightDetailsList = new ArrayList<>();

            // shifted back by 7 hours
            long date = item.EpochDate * 1000L - 25200000L;
            long sunrise = 0;
            long sunset = 0;
            // HoursOfSun is copied as-is. Sunrise, sunset, moonrise and moonset stay 0 when their
            // block is missing, so 0 means "unknown" here rather than a real time.
            double daylight = item.HoursOfSun;

            if (item.Sun != null) {
                sunrise = item.Sun.EpochRise * 1000L;
                sunset = item.Sun.EpochSet * 1000L;
            }

            double minTemp = 0;
            double maxTemp = 0;
            // Both temperatures sit in one try, so a missing Temperature leaves both at 0. A
            // missing Maximum alone still keeps the minimum that was already read.
            try {
                minTemp = item.Temperature.Minimum.Value;
                maxTemp = item.Temperature.Maximum.Value;
            } catch (Exception e) {
                Log.w("a", "parseDaily: Temperature", e);
            }

            long moonrise = 0;
            long moonset = 0;
            if (item.Moon != null) {
                moonrise = item.Moon.EpochRise * 1000L;
                moonset = item.Moon.EpochSet * 1000L;
            }

            // Each try guards a pair of details. If the first lookup works and the second throws,
            // the first detail has already been added, so a pair can come out half-filled.
            try {
                dayDetailsList.add(newDetail(53, "" + item.RealFeelTemperature.Minimum.Value));
                dayDetailsList.add(newDetail(51, "" + item.RealFeelTemperature.Maximum.Value));
            } catch (Exception e) {
                Log.w("a", "parseDaily: RealFeelTemperature", e);
            }
            try {
                dayDetailsList.add(newDetail(54, "" + item.RealFeelTemperatureShade.Minimum.Value));
                dayDetailsList.add(newDetail(52, "" + item.RealFeelTemperatureShade.Maximum.Value));
            } catch (Exception e) {
                Log.w("a", "parseDaily: RealFeelTemperatureShade", e);
            }

            try {
                dayDetailsList.add(newDetail(55, "" + item.DegreeDaySummary.Heating.Value));
                dayDetailsList.add(newDetail(56, "" + item.DegreeDaySummary.Cooling.Value));
            } catch (Exception e) {
                Log.w("a", "parseDaily: DegreeDaySummary", e);
            }

            // Each known index name adds a value detail followed by a category detail. Null
            // entries and entries without a name are skipped.
            if (item.AirAndPollen != null) {
                for (_Json10DayWeatherBean.OAirAndPollenItem pollen : item.AirAndPollen) {
                    if (pollen == null || pollen.Name == null) {
                        continue;
                    }
                    switch (pollen.Name) {
                        case "AirQuality":
                            dayDetailsList.add(newDetail(57, "" + pollen.Value));
                            dayDetailsList.add(newDetail(58, "" + pollen.Category));
                            break;
                        case "Grass":
                            dayDetailsList.add(newDetail(59, "" + pollen.Value));
                            dayDetailsList.add(newDetail(60, "" + pollen.Category));
                            break;
                        case "Tree":
                            dayDetailsList.add(newDetail(61, "" + pollen.Value));
                            dayDetailsList.add(newDetail(62, "" + pollen.Category));
                            break;
                        case "Ragweed":
                            dayDetailsList.add(newDetail(65, "" + pollen.Value));
                            dayDetailsList.add(newDetail(66, "" + pollen.Category));
                            break;
                        case "Mold":
                            dayDetailsList.add(newDetail(63, "" + pollen.Value));
                            dayDetailsList.add(newDetail(64, "" + pollen.Category));
                            break;
                        case "UVIndex":
                            dayDetailsList.add(newDetail(32, "" + pollen.Value));
                            dayDetailsList.add(newDetail(33, "" + pollen.Category));
                            break;
                        // Any name not listed above adds no detail for that entry.
                        default:
                            Application application = WeatherDataSupport.application;
                            break;
                    }
                }
            }

            // These defaults stand when Day is missing. An icon of 0 is still passed to
            // getCodeLevel below, and the day's detail list stays without the day fields.
            int dayIcon = 0;
            String dayIconPhrase = null;
            String dayDesc = null;
            double daySumProb = 0;

            if (item.Day != null) {
                dayIcon = item.Day.Icon;
                // The text "w/" is replaced with "&" before formatting. For example "Cloudy w/
                // showers" becomes "Cloudy & showers". IconPhrase must be non-null here because
                // replace is called on it directly.
                dayIconPhrase = TextFormatter.format((item.Day.IconPhrase).replace("w/", "&"));
                dayDesc = TextFormatter.format(item.Day.LongPhrase);
                daySumProb = item.Day.PrecipitationProbability;

                // The four probabilities are added without checks, so they are always present
                // whenever Day exists.
                dayDetailsList.add(newDetail(67, "" + item.Day.ThunderstormProbability));
                dayDetailsList.add(newDetail(26, "" + item.Day.RainProbability));
                dayDetailsList.add(newDetail(28, "" + item.Day.SnowProbability));
                dayDetailsList.add(newDetail(30, "" + item.Day.IceProbability));
                // Wind speed, degrees, English name and localized name are added in that order
                // inside one try. A missing Wind or Direction stops the sequence at the failing
                // read, keeping any details already added.
                try {
                    dayDetailsList.add(newDetail(13, "" + item.Day.Wind.Speed.Value));
                    dayDetailsList.add(newDetail(14, "" + item.Day.Wind.Direction.Degrees));
                    dayDetailsList.add(newDetail(16, item.Day.Wind.Direction.English));
                    dayDetailsList.add(newDetail(15, item.Day.Wind.Direction.Localized));
                } catch (Exception e) {
                    Log.w("a", "parseDaily: Day.Wind", e);
                }
                try {
                    dayDetailsList.add(newDetail(17, "" + item.Day.WindGust.Speed.Value));
                    dayDetailsList.add(newDetail(18, "" + item.Day.WindGust.Direction.Degrees));
                    dayDetailsList.add(newDetail(20, item.Day.WindGust.Direction.English));
                    dayDetailsList.add(newDetail(19, item.Day.WindGust.Direction.Localized));
                } catch (Exception e) {
                    Log.w("a", "parseDaily: Day.WindGust", e);
                }
                if (item.Day.TotalLiquid != null) {
                    dayDetailsList.add(newDetail(25, "" + item.Day.TotalLiquid.Value));
                }
                if (item.Day.Rain != null) {
                    dayDetailsList.add(newDetail(27, "" + item.Day.Rain.Value));
                }
                if (item.Day.Snow != null) {
                    // Multiplication binds tighter than string concatenation, so the value is
                    // scaled before being turned into text. For example 0.5 becomes "5.0".
                    dayDetailsList.add(newDetail(29, "" + item.Day.Snow.Value * 10.0));
                }
                if (item.Day.Ice != null) {
                    dayDetailsList.add(newDetail(31, "" + item.Day.Ice.Value));
                }
                // Precipitation hours and cloud cover are added without checks, so they are always
                // present when Day exists.
                dayDetailsList.add(newDetail(68, "" + item.Day.HoursOfPrecipitation));
                dayDetailsList.add(newDetail(69, "" + item.Day.HoursOfRain));
                dayDetailsList.add(newDetail(70, "" + item.Day.HoursOfSnow));
                dayDetailsList.add(newDetail(71, "" + item.Day.HoursOfIce));
                dayDetailsList.add(newDetail(24, "" + item.Day.CloudCover));
            }

            int nightIcon = 0;
            String nightIconPhrase = null;
            String nightDesc = null;
            double nightSumProb = 0;

            // The night block mirrors the day block step for step and fills its own separate list,
            // so day and night details never mix.
            if (item.Night != null) {
                nightIcon = item.Night.Icon;
                nightIconPhrase = TextFormatter.format((item.Night.IconPhrase).replace("w/", "&"));
                nightDesc = TextFormatter.format(item.Night.LongPhrase);
                nightSumProb = item.Night.PrecipitationProbability;

                nightDetailsList.add(newDetail(67, "" + item.Night.ThunderstormProbability));
                nightDetailsList.add(newDetail(26, "" + item.Night.RainProbability));
                nightDetailsList.add(newDetail(28, "" + item.Night.SnowProbability));
                nightDetailsList.add(newDetail(30, "" + item.Night.IceProbability));
                try {
                    nightDetailsList.add(newDetail(13, "" + item.Night.Wind.Speed.Value));
                    nightDetailsList.add(newDetail(14, "" + item.Night.Wind.Direction.Degrees));
                    // Unlike the day block, the night direction texts are joined to an empty
                    // string, so a null name is stored as the text "null" rather than as null.
                    nightDetailsList.add(newDetail(16, "" + item.Night.Wind.Direction.English));
                    nightDetailsList.add(newDetail(15, "" + item.Night.Wind.Direction.Localized));
                } catch (Exception e) {
                    Log.w("a", "parseDaily: Night.Wind", e);
                }
                try {
                    nightDetailsList.add(newDetail(17, "" + item.Night.WindGust.Speed.Value));
                    nightDetailsList.add(newDetail(18, "" + item.Night.WindGust.Direction.Degrees));
                    nightDetailsList.add(newDetail(20, "" + item.Night.WindGust.Direction.English));
                    nightDetailsList.add(newDetail(19, "" + item.Night.WindGust.Direction.Localized));
                } catch (Exception e) {
                    Log.w("a", "parseDaily: Night.WindGust", e);
                }
                if (item.Night.TotalLiquid != null) {
                    nightDetailsList.add(newDetail(25, "" + item.Night.TotalLiquid.Value));
                }
                if (item.Night.Rain != null) {
                    nightDetailsList.add(newDetail(27, "" + item.Night.Rain.Value));
                }
                if (item.Night.Snow != null) {
                    nightDetailsList.add(newDetail(29, "" + item.Night.Snow.Value * 10.0));
                }
                if (item.Night.Ice != null) {
                    nightDetailsList.add(newDetail(31, "" + item.Night.Ice.Value));
                }
                nightDetailsList.add(newDetail(68, "" + item.Night.HoursOfPrecipitation));
                nightDetailsList.add(newDetail(69, "" + item.Night.HoursOfRain));
                nightDetailsList.add(newDetail(70, "" + item.Night.HoursOfSnow));
                nightDetailsList.add(newDetail(71, "" + item.Night.HoursOfIce));
                nightDetailsList.add(newDetail(24, "" + item.Night.CloudCover));
            }
            // Both the day and the night icon are mapped with the same true flag, and each level
            // then picks its weather icon through getWeatherIcon.
            int dayLevel = WeatherCodeMapper.getCodeLevel(dayIcon, true, WeatherCodeMapper.LegacyCodeType.class);
            int nightLevel = WeatherCodeMapper.getCodeLevel(nightIcon, true, WeatherCodeMapper.LegacyCodeType.class);
            // Adds exactly one DailyForecasts per non-null input day, in input order, together
            // with that day's own day and night detail lists.
            forecastList.add(new DailyForecasts(cityId,
                    date,
                    timeMills,
                    sunrise,
                    sunset,
                    daylight,
                    moonrise,
                    moonset,
                    minTemp,
                    maxTemp,
                    true,
                    dayLevel,
                    WeatherCodeMapper.getWeatherIcon(dayLevel),
                    nightLevel,
                    WeatherCodeMapper.getWeatherIcon(nightLevel),
                    dayIconPhrase,
                    dayDesc,
                    nightIconPhrase,
                    nightDesc,
                    daySumProb,
                    nightSumProb,
                    headline,
                    dayDetailsList,
                    nightDetailsList
            ));
        }
        return forecastList;
    }


    @Nullable
    public static ArrayList<HourlyForecasts> parseHourlyForecasts(ArrayList<_JsonHourWeatherBean> hoursData, int cityId, long timeInMills, TimeZone timeZone) {
        // A null list gives null. A list containing only null entries gives an empty list.
        if (hoursData == null) {
            return null;
        }

        ArrayList<HourlyForecasts> hoursForecast = new ArrayList<>();
        // Each non-null bean becomes one HourlyForecasts in input order. Its time is EpochDateTime
        // seconds times 1000, with no extra shift, unlike the daily and index dates.
        for (_JsonHourWeatherBean weather : hoursData) {
            if (weather == null) {
                continue;
            }

            long dateTime = weather.EpochDateTime * 1000L;
            double temp = 0;
            double realFeel = 0;

            // The calendar is set in the caller's time zone, so the hour of day read from it
            // follows that zone rather than the device's zone.
            Calendar calendar = Calendar.getInstance(timeZone);
            calendar.setTimeInMillis(dateTime);
            int hour = calendar.get(Calendar.HOUR_OF_DAY);

            boolean isDay = weather.IsDaylight;

            int code = weather.WeatherIcon;
            // Unlike the daily parser, the level here uses the bean's own daylight flag, so the
            // same icon code can map to a different level at night.
            int level = WeatherCodeMapper.getCodeLevel(code, isDay, WeatherCodeMapper.LegacyCodeType.class);
            int iconId = WeatherCodeMapper.getWeatherIcon(level);
            // IconPhrase must be non-null here because replace is called on it directly. The "w/"
            // to "&" rewrite matches the daily parser.
            String desc = TextFormatter.format((weather.IconPhrase).replace("w/", "&"));

            // Temperature and real-feel stay 0 when their block is missing, and the real-feel
            // detail is then left out entirely.
            if (weather.Temperature != null) {
                temp = weather.Temperature.Value;
            }
            double precipitationProbability = weather.PrecipitationProbability;

            ArrayList<ForecastCondition> details = new ArrayList<>();
            // The real-feel value is stored both as a detail and as its own constructor field.
            if (weather.RealFeelTemperature != null) {
                realFeel = weather.RealFeelTemperature.Value;
                details.add(newDetail(10, realFeel + ""));
            }
            if (weather.WetBulbTemperature != null) {
                details.add(newDetail(11, weather.WetBulbTemperature.Value + ""));
            }
            if (weather.DewPoint != null) {
                details.add(newDetail(12, weather.DewPoint.Value + ""));
            }
            // Speed and direction are checked separately, so a wind block with only a speed still
            // adds the speed detail. Degrees, localized name and English name all depend on the
            // same Direction check.
            if (weather.Wind != null) {
                if (weather.Wind.Speed != null) {
                    details.add(newDetail(13, weather.Wind.Speed.Value + ""));
                }
                if (weather.Wind.Direction != null) {
                    details.add(newDetail(14, weather.Wind.Direction.Degrees + ""));
                }
                if (weather.Wind.Direction != null) {
                    details.add(newDetail(15, weather.Wind.Direction.Localized));
                }
                if (weather.Wind.Direction != null) {
                    details.add(newDetail(16, weather.Wind.Direction.English));
                }
            }

            if (weather.WindGust != null) {
                if (weather.WindGust.Speed != null) {
                    details.add(newDetail(17, weather.WindGust.Speed.Value + ""));
                }
                if (weather.WindGust.Direction != null) {
                    details.add(newDetail(18, weather.WindGust.Direction.Degrees + ""));
                }
                if (weather.WindGust.Direction != null) {
                    details.add(newDetail(19, weather.WindGust.Direction.Localized));
                }
                if (weather.WindGust.Direction != null) {
                    details.add(newDetail(20, weather.WindGust.Direction.English));
                }
            }
            // Humidity, UV index, UV text, the three probabilities and cloud cover are added
            // without checks. They come from plain fields, so a null UV text would become the text
            // "null".
            details.add(newDetail(21, weather.RelativeHumidity + ""));
            if (weather.Visibility != null) {
                details.add(newDetail(22, "" + weather.Visibility.Value));
            }
            if (weather.Ceiling != null) {
                details.add(newDetail(23, weather.Ceiling.Value + ""));
            }
            details.add(newDetail(32, weather.UVIndex + ""));
            details.add(newDetail(33, weather.UVIndexText + ""));
            details.add(newDetail(26, weather.RainProbability + ""));
            details.add(newDetail(28, weather.SnowProbability + ""));
            details.add(newDetail(30, weather.IceProbability + ""));
            if (weather.TotalLiquid != null) {
                details.add(newDetail(25, weather.TotalLiquid.Value + ""));
            }
            if (weather.Rain != null) {
                details.add(newDetail(27, weather.Rain.Value + ""));
            }
            if (weather.Snow != null) {
                // As in the daily parser, the snow value is multiplied by 10.0 before being turned
                // into text. For example 0.3 becomes "3.0".
                details.add(newDetail(29, weather.Snow.Value * 10.0 + ""));
            }
            if (weather.Ice != null) {
                details.add(newDetail(31, weather.Ice.Value + ""));
            }
            details.add(newDetail(24, "" + weather.CloudCover));

            // The raw icon code is kept next to the mapped level and icon id, so callers can still
            // read the source code.
            hoursForecast.add(new HourlyForecasts(cityId,
                    dateTime,
                    timeInMills,
                    level,
                    code,
                    iconId,
                    desc,
                    isDay,
                    temp,
                    realFeel,
                    precipitationProbability,
                    details
            ));
        }
        return hoursForecast;
    }

    @Nullable
    public static ArrayList<HealthItem> parseIndices(ArrayList<_JsonIndicesBean> indexBeans, int cityId, long timeMills) {
        // A null list gives null. Null entries are skipped, so the result may be shorter than the
        // input.
        if (indexBeans == null) {
            return null;
        }
        ArrayList<HealthItem> indexList = new ArrayList<>();
        // Each non-null bean becomes one HealthItem. Its date is cast to long before multiplying
        // by 1000, so for example 1,700,000,000 s gives 1,700,000,000,000 ms without int overflow,
        // and the 7-hour shift is then applied.
        for (_JsonIndicesBean bean : indexBeans) {
            HealthItem index;
            if (bean == null) {
                index = null;
            } else {
                // shifted back by 7 hours
                long epochDate = (long) bean.EpochDateTime * 1000 - 25200000;
                String name = bean.Name;
                // The bean's ID is stored unchanged in the item and also picks the drawable below.
                // Changing the icon mapping does not change the stored id.
                int id = bean.ID;
                String category = bean.Category;
                String content = bean.Text;
                int iconId;
                // Each listed ID maps to one fixed drawable. IDs 2 and 22, and any ID not listed,
                // all fall through to the jogging icon.
                switch (bean.ID) {
                    case 1:
                        iconId = R.drawable.ic_index_01_running_forecast;
                        break;
                    case 3:
                        iconId = R.drawable.ic_index_03_hiking_forecast;
                        break;
                    case 4:
                        iconId = R.drawable.ic_index_04_bicycling_forecast;
                        break;
                    case 5:
                        iconId = R.drawable.ic_index_05_golf_weather;
                        break;
                    case 6:
                        iconId = R.drawable.ic_index_06_tennis_forecast;
                        break;
                    case 7:
                        iconId = R.drawable.ic_index_07_skatebodarding;
                        break;
                    case 8:
                        iconId = R.drawable.ic_index_08_outdoor_oncert;
                        break;
                    case 9:
                        iconId = R.drawable.ic_index_09_kite_flying;
                        break;
                    case 10:
                        iconId = R.drawable.ic_index_10_beach_index;
                        break;
                    case 11:
                        iconId = R.drawable.ic_index_11_sailing;
                        break;
                    case 12:
                        iconId = R.drawable.ic_index_12_stargazing_forecast;
                        break;
                    case 13:
                        iconId = R.drawable.ic_index_13_fishing_forecast;
                        break;
                    case 14:
                        iconId = R.drawable.ic_index_14_construction;
                        break;
                    case 15:
                        iconId = R.drawable.ic_index_15_ski_weather;
                        break;
                    case 16:
                        iconId = R.drawable.ic_index_16_healthy_heart_fitness;
                        break;
                    case 17:
                        iconId = R.drawable.ic_index_17_mosquito_activity;
                        break;
                    case 18:
                        iconId = R.drawable.ic_index_18_dust_dander;
                        break;
                    case 19:
                        iconId = R.drawable.ic_index_19_snow_days;
                        break;
                    case 20:
                        iconId = R.drawable.ic_index_20_hunting;
                        break;
                    case 21:
                        iconId = R.drawable.ic_index_21_arthritis_pain;
                        break;
                    case 23:
                        iconId = R.drawable.ic_index_23_asthma;
                        break;
                    case 24:
                        iconId = R.drawable.ic_index_24_outdoor_barbecue;
                        break;
                    case 25:
                        iconId = R.drawable.ic_index_25_common_cold;
                        break;
                    case 26:
                        iconId = R.drawable.ic_index_26_flu_forecast;
                        break;
                    case 27:
                        iconId = R.drawable.ic_index_27_migraine_headache;
                        break;
                    case 28:
                        iconId = R.drawable.ic_index_28_lawnmowing;
                        break;
                    case 29:
                        iconId = R.drawable.ic_index_29_outdoor_activity;
                        break;
                    case 30:
                        iconId = R.drawable.ic_index_30_sinusheadache;
                        break;
                    case 31:
                        iconId = R.drawable.ic_index_31_figingtravel;
                        break;
                    case 32:
                        iconId = R.drawable.ic_index_32_field_readiness;
                        break;
                    case 33:
                        iconId = R.drawable.ic_index_33_grass_growing;
                        break;
                    case 34:
                        iconId = R.drawable.ic_index_34_soilmoisture;
                        break;
                    case 35:
                        iconId = R.drawable.ic_index_35_morningschoolbus;
                        break;
                    case 36:
                        iconId = R.drawable.ic_index_36_home_energy_efficiency;
                        break;
                    case 37:
                        iconId = R.drawable.ic_index_37_fuel_economy;
                        break;
                    case 38:
                        iconId = R.drawable.ic_index_38_composting;
                        break;
                    case 39:
                        iconId = R.drawable.ic_index_39_shopping;
                        break;
                    case 40:
                        iconId = R.drawable.ic_index_40_driving_travel;
                        break;
                    case 41:
                        iconId = R.drawable.ic_index_41_thirst_forecast;
                        break;
                    case 42:
                        iconId = R.drawable.ic_index_42_hair_frizz;
                        break;
                    case 43:
                        iconId = R.drawable.ic_index_43_dog_walking_comfort;
                        break;
                    case 44:
                        iconId = R.drawable.ic_index_44_copd_forecast;
                        break;
                    case -2:
                        iconId = R.drawable.ic_index_002_indooractivity;
                        break;
                    case -3:
                        iconId = R.drawable.ic_index_003_flight_delays;
                        break;
                    case 2:
                    default:
                        iconId = R.drawable.ic_index_02_jogging;
                        break;
                }
                // The item gets the caller's fetch time and the shifted index date as two separate
                // values.
                index = new HealthItem(name, category, cityId, id, timeMills, iconId, content, epochDate);
            }
            if (index != null) {
                indexList.add(index);
            }

        }
        return indexList;
    }
}
