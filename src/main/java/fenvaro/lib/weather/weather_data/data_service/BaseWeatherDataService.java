/*
 * Keeps per-city OpenWeather forecast files current on disk. There is one method each for the
 * daily, hourly and combined one-call feeds, and all three follow the same path. Each locks the
 * city's cached file and returns true at once while that file is inside its reuse window;
 * otherwise it streams a new response into a .new.json file beside it. The download is decoded and
 * rejected when its forecast lists are missing or empty, and a good one is rotated in: the current
 * file moves to .old.json and the new file takes its place. Request timing and success go to
 * WeatherDataSupport, and the lock is released in finally on every exit.
 */
package fenvaro.lib.weather.weather_data.data_service;

import android.text.TextUtils;

import app.locale.PtZhLocaleResolver;

import fenvaro.lib.weather.weather_data.WeatherDataSupport;
import fenvaro.lib.weather.weather_data.http.WeatherUrls;
import fenvaro.lib.weather.weather_data_api.bean.open_weather._JsonDaily;
import fenvaro.lib.weather.weather_data_api.bean.open_weather._JsonHourly;
import fenvaro.lib.weather.weather_data_api.bean.open_weather._JsonOneCall;

import files.CacheFileLock;
import files.FileDownloader;

import json.JsonDecoder;

import app.model2.CityData;

import text.StringHelper;

import java.io.File;

public abstract class BaseWeatherDataService<T> extends CityKeyProvider<T> {
    /**
     * Supplies the language argument for every OpenWeather request, through resolveLanguage.
     */
    public final PtZhLocaleResolver keyProvider = new PtZhLocaleResolver();

    /**
     * Returns true when Daily16.json is still fresh or was replaced. Returns false when the
     * download fails, the decoded list is empty, or any rotation step fails. useLiveConnection is
     * only passed through to WeatherUrls.
     */
    public final boolean refreshDaily(boolean useLiveConnection, CityData requestedCity) {
        String cityName = requestedCity.cityName;
        String directory = getCacheDirectory(requestedCity);
        String cityKey = requestedCity.cityKey;
        // Daily16.json is both the cached copy and the CacheFileLock key, so this method touches
        // the .old and .new files beside it only while holding that lock.
        File cachedDailyFile = new File(StringHelper.appendBoth(new StringBuilder(), directory, "/Daily16.json"));

        CacheFileLock.lock(cachedDailyFile);

        try {
            if (cachedDailyFile.exists()) {
                // Both bounds are strict. A file written at 10:00 is reused until just before
                // 10:00 the next day, 86,400,000 ms later; a file whose time is at or after now,
                // as after a clock change, is refetched.
                long lastModified = cachedDailyFile.lastModified();
                long currentTime = System.currentTimeMillis();
                // The daily forecast is reused for 24 hours
                if (currentTime > lastModified && currentTime < lastModified + 86400000L) {
                    return true;
                }
            }

            // Same folder that getCacheDirectory returns, since both are built from cityKey and
            // "OpenWeather".
            String previousDailyPath = WeatherDataUtils.buildCachePath(cityKey, "OpenWeather") + "/Daily16.old.json";
            File previousDailyFile = new File(previousDailyPath);

            String incomingDailyPath = WeatherDataUtils.buildCachePath(cityKey, "OpenWeather") + "/Daily16.new.json";
            File incomingDailyFile = new File(incomingDailyPath);
            // Taken before the stream is requested, so the wait reported after the download covers
            // requesting the stream as well as the transfer.
            long requestStartedAt = System.currentTimeMillis();
            String accuLocationKey = requestedCity.accuCityKey;
            WeatherUrls.ClosingStream stream;
            // Cities without an accuCityKey use the coordinate-only Nc request; otherwise the key
            // is sent along with the coordinates.
            if (TextUtils.isEmpty(accuLocationKey)) {
                stream = WeatherUrls.getOpenWeatherDailyNc(
                        useLiveConnection,
                        requestedCity.latitude,
                        requestedCity.longitude,
                        keyProvider.resolveLanguage()
                );
            } else {
                stream = WeatherUrls.getOpenWeatherDaily(
                        useLiveConnection,
                        accuLocationKey,
                        requestedCity.latitude,
                        requestedCity.longitude,
                        keyProvider.resolveLanguage()
                );
            }

            // A failed download returns false without touching Daily16.json, so the previous
            // forecast stays in place.
            if (FileDownloader.download(incomingDailyFile, stream)) {
                WeatherDataSupport.collectProxyWeatherUpdateWait(requestStartedAt, "Open.Daily");

                JsonDecoder decoder = new JsonDecoder(new DailyBeanTypeToken());
                _JsonDaily payload = (_JsonDaily) decoder.readFile(incomingDailyFile);

                // A response that decodes to nothing or to an empty list stays in
                // Daily16.new.json, and the cached file is kept.
                if (payload == null || payload.list == null || payload.list.isEmpty()) {
                    return false;
                }

                // The .old slot is cleared first so the cached file can be renamed onto it; with
                // no cached file, the second step counts as done. All three steps run even if an
                // earlier one fails, and true is returned only when each one succeeded.
                boolean reservePreviousFile = !previousDailyFile.exists() || previousDailyFile.delete();
                boolean promotedPreviousFile = !cachedDailyFile.exists() || cachedDailyFile.renameTo(previousDailyFile);
                boolean promotedIncomingFile = incomingDailyFile.renameTo(cachedDailyFile);

                if (reservePreviousFile && promotedPreviousFile && promotedIncomingFile) {
                    WeatherDataSupport.collectDatasourceWeatherUpdate(cityName, "Open.Daily", true);
                    return true;
                }
                return false;
            }
            return false;
        } finally {
            CacheFileLock.unlock(cachedDailyFile);
        }
    }

    /**
     * Same flow as refreshDaily for Hourly96.json, with a 12-hour (43,200,000 ms) reuse window and
     * the Open.Hourly report name.
     */
    public final boolean refreshHourly(boolean useLiveConnection, CityData requestedCity) {
        String cityName = requestedCity.cityName;
        String directory = getCacheDirectory(requestedCity);
        String cityKey = requestedCity.cityKey;
        File cachedHourlyFile = new File(StringHelper.appendBoth(new StringBuilder(), directory, "/Hourly96.json"));

        CacheFileLock.lock(cachedHourlyFile);

        try {
            if (cachedHourlyFile.exists()) {
                long lastModified = cachedHourlyFile.lastModified();
                long currentTime = System.currentTimeMillis();
                // The hourly forecast is reused for 12 hours
                if (currentTime > lastModified && currentTime < lastModified + 43200000L) {
                    return true;
                }
            }

            String previousHourlyPath = WeatherDataUtils.buildCachePath(cityKey, "OpenWeather") + "/Hourly96.old.json";
            File previousHourlyFile = new File(previousHourlyPath);

            String incomingHourlyPath = WeatherDataUtils.buildCachePath(cityKey, "OpenWeather") + "/Hourly96.new.json";
            File incomingHourlyFile = new File(incomingHourlyPath);
            long requestStartedAt = System.currentTimeMillis();
            String accuLocationKey = requestedCity.accuCityKey;
            WeatherUrls.ClosingStream stream;
            if (TextUtils.isEmpty(accuLocationKey)) {
                stream = WeatherUrls.getOpenWeatherHourlyNc(
                        useLiveConnection,
                        requestedCity.latitude,
                        requestedCity.longitude,
                        keyProvider.resolveLanguage()
                );
            } else {
                stream = WeatherUrls.getOpenWeatherHourly(
                        useLiveConnection,
                        accuLocationKey,
                        requestedCity.latitude,
                        requestedCity.longitude,
                        keyProvider.resolveLanguage()
                );
            }

            if (FileDownloader.download(incomingHourlyFile, stream)) {
                WeatherDataSupport.collectProxyWeatherUpdateWait(requestStartedAt, "Open.Hourly");

                JsonDecoder decoder = new JsonDecoder(new HourlyTypeToken());
                _JsonHourly payload = (_JsonHourly) decoder.readFile(incomingHourlyFile);

                // An empty hourly list fails the refresh just as a missing payload does, and
                // Hourly96.json is left untouched.
                if (payload == null || payload.list == null || payload.list.isEmpty()) {
                    return false;
                }

                // Same three-step rotation: clear .old, move the cached copy onto it, then give
                // the download the main name.
                boolean reservePreviousFile = !previousHourlyFile.exists() || previousHourlyFile.delete();
                boolean promotedPreviousFile = !cachedHourlyFile.exists() || cachedHourlyFile.renameTo(previousHourlyFile);
                boolean promotedIncomingFile = incomingHourlyFile.renameTo(cachedHourlyFile);

                if (reservePreviousFile && promotedPreviousFile && promotedIncomingFile) {
                    WeatherDataSupport.collectDatasourceWeatherUpdate(cityName, "Open.Hourly", true);
                    return true;
                }
                return false;
            }
            return false;
        } finally {
            CacheFileLock.unlock(cachedHourlyFile);
        }
    }

    /**
     * Refreshes one_call.json, which must carry both hourly and daily forecasts; isWithinTwoHours
     * sets its two-hour reuse window.
     */
    public final boolean refreshOneCall(boolean useLiveConnection, CityData requestedCity) {
        String cityName = requestedCity.cityName;
        String directory = getCacheDirectory(requestedCity);
        String cityKey = requestedCity.cityKey;
        File cachedCombinedFile = new File(StringHelper.appendBoth(new StringBuilder(), directory, "/one_call.json"));

        CacheFileLock.lock(cachedCombinedFile);

        try {
            // A fresh file returns true without any request; a modification time at or after now
            // counts as stale.
            if (cachedCombinedFile.exists() && isWithinTwoHours(cachedCombinedFile.lastModified())) {
                return true;
            }

            String previousCombinedPath = WeatherDataUtils.buildCachePath(cityKey, "OpenWeather") + "/one_call.old.json";
            File previousCombinedFile = new File(previousCombinedPath);

            String incomingCombinedPath = WeatherDataUtils.buildCachePath(cityKey, "OpenWeather") + "/one_call.new.json";
            File incomingCombinedFile = new File(incomingCombinedPath);
            long requestStartedAt = System.currentTimeMillis();
            String accuLocationKey = requestedCity.accuCityKey;
            WeatherUrls.ClosingStream stream;
            if (TextUtils.isEmpty(accuLocationKey)) {
                stream = WeatherUrls.getOpenWeatherAioNc(
                        useLiveConnection,
                        requestedCity.latitude,
                        requestedCity.longitude,
                        keyProvider.resolveLanguage()
                );
            } else {
                stream = WeatherUrls.getOpenWeatherAio(
                        useLiveConnection,
                        accuLocationKey,
                        requestedCity.latitude,
                        requestedCity.longitude,
                        keyProvider.resolveLanguage()
                );
            }

            if (FileDownloader.download(incomingCombinedFile, stream)) {
                WeatherDataSupport.collectProxyWeatherUpdateWait(requestStartedAt, "Open.OneCall");

                JsonDecoder decoder = new JsonDecoder(new OneCallTypeToken());
                _JsonOneCall payload = (_JsonOneCall) decoder.readFile(incomingCombinedFile);

                // A missing or empty section of either kind rejects the whole response, so this
                // method never replaces one_call.json with a partial download.
                if (payload == null
                        || payload.hourly == null
                        || payload.hourly.isEmpty()
                        || payload.daily == null
                        || payload.daily.isEmpty()) {
                    return false;
                }

                // True is returned only if deleting the old backup, moving the current file and
                // promoting the download all succeed.
                boolean reservePreviousFile = !previousCombinedFile.exists() || previousCombinedFile.delete();
                boolean promotedPreviousFile = !cachedCombinedFile.exists() || cachedCombinedFile.renameTo(previousCombinedFile);
                boolean promotedIncomingFile = incomingCombinedFile.renameTo(cachedCombinedFile);

                if (reservePreviousFile && promotedPreviousFile && promotedIncomingFile) {
                    WeatherDataSupport.collectDatasourceWeatherUpdate(cityName, "Open.OneCall", true);
                    return true;
                }
                return false;
            }
            return false;
        } finally {
            CacheFileLock.unlock(cachedCombinedFile);
        }
    }

    /**
     * Per-city folder for the OpenWeather provider; the refresh methods keep their cached, .old
     * and .new files in it.
     */
    public final String getCacheDirectory(CityData requestedCity) {
        String cityKey = requestedCity.cityKey;
        String providerKey = "OpenWeather";
        return WeatherDataUtils.buildCachePath(cityKey, providerKey);
    }

    /**
     * Strict on both sides. For a timestamp of 1,000,000 the result is true only while now is
     * between 1,000,001 and 7,200,000 + 999,999 ms, that is, less than two hours later.
     */
    public static boolean isWithinTwoHours(long timestamp) {
        long oneHour = 3600000L;
        long currentTime = System.currentTimeMillis();
        if (currentTime > timestamp && currentTime < 2L * oneHour + timestamp) {
            return true;
        }
        return false;
    }
}
