/*
 * Keeps a per-city cloud_map.json cache current and turns it into a Warnings value whose images
 * are prefetched with Glide. fetch makes up to three refreshCloudMap attempts, alternating the
 * host flag, and then reads the cache through loadCached whatever the outcome. A cache file
 * younger than three hours is reused without downloading. Otherwise the download goes to
 * cloud_map.new.json and is swapped in only if it parses with at least one satellite image, and
 * the previous file is kept as cloud_map.old.json. Both the refresh and the read of cloud_map.json
 * run while holding fileGuard's lock on that file.
 */
package fenvaro.lib.weather.weather_data.data_service;

import json.JsonDecoder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import fenvaro.lib.weather.weather_data.WeatherDataSupport;
import fenvaro.lib.weather.weather_data.http.WeatherUrls;
import fenvaro.lib.weather.weather_data_api.bean.accu_weather._JsonCloudMapBean;
import app.model2.CityData;
import app.model2.Warnings;
import weather.parser.AccuWeatherMapper;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Data source that fetches and caches AccuWeather satellite cloud-map data.
 * <p>
 * The cached map is only returned after Glide has downloaded all of its images as {@link File}s,
 * waiting roughly 10 seconds in total before giving up on the batch.
 */
public final class CloudMapProvider extends CityKeyBaseProvider {

    @Override
    public final boolean isValid(CityData request, Object o) {
        Warnings value = (Warnings) o;
        if (null == value) return false;
        long now = System.currentTimeMillis();
        // 10800000 ms is three hours. The value is valid while now has not passed updateTime, or
        // strictly within three hours after key; with key = 1,000,000, for example, it stays valid
        // until now reaches 11,800,000.
        return now <= value.updateTime || (now > value.key && now < (value.key + 10800000L));
    }

    /**
     * Entry point: retrieves cloud map data for the given city.
     *
     * @return the cached cloud map, or {@code null} if it or its images could not be loaded
     */
    @Override
    public final Object fetch(CityData request) {
        // A skipped city gets no download attempts but still receives whatever loadCached returns.
        if (!isSkipped(request)) {
            boolean refreshed = refreshCloudMap(false, request);
            if (!refreshed)
                refreshed = refreshCloudMap(true, request);
            if (!refreshed)
                refreshed = refreshCloudMap(false, request);
            if (!refreshed)
                WeatherDataSupport.collectProxyWeatherUpdate(request.cityName, "Accu.Cloud", false);
        }
        return loadCached(request);
    }

    public final boolean refreshCloudMap(boolean useProxyHost, CityData request) {
        String cityName = request.cityName;
        boolean reused = false;
        String cacheDir = cacheDirFor(request);
        File file = new File(cacheDir + "/cloud_map.json");
        fileGuard.lock(file);
        try {
            if (file.exists()) {
                long now = System.currentTimeMillis();
                long lastModified = file.lastModified();
                // Three-hour freshness window. A lastModified at or after now does not count as
                // fresh, so such a file is downloaded again.
                if (now > lastModified && now < (lastModified + 10800000L)) {
                    reused = true;
                }
            }
            if (!reused) {
                String cityKey = WeatherDataUtils.buildCachePath(request.cityKey, "AccuWeather") + "/cloud_map.old.json";
                File fileOld = new File(cityKey);
                String cityKey1 = WeatherDataUtils.buildCachePath(request.cityKey, "AccuWeather") + "/cloud_map.new.json";
                File fileNew = new File(cityKey1);
                long start = System.currentTimeMillis();
                // The download is written to the .new file, so a failed download or rejected
                // content never touches the live cache file.
                if (downloader.download(fileNew, WeatherUrls.getSatellite(request.accuCityKey, sessionIds.resolveLanguage(), useProxyHost))) {
                    WeatherDataSupport.collectProxyWeatherUpdateWait(start, "Accu.Cloud");
                    CloudMapBeanTypeToken tt = new CloudMapBeanTypeToken();
                    _JsonCloudMapBean entity = (_JsonCloudMapBean) new JsonDecoder(tt).readFile(fileNew);
                    boolean passed;
                    // A download is rejected when the satellite image list is missing or empty;
                    // the live file is then left as it was.
                    if (null == entity || null == entity.Satellite || null == entity.Satellite.Images || entity.Satellite.Images.isEmpty()) {
                        passed = false;
                    } else {
                        // Swap order is: delete the old backup, move the live file to the backup,
                        // then move the new file into place. passed is true only if all three
                        // steps succeed.
                        boolean b3 = !fileOld.exists() || fileOld.delete();
                        boolean b4 = !file.exists() || file.renameTo(fileOld);
                        boolean b5 = fileNew.renameTo(file);
                        passed = b3 && b4 && b5;
                    }
                    if (passed) {
                        WeatherDataSupport.collectProxyWeatherUpdate(cityName, "Accu.Cloud", true);
                        reused = true;
                    }
                }
            }
        } finally {
            fileGuard.unlock(file);
        }
        // True when the cache was already fresh or a newly downloaded file was swapped in.
        return reused;
    }

    @Override
    public final Warnings loadCached(CityData request) {
        File file = new File(cacheDirFor(request) + "/cloud_map.json");
        fileGuard.lock(file);
        try {
            CloudMapTypeToken tt = new CloudMapTypeToken();
            final _JsonCloudMapBean entity = (_JsonCloudMapBean) new JsonDecoder(tt).readFile(file);
            final Warnings value = AccuWeatherMapper.parseCloudMap(entity, request.cityId, file.lastModified());
            if (null == value) return null;
            ArrayList<Warnings.Warning> warnings = value.warnings;
            ArrayList<FutureTarget<File>> futures = new ArrayList<>();
            for (int i = 0; i < warnings.size(); ++i) {
                String sCachePath = warnings.get(i).headline;
                // Each warning's headline is handed to Glide as the image source. Every download
                // is submitted before any is waited on.
                FutureTarget<File> fileImageTarget = Glide.with(WeatherDataSupport.application).downloadOnly().load(sCachePath).submit();
                futures.add(fileImageTarget);
            }
            boolean refreshed = true;
            // The whole batch shares a 10-second deadline. Each wait gets the time left, but never
            // less than 1000 ms; with 300 ms left, for example, the next wait still gets 1000 ms,
            // so the total can run past 10 seconds.
            long until = (System.currentTimeMillis() + 10000L);
            for (int i = 0; i < futures.size(); ++i) {
                final FutureTarget<File> future = futures.get(i);
                long until2 = Math.max(until - System.currentTimeMillis(), 1000L);
                try {
                    future.get(until2, TimeUnit.MILLISECONDS);
                } catch (ExecutionException | InterruptedException | TimeoutException e) {
                    refreshed = false;
                    break;
                }
            }
            for (int i = 0; i < futures.size(); ++i) {
                final FutureTarget<File> future = futures.get(i);
                // Every future is cancelled without interrupting, which stops any download still
                // pending; under Future semantics this has no effect on futures that already
                // completed.
                future.cancel(false);
            }
            // Returns null when any image failed, even though the JSON itself parsed.
            if (!refreshed) return null;
            return value;
        } finally {
            fileGuard.unlock(file);
        }
    }
}
