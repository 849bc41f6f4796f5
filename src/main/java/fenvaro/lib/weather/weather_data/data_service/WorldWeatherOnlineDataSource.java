/*
 * Supplies hourly and daily forecasts from WorldWeatherOnline, cached as AllInOne.json with an
 * AllInOne.old.json backup. fetch tries four download routes, then always reads the cache through
 * loadCached. When that result is stale and fallbackEnabled is set, it asks FallbackWeatherData
 * for a replacement. loadCached fills an empty hourly or daily list from the backup and records a
 * per-city value in the static cacheHoursByType map it shares with WorldWeatherDataService.
 * isValidResult is the freshness test behind both isValid and fetch.
 */
package fenvaro.lib.weather.weather_data.data_service;

import json.JsonDecoder;

import android.util.SparseIntArray;

import fenvaro.lib.weather.weather_data_api.bean.world_weather_online._ApiResult_WeatherUpdate;

import app.model2.CityData;
import app.model2.DailyForecasts;
import app.model2.HourlyForecasts;

import weather.parser.WeatherParser;

import app.pool.Pair2;

import java.io.File;
import java.util.ArrayList;
import java.util.TimeZone;

/**
 * WorldWeatherOnline 天气数据源
 */
public final class WorldWeatherOnlineDataSource extends WorldWeatherDataService {

    /**
     * 故障切换开关 - 默认开启，当 WWO 缓存数据无效时改用备用数据源。
     */
    public boolean fallbackEnabled = true;

    @Override
    public final boolean isValid(CityData cityData, Object weatherData) {
        return isValidResult(cityData, (Pair2<ArrayList<HourlyForecasts>, ArrayList<DailyForecasts>>) weatherData);
    }

    @Override
    public final Object loadCached(CityData cityData) {
        String cacheDir = WeatherDataUtils.buildCachePath(cityData.cityKey, "WorldWeatherOnline");
        TimeZone timeZone = cityData.timeZone;
        int cityId = cityData.cityId;
        File file = new File(cacheDir + "/AllInOne.json");
        File oldFile = new File(WeatherDataUtils.buildCachePath(cityData.cityKey, "WorldWeatherOnline") + "/AllInOne.old.json");
        // Only the live file is locked, and the backup is also read under this same lock.
        fileGuard.lock(file);
        try {
            JsonDecoder reader = new JsonDecoder(new WwoUpdateCacheType());
            Pair2<ArrayList<HourlyForecasts>, ArrayList<DailyForecasts>> result = WeatherParser.parseWeather(
                    (_ApiResult_WeatherUpdate) reader.readFile(file), cityId, file.lastModified(), timeZone);
            // The map is static, so the value stored for a city is visible to every instance.
            SparseIntArray cityStatus = WorldWeatherDataService.cacheHoursByType;
            ArrayList<DailyForecasts> daily = result.second;
            ArrayList<HourlyForecasts> hourly = result.first;
            if (hourly != null && !hourly.isEmpty() && daily != null && !daily.isEmpty()) {
                // 根据当前起三小时内的逐小时数据记录城市状态
                long currentTimeMillis = System.currentTimeMillis();
                // Past hours are skipped. The first hour 3 hours (10800000 ms) or more ahead
                // stores 4, and an earlier future hour with weatherCode 6 or 7 stores 1. For
                // example, +1h code 2 then +2h code 7 stores 1, while +1h code 2 then +4h stores
                // 4. If no entry qualifies, the map keeps its previous value for the city.
                for (int i = 0; i < hourly.size(); i++) {
                    HourlyForecasts item = hourly.get(i);
                    long time = item.updateTime;
                    if (time >= currentTimeMillis) {
                        if (time >= 10800000L + currentTimeMillis) {
                            cityStatus.put(cityId, 4);
                            break;
                        }
                        int code = item.weatherCode;
                        if (code == 6 || code == 7) {
                            cityStatus.put(cityId, 1);
                            break;
                        }
                    }
                }
            } else {
                // 当前缓存不完整时用旧缓存补齐
                Pair2<ArrayList<HourlyForecasts>, ArrayList<DailyForecasts>> oldResult = WeatherParser.parseWeather(
                        (_ApiResult_WeatherUpdate) reader.readFile(oldFile), cityId, oldFile.lastModified(), timeZone);
                // Each list comes from the backup only when the live one is null or empty, so a
                // complete half from the live file is kept. This path always stores 4 for the
                // city.
                ArrayList<HourlyForecasts> hourlyList = hourly != null && !hourly.isEmpty() ? hourly : oldResult.first;
                ArrayList<DailyForecasts> dailyList = daily != null && !daily.isEmpty() ? daily : oldResult.second;
                cityStatus.put(cityId, 4);
                result = new Pair2<>(hourlyList, dailyList);
            }
            return result;
        } finally {
            fileGuard.unlock(file);
        }
    }

    @Override
    public final Object fetch(CityData cityData) {
        // coinFlip picks 0 or 1. The first call uses the other value and the second uses the
        // picked one, so both choices are tried in random order; for example, true gives 1, so 0
        // is tried before 1.
        int hostChoice = fenvaro.lib.weather.weather_data.http.HttpFetcher.coinFlip() ? 1 : 0;

        // 依次尝试多种下载方式
        boolean downloadSuccess = downloadAllInOne(cityData, hostChoice ^ 1);
        if (!downloadSuccess) {
            downloadSuccess = downloadAllInOne(cityData, hostChoice);
        }
        if (!downloadSuccess) {
            // After both choices fail, the optional-key route is tried, first with false and then
            // with true.
            downloadSuccess = downloadAllInOneWithOptionalKey(false, cityData);
        }
        if (!downloadSuccess) {
            downloadSuccess = downloadAllInOneWithOptionalKey(true, cityData);
        }
        // 下载失败 - 上报异常
        if (!downloadSuccess) {
            fenvaro.lib.weather.weather_data.WeatherDataSupport.collectProxyWeatherUpdate(cityData.cityName, "wwOnline.AllInOne", false);
        }

        // 总是加载缓存数据（无论下载成功与否，旧缓存至少可用）
        Pair2<ArrayList<HourlyForecasts>, ArrayList<DailyForecasts>> workingData =
                (Pair2<ArrayList<HourlyForecasts>, ArrayList<DailyForecasts>>) loadCached(cityData);

        // 故障切换：如果 WWO 数据无效且开关开启，才使用其他数据源
        if (fallbackEnabled && !isValidResult(cityData, workingData)) {
            // The fallback runs whenever the cached data fails isValidResult, even after a
            // successful download. A null fallback result leaves the WorldWeatherOnline data as
            // the return value.
            FallbackWeatherData fallbackService = new FallbackWeatherData(2);
            Pair2<ArrayList<HourlyForecasts>, ArrayList<DailyForecasts>> fallbackData =
                    fallbackService.fetch(cityData);
            if (fallbackData != null) {
                return fallbackData;
            }
        }

        return workingData;
    }

    /**
     * 校验数据是否有效：检查最后一个小时/天数据是否仍然新鲜
     */
    public final boolean isValidResult(CityData city, Pair2<ArrayList<HourlyForecasts>, ArrayList<DailyForecasts>> data) {
        // The data is valid only when both lists are non-null and non-empty and the last entry of
        // each passes isCacheFresh for the city. The entry's key is passed to that check, not its
        // updateTime.
        return data != null
                && data.first != null && data.second != null
                && !data.first.isEmpty() && !data.second.isEmpty()
                && isCacheFresh(data.first.get(data.first.size() - 1).key, city)
                && isCacheFresh(data.second.get(data.second.size() - 1).key, city);
    }
}
