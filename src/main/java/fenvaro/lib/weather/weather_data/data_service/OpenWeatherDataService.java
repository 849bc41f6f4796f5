/*
 * Supplies hourly and daily OpenWeather forecasts for a city by combining a OneCall cache file
 * with the separate Hourly96 and Daily16 cache files. loadCached reads the two split caches on
 * WeatherDataSupport's executor while it reads the OneCall cache itself, then merges each half
 * with WeatherDataUtils.merge. fetch works the same way after refreshing: HourlyFetchTask and
 * DailyFetchTask refresh the split files while the calling thread refreshes one_call.json. Each
 * cache file is read and rewritten while fileGuard is held on its main path. When the merged
 * result fails hasFreshData and useHttpFallback is set, fetch returns FallbackWeatherData's result
 * instead whenever that is non-null.
 */
package fenvaro.lib.weather.weather_data.data_service;

import android.util.Log;

import fenvaro.lib.weather.weather_data.WeatherDataSupport;
import fenvaro.lib.weather.weather_data_api.Api;
import fenvaro.lib.weather.weather_data_api.bean.open_weather._JsonDaily;
import fenvaro.lib.weather.weather_data_api.bean.open_weather._JsonHourly;
import fenvaro.lib.weather.weather_data_api.bean.open_weather._JsonOneCall;
import json.JsonDecoder;
import app.model2.CityData;
import app.model2.DailyForecasts;
import app.model2.HourlyForecasts;
import app.model2.Keyed;
import app.pool.Pair2;
import weather.parser.OpenWeatherParser;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.TimeZone;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/**
 * OpenWeather 数据源
 *
 * <p>支持两种模式：
 * <ul>
 *   <li>OneCall API — 单次请求同时获取小时预报与日预报</li>
 *   <li>拆分模式 — 分别请求 96h 小时预报与 16 天日预报</li>
 * </ul>
 *
 * <p>刷新逻辑由 {@link #fetch(CityData)} 实现，遵循「读缓存 → 过期判断 → 下载替换」流程。
 */
public final class OpenWeatherDataService extends BaseWeatherDataService {

    /** 数据不足时是否改用备用数据源 */
    public boolean useHttpFallback = true;

    // ==================== 模板方法回调 ====================

    @Override
    @SuppressWarnings("unchecked")
    public final Object loadCached(CityData request) {
        // 异步读取拆分模式的小时预报缓存
        Future hourlyFuture =
                WeatherDataSupport.executor.executorService.submit(new LoadCurrentTask(this, request));

        // 异步读取拆分模式的日预报缓存
        Future dailyFuture =
                WeatherDataSupport.executor.executorService.submit(new LoadForecastTask(this, request));

        // 读 OneCall 缓存
        Pair2<ArrayList<HourlyForecasts>, ArrayList<DailyForecasts>> oneCallCache =
                readOneCallFromCache(request);

        // 获取各独立 task 的结果
        ArrayList<HourlyForecasts> hourlyResult;
        // An interrupted wait turns this half into null and goes on to merge. A failure inside the
        // task is rethrown as an unchecked IllegalStateException that carries the task's own
        // cause.
        try {
            hourlyResult = (ArrayList<HourlyForecasts>) hourlyFuture.get();
        } catch (InterruptedException ignored) {
            hourlyResult = null;
        } catch (ExecutionException e) {
            throw new IllegalStateException(e.getCause());
        }
        ArrayList<DailyForecasts> dailyResult;
        try {
            dailyResult = (ArrayList<DailyForecasts>) dailyFuture.get();
        } catch (InterruptedException ignored) {
            dailyResult = null;
        } catch (ExecutionException e) {
            throw new IllegalStateException(e.getCause());
        }

        // 合并 OneCall 缓存与拆分缓存
        ArrayList<HourlyForecasts> mergedHourly =
                WeatherDataUtils.merge(oneCallCache.first, hourlyResult);
        ArrayList<DailyForecasts> mergedDaily =
                WeatherDataUtils.merge(oneCallCache.second, dailyResult);

        // The logged count is the merged size, or "null" when merge returned null.
        Log.d("r", "OpenWeather.readFromCache: hourlyResult=" +
                (mergedHourly == null ? null : mergedHourly.size() + ""));
        Log.d("r", "OpenWeather.readFromCache: dailyResult=" +
                (mergedDaily == null ? null : mergedDaily.size() + ""));

        return new Pair2<>(mergedHourly, mergedDaily);
    }

    /**
     * Validity and freshness are the same test, so a cached pair counts as valid only under the
     * size and time rules of hasFreshData.
     */
    @Override
    @SuppressWarnings("unchecked")
    public final boolean isValid(CityData request, Object data) {
        return hasFreshData(request, (Pair2<ArrayList<HourlyForecasts>, ArrayList<DailyForecasts>>) data);
    }

    /**
     * Both split tasks are submitted before the OneCall work starts, so the three refreshes
     * overlap and the futures are only awaited after one_call.json has been handled.
     */
    @SuppressWarnings("unchecked")
    @Override
    public final Object fetch(CityData request) {
        // 提交拆分模式的小时预报任务
        Future hourlyFuture =
                WeatherDataSupport.executor.executorService.submit(new HourlyFetchTask(this, request));

        // 提交拆分模式的日预报任务
        Future dailyFuture =
                WeatherDataSupport.executor.executorService.submit(new DailyFetchTask(this, request));

        // OneCall 刷新（持有文件锁 + 校验新数据）
        File oneCallFile = new File(getCacheDirectory(request) + "/one_call.json");
        // The guard on one_call.json covers the age check, the download and the rotation, and it
        // is released in finally before the refreshOneCall fallbacks run.
        fileGuard.lock(oneCallFile);
        boolean ok = false;
        try {
            // A missing file or one whose modification time fails isWithinTwoHours is refreshed;
            // anything else is kept and counts as success.
            if (!oneCallFile.exists() || !isWithinTwoHours(oneCallFile.lastModified())) {
                File oldFile = new File(WeatherDataUtils.buildCachePath(request.cityKey, "OpenWeather") + "/one_call.old.json");
                File newFile = new File(WeatherDataUtils.buildCachePath(request.cityKey, "OpenWeather") + "/one_call.new.json");
                InputStream is = Api.getOpenWeatherOneCall(request.latitude, request.longitude, keyProvider.resolveLanguage());
                if (downloader.download(newFile, is)) {
                    _JsonOneCall bean = (_JsonOneCall) new JsonDecoder(new OneCallCacheType()).readFile(newFile);
                    // Both halves are required. A response with hourly entries but an empty daily
                    // list is rejected, and one_call.json is left untouched.
                    ok = bean != null && bean.hourly != null && !bean.hourly.isEmpty()
                            && bean.daily != null && !bean.daily.isEmpty();
                    if (ok) {
                        // 三步替换都会执行，任一失败即视为失败
                        boolean oldRemoved = !oldFile.exists() || oldFile.delete();
                        boolean currentMoved = !oneCallFile.exists() || oneCallFile.renameTo(oldFile);
                        boolean newMoved = newFile.renameTo(oneCallFile);
                        // All three rotation steps run regardless of earlier results, and ok stays
                        // true only if each one reported success.
                        ok = oldRemoved && currentMoved && newMoved;
                        if (ok) {
                            WeatherDataSupport.collectDatasourceWeatherUpdate(request.cityName, "Open.OneCall", true);
                        }
                    }
                    // A failure is recorded here only after a successful download that failed
                    // validation or rotation; a false download records nothing and falls through
                    // to refreshOneCall.
                    if (!ok) {
                        WeatherDataSupport.collectDatasourceWeatherUpdate(request.cityName, "Open.OneCall", false);
                    }
                }
            } else {
                ok = true; // 缓存仍然有效
            }
        } finally {
            fileGuard.unlock(oneCallFile);
        }

        // 直接下载失败时依次尝试 refreshOneCall(false) 与 refreshOneCall(true)
        if (!ok) {
            // refreshOneCall(true) is tried only when refreshOneCall(false) also returned false,
            // and a proxy failure is recorded only after both fail.
            ok = refreshOneCall(false, request);
        }
        if (!ok) {
            ok = refreshOneCall(true, request);
        }
        if (!ok) {
            WeatherDataSupport.collectProxyWeatherUpdate(request.cityName, "Open.OneCall", false);
        }

        // OneCall 缓存结果
        Pair2<ArrayList<HourlyForecasts>, ArrayList<DailyForecasts>> oneCallResult =
                readOneCallFromCache(request);

        // 独立任务结果
        ArrayList<HourlyForecasts> hourlyResult;
        // The wait here comes after the OneCall refresh and read, so the split tasks have had that
        // whole time to finish. Interruption and task failure are handled as in loadCached.
        try { hourlyResult = (ArrayList<HourlyForecasts>) hourlyFuture.get(); } catch (InterruptedException ignored) { hourlyResult = null; }
        catch (ExecutionException e) { throw new IllegalStateException(e.getCause()); }
        ArrayList<DailyForecasts> dailyResult;
        try { dailyResult = (ArrayList<DailyForecasts>) dailyFuture.get(); } catch (InterruptedException ignored) { dailyResult = null; }
        catch (ExecutionException e) { throw new IllegalStateException(e.getCause()); }

        // 合并 OneCall 与独立任务的结果
        ArrayList<HourlyForecasts> allHourly = WeatherDataUtils.merge(oneCallResult.first, hourlyResult);
        ArrayList<DailyForecasts> allDaily = WeatherDataUtils.merge(oneCallResult.second, dailyResult);

        Log.d("r", "OpenWeather.readFromCacheOrHttp: hourlyResult=" +
                (allHourly == null ? null : allHourly.size() + ""));
        Log.d("r", "OpenWeather.readFromCacheOrHttp: dailyResult=" +
                (allDaily == null ? null : allDaily.size() + ""));

        Pair2<ArrayList<HourlyForecasts>, ArrayList<DailyForecasts>> result = new Pair2<>(allHourly, allDaily);

        // 数据不足或过期时改用备用数据源
        if (useHttpFallback && !hasFreshData(request, result)) {
            // The fallback replaces the merged pair only when it returns non-null; otherwise the
            // stale or short merged result is returned as it is.
            Pair2<ArrayList<HourlyForecasts>, ArrayList<DailyForecasts>> fallback =
                    (Pair2<ArrayList<HourlyForecasts>, ArrayList<DailyForecasts>>) new FallbackWeatherData(4)
                            .fetch(request);
            if (fallback != null) result = fallback;
        }

        return result;
    }

    // ==================== 内部方法 ====================

    /**
     * 小时预报多于 48 条且日预报多于 8 条时，
     * 以小时预报中最大的时间值判断数据是否仍然有效。
     */
    public final boolean hasFreshData(CityData request, Pair2<ArrayList<HourlyForecasts>, ArrayList<DailyForecasts>> data) {
        // Both halves must be non-null, with more than 48 hourly and more than 8 daily entries;
        // for example 96 hourly and 16 daily proceed to the time check, while exactly 48 hourly
        // returns false whatever the timestamps.
        if (data != null && data.first != null && data.second != null) {
            ArrayList<HourlyForecasts> hourly = data.first;
            if (hourly.size() > 48 && data.second.size() > 8) {
                // The size check above guarantees that index 0 exists. Every entry is cast to
                // Keyed, and the largest key, not the last one, is passed to isWithinTwoHours.
                long maxKey = ((Keyed) hourly.get(0)).getKey();
                for (int i = 1; i < hourly.size(); i++) {
                    maxKey = Math.max(maxKey, ((Keyed) hourly.get(i)).getKey());
                }
                return isWithinTwoHours(maxKey);
            }
        }
        return false;
    }


    // ==================== 缓存读取 ====================

    /** 读取拆分模式的小时预报缓存，当前文件无数据时读 .old */
    public static ArrayList<HourlyForecasts> loadHourlyFromCache(OpenWeatherDataService service, CityData request) {
        File file = new File(service.getCacheDirectory(request) + "/Hourly96.json");
        File oldFile = new File(WeatherDataUtils.buildCachePath(request.cityKey, "OpenWeather") + "/Hourly96.old.json");
        final TimeZone timeZone = request.timeZone;
        final int cityId = request.cityId;
        // The guard is taken on the current file's path only, and the .old read below happens
        // under that same guard.
        service.fileGuard.lock(file);
        try {
            JsonDecoder dispatcher = new JsonDecoder(new HourlyTypeToken());
            ArrayList<HourlyForecasts> list =
                    OpenWeatherParser.parseHourly((_JsonHourly) dispatcher.readFile(file), cityId, file.lastModified(), timeZone);
            // A null or empty parse of Hourly96.json switches wholly to Hourly96.old.json, parsed
            // with that file's own modification time; the two are never combined.
            return list == null || list.isEmpty()
                    ? OpenWeatherParser.parseHourly((_JsonHourly) dispatcher.readFile(oldFile), cityId, oldFile.lastModified(), timeZone)
                    : list;
        } finally {
            service.fileGuard.unlock(file);
        }
    }

    /** 读取拆分模式的日预报缓存，当前文件无数据时读 .old */
    public static ArrayList<DailyForecasts> loadDailyFromCache(OpenWeatherDataService service, CityData request) {
        File file = new File(service.getCacheDirectory(request) + "/Daily16.json");
        File oldFile = new File(WeatherDataUtils.buildCachePath(request.cityKey, "OpenWeather") + "/Daily16.old.json");
        final TimeZone timeZone = request.timeZone;
        final int cityId = request.cityId;
        // The daily read follows the same rule as the hourly one: the current file first, then the
        // whole .old file if the current list is null or empty.
        service.fileGuard.lock(file);
        try {
            JsonDecoder dispatcher = new JsonDecoder(new DailyTypeToken2());
            ArrayList<DailyForecasts> list =
                    OpenWeatherParser.parseDaily((_JsonDaily) dispatcher.readFile(file), cityId, file.lastModified(), timeZone);
            return list == null || list.isEmpty()
                    ? OpenWeatherParser.parseDaily((_JsonDaily) dispatcher.readFile(oldFile), cityId, oldFile.lastModified(), timeZone)
                    : list;
        } finally {
            service.fileGuard.unlock(file);
        }
    }

    public final Pair2<ArrayList<HourlyForecasts>, ArrayList<DailyForecasts>> readOneCallFromCache(CityData request) {

        File file = new File(getCacheDirectory(request) + "/one_call.json");
        File oldFile = new File(WeatherDataUtils.buildCachePath(request.cityKey, "OpenWeather") + "/one_call.old.json");
        final TimeZone timeZone = request.timeZone;
        final int cityId = request.cityId;
        fileGuard.lock(file);
        try {
            JsonDecoder dispatcher = new JsonDecoder(new OneCallTypeToken());
            // result is dereferenced directly below, so this relies on parseOneCall returning a
            // non-null Pair2 even when the file is absent or unreadable.
            Pair2<ArrayList<HourlyForecasts>, ArrayList<DailyForecasts>> result =
                    OpenWeatherParser.parseOneCall((_JsonOneCall) dispatcher.readFile(file), cityId, file.lastModified(), timeZone);

            // 某一段缺失时用 .old 补齐
            if (result.first == null || result.first.isEmpty()
                    || result.second == null || result.second.isEmpty()) {
                // Only the missing halves are taken from one_call.old.json. For example, if the
                // current file yields 48 hourly entries but an empty daily list, those 48 entries
                // are kept and the daily list comes from the old file.
                Pair2<ArrayList<HourlyForecasts>, ArrayList<DailyForecasts>> oldResult =
                        OpenWeatherParser.parseOneCall((_JsonOneCall) dispatcher.readFile(oldFile), cityId, oldFile.lastModified(), timeZone);
                result = new Pair2<>(
                        result.first != null && !result.first.isEmpty() ? result.first : oldResult.first,
                        result.second != null && !result.second.isEmpty() ? result.second : oldResult.second);
            }

            return result;
        } finally {
            fileGuard.unlock(file);
        }
    }

}
