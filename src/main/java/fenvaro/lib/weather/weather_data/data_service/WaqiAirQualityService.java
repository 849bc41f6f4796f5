/*
 * Fetches the WAQI air-quality feed for a city's coordinates and caches it as a per-city
 * waqi.json, which loadCached turns into CurrentConditions. fetch holds CacheFileLock on that file
 * and downloads only when the file is missing, stamped at or after now, or an hour old. A response
 * is kept only when its status is ok and it carries data; it is rotated in through .new and .old
 * files, and fetch then returns the cached parse. isValid uses the conditions' key as a time to
 * decide whether an earlier result can be reused.
 */
package fenvaro.lib.weather.weather_data.data_service;

import fenvaro.lib.weather.weather_data.WeatherDataSupport;
import fenvaro.lib.weather.weather_data.http.HttpFetcher;
import fenvaro.lib.weather.weather_data_api.bean.world_air_quality_index_project._JsonAirQualityBean_waqi;

import files.CacheFileLock;
import files.FileDownloader;

import json.JsonDecoder;

import app.model2.CityData;
import app.model2.CurrentConditions;

import weather.parser.AirQualityParser;

import text.StringHelper;

import java.io.File;
import java.util.Locale;

public final class WaqiAirQualityService extends DataSourceManager.DataSourceBase {
    /**
     * The key is read as a millisecond time and is valid only strictly within the hour after it,
     * so a key of 0 or one ahead of the clock fails; null is never valid.
     */
    @Override
    public final boolean isValid(CityData user, Object existing) {
        CurrentConditions current = (CurrentConditions) existing;
        if (current != null) {
            long now = System.currentTimeMillis();
            return now > current.key && now < current.key + 3600000L;
        }
        return false;
    }

    @Override
    public final Object fetch(CityData city) {
        String cacheFolder = WeatherDataUtils.buildCachePath(city.cityKey, "WorldAqiProject");
        String cityKey = city.cityKey;
        // Also the CacheFileLock key; loadCached locks the same path, and fetch calls it while
        // still holding the lock taken here.
        File currentFile = new File(StringHelper.appendBoth(new StringBuilder(), cacheFolder, "/waqi.json"));

        CacheFileLock.lock(currentFile);

        try {
            // The air quality file is reused for one hour
            boolean needsRefresh = true;
            if (currentFile.exists()) {
                // A file written at 09:00 is served until just before 10:00 (3,600,000 ms); a time
                // at or after now forces a download.
                long modifiedAt = currentFile.lastModified();
                long now = System.currentTimeMillis();
                if (now > modifiedAt && modifiedAt + 3600000L > now) {
                    needsRefresh = false;
                }
            }

            if (needsRefresh) {
                String backupPath = WeatherDataUtils.buildCachePath(cityKey, "WorldAqiProject") + "/waqi.old.json";
                File backupFile = new File(backupPath);

                String parentPath = WeatherDataUtils.buildCachePath(cityKey, "WorldAqiProject") + "/waqi.new.json";
                File parentFile = new File(parentPath);

                double latitude = city.latitude;
                double longitude = city.longitude;
                Object[] args = new Object[]{latitude, longitude};
                // Locale.US fixes the decimal point, so %.7f renders a latitude of 12.5 as
                // 12.5000000 even on devices whose locale uses a comma.
                Locale locale = Locale.US;
                // The host is a setting (WaqiHost), so a run can point it at the weather stub server.
                String endpoint = WeatherDataSupport.getPreferences().getString("WaqiHost", "https://api.waqi.info")
                        + "/feed/geo:%.7f;%.7f/?token=YOUR_WAQI_TOKEN";
                String endpointWithCoordinates = String.format(locale, endpoint, args);

                HttpFetcher.FetchStream stream = HttpFetcher.openStream(endpointWithCoordinates);

                if (FileDownloader.download(parentFile, stream)) {
                    JsonDecoder parser = new JsonDecoder(new WaqiTypeToken());
                    _JsonAirQualityBean_waqi payload = (_JsonAirQualityBean_waqi) parser.readFile(parentFile);

                    String cityName = city.cityName;
                    String providerName = "Waqi.AirQuality";
                    // status is compared without regard to case, so OK and ok both pass; a payload
                    // without data is reported as a failure and discarded.
                    if (payload != null && payload.data != null && "ok".equalsIgnoreCase(payload.status)) {
                        WeatherDataSupport.collectDatasourceWeatherUpdate(cityName, providerName, true);
                        // Rename results are ignored: clear the backup, move the current file onto
                        // it, then promote the download.
                        if (backupFile.exists()) {
                            backupFile.delete();
                        }
                        if (currentFile.exists()) {
                            currentFile.renameTo(backupFile);
                        }
                        parentFile.renameTo(currentFile);
                    } else {
                        WeatherDataSupport.collectDatasourceWeatherUpdate(cityName, providerName, false);
                    }
                }
            }

            // Returned whether or not a refresh ran or succeeded, so a failed download still
            // yields the older cached conditions.
            return loadCached(city);
        } finally {
            CacheFileLock.unlock(currentFile);
        }
    }

    /**
     * Reads waqi.json under its lock with no freshness check, and passes the city id, the time
     * zone and the file's modification time to the parser.
     */
    @Override
    public final CurrentConditions loadCached(CityData city) {
        String cityKey = city.cityKey;
        String cacheFolder = WeatherDataUtils.buildCachePath(cityKey, "WorldAqiProject");
        String targetFile = cacheFolder + "/waqi.json";
        File currentFile = new File(targetFile);

        CacheFileLock.lock(currentFile);

        CurrentConditions current;
        try {
            JsonDecoder parser = new JsonDecoder(new AirQualityTypeToken());
            _JsonAirQualityBean_waqi payload = (_JsonAirQualityBean_waqi) parser.readFile(currentFile);

            current = AirQualityParser.parseAirQuality(payload, city.cityId, currentFile.lastModified(), city.timeZone);
        } finally {
            CacheFileLock.unlock(currentFile);
        }
        return current;
    }
}
