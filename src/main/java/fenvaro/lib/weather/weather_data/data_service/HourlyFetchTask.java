/*
 * Keeps the 96-hour hourly cache of one city current and returns the hourly list parsed from it
 * afterwards. While parent's fileGuard is held on Hourly96.json, a copy modified within the last
 * 12 hours is accepted as it is. A stale or absent copy triggers a download into
 * Hourly96.new.json, which must decode to a bean with a non-empty list before the old, current and
 * new files are rotated. Failure leads to refreshHourly(false), then refreshHourly(true), and the
 * returned value always comes from loadHourlyFromCache.
 */
package fenvaro.lib.weather.weather_data.data_service;

import fenvaro.lib.weather.weather_data.WeatherDataSupport;
import fenvaro.lib.weather.weather_data_api.Api;
import fenvaro.lib.weather.weather_data_api.bean.open_weather._JsonHourly;
import json.JsonDecoder;
import app.model2.CityData;

import java.io.File;
import java.io.InputStream;
import java.util.concurrent.Callable;

/**
 * 拆分模式：仅小时预报刷新 Callable
 * 包含：过期判断 → 下载 → 解析校验 → 替换 → 返回缓存
 */
public final class HourlyFetchTask implements Callable {

    public final OpenWeatherDataService parent;
    public final CityData request;

    public HourlyFetchTask(OpenWeatherDataService parent, CityData request) {
        this.parent = parent;
        this.request = request;
    }

    @Override
    public final Object call() throws Exception {
        File file = new File(parent.getCacheDirectory(request) + "/Hourly96.json");
        parent.fileGuard.lock(file);
        boolean ok = false;
        try {
            boolean fresh = false;
            if (file.exists()) {
                long lastModified = file.lastModified();
                // Example of the strict window: a file modified at T is fresh at T + 11 h and
                // stale at exactly T + 43200000. It is also stale at T itself, or when its time
                // lies in the future.
                long now = System.currentTimeMillis();
                // 修改时间在 12 小时内视为有效
                fresh = now > lastModified && now < lastModified + 43200000L;
            }
            if (!fresh) {
                File oldFile = new File(WeatherDataUtils.buildCachePath(request.cityKey, "OpenWeather") + "/Hourly96.old.json");
                File newFile = new File(WeatherDataUtils.buildCachePath(request.cityKey, "OpenWeather") + "/Hourly96.new.json");
                InputStream is = Api.getOpenWeather96Hourly(request.latitude, request.longitude, parent.keyProvider.resolveLanguage());
                if (parent.downloader.download(newFile, is)) {
                    _JsonHourly bean = (_JsonHourly) new JsonDecoder(new HourlyBeanTypeToken()).readFile(newFile);
                    ok = bean != null && bean.list != null && !bean.list.isEmpty();
                    if (ok) {
                        // 三步替换都会执行，任一失败即视为失败
                        boolean oldRemoved = !oldFile.exists() || oldFile.delete();
                        boolean currentMoved = !file.exists() || file.renameTo(oldFile);
                        boolean newMoved = newFile.renameTo(file);
                        // Each step is a separate statement, so all three run even after one
                        // reports false. ok then needs all three to be true, and a failed rotation
                        // is reported as a datasource failure below.
                        ok = oldRemoved && currentMoved && newMoved;
                        if (ok) {
                            WeatherDataSupport.collectDatasourceWeatherUpdate(request.cityName, "Open.Hourly", true);
                        }
                    }
                    if (!ok) {
                        WeatherDataSupport.collectDatasourceWeatherUpdate(request.cityName, "Open.Hourly", false);
                    }
                }
            } else {
                ok = true;
            }
        } finally {
            parent.fileGuard.unlock(file);
        }
        // The guard is already released here, so the refreshHourly attempts and the final cache
        // read run outside this method's lock.
        if (!ok) {
            ok = parent.refreshHourly(false, request);
        }
        if (!ok) {
            ok = parent.refreshHourly(true, request);
        }
        if (!ok) {
            WeatherDataSupport.collectProxyWeatherUpdate(request.cityName, "Open.Hourly", false);
        }
        return OpenWeatherDataService.loadHourlyFromCache(parent, request);
    }
}
