/*
 * Turns one WAQI air-quality JSON bean into a CurrentConditions value, or null when the bean has
 * no data or time block. parseAirQuality reads the observation time, the overall AQI and up to six
 * pollutant readings, using -1 for any that are missing or unparseable. It maps the AQI's color
 * onto two level-color sets. It also builds daily forecast data twice: once merged per day across
 * o3, pm10 and pm25 using DailyAqiEntry and getOrCreateEntry, and once as three separate lists via
 * toDailyAqiList. Each call makes its own date formatters, so calls share no state.
 */
package weather.parser;

import android.util.Log;

import android.app.Application;

import app.model2.CurrentConditions;
import fenvaro.lib.weather.weather_data.WeatherDataSupport;
import fenvaro.lib.weather.weather_data_api.bean.world_air_quality_index_project._JsonAirQualityBean_waqi;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * 空气质量数据解析器
 * 负责将 WAQI 空气质量 API 的 JSON bean 解析为 CurrentConditions 对象
 */
public final class AirQualityParser {

    /**
     * Mutable per-day accumulator for the merged daily forecast. A pollutant with no item for that
     * day keeps its 0.0 default, and time stays 0 until the day string is parsed.
     */
    public static final class DailyAqiEntry {
        public String day;
        public long time;
        public double pm25Avg, pm10Avg, o3Avg;
        public double pm25Max, pm10Max, o3Max;
        public double pm25Min, pm10Min, o3Min;
    }

    /**
     * Converts one pollutant's daily items into ArchiveEntry objects in source order, without
     * sorting. A null or empty input gives an empty list, never null. Only ParseException is
     * caught here, so any other failure reaches the caller.
     */
    public static ArrayList<CurrentConditions.ArchiveEntry> toDailyAqiList(
            List<_JsonAirQualityBean_waqi.ODailyAqi> list, SimpleDateFormat sdf) {
        ArrayList<CurrentConditions.ArchiveEntry> result = new ArrayList<>();
        if (null == list || list.isEmpty()) return result;
        for (_JsonAirQualityBean_waqi.ODailyAqi entry : list) {
            // An unparseable day leaves the entry's time at 0 instead of dropping the entry, so
            // the output has one entry per input item.
            long time = 0;
            try {
                time = sdf.parse(entry.day).getTime();
            } catch (ParseException ignored) {
            }
            // The constructor takes max, min, avg, time, which differs from the bean's avg/max/min
            // field order.
            result.add(new CurrentConditions.ArchiveEntry(entry.max, entry.min, entry.avg, time));
        }
        return result;
    }

    /**
     * Returns the single DailyAqiEntry stored under this day key, creating and registering it on
     * first use. The o3, pm10 and pm25 loops therefore all fill the same object for a given day.
     * When one list has the same day twice, the later item's values overwrite the earlier ones.
     */
    public static DailyAqiEntry getOrCreateEntry(HashMap<String, DailyAqiEntry> map, String day) {
        DailyAqiEntry entry = map.get(day);
        if (null == entry) {
            entry = new DailyAqiEntry();
            entry.day = day;
            map.put(day, entry);
        }
        return entry;
    }

    /**
     * 将 _JsonAirQualityBean_waqi 解析为 CurrentConditions
     *
     * @param jsonAQIBean     _JsonAirQualityBean_waqi 对象
     * @param airQualityTag   空气质量数据来源标记
     * @param currentTime     时间（毫秒）
     * @param timeZoneId      时区
     * @return 解析后的 CurrentConditions 对象，如果 jsonAQIBean、data 或 time 为 null 则返回 null
     */
    public static CurrentConditions parseAirQuality(_JsonAirQualityBean_waqi jsonAQIBean, int airQualityTag, long currentTime, TimeZone timeZoneId) {
        // Without data or data.time there is no observation time to report, so the whole result is
        // null rather than a partial object.
        if (null == jsonAQIBean || null == jsonAQIBean.data || null == jsonAQIBean.data.time) {
            return null;
        }
        // 解析时间
        String observationTimeLocal = jsonAQIBean.data.time.s;
        // A new formatter is made on every call, so no formatter instance is shared between calls.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:sszzz", Locale.US);
        sdf.setTimeZone(timeZoneId);
        // The fallback converts the epoch seconds in time.v to milliseconds, e.g. v = 1700000000
        // gives 1700000000000. It is kept whenever the ISO string fails to parse.
        long observationTimestamp = jsonAQIBean.data.time.v * 1000L;
        try {
            // Catching Throwable also covers a null iso string, so any parse failure keeps the
            // time.v fallback.
            observationTimestamp = sdf.parse(jsonAQIBean.data.time.iso).getTime();
        } catch (Throwable ignored) {
        }
        // 解析各项指标
        double aqi = -1, pm25 = -1, pm10 = -1, so2 = -1, co = -1, no2 = -1, o3 = -1;
        // Each reading starts at -1 as a "missing" marker. A null or non-numeric string, such as
        // "-", makes parseDouble throw, and the -1 stays.
        try {
            aqi = Double.parseDouble(jsonAQIBean.data.aqi);
        } catch (Exception e) {
            Log.w("d", "parseAirQuality: ", e);
        }
        CurrentConditions.formatAqi(aqi);
        int aqiColor = CurrentConditions.colorForAqi(aqi);
        int aqiLevelColor;
        // Maps the color returned for the AQI onto the matching level color. Any value not listed,
        // including the color for -1, falls to aqiColorNone.
        switch (aqiColor) {
            case -14953316:
                aqiLevelColor = CurrentConditions.aqiColorGood;
                break;
            case -6608567:
                aqiLevelColor = CurrentConditions.aqiColorHazardous;
                break;
            case -4408132:
                aqiLevelColor = CurrentConditions.aqiColorNone;
                break;
            case -2476930:
                aqiLevelColor = CurrentConditions.aqiColorVeryUnhealthy;
                break;
            case -1424059:
                aqiLevelColor = CurrentConditions.aqiColorUnhealthy;
                break;
            case -537270:
                aqiLevelColor = CurrentConditions.aqiColorModerate;
                break;
            case -485326:
                aqiLevelColor = CurrentConditions.aqiColorUnhealthySensitive;
                break;
            default:
                aqiLevelColor = CurrentConditions.aqiColorNone;
                break;
        }
        int aqiLevelColorAlt;
        // Uses the same keys as the switch above but picks from the Alt color set. The two
        // switches must list the same cases to stay consistent.
        switch (aqiColor) {
            case -14953316:
                aqiLevelColorAlt = CurrentConditions.aqiColorGoodAlt;
                break;
            case -6608567:
                aqiLevelColorAlt = CurrentConditions.aqiColorHazardousAlt;
                break;
            case -4408132:
                aqiLevelColorAlt = CurrentConditions.aqiColorNoneAlt;
                break;
            case -2476930:
                aqiLevelColorAlt = CurrentConditions.aqiColorVeryUnhealthyAlt;
                break;
            case -1424059:
                aqiLevelColorAlt = CurrentConditions.aqiColorUnhealthyAlt;
                break;
            case -537270:
                aqiLevelColorAlt = CurrentConditions.aqiColorModerateAlt;
                break;
            case -485326:
                aqiLevelColorAlt = CurrentConditions.aqiColorUnhealthySensitiveAlt;
                break;
            default:
                aqiLevelColorAlt = CurrentConditions.aqiColorNoneAlt;
                break;
        }
        // With no iaqi block, all six pollutant values remain -1.
        if (null != jsonAQIBean.data.iaqi) {
            if (null != jsonAQIBean.data.iaqi.pm25) {
                try {
                    pm25 = Double.parseDouble(jsonAQIBean.data.iaqi.pm25.v);
                } catch (Exception e) {
                    Log.w("d", "parseAirQuality: ", e);
                }
            }
            if (null != jsonAQIBean.data.iaqi.pm10) {
                try {
                    pm10 = Double.parseDouble(jsonAQIBean.data.iaqi.pm10.v);
                } catch (Exception e) {
                    Log.w("d", "parseAirQuality: ", e);
                }
            }
            if (null != jsonAQIBean.data.iaqi.so2) {
                try {
                    so2 = Double.parseDouble(jsonAQIBean.data.iaqi.so2.v);
                } catch (Exception e) {
                    Log.w("d", "parseAirQuality: ", e);
                }
            }
            if (null != jsonAQIBean.data.iaqi.co) {
                try {
                    co = Double.parseDouble(jsonAQIBean.data.iaqi.co.v);
                } catch (Exception e) {
                    Log.w("d", "parseAirQuality: ", e);
                }
            }
            if (null != jsonAQIBean.data.iaqi.no2) {
                try {
                    no2 = Double.parseDouble(jsonAQIBean.data.iaqi.no2.v);
                } catch (Exception e) {
                    Log.w("d", "parseAirQuality: ", e);
                }
            }
            if (null != jsonAQIBean.data.iaqi.o3) {
                try {
                    o3 = Double.parseDouble(jsonAQIBean.data.iaqi.o3.v);
                } catch (Exception e) {
                    Log.w("d", "parseAirQuality: ", e);
                }
            }
        }
        // WAQI daily 按天逐指标解析
        ArrayList<CurrentConditions.DailySummary> dailyAqiList = new ArrayList<>();
        try {
            // Merges three per-pollutant lists into one entry per day, keyed by the exact day
            // string. Any exception inside this block leaves dailyAqiList holding only what was
            // appended before the failure, which is nothing unless the final loop had started.
            if (null != jsonAQIBean.data.forecast && null != jsonAQIBean.data.forecast.daily) {
                HashMap<String, DailyAqiEntry> dayMap = new HashMap<>();
                List<_JsonAirQualityBean_waqi.ODailyAqi> o3List = jsonAQIBean.data.forecast.daily.o3;
                List<_JsonAirQualityBean_waqi.ODailyAqi> pm10List = jsonAQIBean.data.forecast.daily.pm10;
                List<_JsonAirQualityBean_waqi.ODailyAqi> pm25List = jsonAQIBean.data.forecast.daily.pm25;
                SimpleDateFormat dailySdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                dailySdf.setTimeZone(timeZoneId);
                if (null != o3List) {
                    for (_JsonAirQualityBean_waqi.ODailyAqi item : o3List) {
                        DailyAqiEntry e = getOrCreateEntry(dayMap, item.day);
                        e.o3Avg = item.avg;
                        e.o3Max = item.max;
                        e.o3Min = item.min;
                    }
                }
                if (null != pm10List) {
                    for (_JsonAirQualityBean_waqi.ODailyAqi item : pm10List) {
                        DailyAqiEntry e = getOrCreateEntry(dayMap, item.day);
                        e.pm10Avg = item.avg;
                        e.pm10Max = item.max;
                        e.pm10Min = item.min;
                    }
                }
                if (null != pm25List) {
                    for (_JsonAirQualityBean_waqi.ODailyAqi item : pm25List) {
                        DailyAqiEntry e = getOrCreateEntry(dayMap, item.day);
                        e.pm25Avg = item.avg;
                        e.pm25Max = item.max;
                        e.pm25Min = item.min;
                    }
                }
                // HashMap iteration order is arbitrary, so each day's time is parsed and the list
                // is sorted before use.
                ArrayList<DailyAqiEntry> sortedAqiList = new ArrayList<>(dayMap.values());
                for (DailyAqiEntry entry : sortedAqiList) {
                    try {
                        // A day string that fails to parse, or a null day, keeps time 0, so that
                        // entry sorts before all valid days.
                        entry.time = dailySdf.parse(entry.day).getTime();
                    } catch (Throwable ignored) {
                    }
                }
                Collections.sort(sortedAqiList, new Comparator<DailyAqiEntry>() {
                    @Override
                    public int compare(DailyAqiEntry o1, DailyAqiEntry o2) {
                        // Long.compare avoids the overflow that subtracting two long millisecond
                        // values and casting to int could cause.
                        return Long.compare(o1.time, o2.time);
                    }
                });
                for (DailyAqiEntry entry : sortedAqiList) {
                    // Emits one DailySummary per day in ascending time order, with pm25, pm10 and
                    // o3 values grouped as averages, then maxima, then minima.
                    dailyAqiList.add(new CurrentConditions.DailySummary(
                            entry.time,
                            entry.pm25Avg, entry.pm10Avg, entry.o3Avg,
                            entry.pm25Max, entry.pm10Max, entry.o3Max,
                            entry.pm25Min, entry.pm10Min, entry.o3Min));
                }
            }
        } catch (Exception e) {
            Application application = WeatherDataSupport.application;
        }
        // 按类型解析
        ArrayList<CurrentConditions.ArchiveEntry> dailyPm25 = new ArrayList<>();
        ArrayList<CurrentConditions.ArchiveEntry> dailyPm10 = new ArrayList<>();
        ArrayList<CurrentConditions.ArchiveEntry> dailyO3 = new ArrayList<>();
        // The per-pollutant lists are built outside the try above and are not sorted; they keep
        // the API's item order.
        if (null != jsonAQIBean.data.forecast && null != jsonAQIBean.data.forecast.daily) {
            SimpleDateFormat dateSdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            dateSdf.setTimeZone(timeZoneId);
            // Each list gets its own ArchiveEntry objects, separate from the merged DailySummary
            // list built above.
            dailyPm25 = toDailyAqiList(jsonAQIBean.data.forecast.daily.pm25, dateSdf);
            dailyPm10 = toDailyAqiList(jsonAQIBean.data.forecast.daily.pm10, dateSdf);
            dailyO3 = toDailyAqiList(jsonAQIBean.data.forecast.daily.o3, dateSdf);
        }
        // 存入 CurrentConditions
        return new CurrentConditions(airQualityTag, currentTime, observationTimestamp, observationTimeLocal,
                aqi, aqiLevelColor, aqiLevelColorAlt, pm25, pm10, so2, co, no2, o3,
                dailyAqiList, dailyPm25, dailyPm10, dailyO3);
    }
}
