/*
 * Keeps per-city WeatherBit JSON cache files fresh for the sources built on this base.
 * refreshHourly and refreshDaily share one flow under a lock on the target file. They return at
 * once while the file is still fresh. Otherwise they download into a .new file, parse and check
 * it, then rotate the current file to .old and move the new one into place. The hourly file stays
 * fresh for three hours and the daily file for seven.
 */
package fenvaro.lib.weather.weather_data.data_service;

import android.text.TextUtils;

import json.JsonDecoder;
import app.locale.KoLocaleResolver;

import app.model2.CityData;

import fenvaro.lib.weather.weather_data.WeatherDataSupport;
import fenvaro.lib.weather.weather_data.http.WeatherUrls;
import fenvaro.lib.weather.weather_data_api.bean.weather_bit._JsonDaily;
import fenvaro.lib.weather.weather_data_api.bean.weather_bit._JsonHourly;

import java.io.File;

public abstract class WeatherBitCachedSource<T> extends CityKeyProvider<T> {

    public final KoLocaleResolver helper = new KoLocaleResolver();

    /**
     * The refresh methods rebuild this same path as cachePrefix, so the .old and .new files sit
     * beside the cache file.
     */
    public final String cacheDir(CityData request) {
        return WeatherDataUtils.buildCachePath(request.cityKey, "WeatherBit");
    }

    public static boolean isHourlyCacheFresh(long lastModifiedTime) {
        // No cache update for 3 hours.
        long now = System.currentTimeMillis();
        // Fresh only strictly inside the window after the last write, which is 3 * 3,600,000 =
        // 10,800,000 ms. A file written two hours ago is fresh, one written three hours ago is
        // not, and a future modification time counts as stale.
        return now > lastModifiedTime && now < lastModifiedTime + 3 * 3600_000L;
    }

    public static boolean isDailyCacheFresh(long lastModifiedTime) {
        // No cache update for 7 hours.
        long now = System.currentTimeMillis();
        // Same test with 7 * 3,600,000 = 25,200,000 ms.
        return now > lastModifiedTime && now < lastModifiedTime + 7 * 3600_000L;
    }

    public final boolean refreshHourly(boolean ignoreCache, CityData request) {
        File file = new File(cacheDir(request) + "/hourly120.json");
        // The finally block releases the lock on every path, including the early return and any
        // exception from the download or the parsing.
        fileGuard.lock(file);
        try {
            if (file.exists() && isHourlyCacheFresh(file.lastModified())) {
                // Cache has been previously updated, skipping.
                return true;
            }
            String cachePrefix = WeatherDataUtils.buildCachePath(request.cityKey, "WeatherBit");
            File backup = new File(cachePrefix + "/hourly120.old.json");
            File temp = new File(cachePrefix + "/hourly120.new.json");
            final long network_s = System.currentTimeMillis();
            // TextUtils.isEmpty is true for null or an empty string; in that case the Nc endpoint
            // gets coordinates only, otherwise accuCityKey is sent as well.
            WeatherUrls.ClosingStream closingStream = TextUtils.isEmpty(request.accuCityKey)
                    ? WeatherUrls.getWeatherbitHourlyNc(ignoreCache, request.latitude, request.longitude, helper.resolveLanguage())
                    : WeatherUrls.getWeatherbitHourly(ignoreCache, request.accuCityKey, request.latitude, request.longitude, helper.resolveLanguage());
            if (downloader.download(temp, closingStream)) {
                WeatherDataSupport.collectProxyWeatherUpdateWait(network_s, "wBit.Hourly");
                JsonDecoder dispatcher = new JsonDecoder(new WeatherBitHourlyTypeToken());
                _JsonHourly result = (_JsonHourly) dispatcher.readFile(temp);
                String cityText = request.cityName;
                // Only a non-empty list with no null element is accepted; otherwise false is
                // returned, the cache file is left as it was and the downloaded .new file remains.
                if (result != null && result.data != null && !result.data.isEmpty() && !result.data.contains(null)) {
                    // The order matters: the old backup must go before the current file can take
                    // its name, and the current file must move before the new one replaces it. A
                    // step counts as done when its source file is absent.
                    boolean deleted = !backup.exists() || backup.delete();
                    boolean replaced = !file.exists() || file.renameTo(backup);
                    boolean new2cache = temp.renameTo(file);
                    // The update is recorded and true returned only when all three steps succeed.
                    if (deleted && replaced && new2cache) {
                        WeatherDataSupport.collectProxyWeatherUpdate(cityText, "wBit.Hourly", true);
                        return true;
                    }
                }
            }
            return false;
        } finally {
            fileGuard.unlock(file);
        }
    }

    public final boolean refreshDaily(boolean ignoreCache, CityData request) {
        // Mirrors refreshHourly with daily16.json, the daily endpoints, the seven-hour window and
        // a _JsonDaily check.
        File file = new File(cacheDir(request) + "/daily16.json");
        fileGuard.lock(file);
        try {
            if (file.exists() && isDailyCacheFresh(file.lastModified())) {
                // Cache has been previously updated, skipping.
                return true;
            }
            String cachePrefix = WeatherDataUtils.buildCachePath(request.cityKey, "WeatherBit");
            File backup = new File(cachePrefix + "/daily16.old.json");
            File temp = new File(cachePrefix + "/daily16.new.json");
            final long network_s = System.currentTimeMillis();
            WeatherUrls.ClosingStream closingStream = TextUtils.isEmpty(request.accuCityKey)
                    ? WeatherUrls.getWeatherbitDailyNc(ignoreCache, request.latitude, request.longitude, helper.resolveLanguage())
                    : WeatherUrls.getWeatherbitDaily(ignoreCache, request.accuCityKey, request.latitude, request.longitude, helper.resolveLanguage());
            if (downloader.download(temp, closingStream)) {
                WeatherDataSupport.collectProxyWeatherUpdateWait(network_s, "wBit.Daily");
                JsonDecoder dispatcher = new JsonDecoder(new WeatherBitDailyTypeToken());
                _JsonDaily result = (_JsonDaily) dispatcher.readFile(temp);
                String cityName = request.cityName;
                if (result != null && result.data != null && !result.data.isEmpty() && !result.data.contains(null)) {
                    boolean deleted = !backup.exists() || backup.delete();
                    boolean replaced = !file.exists() || file.renameTo(backup);
                    boolean new2cache = temp.renameTo(file);
                    if (deleted && replaced && new2cache) {
                        WeatherDataSupport.collectProxyWeatherUpdate(cityName, "wBit.Daily", true);
                        return true;
                    }
                }
            }
            return false;
        } finally {
            fileGuard.unlock(file);
        }
    }
}
