/*
 * Holds one city's weather data and refreshes each kind through its own FetchTask, keyed by a bit
 * flag: 8 forecasts, 16 air-quality items, 32 alerts, 64 current conditions, 128 cloud map, 256
 * saved locations and 512 stations. dispatchUpdates hands one runnable per set bit to
 * WeatherDataSupport.executor. FetchTask.runUpdate checks validity through isUpdateNeeded, stores
 * fetched or cached data through applyFetchedData, and reports the flag through scheduleUpdate or
 * scheduleUpdateWithFlag. Those two methods gather flags for 300 ms and post one notification task
 * to the main looper. CityKeyUpdater replaces the settings object with rebuilt copies and
 * publishes a CityChangedEvent. WeatherQuery derives filtered views from copies of the stored
 * lists.
 */
package fenvaro.lib.weather.weather_data;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;

import androidx.lifecycle.h0_2;

import android.app.Application;


import app.model2.AlertInfo;
import app.model2.CityData;
import app.model2.CityInfo2;
import app.model2.CurrentConditions;
import app.model2.DailyForecasts;
import app.model2.Expirable;
import app.model2.HealthItem;
import app.model2.HourlyForecasts;
import app.model2.Location2;
import app.model2.WeatherData;
import app.model2.WeatherDataEntry;
import app.model2.Warnings;

import app.pool.Pair2;

import util.ConsentInfoCallback;

import fenvaro.lib.weather.weather_data.data_service.AccuAlertDataSource;
import fenvaro.lib.weather.weather_data.data_service.CloudMapProvider;
import fenvaro.lib.weather.weather_data.data_service.DataSourceManager;

import hub.UpdateEventHub;

import event.CityChangedEvent;

import alerts.AlertCache;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.ReentrantLock;

public final class WeatherDataManager implements WeatherData {
    /**
     * Zero means markUpdated has never run; only while it is zero can dispatchUpdates pass a
     * forced fetch to its runnables.
     */
    public long lastUpdateTime = 0L;
    /**
     * Each list or holder below is guarded by its own monitor, is replaced wholesale by
     * applyFetchedData, and is read only through copies.
     */
    public final ArrayList<HourlyForecasts> hourlyForecasts = new ArrayList<>();
    public final ArrayList<DailyForecasts> dailyForecasts = new ArrayList<>();
    /**
     * Holds a CurrentConditions for flag 64, or null until the first non-null result arrives.
     */
    public final AtomicReference<Object> currentWeatherHolder = new AtomicReference<>();
    /**
     * Holds the AlertCache for flag 32; unlike the other holders, it may be reset to null by a
     * fetch.
     */
    public final AtomicReference<Object> alertsHolder = new AtomicReference<>();
    public final ArrayList<HealthItem> airQualities = new ArrayList<>();
    /**
     * Holds the Warnings cloud map for flag 128.
     */
    public final AtomicReference<Object> extraHolder = new AtomicReference<>();
    /**
     * Filled from earthquakeSource for flag 256 and read by WeatherQuery.findNearestLocation.
     */
    public final ArrayList<Location2> savedLocations = new ArrayList<>();
    /**
     * Station entries by integer key, filled from multiSource for flag 512.
     */
    public final SparseArray<WeatherDataEntry> indexedStations = new SparseArray<>();
    /**
     * While true, addCallback and removeCallback throw ConcurrentModificationException instead of
     * changing callbacks.
     */
    public boolean isNotifying = false;
    public final HashSet<UpdateDataCallback> callbacks = new HashSet<>();
    /**
     * Posts notification tasks to the main thread; its monitor also guards the three pending-flag
     * fields below.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Success flags gathered for the batch in progress; succeedLock is held by the one thread
     * waiting to post them.
     */
    public int pendingSucceedFlags = 0;
    public final ReentrantLock succeedLock = new ReentrantLock();
    /**
     * Failure flags are kept in two sets, by whether the failing run was forced, so
     * FailureNotifyTask receives both separately.
     */
    public int pendingForcedFailedFlags = 0;
    public int pendingFailedFlags = 0;
    public final ReentrantLock failedLock = new ReentrantLock();
    /**
     * One task per data kind; its flag selects the data source, the storage and the validity check
     * used in each switch below.
     */
    public final FetchTask forecastUpdater = new FetchTask(this, 8);
    public final FetchTask currentWeatherUpdater = new FetchTask(this, 64);
    public final FetchTask airQualityUpdater = new FetchTask(this, 16);
    public final FetchTask alertsUpdater = new FetchTask(this, 32);
    public final FetchTask extraUpdater = new FetchTask(this, 128);
    public final FetchTask savedLocationsUpdater = new FetchTask(this, 256);
    public final FetchTask stationsUpdater = new FetchTask(this, 512);
    public final CityKeyUpdater cityKeyUpdater = new CityKeyUpdater(this);
    public final WeatherQuery weatherQuery = new WeatherQuery(this);
    /**
     * Not final: CityKeyUpdater and FetchTask.updateSettings swap in new CityData objects. equals
     * and hashCode depend on it, so a swap changes the manager's hash.
     */
    public CityData settings;
    public final DataSourceManager dataService;
    public final UpdateEventHub dispatcher;

    public WeatherDataManager(CityData cityData, UpdateEventHub updateEventHub, DataSourceManager dataSourceManager, boolean force) {
        Application applicationWeatherBase = WeatherDataSupport.application;
        this.settings = cityData;
        this.dataService = dataSourceManager;
        this.dispatcher = updateEventHub;
        // Runs the forecast task on the constructing thread, which can block for the fetch and for
        // runUpdate's sleeps (1 s, or up to 10 s on a forced failure).
        FetchTask.runUpdate(this.forecastUpdater, force);
    }

    public static void scheduleUpdate(WeatherDataManager manager, int flag) {
        // The bit is OR-ed in under the same monitor that the batch owner later snapshots under,
        // so no flag is read half-updated.
        synchronized (manager.mainHandler) {
            manager.pendingSucceedFlags = flag | manager.pendingSucceedFlags;
            Application applicationWeatherBase = WeatherDataSupport.application;
        }
        // Flags arriving within 300 ms are reported together in one callback.
        if (manager.succeedLock.tryLock()) {
            try {
                Thread.sleep(300L);
            } catch (InterruptedException ignored) {
            }
            synchronized (manager.mainHandler) {
                int flags = manager.pendingSucceedFlags;
                manager.pendingSucceedFlags = 0;
                manager.mainHandler.post(new ListenerNotifyTask(manager, flags));
                // Unlocking inside the monitor matters: a bit added after the snapshot belongs to
                // a thread whose tryLock then succeeds, so it starts the next batch and is not
                // stranded.
                manager.succeedLock.unlock();
            }
        }
    }

    /**
     * Same batching as scheduleUpdate, but for failures. force chooses which pending set receives
     * the bit, and one FailureNotifyTask carries both sets.
     */
    public static void scheduleUpdateWithFlag(WeatherDataManager manager, int flag, boolean force) {
        synchronized (manager.mainHandler) {
            if (force) {
                manager.pendingForcedFailedFlags = flag | manager.pendingForcedFailedFlags;
            } else {
                manager.pendingFailedFlags = flag | manager.pendingFailedFlags;
            }
            Application applicationWeatherBase = WeatherDataSupport.application;
        }
        // Flags arriving within 300 ms are reported together in one callback.
        if (manager.failedLock.tryLock()) {
            try {
                Thread.sleep(300L);
            } catch (InterruptedException ignored) {
            }
            synchronized (manager.mainHandler) {
                int forcedFlags = manager.pendingForcedFailedFlags;
                manager.pendingForcedFailedFlags = 0;
                int flags = manager.pendingFailedFlags;
                manager.pendingFailedFlags = 0;
                manager.mainHandler.post(new FailureNotifyTask(manager, forcedFlags, flags));
                manager.failedLock.unlock();
            }
        }
    }

    public static void replaceHourlyForecasts(WeatherDataManager manager, ArrayList list) {
        // A null or empty list leaves the previous forecasts in place, so a failed fetch does not
        // wipe displayed data.
        if (list != null && !list.isEmpty()) {
            synchronized (manager.hourlyForecasts) {
                manager.hourlyForecasts.clear();
                manager.hourlyForecasts.addAll(list);
            }
        }
    }

    public static void replaceDailyForecasts(WeatherDataManager manager, ArrayList list) {
        if (list != null && !list.isEmpty()) {
            synchronized (manager.dailyForecasts) {
                manager.dailyForecasts.clear();
                manager.dailyForecasts.addAll(list);
            }
        }
    }

    @Override
    public final ArrayList<Location2> getSavedLocations() {
        synchronized (savedLocations) {
            // Callers get a snapshot copy and may iterate it while a fetch replaces the stored
            // list.
            return new ArrayList<>(savedLocations);
        }
    }

    @Override
    public final CityData getSettings() {
        return this.settings;
    }

    @Override
    public final void requestUpdate(int[] flags, int flag) {
        // Always forced, though dispatchUpdates passes a forced fetch only while lastUpdateTime is
        // 0.
        dispatchUpdates(flag, true, flags);
    }

    @Override
    public final int getFlagsToUpdate(int... flags) {
        int requested;
        // With no arguments, requested becomes 1016, the sum 8+16+32+64+128+256+512 of all seven
        // kinds.
        if (flags.length > 0) {
            requested = 0;
            for (int flag : flags) {
                requested |= flag;
            }
        } else {
            requested = 1016;
        }
        // Keeps each requested bit for which isUpdateNeeded returns false. Example: requested 72
        // with isUpdateNeeded(8) true and isUpdateNeeded(64) false gives 64.
        int result = (requested & 8) != 0 && !isUpdateNeeded(8) ? 8 : 0;
        if ((requested & 64) != 0 && !isUpdateNeeded(64)) {
            result |= 64;
        }
        if ((requested & 16) != 0 && !isUpdateNeeded(16)) {
            result |= 16;
        }
        if ((requested & 32) != 0 && !isUpdateNeeded(32)) {
            result |= 32;
        }
        if ((requested & 128) != 0 && !isUpdateNeeded(128)) {
            result |= 128;
        }
        if ((requested & 256) != 0 && !isUpdateNeeded(256)) {
            result |= 256;
        }
        // Flag 512 is folded into the return value: it is added only when requested and
        // isUpdateNeeded(512) is false.
        return (requested & 512) == 0 || isUpdateNeeded(512) ? result : result | 512;
    }

    @Override
    public final ArrayList<AlertInfo> getAlerts() {
        ArrayList<AlertInfo> list;
        // The inner lock on the same holder is reentrant and adds nothing. The alert list is
        // copied while the outer lock is still held.
        synchronized (alertsHolder) {
            Object value;
            synchronized (alertsHolder) {
                value = alertsHolder.get();
            }
            AlertCache alertCache = (AlertCache) value;
            // Returns an empty list, never null, when there is no cache or the cache has no alert
            // list.
            if (alertCache == null || alertCache.alerts == null) {
                return new ArrayList<>();
            }
            list = new ArrayList<>(alertCache.alerts);
        }
        return list;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null) {
            Class<?> otherClass = o.getClass();
            // Requires the exact class, and equality rests on settings alone, so two managers for
            // equal CityData are equal whatever data they hold.
            if (WeatherDataManager.class == otherClass) {
                WeatherDataManager other = (WeatherDataManager) o;
                return settings.equals(other.settings);
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(settings);
    }

    public final void addCallback(UpdateDataCallback updateDataCallback) {
        // A null callback is ignored. Because callbacks is a HashSet, adding the same callback
        // twice keeps one entry.
        if (updateDataCallback == null) {
            return;
        }
        synchronized (callbacks) {
            if (isNotifying) {
                throw new ConcurrentModificationException("不允许在UpdateDataCallback回调中添加或删除UpdateDataCallback");
            }
            callbacks.add(updateDataCallback);
        }
    }

    public final CurrentConditions getCurrentWeather() {
        Object value;
        synchronized (currentWeatherHolder) {
            value = currentWeatherHolder.get();
        }
        // Null until a fetch or cache read for flag 64 has stored a value.
        return (CurrentConditions) value;
    }

    public final ArrayList<DailyForecasts> getDailyForecasts() {
        synchronized (dailyForecasts) {
            return new ArrayList<>(dailyForecasts);
        }
    }

    public final ArrayList<HourlyForecasts> getHourlyForecasts() {
        synchronized (hourlyForecasts) {
            return new ArrayList<>(hourlyForecasts);
        }
    }

    public final ArrayList<HealthItem> getAirQualities() {
        synchronized (airQualities) {
            return new ArrayList<>(airQualities);
        }
    }

    public final SparseArray<WeatherDataEntry> cloneStations() {
        synchronized (indexedStations) {
            // The clone is taken under the lock, so the caller's copy cannot change during a
            // station update.
            return indexedStations.clone();
        }
    }

    // True when the cached data for the given flag is still valid.
    public final boolean isUpdateNeeded(int flag) {
        // Only a single flag matches a branch; a combined value such as 72, or any unknown flag,
        // returns false.
        if (flag != 8) {
            if (flag != 16) {
                if (flag != 32) {
                    if (flag != 64) {
                        if (flag != 128) {
                            if (flag != 256) {
                                if (flag != 512) {
                                    return false;
                                }
                                // Flag 512 checks a station copy against multiSource.
                                return dataService.multiSource.isValid(settings, cloneStations());
                            }
                            // Flag 256 checks a saved-location copy against earthquakeSource.
                            return dataService.earthquakeSource.isValid(settings, getSavedLocations());
                        }
                        CloudMapProvider cloudMapSource = dataService.cloudMapSource;
                        CityData cityData = settings;
                        Object value;
                        synchronized (extraHolder) {
                            value = extraHolder.get();
                        }
                        // Flag 128 checks the current cloud map (possibly null) against
                        // cloudMapSource.
                        return cloudMapSource.isValid(cityData, (Warnings) value);
                    }
                    // Flag 64 checks the current conditions (possibly null) against parser.
                    return dataService.parser.isValid(settings, getCurrentWeather());
                }
                AlertCache alertCache;
                synchronized (alertsHolder) {
                    Object value;
                    synchronized (alertsHolder) {
                        value = alertsHolder.get();
                    }
                    alertCache = (AlertCache) value;
                }
                // Flag 32 is judged on the alert cache alone, without settings, unlike the other
                // kinds.
                return AccuAlertDataSource.isCacheFresh(alertCache);
            }
            // Flag 16 checks the air-quality copy against lifeIndexSource.
            return dataService.lifeIndexSource.isValid(settings, getAirQualities());
        }
        ArrayList<HourlyForecasts> hourlyForecasts2 = getHourlyForecasts();
        ArrayList<DailyForecasts> dailyForecasts2 = getDailyForecasts();
        // Flag 8 checks hourly and daily forecasts together as one pair, matching the Pair2 that
        // the data source returns in applyFetchedData.
        Pair2 pair2 = new Pair2<>(hourlyForecasts2, dailyForecasts2);
        return dataService.dataSource.isValid(settings, pair2);
    }

    public final void removeCallback(UpdateDataCallback updateDataCallback) {
        if (updateDataCallback == null) {
            return;
        }
        synchronized (callbacks) {
            // Same rule as addCallback: the set cannot change while notification is in progress.
            if (isNotifying) {
                throw new ConcurrentModificationException("不允许在UpdateDataCallback回调中添加或删除UpdateDataCallback");
            }
            callbacks.remove(updateDataCallback);
        }
    }

    public final void markUpdated() {
        // After this runs, lastUpdateTime is non-zero and later dispatchUpdates calls never force
        // a fetch.
        this.lastUpdateTime = System.currentTimeMillis();
        Application applicationWeatherBase = WeatherDataSupport.application;
    }

    public final void dispatchUpdates(int flag, boolean force, int... flags) {
        boolean forceFetch = true;
        if (this.lastUpdateTime != 0L) {
            Application applicationWeatherBase = WeatherDataSupport.application;
        }
        // The varargs flags are OR-ed into flag. Example: flag 8 with flags {64, 32} gives 104,
        // which starts the forecast, current-conditions and alert runnables.
        if (flags.length > 0) {
            for (int extraFlag : flags) {
                flag |= extraFlag;
            }
        }
        Application applicationWeatherBase2 = WeatherDataSupport.application;
        // Only the very first forced request fetches from the network unconditionally.
        if (!force || this.lastUpdateTime != 0L) {
            forceFetch = false;
        }
        // Each set bit submits its own runnable in this order, but how they run is up to
        // WeatherDataSupport.executor.
        if ((flag & 8) != 0) {
            WeatherDataSupport.executor.execute(new ForecastUpdateRunnable(this, forceFetch));
        }
        if ((flag & 64) != 0) {
            WeatherDataSupport.executor.execute(new CurrentWeatherUpdateRunnable(this, forceFetch));
        }
        if ((flag & 32) != 0) {
            WeatherDataSupport.executor.execute(new AlertsUpdateRunnable(this, forceFetch));
        }
        if ((flag & 16) != 0) {
            WeatherDataSupport.executor.execute(new LocationUpdateRunnable(this, forceFetch));
        }
        if ((flag & 128) != 0) {
            WeatherDataSupport.executor.execute(new ExtraUpdateRunnable(this, forceFetch));
        }
        if ((flag & 256) != 0) {
            WeatherDataSupport.executor.execute(new SavedLocationsUpdateRunnable(this, forceFetch));
        }
        if ((flag & 512) != 0) {
            WeatherDataSupport.executor.execute(new StationsUpdateRunnable(this, forceFetch));
        }
    }

    @Override
    public final String toString() {
        // Reads settings at call time, so the text follows any settings replacement.
        return settings.cityId + "-" + settings.cityName;
    }

    /**
     * Runs one refresh cycle for one flag and publishes its progress through statusLiveData. The
     * lock in runUpdate keeps one cycle per task at a time.
     */
    public static final class FetchTask {
        /**
         * Time of the last forced failed run, used to hold later forced failures back for up to
         * 10000 ms.
         */
        public long lastRunTime;
        /**
         * Guards the call to updateSettings in runUpdate.
         */
        public final Object monitor = new Object();
        public final ReentrantLock runLock = new ReentrantLock();
        public final h0_2<Integer> statusLiveData = new h0_2<>();
        public final Handler handler = new Handler(Looper.getMainLooper());
        /**
         * Posted 2000 ms after each run to pass 0 to statusLiveData.k.
         */
        public final Runnable resetStatusTask = new Runnable() {
            @Override
            public final void run() {
                FetchTask.this.statusLiveData.k(0);
            }
        };
        public final WeatherDataManager manager;
        public final int flag;

        public FetchTask(WeatherDataManager manager, int flag) {
            this.manager = manager;
            this.flag = flag;
            // Starts at status 0 before any run.
            statusLiveData.k(0);
        }

        // Status values: 0 idle, 1 running, 5 cache still valid, 3 updated, 4 failed.
        public static void runUpdate(FetchTask fetchTask, boolean force) {
            // If another cycle for this task is running, the call returns at once: no status
            // change and no notification.
            if (fetchTask.runLock.tryLock()) {
                try {
                    // Cancels a pending reset from an earlier run so the status is not dropped to
                    // 0 in the middle of this run.
                    fetchTask.handler.removeCallbacks(fetchTask.resetStatusTask);
                    fetchTask.statusLiveData.k(1);
                    // Cache-valid path: the task sleeps 1 s, sets status 5 and reports success
                    // without fetching.
                    if (fetchTask.manager.isUpdateNeeded(fetchTask.flag)) {
                        try {
                            int version = WeatherResIds.defaultDataSource;
                            Thread.sleep(1000);
                        } catch (InterruptedException ignored) {
                        }
                        fetchTask.statusLiveData.k(5);
                        scheduleUpdate(fetchTask.manager, fetchTask.flag);
                    } else {
                        // Only forced runs may rewrite the city keys before fetching.
                        if (force) {
                            synchronized (fetchTask.monitor) {
                                fetchTask.updateSettings();
                            }
                        }
                        fetchTask.applyFetchedData(force);
                        // Checks again after storing: if the data is now valid, the run succeeds
                        // with status 3; otherwise it fails with status 4.
                        if (fetchTask.manager.isUpdateNeeded(fetchTask.flag)) {
                            fetchTask.statusLiveData.k(3);
                            scheduleUpdate(fetchTask.manager, fetchTask.flag);
                        } else {
                            if (force) {
                                // If the last forced failure was under 10000 ms ago, the task
                                // sleeps the rest of that window; otherwise it sleeps the full
                                // 10000 ms. Example: last run 4000 ms ago gives a 6000 ms sleep;
                                // 30000 ms ago gives 10000 ms.
                                long now = System.currentTimeMillis();
                                int version = WeatherResIds.defaultDataSource;
                                long delay = 10000;
                                long nextAllowed = fetchTask.lastRunTime + delay;
                                if (now < nextAllowed) {
                                    long remaining = nextAllowed - now;
                                    if (remaining < 0L) {
                                        delay = 0L;
                                    } else if (remaining <= delay) {
                                        delay = remaining;
                                    }
                                }
                                // Stored before sleeping, so the next window is measured from this
                                // run's start.
                                fetchTask.lastRunTime = now;
                                if (delay > 0L) {
                                    try {
                                        Thread.sleep(delay);
                                    } catch (InterruptedException ignored) {
                                    }
                                }
                            }
                            fetchTask.statusLiveData.k(4);
                            scheduleUpdateWithFlag(fetchTask.manager, fetchTask.flag, force);
                        }
                    }
                } finally {
                    // Runs on every path, including an exception from a data source. In that case
                    // the lock is released and the reset is scheduled, but no success or failure
                    // is reported.
                    fetchTask.handler.removeCallbacks(fetchTask.resetStatusTask);
                    fetchTask.handler.postDelayed(fetchTask.resetStatusTask, 2000L);
                    fetchTask.runLock.unlock();
                }
            }
        }

        public final void updateSettings() {
            // Picks the data source for this flag. Flag 8, and any flag not listed, uses
            // dataService.dataSource; flag 32 uses alertSource here, unlike isUpdateNeeded.
            int flag0 = this.flag;
            DataSourceManager.DataSourceBase dataSource;
            if (flag0 != 16) {
                if (flag0 != 32) {
                    if (flag0 != 64) {
                        if (flag0 != 128) {
                            if (flag0 != 256) {
                                if (flag0 != 512) {
                                    dataSource = manager.dataService.dataSource;
                                } else {
                                    dataSource = manager.dataService.multiSource;
                                }
                            } else {
                                dataSource = manager.dataService.earthquakeSource;
                            }
                        } else {
                            dataSource = manager.dataService.cloudMapSource;
                        }
                    } else {
                        dataSource = manager.dataService.parser;
                    }
                } else {
                    dataSource = manager.dataService.alertSource;
                }
            } else {
                dataSource = manager.dataService.lifeIndexSource;
            }
            // Settings are rewritten only when isSkipped(settings) returns true; otherwise the
            // method leaves them unchanged.
            if (!dataSource.isSkipped(manager.settings)) {
                return;
            }
            HashMap<String, String> map = new HashMap<>();
            // prepareParams fills the map. An empty map means no new CityData and no
            // CityChangedEvent.
            dataSource.prepareParams(manager.settings, map);
            CityKeyUpdater cityKeyUpdater = manager.cityKeyUpdater;
            if (!map.isEmpty()) {
                // Takes the lock that updateIntSetting also uses, so two rewrites cannot
                // interleave and lose each other's fields.
                synchronized (cityKeyUpdater.lock) {
                    WeatherDataManager weatherDataManager = cityKeyUpdater.manager;
                    CityData cityData = weatherDataManager.settings;
                    int cityId = cityData.cityId;
                    int locationType = cityData.locationType;
                    String displayName = cityData.displayName;
                    boolean customName = cityData.customName;
                    ArrayList<CityInfo2> entries = cityData.getEntries();
                    String cityName = cityData.cityName;
                    boolean visible = cityData.visible;
                    double timeOffset = cityData.timeOffset;
                    String timeZoneId = cityData.timeZoneId;
                    String regionName = cityData.regionName;
                    String countryName = cityData.countryName;
                    String displayKey = cityData.displayKey;
                    String state = cityData.stateCode;
                    double latitude = cityData.latitude;
                    double longitude = cityData.longitude;
                    String cityKey = cityData.cityKey;
                    // Each key found in the map replaces only its own field. All other fields are
                    // copied from the current settings; CityData keeps the keys at the other
                    // sources in regionCode, timeZoneName, state and extra (its constructor order).
                    String accuCityKey = map.containsKey("_Accu_CityKey") ? map.get("_Accu_CityKey") : cityData.accuCityKey;
                    String countryCode = map.containsKey("_WorldWeatherOnline_CityKey") ? map.get("_WorldWeatherOnline_CityKey") : cityData.regionCode;
                    String regionCode = map.containsKey("_WeatherBit_CityKey") ? map.get("_WeatherBit_CityKey") : cityData.timeZoneName;
                    String stateCode = map.containsKey("_OpenWeather_CityKey") ? map.get("_OpenWeather_CityKey") : cityData.state;
                    String timeZoneName = map.containsKey("_LatLon_CityKey") ? map.get("_LatLon_CityKey") : cityData.extra;
                    HashMap<String, String> attributes = cityData.getAttributes();
                    // The manager gets a new CityData object, so equals and hashCode now reflect
                    // the new keys.
                    weatherDataManager.settings = new CityData(cityId, locationType, displayName, customName, entries, cityName, visible, timeOffset, timeZoneId, regionName, countryName, displayKey, state, latitude, longitude, cityKey, accuCityKey, countryCode, regionCode, stateCode, timeZoneName, attributes);
                }
                // The event is published on the executor after the lock is released; publishTask
                // reads settings when it runs.
                WeatherDataSupport.executor.execute(cityKeyUpdater.publishTask);
            }
            dataSource.isSkipped(manager.settings);
        }

        /**
         * Forced runs fetch, others read the cache. Unknown flags store nothing here.
         */
        public final void applyFetchedData(boolean force) {
            int flag0 = this.flag;
            if (flag0 != 8) {
                if (flag0 != 16) {
                    if (flag0 != 32) {
                        if (flag0 != 64) {
                            if (flag0 != 128) {
                                if (flag0 != 256) {
                                    if (flag0 != 512) {
                                        // Flags not listed store nothing.
                                        Application applicationWeatherBase = WeatherDataSupport.application;
                                    } else {
                                        Object fetched;
                                        // Flag 512: the result is used as a SparseArray of
                                        // WeatherDataEntry.
                                        if (force) {
                                            fetched = manager.dataService.multiSource.fetch(manager.settings);
                                        } else {
                                            fetched = manager.dataService.multiSource.loadCached(manager.settings);
                                        }
                                        SparseArray sparseArrayFetch = (SparseArray) fetched;
                                        // Unlike the list kinds, an empty result clears the stored
                                        // stations, because the store is emptied before it is
                                        // copied into.
                                        synchronized (manager.indexedStations) {
                                            manager.indexedStations.clear();
                                            for (int i = 0; i < sparseArrayFetch.size(); i++) {
                                                int key = sparseArrayFetch.keyAt(i);
                                                WeatherDataEntry entry = (WeatherDataEntry) sparseArrayFetch.valueAt(i);
                                                manager.indexedStations.put(key, entry);
                                            }
                                        }
                                    }
                                } else {
                                    ArrayList list;
                                    if (force) {
                                        list = (ArrayList) manager.dataService.earthquakeSource.fetch(manager.settings);
                                    } else {
                                        list = manager.dataService.earthquakeSource.loadCached(manager.settings);
                                    }
                                    // Flag 256: a null or empty list keeps the previous saved
                                    // locations.
                                    if (list != null && !list.isEmpty()) {
                                        synchronized (manager.savedLocations) {
                                            manager.savedLocations.clear();
                                            manager.savedLocations.addAll(list);
                                        }
                                    }
                                }
                            } else {
                                Warnings cloudMap;
                                if (force) {
                                    cloudMap = (Warnings) manager.dataService.cloudMapSource.fetch(manager.settings);
                                } else {
                                    cloudMap = manager.dataService.cloudMapSource.loadCached(manager.settings);
                                }
                                // A null result keeps the previous cloud map.
                                if (cloudMap != null) {
                                    synchronized (manager.extraHolder) {
                                        manager.extraHolder.set(cloudMap);
                                    }
                                }
                            }
                        } else {
                            CurrentConditions currentConditions;
                            if (force) {
                                currentConditions = (CurrentConditions) manager.dataService.parser.fetch(manager.settings);
                            } else {
                                currentConditions = manager.dataService.parser.loadCached(manager.settings);
                            }
                            // Flag 64: a null result keeps the previous current conditions.
                            if (currentConditions != null) {
                                synchronized (manager.currentWeatherHolder) {
                                    manager.currentWeatherHolder.set(currentConditions);
                                }
                            }
                        }
                    } else {
                        AlertCache alertCache;
                        if (force) {
                            alertCache = (AlertCache) manager.dataService.alertSource.fetch(manager.settings);
                        } else {
                            alertCache = manager.dataService.alertSource.loadCached(manager.settings);
                        }
                        // Flag 32: stored even when null, after which getAlerts returns an empty
                        // list and isUpdateNeeded(32) gets null.
                        synchronized (manager.alertsHolder) {
                            synchronized (manager.alertsHolder) {
                                manager.alertsHolder.set(alertCache);
                            }
                        }
                    }
                } else {
                    ArrayList list;
                    if (force) {
                        list = (ArrayList) manager.dataService.lifeIndexSource.fetch(manager.settings);
                    } else {
                        list = manager.dataService.lifeIndexSource.loadCached(manager.settings);
                    }
                    // Flag 16: a null or empty list keeps the previous air-quality items.
                    if (list != null && !list.isEmpty()) {
                        synchronized (manager.airQualities) {
                            manager.airQualities.clear();
                            manager.airQualities.addAll(list);
                        }
                    }
                }
            } else {
                Object fetched;
                if (force) {
                    fetched = manager.dataService.dataSource.fetch(manager.settings);
                } else {
                    fetched = manager.dataService.dataSource.loadCached(manager.settings);
                }
                // Flag 8: first holds the hourly list and second the daily list. Each half is
                // replaced on its own, so an empty hourly list with a non-empty daily list updates
                // only the daily one.
                Pair2 pairFetch = (Pair2) fetched;
                replaceHourlyForecasts(manager, (ArrayList) pairFetch.first);
                replaceDailyForecasts(manager, (ArrayList) pairFetch.second);
            }
        }
    }

    /**
     * Rebuilds the manager's settings under lock and publishes the result as a CityChangedEvent on
     * the executor.
     */
    public static final class CityKeyUpdater {
        public final Object lock = new Object();
        public final Runnable publishTask = new Runnable() {
            @Override
            public final synchronized void run() {
                WeatherDataManager weatherDataManager = CityKeyUpdater.this.manager;
                UpdateEventHub updateEventHub = weatherDataManager.dispatcher;
                CityData cityData = weatherDataManager.settings;
                updateEventHub.post(new CityChangedEvent(cityData));
            }
        };
        public final WeatherDataManager manager;

        public CityKeyUpdater(WeatherDataManager weatherDataManager) {
            this.manager = weatherDataManager;
        }

        /**
         * Copies every field except locationType, in the constructor order used by updateSettings.
         * A new type moves the manager under WeatherDataComparator, which sorts by locationType.
         */
        public final void updateIntSetting(int locationType) {
            synchronized (lock) {
                WeatherDataManager weatherDataManager = this.manager;
                CityData cityData = weatherDataManager.settings;
                weatherDataManager.settings = new CityData(cityData.cityId, locationType, cityData.displayName, cityData.customName, cityData.getEntries(), cityData.cityName, cityData.visible, cityData.timeOffset, cityData.timeZoneId, cityData.regionName, cityData.countryName, cityData.displayKey, cityData.stateCode,
                        cityData.latitude, cityData.longitude, cityData.cityKey, cityData.accuCityKey, cityData.regionCode, cityData.timeZoneName, cityData.state, cityData.extra, cityData.getAttributes());
            }
            WeatherDataSupport.executor.execute(publishTask);
        }
    }

    public static final class WeatherQuery {
        public final WeatherDataManager manager;

        public WeatherQuery(WeatherDataManager weatherDataManager) {
            this.manager = weatherDataManager;
        }

        /**
         * Returns up to limit non-expired items in list order. limit 0 or below never equals the
         * result size, so it means no limit. If the list is empty, or the item that
         * ConsentInfoCallback.elementFromEnd(1, list) returns is expired, the result is empty
         * without scanning.
         */
        public static ArrayList filterValid(int limit, ArrayList arrayList) {
            if (!arrayList.isEmpty() && !((Expirable) ConsentInfoCallback.elementFromEnd(1, arrayList)).isExpired()) {
                ArrayList result = null;
                for (int i = 0; i < arrayList.size(); i++) {
                    Expirable expirable = (Expirable) arrayList.get(i);
                    if (!expirable.isExpired()) {
                        if (result == null) {
                            // Sized for the remaining items at the first match. Example: limit 2
                            // over [expired, valid, valid, valid] allocates 3 and returns the
                            // first two valid items.
                            result = new ArrayList<>(arrayList.size() - i);
                        }
                        result.add(expirable);
                        if (result.size() == limit) {
                            break;
                        }
                    }
                }
                return result == null ? new ArrayList<>(0) : result;
            }
            return new ArrayList<>(0);
        }

        public final Location2 findNearestLocation() {
            WeatherDataManager weatherDataManager = this.manager;
            ArrayList<Location2> savedLocations = weatherDataManager.getSavedLocations();
            long now = System.currentTimeMillis();
            Location2 nearest = null;
            // Starts at 4E07, so any distance under the 700000.0 cutoff replaces it.
            double minDistance = 4E07;
            for (Location2 location : savedLocations) {
                // Only locations with accuracy of at least 4.5, stamped within 86400000 ms (24 h)
                // of now, count. Ties keep the earlier one because the comparison is strict; null
                // means none qualified.
                if (location.accuracy >= 4.5 && location.timestamp + 86400000L > now) {
                    double distance = location.distanceTo(weatherDataManager.settings);
                    if (distance < 700000.0 && distance < minDistance) {
                        nearest = location;
                        minDistance = distance;
                    }
                }
            }
            return nearest;
        }

        /**
         * Three passes in priority order: first an alert whose endTime (its expiry) is in the future, then
         * one whose endTime is, then one that started less than 21600000 ms (6 h) ago. In each
         * pass the first match in list order wins. With no match, the result is null.
         */
        public final AlertInfo findCurrentAlert() {
            long now = System.currentTimeMillis();
            // Iterates a copy, so a concurrent alert fetch cannot change the list during the
            // passes.
            ArrayList<AlertInfo> alerts = this.manager.getAlerts();
            int k = 0;
            for (int i = 0; i < alerts.size(); i++) {
                AlertInfo alertInfo = alerts.get(i);
                if (alertInfo.endTime > now) {
                    return alertInfo;
                }
            }
            for (int i = 0; i < alerts.size(); i++) {
                AlertInfo alertInfo = alerts.get(i);
                if (alertInfo.endTime > now) {
                    return alertInfo;
                }
            }
            for (; k < alerts.size(); k++) {
                AlertInfo alertInfo = alerts.get(k);
                // Example: an alert that started 5 h ago matches (5 h < 6 h); one that started 7 h
                // ago does not.
                if (alertInfo.startTime + 21600000L > now) {
                    return alertInfo;
                }
            }
            return null;
        }

        public final ArrayList<DailyForecasts> getValidDailyForecasts(int... limits) {
            // With no argument, the limit is 0, which filterValid treats as no limit; only the
            // first limit value is used.
            return filterValid(limits.length != 0 ? limits[0] : 0, manager.getDailyForecasts());
        }

        public final ArrayList<HourlyForecasts> getValidHourlyForecasts(int... limits) {
            return filterValid(limits.length != 0 ? limits[0] : 0, manager.getHourlyForecasts());
        }
    }

    /**
     * Registered through addCallback. Adding or removing a callback from inside these methods
     * throws while isNotifying is true.
     */
    public interface UpdateDataCallback {
        void onUpdateFailed(int flags, boolean forced);

        void onUpdateSucceed(int flags);
    }
}
