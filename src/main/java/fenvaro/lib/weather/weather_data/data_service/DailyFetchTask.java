/*
 * Brings the 16-day daily cache of one city up to date and returns what the cache then holds.
 * While parent's fileGuard is held on Daily16.json, a file modified within the last 24 hours is
 * kept. Otherwise a download goes to Daily16.new.json, and it must decode to a bean with a
 * non-empty list before the old, current and new files are rotated. If that fails,
 * refreshDaily(false) and then refreshDaily(true) are tried, and the result is always read back
 * through loadDailyFromCache.
 */
package fenvaro.lib.weather.weather_data.data_service;

import fenvaro.lib.weather.weather_data.WeatherDataSupport;
import fenvaro.lib.weather.weather_data_api.Api;
import fenvaro.lib.weather.weather_data_api.bean.open_weather._JsonDaily;
import json.JsonDecoder;
import app.model2.CityData;

import java.io.File;
import java.io.InputStream;
import java.util.concurrent.Callable;

/**
 * 拆分模式：仅日预报刷新 Callable
 * 包含：过期判断 → 下载 → 解析校验 → 替换 → 返回缓存
 */
public final class DailyFetchTask implements Callable {

    public final OpenWeatherDataService parent;
    public final CityData request;

    public DailyFetchTask(OpenWeatherDataService parent, CityData request) {
        this.parent = parent;
        this.request = request;
    }

    @Override
    public final Object call() throws Exception {
        File file = new File(parent.getCacheDirectory(request) + "/Daily16.json");
        // unlock sits in the finally block, so an exception from the download or decoding still
        // releases the guard before it leaves call().
        parent.fileGuard.lock(file);
        boolean ok = false;
        try {
            boolean fresh = false;
            if (file.exists()) {
                long lastModified = file.lastModified();
                // Both bounds are strict: with lastModified = T, now = T counts as stale, T + 23 h
                // as fresh and T + 86400000 as stale, and a modification time in the future is
                // stale too.
                long now = System.currentTimeMillis();
                // 修改时间在 24 小时内视为有效
                fresh = now > lastModified && now < lastModified + 86400000L;
            }
            if (!fresh) {
                File oldFile = new File(WeatherDataUtils.buildCachePath(request.cityKey, "OpenWeather") + "/Daily16.old.json");
                File newFile = new File(WeatherDataUtils.buildCachePath(request.cityKey, "OpenWeather") + "/Daily16.new.json");
                InputStream is = Api.getOpenWeather16Daily(request.latitude, request.longitude, parent.keyProvider.resolveLanguage());
                // A false download leaves ok false without recording a datasource failure, so only
                // the refreshDaily fallbacks follow.
                if (parent.downloader.download(newFile, is)) {
                    _JsonDaily bean = (_JsonDaily) new JsonDecoder(new DailyBeanTypeToken()).readFile(newFile);
                    ok = bean != null && bean.list != null && !bean.list.isEmpty();
                    if (ok) {
                        // 三步替换都会执行，任一失败即视为失败
                        boolean oldRemoved = !oldFile.exists() || oldFile.delete();
                        boolean currentMoved = !file.exists() || file.renameTo(oldFile);
                        boolean newMoved = newFile.renameTo(file);
                        ok = oldRemoved && currentMoved && newMoved;
                        if (ok) {
                            WeatherDataSupport.collectDatasourceWeatherUpdate(request.cityName, "Open.Daily", true);
                        }
                    }
                    if (!ok) {
                        WeatherDataSupport.collectDatasourceWeatherUpdate(request.cityName, "Open.Daily", false);
                    }
                }
            } else {
                ok = true;
            }
        } finally {
            parent.fileGuard.unlock(file);
        }
        if (!ok) {
            ok = parent.refreshDaily(false, request);
        }
        if (!ok) {
            ok = parent.refreshDaily(true, request);
        }
        if (!ok) {
            WeatherDataSupport.collectProxyWeatherUpdate(request.cityName, "Open.Daily", false);
        }
        return OpenWeatherDataService.loadDailyFromCache(parent, request);
    }
}
