/*
 * Base for providers that keep one combined WorldWeatherOnline response per city in AllInOne.json
 * and refresh it only when it is older than a per-city number of hours. Both download methods
 * follow one sequence under the fileGuard lock: skip when isCacheFresh holds, download to
 * AllInOne.new.json, validate the decoded weather list, then turn the current file into .old and
 * the new file into current. They differ in request source and reporting: downloadAllInOne calls
 * Api with a day count and reports through collectDatasourceWeatherUpdate.
 * downloadAllInOneWithOptionalKey builds a WeatherUrls request that can go through a proxy, and
 * reports proxy timing and success.
 */
package fenvaro.lib.weather.weather_data.data_service;

import app.locale.IndexedLocaleResolver;

import android.text.TextUtils;
import android.util.SparseIntArray;

import fenvaro.lib.weather.weather_data.WeatherDataSupport;
import fenvaro.lib.weather.weather_data.http.WeatherUrls;
import fenvaro.lib.weather.weather_data_api.Api;
import fenvaro.lib.weather.weather_data_api.bean.world_weather_online._ApiResult_WeatherUpdate;

import json.JsonDecoder;

import app.model2.CityData;

import java.io.File;
import java.io.InputStream;

public abstract class WorldWeatherDataService<T> extends CityKeyProvider<T> {
    /**
     * Static, so it is shared by every instance and subclass; isCacheFresh looks it up by
     * CityData.cityId and reads the values as hours.
     */
    public static final SparseIntArray cacheHoursByType = new SparseIntArray();

    /**
     * Its resolveLanguage() result is passed as the key argument to both request builders.
     */
    public final IndexedLocaleResolver keyProvider = new IndexedLocaleResolver();

    /**
     * Returns true when AllInOne.json is fresh or has been replaced by a validated download
     * requested with the given days; returns false when the download, validation or rotation
     * fails.
     */
    public final boolean downloadAllInOne(CityData cityData, int days) {
        File file = new File(WeatherDataUtils.buildCachePath(cityData.cityKey, "WorldWeatherOnline") + "/AllInOne.json");
        fileGuard.lock(file);
        try {
            if (file.exists() && isCacheFresh(file.lastModified(), cityData)) {
                return true;
            }
            File oldFile = new File(WeatherDataUtils.buildCachePath(cityData.cityKey, "WorldWeatherOnline") + "/AllInOne.old.json");
            File newFile = new File(WeatherDataUtils.buildCachePath(cityData.cityKey, "WorldWeatherOnline") + "/AllInOne.new.json");
            String key = keyProvider.resolveLanguage();
            InputStream stream = Api.getWorldWeatherOnlineWeatherData(
                    cityData.latitude, cityData.longitude, key, days);
            boolean b_ok = downloader.download(newFile, stream);
            if (!b_ok) {
                return false;
            }
            // Accepted only with a non-empty data.weather list that holds no nulls and whose first
            // entry has a non-empty date.
            _ApiResult_WeatherUpdate bean = (_ApiResult_WeatherUpdate) new JsonDecoder(new WorldWeatherUpdateToken())
                    .readFile(newFile);
            boolean success = bean != null && bean.data != null && bean.data.weather != null && !bean.data.weather.isEmpty()
                    && !bean.data.weather.contains(null) && !TextUtils.isEmpty(bean.data.weather.get(0).date);
            if (!success) {
                // A response that fails validation is reported as a failure, whereas a failed
                // download returns before any report is made.
                WeatherDataSupport.collectDatasourceWeatherUpdate(cityData.cityName, "wwOnline.AllInOne", false);
                return false;
            }
            // Deletes the previous backup, turns the current file into .old, then promotes the new
            // file; a step counts as done when its file is absent.
            boolean b_01 = !oldFile.exists() || oldFile.delete();
            boolean b_02 = !file.exists() || file.renameTo(oldFile);
            boolean b_03 = newFile.renameTo(file);
            success = b_01 && b_02 && b_03;
            // The rotation result is reported as well as returned, so a failed rename counts as a
            // failed update.
            WeatherDataSupport.collectDatasourceWeatherUpdate(cityData.cityName, "wwOnline.AllInOne", success);
            return success;
        } finally {
            fileGuard.unlock(file);
        }
    }

    /**
     * WeatherUrls-based variant that can go through a proxy; it records request timing after a
     * completed download and reports only a successful update.
     */
    public final boolean downloadAllInOneWithOptionalKey(boolean proxy,
                                                         CityData cityData) {
        File file = new File(WeatherDataUtils.buildCachePath(cityData.cityKey, "WorldWeatherOnline") + "/AllInOne.json");
        fileGuard.lock(file);
        try {
            if (file.exists() && isCacheFresh(file.lastModified(), cityData)) {
                return true;
            }
            File oldFile = new File(WeatherDataUtils.buildCachePath(cityData.cityKey, "WorldWeatherOnline") + "/AllInOne.old.json");
            File newFile = new File(WeatherDataUtils.buildCachePath(cityData.cityKey, "WorldWeatherOnline") + "/AllInOne.new.json");
            long request = System.currentTimeMillis();
            String accuKey = cityData.accuCityKey;
            String wwKey = keyProvider.resolveLanguage();
            // With accuCityKey null or empty the request is built from coordinates alone through
            // the Nc variant; otherwise the key is sent along with the coordinates.
            WeatherUrls.ClosingStream stream = TextUtils.isEmpty(accuKey) ?
                    WeatherUrls.getWorldWeatherOnlineAioNc(proxy, cityData.latitude, cityData.longitude, wwKey) :
                    WeatherUrls.getWorldWeatherOnlineAio(proxy, accuKey, cityData.latitude, cityData.longitude, wwKey);
            boolean b_ok = downloader.download(newFile, stream);
            if (!b_ok) {
                return false;
            }
            WeatherDataSupport.collectProxyWeatherUpdateWait(request, "wwOnline.AllInOne");
            _ApiResult_WeatherUpdate bean = (_ApiResult_WeatherUpdate) new JsonDecoder(new WorldWeatherUpdateFallbackToken())
                    .readFile(newFile);
            boolean success = bean != null && bean.data != null && bean.data.weather != null && !bean.data.weather.isEmpty()
                    && !bean.data.weather.contains(null) && !TextUtils.isEmpty(bean.data.weather.get(0).date);
            if (!success) {
                return false;
            }
            // Same rotation as in downloadAllInOne; here any failed step returns false without a
            // report.
            boolean b_01 = !oldFile.exists() || oldFile.delete();
            boolean b_02 = !file.exists() || file.renameTo(oldFile);
            boolean b_03 = newFile.renameTo(file);
            success = b_01 && b_02 && b_03;
            if (!success) {
                return false;
            }
            WeatherDataSupport.collectProxyWeatherUpdate(cityData.cityName, "wwOnline.AllInOne", true);
            return true;
        } finally {
            fileGuard.unlock(file);
        }
    }

    /**
     * Example with the default of 4 hours: a file modified at time T is fresh while now is after T
     * and before T + 14,400,000 ms; multiplying by the long constant widens hours to long, so
     * large configured values cannot overflow int.
     */
    public static boolean isCacheFresh(long modifiedUtc, CityData cityData) {
        // cache lifetime in hours, four unless configured for the city
        int hours = cacheHoursByType.get(cityData.cityId, 4);
        long now = System.currentTimeMillis();
        return now > modifiedUtc && now < hours * 3600000L + modifiedUtc;
    }
}
