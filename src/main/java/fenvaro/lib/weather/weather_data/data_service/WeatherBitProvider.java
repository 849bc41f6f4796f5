/*
 * Serves a pair of WeatherBit forecast lists, hourly first and daily second, from the per-city
 * cache files hourly120.json and daily16.json. Each file has a .old.json backup, which is read
 * when the main file parses to nothing. loadCached and fetch both run the hourly side as a task on
 * the shared executor and do the daily side on the calling thread, then join the two. fetch reuses
 * a fresh daily file. Otherwise it downloads to daily16.new.json and swaps that in if every entry
 * is non-null, then tries refreshDaily with false and then true. When fallbackEnabled is set and
 * the joined pair fails isDataUsable, a non-null FallbackWeatherData result replaces it.
 */
package fenvaro.lib.weather.weather_data.data_service;

import json.JsonDecoder;
import fenvaro.lib.weather.weather_data.WeatherDataSupport;
import fenvaro.lib.weather.weather_data_api.Api;
import fenvaro.lib.weather.weather_data_api.bean.weather_bit._JsonDaily;
import fenvaro.lib.weather.weather_data_api.bean.weather_bit._JsonHourly;
import app.model2.CityData;
import app.model2.DailyForecasts;
import app.model2.HourlyForecasts;
import weather.parser.ForecastParser;
import app.pool.Pair2;
import util.ConsentInfoCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.TimeZone;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/**
 * Data source entry point for WeatherBit daily and hourly forecasts.
 * <p>
 * Downloads, validates, caches and serves daily and hourly forecast data
 * from the WeatherBit API, falling back to another source when the result is not usable.
 */
public final class WeatherBitProvider extends WeatherBitCachedSource {

    @Override
    public final boolean isValid(CityData request, Object value) {
        // The cast expects the Pair2 built by loadCached or fetch; a null value is judged
        // unusable.
        return isDataUsable(request, (Pair2) value);
    }

    /**
     * When false, fetch returns the WeatherBit pair even if it is unusable.
     */
    public boolean fallbackEnabled = true;

    //获取daily和hourly缓存cache数据
    @Override
    public final Object loadCached(CityData request) {
        HourlyLoadTask ld = new HourlyLoadTask(this, request);
        // The hourly read is submitted before the daily read starts, so both can proceed at the
        // same time.
        Future ft = WeatherDataSupport.executor.executorService.submit(ld);
        final ArrayList<DailyForecasts> daily = readDailyCache(request);
        ArrayList<HourlyForecasts> hourly = null;
        try {
            // If interrupted, hourly stays null and the pair carries a null hourly list. A failure
            // inside the task is rethrown as IllegalStateException with the task's own cause.
            hourly = (ArrayList<HourlyForecasts>) ft.get();
        } catch (InterruptedException e) {
        } catch (ExecutionException e) {
            throw new IllegalStateException(e.getCause());
        }
        return new Pair2<>(hourly, daily);
    }

    @Override
    public final Object fetch(CityData request) {
        HourlyRefreshTask ld = new HourlyRefreshTask(this, request);
        // The hourly refresh, download plus cache read, runs on the worker while this thread
        // handles the daily file.
        Future ft = WeatherDataSupport.executor.executorService.submit(ld);
        boolean reused = false;
        File file = new File(cacheDir(request) + "/daily16.json");
        fileGuard.lock(file);
        final String cityName = request.cityName;
        try {
            // Freshness is judged from the file's modification time by isDailyCacheFresh.
            reused = file.exists() && isDailyCacheFresh(file.lastModified());
            if (!reused) {
                String cityKey = WeatherDataUtils.buildCachePath(request.cityKey, "WeatherBit") + "/daily16.old.json";
                File fileOld = new File(cityKey);
                String cityKey1 = WeatherDataUtils.buildCachePath(request.cityKey, "WeatherBit") + "/daily16.new.json";
                File fileNew = new File(cityKey1);
                if (downloader.download(fileNew, Api.getWeatherBitDaily(
                        request.latitude, request.longitude, helper.resolveLanguage()))) {
                    DailyTypeToken tt = new DailyTypeToken();
                    _JsonDaily entity = (_JsonDaily) new JsonDecoder(tt).readFile(fileNew);
                    boolean passed;
                    // A response with any null entry is rejected as a whole, and the live
                    // daily16.json is left untouched.
                    if (null == entity || null == entity.data || entity.data.isEmpty() || entity.data.contains(null)) {
                        passed = false;
                    } else {
                        boolean b3 = !fileOld.exists() || fileOld.delete();
                        boolean b4 = !file.exists() || file.renameTo(fileOld);
                        boolean b5 = fileNew.renameTo(file);
                        passed = b3 && b4 && b5;
                    }
                    if (passed) {
                        // Only a failed validation or swap is reported here; a failed download
                        // reports nothing at this point.
                        WeatherDataSupport.collectDatasourceWeatherUpdate(cityName, "wBit.Daily", true);
                        reused = true;
                    } else WeatherDataSupport.collectDatasourceWeatherUpdate(cityName, "wBit.Daily", false);
                }
            }
        } finally {
            fileGuard.unlock(file);
        }
        // Further attempts use refreshDaily with false and then true. A failure is reported only
        // when both also fail.
        if (!reused)
            reused = refreshDaily(false, request);
        if (!reused)
            reused = refreshDaily(true, request);
        if (!reused) {
            WeatherDataSupport.collectProxyWeatherUpdate(cityName, "wBit.Daily", false);
        }
        // The daily cache is read whatever the refresh outcome, so stale data can still make up
        // the pair.
        final ArrayList<DailyForecasts> daily = readDailyCache(request);
        ArrayList<HourlyForecasts> hourly = null;
        try {
            hourly = (ArrayList<HourlyForecasts>) ft.get();
        } catch (InterruptedException e) {
        } catch (ExecutionException e) {
            throw new IllegalStateException(e.getCause());
        }
        Pair2<ArrayList<HourlyForecasts>, ArrayList<DailyForecasts>> result = new Pair2<>(hourly, daily);

        // Fallback: if after hourly+daily fetch usable data is still missing, try FallbackWeatherData.
        if (fallbackEnabled && !isDataUsable(request, result)) {
            FallbackWeatherData fallback = new FallbackWeatherData(3);
            Pair2<ArrayList<HourlyForecasts>, ArrayList<DailyForecasts>> fallbackResult =
                    fallback.fetch(request);
            // A null fallback result keeps the WeatherBit pair.
            return fallbackResult != null ? fallbackResult : result;
        }

        return result;
    }

    /**
     * Returns {@code true} when the supplied data pair contains usable
     * hourly and daily forecasts that are still fresh.  Used both by
     * {@link #fetch(CityData)} (to decide whether to run the fallback)
     * and by {@link #isCacheValid(CityData, Object)} (gating the cache).
     */
    public final boolean isDataUsable(CityData request,
                                      Pair2<ArrayList<HourlyForecasts>, ArrayList<DailyForecasts>> pair) {
        // A null pair or a null list is unusable, which covers an interrupted hourly read in
        // loadCached or fetch.
        if (pair == null || pair.first == null || pair.second == null) return false;
        ArrayList<HourlyForecasts> hourly = pair.first;
        ArrayList<DailyForecasts> daily = pair.second;
        // Lists must be non-empty; elementFromEnd(1, ...) is then taken from each list and checked for
        // freshness by its key.
        if (hourly.isEmpty() || daily.isEmpty()) return false;
        HourlyForecasts hour1 = (HourlyForecasts) ConsentInfoCallback.elementFromEnd(1, hourly);
        DailyForecasts day1 = (DailyForecasts) ConsentInfoCallback.elementFromEnd(1, daily);
        TimeZone timeZone = request.timeZone;
        // Both checks must pass; a pair with fresh hourly data but stale daily data still counts
        // as unusable.
        return isHourlyCacheFresh(hour1.key)
                && isDailyCacheFresh(day1.key);
    }

    //解析daily缓存
    public final ArrayList<DailyForecasts> readDailyCache(CityData request) {
        final File file = new File(cacheDir(request) + "/daily16.json");
        final File fileOld = new File(WeatherDataUtils.buildCachePath(request.cityKey, "WeatherBit") + "/daily16.old.json");

        // Only the main file's lock is taken, and it covers the backup read as well.
        fileGuard.lock(file);
        try {
            JsonDecoder dj = new JsonDecoder(new DailyCacheTypeToken());
            final _JsonDaily daily = (_JsonDaily) dj.readFile(file);
            ArrayList<DailyForecasts> result = ForecastParser.parseDaily(daily, request.cityId, file.lastModified(), request.timeZone, helper.resolveLanguage());
            if (null == result || result.isEmpty()) {
                // The backup is used when the main file parses to null or an empty list, and it is
                // parsed with its own modification time.
                result = ForecastParser.parseDaily(((_JsonDaily) dj.readFile(fileOld)), request.cityId, fileOld.lastModified(), request.timeZone, helper.resolveLanguage());
            }
            return result;
        } finally {
            fileGuard.unlock(file);
        }
    }

    //解析hourly缓存
    public final ArrayList<HourlyForecasts> readHourlyCache(CityData request) {
        final File file = new File(cacheDir(request) + "/hourly120.json");
        final File fileOld = new File(WeatherDataUtils.buildCachePath(request.cityKey, "WeatherBit") + "/hourly120.old.json");
        fileGuard.lock(file);
        try {
            JsonDecoder dj = new JsonDecoder(new HourlyCacheTypeToken());
            final _JsonHourly hourly = (_JsonHourly) dj.readFile(file);
            ArrayList<HourlyForecasts> result = ForecastParser.parseHourly(hourly, request.cityId, file.lastModified(), request.timeZone, helper.resolveLanguage());
            if (null == result || result.isEmpty()) {
                // As for daily, the backup is parsed with its own modification time when the main
                // file yields null or nothing.
                result = ForecastParser.parseHourly(((_JsonHourly) dj.readFile(fileOld)), request.cityId, fileOld.lastModified(), request.timeZone, helper.resolveLanguage());
            }
            return result;
        } finally {
            fileGuard.unlock(file);
        }
    }
}
