/*
 * Combines three weather sources into one source whose result is a SparseArray of per-key entries,
 * with the sources held in a SparseArray under integer keys. loadCached and fetch submit one task
 * per source to the shared executor. They then wait on the futures in ascending key order and file
 * each returned entry under its key. isValid accepts such a map only if every key is present and
 * that key's own source accepts the value, while prepareParams and isSkipped ask each source in
 * turn.
 */
package fenvaro.lib.weather.weather_data.data_service;

import android.util.Log;
import android.util.SparseArray;

import androidx.appcompat.widget.s0_2;

import app.model2.CityData;
import app.model2.DailyForecasts;
import app.model2.HourlyForecasts;
import app.model2.WeatherDataEntry;
import app.pool.Pair2;

import fenvaro.lib.weather.weather_data.WeatherDataSupport;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class MultiSourceWeatherData extends DataSourceManager.DataSourceBase {

    public static final int DEFAULT_VALUE = 0;

    /**
     * SparseArray iterates by ascending key, so every loop here visits 2, 3, 4 whatever order the
     * puts ran in.
     */
    public final SparseArray<DataSourceManager.DataSourceBase<Pair2<ArrayList<HourlyForecasts>, ArrayList<DailyForecasts>>>> sources = new SparseArray<>();

    public MultiSourceWeatherData() {
        sources.put(3, new WeatherBitProvider());
        sources.put(2, new WorldWeatherOnlineDataSource());
        sources.put(4, new OpenWeatherDataService());
    }

    @Override
    public final void prepareParams(CityData request, HashMap params) {
        for (int i = 0; i < sources.size(); i++) {
            // Every source writes into the same params map in key order, so a later source can
            // overwrite an entry put by an earlier one.
            sources.valueAt(i).prepareParams(request, params);
        }
    }

    @Override
    public final boolean isValid(CityData request, Object cached) {
        if (cached == null)
            return false;
        // The cast relies on cached being the key-to-entry map built by loadCached or fetch here.
        SparseArray<WeatherDataEntry<Pair2<ArrayList<HourlyForecasts>, ArrayList<DailyForecasts>>>> cast = (SparseArray<WeatherDataEntry<Pair2<ArrayList<HourlyForecasts>, ArrayList<DailyForecasts>>>>) cached;
        for (int i = 0; i < sources.size(); i++) {
            WeatherDataEntry<Pair2<ArrayList<HourlyForecasts>, ArrayList<DailyForecasts>>> data = cast.get(sources.keyAt(i));
            // A missing key fails the whole check: if the task for key 3 failed, the map holds
            // only 2 and 4 and the answer is false.
            if (data == null)
                return false;
            if (!sources.valueAt(i).isValid(request, data.value))
                return false;
        }
        return true;
    }

    @Override
    public final boolean isSkipped(CityData request) {
        for (int i = 0; i < sources.size(); i++) {
            // A single skipping source skips them all.
            if (sources.valueAt(i).isSkipped(request))
                return true;
        }
        return false;
    }

    @Override
    public final Object loadCached(CityData request) {
        ArrayList<Future<WeatherDataEntry<Pair2<ArrayList<HourlyForecasts>, ArrayList<DailyForecasts>>>>> futures = new ArrayList<>();
        for (int i = 0; i < sources.size(); i++) {
            // All tasks are submitted before any is waited on, so the cache reads can run together
            // when the executor has threads for them.
            futures.add(WeatherDataSupport.executor.executorService.submit(new CacheReadTask(request, sources.keyAt(i), sources.valueAt(i))));
        }
        SparseArray<WeatherDataEntry<Pair2<ArrayList<HourlyForecasts>, ArrayList<DailyForecasts>>>> results = new SparseArray<>();
        for (Future<WeatherDataEntry<Pair2<ArrayList<HourlyForecasts>, ArrayList<DailyForecasts>>>> t : futures) {
            try {
                // get blocks until that task ends; a task that threw, or an interrupted wait, is
                // dropped, leaving its key out of the map and so making isValid false.
                WeatherDataEntry<Pair2<ArrayList<HourlyForecasts>, ArrayList<DailyForecasts>>> c = t.get();
                Log.d("w", "_FenvaroProxyUpdateDataHelperPreview.readFromCache: " + c);
                // Each task returns a new entry, so a key is stored even when that source's
                // loadCached gave null, and isValid then passes that null value to the source.
                if (c != null) {
                    results.put(c.key, c);
                }
            } catch (ExecutionException | InterruptedException e) {
            }
        }
        return results;
    }

    @Override
    public final Object fetch(CityData request) {
        ArrayList<Future<WeatherDataEntry<Pair2<ArrayList<HourlyForecasts>, ArrayList<DailyForecasts>>>>> futures = new ArrayList<>();
        for (int i = 0; i < sources.size(); i++) {
            // Same pattern as loadCached, but each task calls its source's fetch, and the map
            // holds one entry per task that finished without throwing.
            futures.add(WeatherDataSupport.executor.executorService.submit(new CacheOrHttpReadTask(request, sources.keyAt(i), sources.valueAt(i))));
        }
        SparseArray<WeatherDataEntry<Pair2<ArrayList<HourlyForecasts>, ArrayList<DailyForecasts>>>> results = new SparseArray<>();
        for (Future<WeatherDataEntry<Pair2<ArrayList<HourlyForecasts>, ArrayList<DailyForecasts>>>> t : futures) {
            try {
                WeatherDataEntry<Pair2<ArrayList<HourlyForecasts>, ArrayList<DailyForecasts>>> c = t.get();
                Log.d("w", "_FenvaroProxyUpdateDataHelperPreview.readFromCacheOrHttp: " + c);
                if (c != null) {
                    results.put(c.key, c);
                }
            } catch (ExecutionException | InterruptedException e) {
            }
        }
        return results;
    }

    /**
     * Runs one source's cache read on the executor and tags the result with its key, so the
     * collector can file it without tracking which future came from which source.
     */
    public static final class CacheReadTask implements Callable {

        public final CityData request;
        public final int key;
        public final DataSourceManager.DataSourceBase<Pair2<ArrayList<HourlyForecasts>, ArrayList<DailyForecasts>>> source;

        public CacheReadTask(CityData request, int key, DataSourceManager.DataSourceBase<Pair2<ArrayList<HourlyForecasts>, ArrayList<DailyForecasts>>> source) {
            this.request = request;
            this.key = key;
            this.source = source;
        }

        @Override
        public final Object call() throws Exception {
            StringBuilder builder = new StringBuilder("_FenvaroProxyUpdateDataHelperPreview.readFromCache:datasource=");
            s0_2.k(builder, key, "w");
            return new WeatherDataEntry<>(key, source.loadCached(request));
        }
    }

    /**
     * Like CacheReadTask, but the entry holds the source's fetch result.
     */
    public static final class CacheOrHttpReadTask implements Callable {

        public final CityData request;
        public final int key;
        public final DataSourceManager.DataSourceBase<Pair2<ArrayList<HourlyForecasts>, ArrayList<DailyForecasts>>> source;

        public CacheOrHttpReadTask(CityData request, int key, DataSourceManager.DataSourceBase<Pair2<ArrayList<HourlyForecasts>, ArrayList<DailyForecasts>>> source) {
            this.request = request;
            this.key = key;
            this.source = source;
        }

        @Override
        public final Object call() throws Exception {
            StringBuilder builder = new StringBuilder("_FenvaroProxyUpdateDataHelperPreview.readFromCacheOrHttp:datasource=");
            s0_2.k(builder, key, "w");
            return new WeatherDataEntry<>(key, source.fetch(request));
        }
    }
}
