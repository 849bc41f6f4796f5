/*
 * Supplies hourly and daily AccuWeather forecasts for a city from JSON files on disk, and
 * downloads those files again when they are older than their lifetimes. fetch submits the hourly
 * refresh to the shared executor, and the calling thread meanwhile downloads and reads the daily
 * file; the two lists are then joined into a (hourly, daily) Pair2. loadCached builds the same
 * pair without downloading the daily file. Each download writes a .new file, validates it, then
 * turns the current file into .old and the new file into current under a fileGuard lock. The
 * readers fall back to .old when the current file yields nothing, and hasFreshCache decides
 * whether fetch must turn to FallbackWeatherData.
 */
package fenvaro.lib.weather.weather_data.data_service;

import android.text.TextUtils;

import util.ConsentInfoCallback;

import fenvaro.lib.weather.weather_data.WeatherDataSupport;
import fenvaro.lib.weather.weather_data.http.WeatherUrls;
import fenvaro.lib.weather.weather_data_api.bean.accu_weather._Json10DayWeatherBean;
import fenvaro.lib.weather.weather_data_api.bean.accu_weather._JsonHourWeatherBean;

import json.JsonDecoder;

import weather.parser.AccuWeatherMapper;

import app.model2.CityData;
import app.model2.DailyForecasts;
import app.model2.HourlyForecasts;

import app.pool.Pair2;

import java.io.File;
import java.util.ArrayList;
import java.util.TimeZone;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class AccuWeatherService extends CityKeyBaseProvider {
    /**
     * Read by fetch to decide whether a stale result may be replaced by FallbackWeatherData; the
     * constructor sets it to true.
     */
    public final boolean fallbackEnabled;

    public AccuWeatherService() {
        fallbackEnabled = true;
    }

    /**
     * Expects cache to be the (hourly, daily) Pair2 built by loadCached or fetch; a non-Pair2
     * object makes the cast throw ClassCastException, while null simply yields false.
     */
    @Override
    public final boolean isValid(CityData cityData, Object cache) {
        return hasFreshCache(cityData, (Pair2<ArrayList<HourlyForecasts>, ArrayList<DailyForecasts>>) cache);
    }

    /**
     * Builds the (hourly, daily) pair without calling a download method itself: the hourly load
     * runs as AccuDataLoadTask on the shared executor while this thread reads the daily files, so
     * the two reads overlap.
     */
    @Override
    public final Object loadCached(CityData cityData) {
        Future<ArrayList<HourlyForecasts>> hourFuture = WeatherDataSupport.executor.executorService.submit(new AccuDataLoadTask(this, cityData));
        ArrayList<DailyForecasts> dailyForecasts = readDailyForecasts(cityData);
        ArrayList<HourlyForecasts> hourlyForecasts = null;
        try {
            // An interrupt while waiting is caught and leaves the hourly list null, which
            // hasFreshCache rejects; an exception thrown inside the task is rethrown unchecked
            // with its original cause.
            hourlyForecasts = hourFuture.get();
        } catch (InterruptedException ignore) {
        } catch (ExecutionException e) {
            throw new IllegalStateException(e.getCause());
        }
        return new Pair2<ArrayList<HourlyForecasts>, ArrayList<DailyForecasts>>(hourlyForecasts, dailyForecasts);
    }

    /**
     * Refreshes both forecasts and returns the (hourly, daily) pair; the hourly refresh is
     * submitted first so it runs on the executor while this thread handles the daily download, and
     * the two are joined only after the daily file has been read.
     */
    @Override
    public final Object fetch(CityData cityData) {
        Future<ArrayList<HourlyForecasts>> hourFuture = WeatherDataSupport.executor.executorService.submit(new AccuHourlyRefreshTask(this, cityData));
        // When isSkipped holds, no daily download is attempted and only what is already on disk is
        // read.
        if (!isSkipped(cityData)) {
            boolean success = downloadDailyForecast(false, cityData);
            if (!success) {
                // A failed direct request is retried once with proxy set to true.
                success = downloadDailyForecast(true, cityData);
            }
            if (!success) {
                // Reported once, only after both the direct and the proxy attempt have failed.
                WeatherDataSupport.collectProxyWeatherUpdate(cityData.cityName, "Accu.Daily", false);
            }
        }

        // Read even after a failed download, so a stale current file or its .old copy can still be
        // returned.
        ArrayList<DailyForecasts> dailyForecasts = readDailyForecasts(cityData);
        ArrayList<HourlyForecasts> hourlyForecasts = null;
        try {
            hourlyForecasts = hourFuture.get();
        } catch (InterruptedException ignore) {
        } catch (ExecutionException e) {
            throw new IllegalStateException(e.getCause());
        }
        Pair2<ArrayList<HourlyForecasts>, ArrayList<DailyForecasts>> result
                = new Pair2<ArrayList<HourlyForecasts>, ArrayList<DailyForecasts>>(hourlyForecasts, dailyForecasts);
        // A pair with a missing list or an entry past its lifetime is replaced by the fallback
        // provider's data, but only when that provider returns non-null; otherwise the stale or
        // partial pair is returned as is.
        if (fallbackEnabled && !hasFreshCache(cityData, result)) {
            FallbackWeatherData service = new FallbackWeatherData(0);
            Pair2<ArrayList<HourlyForecasts>, ArrayList<DailyForecasts>> obj = service.fetch(cityData);
            if (obj != null) {
                result = obj;
            }
        }
        return result;
    }

    /**
     * Returns true when daily10.json is already fresh or has been replaced by a validated
     * download; proxy only changes how WeatherUrls builds the request. A download or validation
     * failure leaves the current file untouched.
     */
    public final boolean downloadDailyForecast(boolean proxy, CityData cityData) {
        File file = new File(cacheDirFor(cityData) + "/daily10.json");
        // Held across the whole check, download and rotation and released in finally, so every
        // early return also unlocks.
        fileGuard.lock(file);
        try {
            if (file.exists()) {
                // Example: a file written at time T is reused while now lies strictly between T
                // and T + 21,600,000 ms; a modification time in the future, as after a clock
                // change, fails now > lastModified and forces a download.
                long lastModified = file.lastModified();
                long now = System.currentTimeMillis();
                // daily data stays valid for six hours
                if (now > lastModified && now < lastModified + 21600000L) {
                    return true;
                }
            }
            File oldFile = new File(WeatherDataUtils.buildCachePath(cityData.cityKey, "AccuWeather") + "/daily10.old.json");
            File newFile = new File(WeatherDataUtils.buildCachePath(cityData.cityKey, "AccuWeather") + "/daily10.new.json");
            // Taken before the download starts, so collectProxyWeatherUpdateWait receives the
            // moment the request began.
            long request = System.currentTimeMillis();
            WeatherUrls.ClosingStream stream = WeatherUrls.getDaily(cityData.accuCityKey, sessionIds.resolveLanguage(), proxy);
            boolean b_ok = downloader.download(newFile, stream);
            if (!b_ok) {
                return false;
            }
            WeatherDataSupport.collectProxyWeatherUpdateWait(request, "Accu.Daily");
            JsonDecoder dispatcher = new JsonDecoder(new DailyForecastListDownloadToken());
            _Json10DayWeatherBean dayWeatherData = (_Json10DayWeatherBean) dispatcher.readFile(newFile);
            // Accepted only if the decoded bean has a non-empty DailyForecasts list with no null
            // entries and a first entry whose Date is non-empty; an unparsable or empty body
            // returns false and the .new file stays where it is.
            boolean success = dayWeatherData != null && dayWeatherData.DailyForecasts != null
                    && !dayWeatherData.DailyForecasts.isEmpty() && !dayWeatherData.DailyForecasts.contains(null)
                    && !TextUtils.isEmpty(dayWeatherData.DailyForecasts.get(0).Date);
            if (!success) {
                return false;
            }
            // Order matters: the previous .old is deleted, the current file becomes .old, then
            // .new becomes current, which keeps a backup for readDailyForecasts; the first two
            // steps count as done when there is no file to move.
            boolean b_01 = !oldFile.exists() || oldFile.delete();
            boolean b_02 = !file.exists() || file.renameTo(oldFile);
            boolean b_03 = newFile.renameTo(file);
            success = b_01 && b_02 && b_03;
            if (!success) {
                return false;
            }
            // Success is reported only after all three rotation steps have succeeded.
            WeatherDataSupport.collectProxyWeatherUpdate(cityData.cityName, "Accu.Daily", true);
            return true;
        } finally {
            fileGuard.unlock(file);
        }
    }

    /**
     * Same sequence as downloadDailyForecast, applied to hourly72.json with a two-hour lifetime;
     * validation requires a non-empty list without nulls whose first DateTime is non-empty.
     */
    public final boolean downloadHourlyForecast(boolean proxy, CityData cityData) {
        File file = new File(cacheDirFor(cityData) + "/hourly72.json");
        fileGuard.lock(file);
        try {
            if (file.exists()) {
                long lastModified = file.lastModified();
                long now = System.currentTimeMillis();
                // hourly data stays valid for two hours
                if (now > lastModified && now < lastModified + 7200000L) {
                    return true;
                }
            }
            File oldFile = new File(WeatherDataUtils.buildCachePath(cityData.cityKey, "AccuWeather") + "/hourly72.old.json");
            File newFile = new File(WeatherDataUtils.buildCachePath(cityData.cityKey, "AccuWeather") + "/hourly72.new.json");
            long request = System.currentTimeMillis();
            WeatherUrls.ClosingStream stream = WeatherUrls.getHourly(cityData.accuCityKey, sessionIds.resolveLanguage(), proxy);
            boolean b_ok = downloader.download(newFile, stream);
            if (!b_ok) {
                return false;
            }
            // Timing is recorded only for a download that completed, before its content is
            // checked.
            WeatherDataSupport.collectProxyWeatherUpdateWait(request, "Accu.Hourly");
            ArrayList<_JsonHourWeatherBean> hourWeatherList = (ArrayList<_JsonHourWeatherBean>) new JsonDecoder(new HourlyForecastListDownloadToken())
                    .readFile(newFile);
            boolean success = hourWeatherList != null && !hourWeatherList.isEmpty()
                    && !hourWeatherList.contains(null) && !TextUtils.isEmpty(hourWeatherList.get(0).DateTime);
            if (!success) {
                return false;
            }
            boolean b_01 = !oldFile.exists() || oldFile.delete();
            boolean b_02 = !file.exists() || file.renameTo(oldFile);
            boolean b_03 = newFile.renameTo(file);
            success = b_01 && b_02 && b_03;
            if (!success) {
                return false;
            }
            WeatherDataSupport.collectProxyWeatherUpdate(cityData.cityName, "Accu.Hourly", true);
            return true;
        } finally {
            fileGuard.unlock(file);
        }
    }

    /**
     * Returns true only when both lists are non-empty, the chosen hourly entry's key is less than
     * two hours old and the chosen daily entry's key is less than six hours old, with each key
     * compared with System.currentTimeMillis as epoch milliseconds.
     */
    public final boolean hasFreshCache(CityData cityData,
                                       Pair2<ArrayList<HourlyForecasts>, ArrayList<DailyForecasts>> cache) {
        boolean flag = false;
        if (cache == null || cache.first == null || cache.second == null || cache.first.isEmpty()
                || cache.second.isEmpty()) {
            return false;
        }
        // The age test looks at the single entry that ConsentInfoCallback.elementFromEnd(1, ...)
        // returns from each list.
        HourlyForecasts hourly = (HourlyForecasts) ConsentInfoCallback.elementFromEnd(1, cache.first);
        DailyForecasts daily = (DailyForecasts) ConsentInfoCallback.elementFromEnd(1, cache.second);
        long hourlyTime = hourly.key;
        // Example: an hourly key 90 minutes old with a daily key seven hours old passes the hourly
        // test but fails the daily one, so flag stays false.
        long now = System.currentTimeMillis();
        // hourly data must be younger than two hours, daily data younger than six hours
        if (now > hourlyTime && now < hourlyTime + 7200000L) {
            long dailyTime = daily.key;
            long now1 = System.currentTimeMillis();
            flag = now1 > dailyTime && now1 < dailyTime + 21600000L;
        }
        return flag;
    }

    /**
     * Decodes daily10.json into DailyForecasts, passing the file's modification time to the
     * mapper, and falls back to daily10.old.json when the current file gives null or an empty
     * list; the result can still be null or empty when both do.
     */
    public final ArrayList<DailyForecasts> readDailyForecasts(CityData cityData) {
        int cityId = cityData.cityId;
        File file = new File(cacheDirFor(cityData) + "/daily10.json");
        File oldFile = new File(WeatherDataUtils.buildCachePath(cityData.cityKey, "AccuWeather") + "/daily10.old.json");
        // Takes the fileGuard lock on the same daily10.json path that downloadDailyForecast locks
        // while rotating.
        fileGuard.lock(file);
        try {
            JsonDecoder dispatcher = new JsonDecoder(new DailyForecastListToken());
            ArrayList<DailyForecasts> dailyForecastsList = AccuWeatherMapper.parseDailyForecasts(
                    (_Json10DayWeatherBean) dispatcher.readFile(file), cityId, file.lastModified());
            if (dailyForecastsList == null || dailyForecastsList.isEmpty()) {
                dailyForecastsList = AccuWeatherMapper.parseDailyForecasts(
                        (_Json10DayWeatherBean) dispatcher.readFile(oldFile), cityId, oldFile.lastModified());
            }
            return dailyForecastsList;
        } finally {
            fileGuard.unlock(file);
        }
    }

    /**
     * Hourly counterpart of readDailyForecasts using hourly72.json and its .old copy; the city's
     * time zone is passed to the mapper along with the modification time.
     */
    public final ArrayList<HourlyForecasts> readHourlyForecasts(CityData cityData) {
        int cityId = cityData.cityId;
        TimeZone tz = cityData.timeZone;
        File file = new File(cacheDirFor(cityData) + "/hourly72.json");
        File oldFile = new File(WeatherDataUtils.buildCachePath(cityData.cityKey, "AccuWeather") + "/hourly72.old.json");
        fileGuard.lock(file);
        try {
            JsonDecoder dispatcher = new JsonDecoder(new HourlyForecastListToken());
            ArrayList<HourlyForecasts> hourlyForecastsList
                    = AccuWeatherMapper.parseHourlyForecasts((ArrayList<_JsonHourWeatherBean>) dispatcher.readFile(file), cityId, file.lastModified(), tz);
            if (hourlyForecastsList == null || hourlyForecastsList.isEmpty()) {
                hourlyForecastsList = AccuWeatherMapper.parseHourlyForecasts((ArrayList<_JsonHourWeatherBean>) dispatcher.readFile(oldFile), cityId, oldFile.lastModified(), tz);
            }
            return hourlyForecastsList;
        } finally {
            fileGuard.unlock(file);
        }
    }
}
