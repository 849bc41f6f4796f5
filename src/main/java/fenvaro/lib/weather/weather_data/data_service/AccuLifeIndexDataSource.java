/*
 * Downloads and caches life index data for a city in a file named life_index.json. Unless
 * isSkipped excludes the city, fetch calls downloadLifeIndex with the viaFirestore flag false,
 * then true, then false, and reports a failure if all three calls fail. It always returns
 * loadCached. Each download goes to a .new file, is checked, and is rotated into the live file,
 * with the previous copy kept as .old. Freshness lasts 48 hours (172800000 ms). isValid measures
 * it from the last item's updateTime, and downloadLifeIndex measures it from the live file's
 * modification time.
 */
package fenvaro.lib.weather.weather_data.data_service;

import json.JsonDecoder;

import android.text.TextUtils;

import fenvaro.lib.weather.weather_data.http.WeatherUrls;
import fenvaro.lib.weather.weather_data_api.bean.accu_weather._JsonIndicesBean;

import app.model2.CityData;
import app.model2.HealthItem;

import weather.parser.AccuWeatherMapper;

import java.io.File;
import java.util.ArrayList;

public final class AccuLifeIndexDataSource extends CityKeyBaseProvider {

    @Override
    public final boolean isValid(CityData city, Object result) {
        // Only the last item's updateTime decides the result, and a null or empty list is never
        // valid. For example, an updateTime of 10:00 on day 1 stays valid until 10:00 on day 3.
        ArrayList<HealthItem> items = (ArrayList<HealthItem>) result;
        if (items == null || items.isEmpty()) return false;
        HealthItem healthItem = items.get(items.size() - 1);
        long updateTime = healthItem.updateTime;
        long currentTime = System.currentTimeMillis();
        return currentTime > updateTime && currentTime < updateTime + 172800000L;
    }

    @Override
    public final Object fetch(CityData city) {
        if (!isSkipped(city)) {
            boolean downloaded = downloadLifeIndex(false, city);
            if (!downloaded) {
                downloaded = downloadLifeIndex(true, city);
            }
            if (!downloaded) {
                downloaded = downloadLifeIndex(false, city);
            }
            if (!downloaded) {
                fenvaro.lib.weather.weather_data.WeatherDataSupport.collectProxyWeatherUpdate(city.cityName, "Accu.LifeIndex", false);
            }
        }
        return loadCached(city);
    }

    public final boolean downloadLifeIndex(boolean viaFirestore, CityData city) {
        File livingFile = new File(cacheDirFor(city) + "/life_index.json");

        fileGuard.lock(livingFile);
        try {
            // 检查缓存是否有效
            if (livingFile.exists()) {
                long fileTime = livingFile.lastModified();
                long currentTime = System.currentTimeMillis();
                if (currentTime > fileTime && currentTime < fileTime + 172800000L) {
                    return true;
                }
            }
            String oldPath = WeatherDataUtils.buildCachePath(city.cityKey, "AccuWeather");
            final File oldFile = new File(oldPath + "/life_index.old.json");
            final File newFile = new File(oldPath + "/life_index.new.json");

            final long startTime = System.currentTimeMillis();
            final WeatherUrls.ClosingStream stream =
                    WeatherUrls.getLifeIndex(city.accuCityKey, sessionIds.resolveLanguage(), viaFirestore);
            // On a failed download, the live and old files are left as they were.
            if (!downloader.download(newFile, stream)) return false;

            fenvaro.lib.weather.weather_data.WeatherDataSupport.collectProxyWeatherUpdateWait(startTime, "Accu.LifeIndex");

            final ArrayList<_JsonIndicesBean> result =
                    (ArrayList<_JsonIndicesBean>) new JsonDecoder(new LifeIndexDownloadType()).readFile(newFile);
            // The download is accepted only if it is a non-empty list with no null entries and the
            // first entry has a non-empty LocalDateTime. Otherwise the method returns false and
            // the .new file is not moved.
            if (result != null && !result.isEmpty() && !result.contains(null)
                    && !TextUtils.isEmpty(result.get(0).LocalDateTime)) {
                // Uses the same three-step rotation as the alert source, and any failed step
                // returns false at once.
                boolean oldDeleted = !oldFile.exists() || oldFile.delete();
                boolean moved = !livingFile.exists() || livingFile.renameTo(oldFile);
                boolean livingOk = newFile.renameTo(livingFile);
                if(oldDeleted && moved && livingOk) {
                    fenvaro.lib.weather.weather_data.WeatherDataSupport.collectProxyWeatherUpdate(city.cityName, "Accu.LifeIndex", true);
                    return true;
                }
                return false;
            }
        } finally {
            fileGuard.unlock(livingFile);
        }
        return false;
    }

    @Override
    public final ArrayList<HealthItem> loadCached(CityData city) {

        File livingFile = new File(cacheDirFor(city) + "/life_index.json");
        // The .old copy left by the last rotation serves as a backup when the live file is missing
        // or parses to nothing.
        final File oldFile = new File(WeatherDataUtils.buildCachePath(city.cityKey, "AccuWeather") + "/life_index.old.json");
        fileGuard.lock(livingFile);
        try {
            final JsonDecoder httpApi = new JsonDecoder(new LifeIndexCacheType());

            ArrayList<HealthItem> items = AccuWeatherMapper.parseIndices((ArrayList<_JsonIndicesBean>) httpApi.readFile(livingFile), city.cityId, livingFile.lastModified());
            // The backup's own modification time is passed, so items read from it carry the older
            // time and isValid judges them by it.
            if (items == null || items.isEmpty()) {
                items = AccuWeatherMapper.parseIndices((ArrayList<_JsonIndicesBean>) httpApi.readFile(oldFile), city.cityId, oldFile.lastModified());
            }
            return items;
        } finally {
            fileGuard.unlock(livingFile);
        }
    }
}
