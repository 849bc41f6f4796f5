/*
 * Downloads the USGS 2.5_week earthquake summary feed into one cache file shared by every city,
 * and turns it into a list of Location2 entries. fetch refreshes the file once it is an hour old,
 * keeps a download only if it decodes with a features list, rotates it into place, and then
 * delegates to loadCached. loadCached reparses only when the file's modification time differs from
 * the time its static cache was built from. Both methods synchronize on cacheLock.
 */
package fenvaro.lib.weather.weather_data.data_service;

import fenvaro.lib.weather.weather_data.WeatherDataSupport;
import fenvaro.lib.weather.weather_data.http.HttpFetcher;
import fenvaro.lib.weather.weather_data_api.bean.usgs._JsonEarthquakeList;

import files.CacheFileLock;
import files.FileDownloader;

import json.JsonDecoder;

import app.model2.CityData;
import app.model2.Location2;

import weather.parser.EarthquakeParser;

import java.io.File;
import java.util.ArrayList;

public final class UsgsEarthquakeService extends DataSourceManager.DataSourceBase {
    /**
     * Guards the static cache fields and the file rotation across all instances. fetch calls
     * loadCached while holding it, which works because Java monitors are reentrant.
     */
    public static final Object cacheLock = new Object();
    /**
     * Modification time of the file that cachedFeatures was parsed from. It starts at 0, the same
     * value File.lastModified gives for a missing file.
     */
    public static long lastModifiedCache = 0L;
    public static ArrayList<Location2> cachedFeatures = null;

    public static String getDownloadDirectory() {
        String cacheDir = WeatherDataSupport.application.getCacheDir().getAbsolutePath();
        return cacheDir + "/WeatherDataDownload/USGS/";
    }

    /**
     * Accepts a list only when its first item's locationId equals lastModifiedCache, is nonzero,
     * and lies at most 3,600,000 ms in the past. A later reparse or an empty list makes it
     * invalid.
     */
    @Override
    public final boolean isValid(CityData user, Object existing) {
        ArrayList list = (ArrayList) existing;
        boolean isValid = false;
        if (list != null && !list.isEmpty()) {
            long testTime = ((Location2) list.get(0)).locationId;
            if (testTime == lastModifiedCache && testTime != 0) {
                long now = System.currentTimeMillis();
                if (testTime <= now && now <= 3600000L + testTime) {
                    isValid = true;
                }
            }
        }
        return isValid;
    }

    @Override
    public final Object fetch(CityData city) {
        synchronized (cacheLock) {
            File file = new File(getDownloadDirectory() + "Earthquake7Day25.json");
            CacheFileLock.lock(file);

            ArrayList<Location2> useCache;
            try {
                // The downloaded feed is reused for one hour
                boolean isFresh = false;
                if (file.exists()) {
                    long lastModified = file.lastModified();
                    // A time of 0 means a missing or unreadable file and counts as stale; both
                    // ends of the hour are inclusive here.
                    if (lastModified != 0L) {
                        long now = System.currentTimeMillis();
                        isFresh = lastModified <= now && now <= lastModified + 3600000L;
                    }
                }

                if (!isFresh) {
                    File old = new File(getDownloadDirectory() + "Earthquake7Day25.old.json");
                    File file7Day = new File(getDownloadDirectory() + "Earthquake7Day25.new.json");

                    // The host is a setting (UsgsHost), so a run can point it at the weather stub server.
                    String url = WeatherDataSupport.getPreferences().getString("UsgsHost", "https://earthquake.usgs.gov")
                            + "/earthquakes/feed/v1.0/summary/2.5_week.geojson";
                    HttpFetcher.FetchStream is = HttpFetcher.openStream(url);

                    if (FileDownloader.download(file7Day, is)) {
                        JsonDecoder reader = new JsonDecoder(new EarthquakeTypeToken());
                        _JsonEarthquakeList list = (_JsonEarthquakeList) reader.readFile(file7Day);
                        // Only a payload with a features list is kept; otherwise a failure is
                        // reported and the current file stays.
                        if (list != null && list.features != null) {
                            WeatherDataSupport.collectDatasourceWeatherUpdate(city.cityName, "USGS.Earthquake", true);

                            // Rename results are not checked: .old is cleared, the current file
                            // moves onto it, then the download takes the main name.
                            if (old.exists()) {
                                old.delete();
                            }

                            if (file.exists()) {
                                file.renameTo(old);
                            }

                            file7Day.renameTo(file);
                        } else {
                            WeatherDataSupport.collectDatasourceWeatherUpdate(city.cityName, "USGS.Earthquake", false);
                        }
                    }
                }

                // Runs even when the refresh failed, so the caller gets the existing file's parse
                // or the list already held.
                useCache = loadCached(city);
            } finally {
                CacheFileLock.unlock(file);
            }
            return useCache;
        }
    }

    /**
     * Reparses only when the file time differs from lastModifiedCache. For example, a missing file
     * gives time 0, which matches the initial value, so before any parse the method returns null
     * without reading.
     */
    @Override
    public final ArrayList<Location2> loadCached(CityData city) {
        synchronized (cacheLock) {
            File file = new File(getDownloadDirectory() + "Earthquake7Day25.json");
            long timestamp = 0L;
            if (file.exists()) {
                timestamp = file.lastModified();
            }

            if (timestamp != lastModifiedCache) {
                CacheFileLock.lock(file);

                try {
                    JsonDecoder reader = new JsonDecoder(new EarthquakeListTypeToken());
                    _JsonEarthquakeList payload = (_JsonEarthquakeList) reader.readFile(file);
                    // lastModifiedCache is set only after parsing returns, so a parse that throws
                    // leaves both cache fields as they were.
                    cachedFeatures = EarthquakeParser.parseEarthquakes(payload, timestamp);
                    lastModifiedCache = timestamp;
                } finally {
                    CacheFileLock.unlock(file);
                }
            }
            return cachedFeatures;
        }
    }
}
