/*
 * Downloads and caches weather alerts for a city as a JSON file in the city's cache directory.
 * Unless isSkipped excludes the city, fetch calls downloadAlerts up to three times with the
 * viaFirestore flag set false, then true, then false. It reports a failure if none of those calls
 * succeeds, and it always returns what loadCached reads from disk. downloadAlerts writes to a .new
 * file, decodes it, and rotates it into the live file, which becomes the .old copy. Both
 * downloadAlerts and loadCached hold fileGuard on the live file.
 */
package fenvaro.lib.weather.weather_data.data_service;

import json.JsonDecoder;

import alerts.AlertCache;

import fenvaro.lib.weather.weather_data.http.WeatherUrls;
import fenvaro.lib.weather.weather_data_api.bean.accu_weather._JsonAlertBean;

import app.model2.AlertInfo;
import app.model2.CityData;

import weather.parser.AccuWeatherMapper;

import java.io.File;
import java.util.ArrayList;

public final class AccuAlertDataSource extends CityKeyBaseProvider {

    @Override
    public final boolean isValid(CityData city, Object cache) {
        return isCacheFresh((AlertCache) cache);
    }

    /**
     * Returns true only when the cache time is in the past and still within the TTL. The TTL is 3
     * hours (10800000 ms) when at least one alert is cached and 18 hours (64800000 ms) otherwise.
     * A null cache gives time 0 with an 18-hour TTL, so the check fails for any real clock:
     * now=1.7e12 is not below 64800000.
     */
    public static boolean isCacheFresh(AlertCache cache) {
        ArrayList<AlertInfo> list = cache == null ? null : cache.alerts;
        long fileTime = cache == null ? 0L : cache.updateTime;
        long currentTime = System.currentTimeMillis();
        // 有预警时缓存 3 小时，无预警时缓存 18 小时
        long ttl = (list != null && !list.isEmpty())
                ? 10800000L
                : 64800000L;
        // The strict > means a cache time later than now, as after the clock is set back, also
        // counts as stale.
        return currentTime > fileTime && currentTime < fileTime + ttl;
    }

    @Override
    public final Object fetch(CityData city) {
        if (!isSkipped(city)) {
            boolean downloaded = downloadAlerts(false, city);
            if (!downloaded) {
                downloaded = downloadAlerts(true, city);
            }
            if (!downloaded) {
                downloaded = downloadAlerts(false, city);
            }
            if (!downloaded) {
                fenvaro.lib.weather.weather_data.WeatherDataSupport.collectProxyWeatherUpdate(city.cityName, "Accu.Alert", false);
            }
        }
        // Returned even when every download failed, so callers get the previous cache and can
        // judge it with isValid.
        return loadCached(city);
    }

    public final boolean downloadAlerts(boolean viaFirestore, CityData city) {
        File livingFile = new File(cacheDirFor(city) + "/weather_alters.json");

        fileGuard.lock(livingFile);
        try {
            // A fresh cache on disk skips the network call and counts as success.
            if (isCacheFresh(loadCached(city))) {
                return true;
            } else {
                String oldPath = WeatherDataUtils.buildCachePath(city.cityKey, "AccuWeather");
                final File oldFile = new File(oldPath + "/weather_alters.old.json");
                final File newFile = new File(oldPath + "/weather_alters.new.json");
                final long startTime = System.currentTimeMillis();
                final WeatherUrls.ClosingStream stream =
                        WeatherUrls.getAlert(city.accuCityKey, sessionIds.resolveLanguage(), viaFirestore);
                // A failed download returns false with the live file untouched, and the finally
                // block still releases the lock.
                if (!downloader.download(newFile, stream)) return false;

                fenvaro.lib.weather.weather_data.WeatherDataSupport.collectProxyWeatherUpdateWait(startTime, "Accu.Alert");

                final ArrayList<_JsonAlertBean> list =
                        (ArrayList<_JsonAlertBean>) new JsonDecoder(new AlertDownloadType()).readFile(newFile);
                // Only a null decode is rejected, so an empty alert array is accepted and replaces
                // the live file.
                if (list != null) {
                    // The rotation runs in order: delete the old backup, move the live file to
                    // .old, then move .new into place. Each step counts as done when its source
                    // file is absent, and success is reported only if all three steps succeed.
                    boolean oldDeleted = !oldFile.exists() || oldFile.delete();
                    boolean moved = !livingFile.exists() || livingFile.renameTo(oldFile);
                    boolean livingOk = newFile.renameTo(livingFile);
                    if (oldDeleted && moved && livingOk) {
                        fenvaro.lib.weather.weather_data.WeatherDataSupport.collectProxyWeatherUpdate(city.cityName, "Accu.Alert", true);
                        return true;
                    }
                }
            }
        } finally {
            fileGuard.unlock(livingFile);
        }
        return false;
    }

    @Override
    public final AlertCache loadCached(CityData city) {
        File livingFile = new File(cacheDirFor(city) + "/weather_alters.json");
        fileGuard.lock(livingFile);
        try {
            final JsonDecoder httpApi = new JsonDecoder(new AlertCacheType());
            final ArrayList<AlertInfo> items = AccuWeatherMapper.parseAlerts(
                    (ArrayList<_JsonAlertBean>) httpApi.readFile(livingFile), city.cityId, livingFile.lastModified());
            return new AlertCache(items, livingFile.lastModified());
        } finally {
            fileGuard.unlock(livingFile);
        }
    }
}
