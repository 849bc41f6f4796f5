/*
 * Refreshes WeatherBit's hourly120.json cache for a city and returns the hourly list read from it.
 * Under the provider's file lock, a fresh file is reused. Otherwise the task downloads to
 * hourly120.new.json and swaps it in only if its data list is non-empty and has no null entries,
 * keeping the prior file as hourly120.old.json. If that does not produce a usable cache,
 * refreshHourly is tried with false and then with true. readHourlyCache always runs last, so stale
 * cached data is returned when every attempt fails.
 */
package fenvaro.lib.weather.weather_data.data_service;

import json.JsonDecoder;
import fenvaro.lib.weather.weather_data.WeatherDataSupport;
import fenvaro.lib.weather.weather_data_api.Api;
import fenvaro.lib.weather.weather_data_api.bean.weather_bit._JsonHourly;
import app.model2.CityData;

import java.io.File;
import java.util.concurrent.Callable;

/**
 * Downloads fresh hourly data and then reads the
 * (possibly updated) cache.
 */
public final class HourlyRefreshTask implements Callable {
    public final WeatherBitProvider provider;
    public final CityData request;

    public HourlyRefreshTask(WeatherBitProvider provider, CityData request) {
        this.provider = provider;
        this.request = request;
    }

    @Override
    public final Object call() throws Exception {
        boolean reused = false;
        File file = new File(provider.cacheDir(request) + "/hourly120.json");
        provider.fileGuard.lock(file);
        final String cityName = request.cityName;
        try {
            // Freshness is judged from the file's modification time by isHourlyCacheFresh.
            reused = file.exists() && WeatherBitCachedSource.isHourlyCacheFresh(file.lastModified());
            if (!reused) {
                String cityKey = WeatherDataUtils.buildCachePath(request.cityKey, "WeatherBit") + "/hourly120.old.json";
                File fileOld = new File(cityKey);
                String cityKey1 = WeatherDataUtils.buildCachePath(request.cityKey, "WeatherBit") + "/hourly120.new.json";
                File fileNew = new File(cityKey1);
                if (provider.downloader.download(fileNew, Api.getWeatherBitHourly(request.latitude, request.longitude, provider.helper.resolveLanguage()))) {
                    HourlyJsonTypeToken tt = new HourlyJsonTypeToken();
                    _JsonHourly entity = (_JsonHourly) new JsonDecoder(tt).readFile(fileNew);
                    boolean passed;
                    // A single null entry rejects the whole download.
                    if (null == entity || null == entity.data || entity.data.isEmpty() || entity.data.contains(null)) {
                        passed = false;
                    } else {
                        // passed requires each step of the swap to succeed: drop the old backup,
                        // move the live file to the backup, then move the new file in.
                        boolean b3 = !fileOld.exists() || fileOld.delete();
                        boolean b4 = !file.exists() || file.renameTo(fileOld);
                        boolean b5 = fileNew.renameTo(file);
                        passed = b3 && b4 && b5;
                    }
                    if (passed) {
                        // Only a failed validation or swap is reported here; a failed download
                        // reports nothing at this point.
                        WeatherDataSupport.collectDatasourceWeatherUpdate(cityName, "wBit.Hourly", true);
                        reused = true;
                    } else WeatherDataSupport.collectDatasourceWeatherUpdate(cityName, "wBit.Hourly", false);
                }
            }
        } finally {
            // The lock is released before the fallback attempts and before readHourlyCache, which
            // takes the same file's lock again.
            provider.fileGuard.unlock(file);
        }
        if (!reused) reused = provider.refreshHourly(false, request);
        if (!reused)
            reused = provider.refreshHourly(true, request);
        if (!reused) {
            // Reached only when the direct download and both refreshHourly attempts all failed.
            WeatherDataSupport.collectProxyWeatherUpdate(cityName, "wBit.Hourly", false);
        }
        return provider.readHourlyCache(request);
    }
}
