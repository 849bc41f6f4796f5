/*
 * Keeps the app's live list of per-city WeatherDataManager objects and the steps that build and
 * feed it. init runs on the main thread, creates the shared engine, and then on the executor moves
 * cities from two older SQLite databases into the current city DAO before renewWeatherDataList
 * rebuilds the list. A rebuild loads the stored cities, builds one manager per city, swaps them
 * into the static list under its lock, and publishes progress plus an INIT UpdateEvent. A
 * single-city fetch runs as a CityRequestTask and hands its result back through a WeatherRequest,
 * which a caller may block on or cancel. CityLookup resolves cities from a search endpoint,
 * bundled raw JSON or coordinates, with a placeholder city as the last fallback.
 */
package fenvaro.lib.weather.weather_data;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.h0_2;

import android.app.Application;

import convert.TopCityConverter;
import fenvaro.lib.weather.weather_data.data_service.DataSourceManager;
import fenvaro.lib.weather.weather_data.http.HttpFetcher;
import fenvaro.lib.weather.weather_data.http.WeatherUrls;
import fenvaro.lib.weather.weather_data_api.Api;
import fenvaro.lib.weather.weather_data_api.bean.accu_weather._JsonCityBean;
import fenvaro.lib.weather.weather_data_api.bean.top_city._JsonLocalTopCityBean;
import fenvaro.lib.weather.weather_data_api.bean.world_weather_online._ApiResult_LocationSearch;
import json.JsonDecoder;
import entity.CityEntry;
import hub.UpdateEventHub;
import app.locale.IndexedLocaleResolver;
import app.model2.CityData;
import app.model2.CityInfo2;
import util.ConsentInfoCallback;
import weather.parser.AccuWeatherMapper;
import weather.parser.WeatherParser;
import com.google.gson.reflect.TypeToken;
import app.pool.Pair2;
import weather.radar.R;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Every member is static, so this class acts as one process-wide store; most members read engine,
 * which exists only once init has run.
 */
public final class WeatherDataManager2 {
    private static final String TAG = "WeatherDataModule";
    /**
     * Created in init. Its database provides the city DAO used for counting, deleting and
     * migrating, and loadCities feeds each rebuild.
     */
    public static UpdateEventHub engine;

    /**
     * Replaced at the start of every renewWeatherDataList with a DataSourceManager for the source
     * chosen then, and handed to every manager built in that rebuild.
     */
    public static DataSourceManager dataService;

    /**
     * Guarded by synchronizing on the list itself. renewWeatherDataList empties and refills this
     * same object rather than replacing it, so anything that locks on it keeps working. Code that
     * iterates outside the lock should take getCityListCopy instead.
     */
    public final static ArrayList<WeatherDataManager> cities = new ArrayList<>();

    // =============================================================================================

    public static final class UpdateEvent {
        /**
         * renewWeatherDataList posts type -1 when a rebuild starts and type 1 (INIT) when the new
         * list is in place.
         */
        public final int type;

        public UpdateEvent(int type) {
            this.type = type;
        }

        /**
         * Types 1 to 6 map to names; any other value, including the -1 posted at the start of a
         * rebuild, prints as "unknown:" followed by the number, e.g. "unknown:-1".
         */
        @NonNull
        @Override
        public final String toString() {
            switch (type) {
                case 2:
                    return "ADD";
                case 3:
                    return "REPLACE_CITY";
                case 4:
                    return "DELETE";
                case 5:
                    return "SORT";
                case 6:
                    return "EDIT_CITY_INFO";
                case 1:
                    return "INIT";
                default:
                    return "unknown:" + type;
            }
        }
    }

    // =============================================================================================

    public static final h0_2<WeatherDataManager2.UpdateEvent> updateState = new h0_2<>();

    // =============================================================================================

    public interface RequestListener {
        void onSucceed(CityInfo2 city, @NonNull WeatherDataManager manager);

        void onFailed(CityInfo2 city);

        /**
         * cancel posts this to the main-looper handler as soon as the request is cancelled, before
         * any result arrives.
         */
        void onCancel(CityInfo2 city);
    }

    /**
     * Links one background fetch to its caller. The worker delivers through handleResult; the
     * caller can block in waitResult or give up through cancel. The object's own monitor orders
     * handleResult against cancel, and resultLock is a one-element latch that wakes waiting
     * threads.
     */
    public static final class WeatherRequest {
        // ----
        // resultLock[0] 表示结果已释放
        public final boolean[] resultLock;
        /**
         * Written by handleResult under the request's monitor. It stays null when cancel wins, so
         * waitResult then returns null.
         */
        public WeatherDataManager result;

        // ----
        public final RequestListener callback;
        public final CityInfo2 city;

        /**
         * The handler is bound to the main looper, so listener callbacks run on the main thread
         * whichever thread built the request.
         */
        public WeatherRequest(CityInfo2 city, RequestListener callback) {
            this.resultLock = new boolean[1];
            this.handler = new Handler(Looper.getMainLooper());
            this.callback = callback;
            this.city = city;
        }

        public final Handler handler;

        /**
         * Holds the same monitor as the synchronized cancel, so the two exclude each other. If
         * cancel ran first, the result is dropped and no callback is posted; otherwise the result
         * is stored, a DailyReadTask is posted to the main thread when a callback exists, and the
         * latch is released.
         */
        public static void handleResult(WeatherRequest request, @NonNull WeatherDataManager result) {
            synchronized (request) {
                // 取消了，什么也不做
                if (request.cancelled)
                    return;
                // 记录
                request.result = result;
                // 触发回调
                if (request.callback != null)
                    request.handler.post(new DailyReadTask(request));
                // 放掉结果锁
                synchronized (request.resultLock) {
                    // The flag is set before notifyAll, so a thread that reaches waitResult later
                    // sees true and returns at once instead of waiting for a notify that has
                    // already passed.
                    request.resultLock[0] = true;
                    request.resultLock.notifyAll();
                }
            }
        }

        @Nullable
        public final WeatherDataManager waitResult() {
            // Returns at once if handleResult or cancel has already released the latch. Otherwise
            // it waits once; an interrupt is swallowed and the current result, possibly null, is
            // returned.
            synchronized (resultLock) {
                if (resultLock[0])
                    return result;
                try {
                    resultLock.wait();
                } catch (InterruptedException ignored) {
                }
            }
            return result;
        }

        // ----
        public boolean finished = false;
        public boolean cancelled = false;

        /**
         * Refuses only when finished is true. Otherwise it marks the request cancelled so a later
         * handleResult stores nothing, posts onCancel to the main thread, and releases any thread
         * blocked in waitResult.
         */
        public final synchronized boolean cancel() {
            if (finished)
                return false;
            cancelled = true;
            // 提早触发回调
            if (callback != null)
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onCancel(city);
                    }
                });
            // Threads blocked in waitResult wake here and get result, which is still null unless
            // handleResult stored a value first.
            synchronized (resultLock) {
                resultLock[0] = true;
                resultLock.notifyAll();
            }
            return true;
        }
    }

    public static final class DataStatusHolder {
        public static final h0_2<Integer> status = new h0_2<>();
    }

    // =============================================================================================

    public static WeatherRequest requestCity(CityInfo2 city,
                                             ArrayList dailyList,
                                             boolean search,
                                             boolean inDB,
                                             int maxRetry,
                                             final RequestListener l) {
        // Returns before any network work starts. The executor runs CityRequestTask, and the
        // returned handle lets the caller wait or cancel.
        final WeatherRequest r = new WeatherRequest(city, l);
        WeatherDataSupport.executor.execute(
                new CityRequestTask(city, dailyList, search, inDB, maxRetry, r)
        );
        return r;
    }

    /**
     * Orders every read-modify-write of the "newCityId" preference, both here and in
     * MigrateHelper.migrate, so two callers cannot get the same id.
     */
    public static final Object cityIdLock = new Object();

    /**
     * The result is the larger of the stored counter and one more than the highest cityId in the
     * list, and the counter is then stored one past the result. Example: stored 5 with loaded ids
     * 3 and 7 gives 5, then 8 at id 7, so 8 is returned and 9 stored.
     */
    public static int nextCityId() {
        int id;
        synchronized (cityIdLock) {
            id = WeatherDataSupport.getPreferences().getInt("newCityId", 1);
            synchronized (cities) {
                for (WeatherDataManager dataManager : cities) {
                    if (id <= dataManager.settings.cityId)
                        id = dataManager.settings.cityId + 1;
                }
            }
            // apply writes to disk in the background but updates the in-memory preferences at
            // once, so the next caller inside cityIdLock already reads the new value.
            WeatherDataSupport.getPreferences().edit().putInt("newCityId", id + 1).apply();
        }
        return id;
    }

    // =============================================================================================

    public static int getCityCount() {
        // A non-empty list returns its size. An empty list, such as before the first rebuild ends,
        // returns the DAO row count plus one for each old database file still present. Example: no
        // managers, the Accu file present, the WWO file gone and 3 DAO rows gives 4.
        synchronized (cities) {
            int size = cities.size();
            if (size == 0) {
                if (!MigrateHelper.accuSource.isDatabaseMissing())
                    size += 1;
                if (!MigrateHelper.wwoSource.isDatabaseMissing())
                    size += 1;
            } else {
                return size;
            }
            return WeatherDataManager2.engine.database.getCityDao().count() + size;
        }
    }

    public static int getDataSource() {
        // Stored values 1 to 4 pass through; any other value, e.g. 7, falls back to
        // WeatherResIds.defaultDataSource.
        int s = WeatherDataSupport.getPreferences().getInt("datasource", WeatherResIds.defaultDataSource);
        switch (s) {
            case 1:
            case 2:
            case 3:
            case 4:
                return s;
            default:
                return WeatherResIds.defaultDataSource;
        }
    }

    /**
     * Asks every saved city for the data that is due.
     */
    public static void queryTodayWeather() {
        // Works on a copy so a rebuild that swaps the list meanwhile cannot disturb the loop; a
        // flags value of 0 means nothing is due for that city.
        for (WeatherDataManager manager : getCityListCopy()) {
            int flags = manager.getFlagsToUpdate();
            if (flags != 0) {
                manager.dispatchUpdates(flags, false);
            }
        }
    }

    @Nullable
    public static WeatherDataManager findCityById(int id) {
        // Linear scan under the list lock; returns the first manager whose settings.cityId
        // matches, or null when none does.
        synchronized (cities) {
            for (WeatherDataManager m : cities) {
                if (m.settings.cityId == id)
                    return m;
            }
        }
        return null;
    }

    @NonNull
    public static ArrayList<WeatherDataManager> getCityListCopy() {
        synchronized (cities) {
            // A new list holding the same manager objects, taken under the lock; later list
            // changes don't show in it.
            return new ArrayList<>(cities);
        }
    }

    /**
     * Only removes the DAO row on the executor; the in-memory list and updateState are left as
     * they are here.
     */
    public static void deleteCity(@NonNull final CityData city) {
        WeatherDataSupport.executor.execute(new Runnable() {
            @Override
            public void run() {
                WeatherDataManager2.engine.database.getCityDao().delete(city.cityId);
            }
        });
    }

    // =============================================================================================

    @MainThread
    public static void init() {
        // engine is created on the calling thread before the background task is queued, because
        // that task's migration and rebuild both use it.
        WeatherDataManager2.engine = new UpdateEventHub();
        if (DataStatusHolder.status.d() == null)
            DataStatusHolder.status.k(0);
        // -----
        WeatherDataManager2.renewing = true;
        updateState.k(new UpdateEvent(-1));
        // -----
        WeatherDataSupport.executor.execute(new Runnable() {
            @Override
            public void run() {
                // Both migrations finish before the rebuild, so the cities they insert into the
                // DAO are already present when loadCities runs; passing true keeps every loaded
                // city.
                MigrateHelper.migrate(MigrateHelper.accuSource, "Accu");
                MigrateHelper.migrate(MigrateHelper.wwoSource, "WorldWeatherOnline");
                renewWeatherDataList(true);
            }
        });
    }

    // =============================================================================================

    public static void notifyUpdateFailed(WeatherDataManager dataManager, int cause, boolean proxy) {
        // Listeners are copied under the set's lock and called outside it, so a listener that
        // calls addListener does not alter the set being iterated. The proxy argument reaches
        // listeners as their refresh parameter.
        HashSet<UpdateListener> listeners;
        synchronized (WeatherDataManager2.listeners) {
            listeners = new HashSet<>(WeatherDataManager2.listeners);
        }
        for (UpdateListener l : listeners) {
            l.onUpdateDataFailed(dataManager, cause, proxy);
        }
    }

    // -----------------------------------------------------------------------------------------

    static {
        new Handler(Looper.getMainLooper());
    }

    /**
     * Guarded by synchronizing on the set. Being a HashSet, it keeps one entry per listener by
     * equals.
     */
    public static final HashSet<UpdateListener> listeners = new HashSet<>();

    public interface UpdateListener {

        void onUpdateDataSucceed(WeatherDataManager dataManager, int source);

        void onUpdateDataFailed(WeatherDataManager dataManager, int cause, boolean refresh);
    }

    public static void addListener(UpdateListener listener) {
        // A null listener is ignored, so notifyUpdateFailed never meets one.
        if (listener == null)
            return;
        synchronized (listeners) {
            listeners.add(listener);
        }
    }

    // =============================================================================================

    public static final Object renewLock = new Object();
    /**
     * True from init or switchDataSource until renewWeatherDataList finishes; waitForRenew reads
     * it under renewLock.
     */
    public static boolean renewing = true;

    // 从本地数据库重新加载城市列表并重建天气数据列表
    // keepFakeCity=false时，丢弃原列表中不存在的新数据
    public static void renewWeatherDataList(boolean keepFakeCity) {
        // 记录开始时间
        long t = System.nanoTime();

        // The whole rebuild holds renewLock, so rebuilds run one after another and waitForRenew
        // wakes only after the new list is in place.
        synchronized (renewLock) {
            renewing = true;
            updateState.k(new UpdateEvent(-1));
            // 当前数据源
            final int datasource = getDataSource();
            // 数据服务
            dataService = new DataSourceManager(datasource);
            // 进度
            progress.k(new Pair2<>(0, ""));
            // 载入城市
            final ArrayList<CityData> cities = engine.loadCities();
            // 新建天气数据列表
            ArrayList<WeatherDataManager> newList = new ArrayList<>();
            // With no stored cities, progress goes straight to 100 and the list below is swapped
            // for an empty one.
            if (cities.isEmpty()) {
                progress.k(new Pair2<>(100, ""));
            } else {
                int defaultDatasource = WeatherResIds.defaultDataSource;
                // With two or more cities, each manager is built in parallel on the executor's
                // service. The futures are read back in submission order, so newList keeps the
                // order loadCities gave.
                if (cities.size() > 1) {
                    ArrayList<Future<WeatherDataManager>> list = new ArrayList<>();
                    for (int i = 0; i < cities.size(); i++) {
                        final CityData city = cities.get(i);
                        Future<WeatherDataManager> future = WeatherDataSupport.executor.executorService.submit(new Callable<WeatherDataManager>() {
                            @Override
                            public WeatherDataManager call() throws Exception {
                                Log.d(TAG, "renewWeatherDataList.useMultiThreadInit: " + city.cityName);
                                long t = System.nanoTime();
                                WeatherDataManager dataManager = new WeatherDataManager(city, engine, dataService, false);
                                Log.d(TAG, "renewWeatherDataList.useMultiThreadInit: " + (System.nanoTime() - t) / 1000000F);
                                return dataManager;
                            }
                        });
                        list.add(future);
                    }
                    for (int i = 0; i < list.size(); i++) {
                        Future<WeatherDataManager> future = list.get(i);
                        try {
                            String name = i < cities.size() ? cities.get(i).cityName : "";
                            newList.add(future.get());
                            // Progress is the share of managers built so far, cut to a whole
                            // percent. Example: with 3 cities, after the second one (2 / 3) * 100
                            // = 66.67 becomes 66.
                            progress.k(new Pair2<>((int) ((newList.size() + 0.0f) / cities.size() * 100f), name));
                        } catch (ExecutionException e) {
                            // A manager constructor that throws ends the rebuild here with an
                            // IllegalStateException; an interrupted get only skips that city.
                            throw new IllegalStateException(e);
                        } catch (InterruptedException e2) {
                        }
                    }
                } else {
                    // A single city is built on the current thread, with no task overhead.
                    for (int i = 0; i < cities.size(); i++) {
                        CityData city = cities.get(i);
                        newList.add(new WeatherDataManager(city, engine, dataService, false));
                        progress.k(new Pair2<>((int) ((newList.size() + 0.0f) / cities.size() * 100f), city.cityName));
                    }
                }
            }
            synchronized (WeatherDataManager2.cities) {
                // When keepFakeCity is false, a newly built manager is kept only when the old list
                // contains an equal one by WeatherDataManager.equals; a dropped manager gets
                // markUpdated. The i-- makes the loop look again at the element that moved into
                // index i.
                if (!keepFakeCity) {
                    for (int i = 0; i < newList.size(); i++) {
                        if (!WeatherDataManager2.cities.contains(newList.get(i))) {
                            newList.remove(i).markUpdated();
                            i--;
                        }
                    }
                }
                // Every manager leaving the list gets markUpdated before the list is cleared.
                for (WeatherDataManager dataManager : WeatherDataManager2.cities) {
                    dataManager.markUpdated();
                }

                WeatherDataManager2.cities.clear();
                WeatherDataManager2.cities.addAll(newList);
                // Re-entering the monitor already held is allowed in Java; the list is sorted with
                // WeatherDataComparator while still under that lock.
                synchronized (WeatherDataManager2.cities) {
                    Collections.sort(WeatherDataManager2.cities, new WeatherDataComparator());
                }
            }
            // The INIT event goes out only after the swap, so observers read the finished list.
            // notifyAll then wakes every thread blocked in waitForRenew.
            updateState.k(new UpdateEvent(1));
            renewing = false;
            renewLock.notifyAll();
        }
        //
        float f = (System.nanoTime() - t) / 1000000F;
        // With zero cities this is a float division by zero, which yields Infinity or NaN rather
        // than an exception.
        Log.d(TAG, "renewWeatherDataList: useTime=" + f + " avg=" + f / getCityCount());
    }

    public static void waitForRenew() {
        // Returns at once when no rebuild is running. Otherwise it waits once on renewLock, and an
        // interrupt ends the wait early.
        synchronized (renewLock) {
            if (renewing) {
                try {
                    renewLock.wait();
                } catch (InterruptedException ignored) {
                }
            }
        }
    }

    // -----------------------------------------------------------------------------------------

    public static final h0_2<Pair2<Integer, String>> progress = new h0_2<>(new Pair2<>(0, ""));

    // =============================================================================================

    public static final class CityLookup {

        // =========================================================================================

        public static final HashMap<String, ArrayList<CityInfo2>> topCityCache = new HashMap<>();

        // 搜索匹配城市
        public static ArrayList<CityInfo2> searchCities(String key, String lang, boolean refresh) {
            // The start time feeds the wait metric. The query carries lang and key, and refresh is
            // passed to getBaseHost. A null stream yields null rather than an empty list, as does
            // a body that decodes to null. Otherwise each bean goes through
            // AccuWeatherMapper.parseCity, keeping the server's order.
            final long t = System.currentTimeMillis();
            @NonNull final String url = WeatherUrls.getBaseHost(refresh);
            WeatherUrls.QueryBuilder qb = new WeatherUrls.QueryBuilder();
            WeatherUrls.QueryBuilder.addParam(qb, "lang", lang);
            WeatherUrls.QueryBuilder.addParam(qb, "query", key);
            WeatherUrls.ClosingStream input = ConsentInfoCallback.request(url, "/accuweather/search?", WeatherUrls.QueryBuilder.buildQuery(qb));
            ArrayList<CityInfo2> list = null;
            if (input != null) {
                ArrayList<_JsonCityBean> beans = (ArrayList<_JsonCityBean>) new JsonDecoder(new CityListTypeToken()).readStream(input);
                // Metrics are recorded only when a stream came back; the second call records
                // whether decoding produced a list.
                WeatherDataSupport.collectProxyWeatherUpdateWait(t, "Accu.Search");
                WeatherDataSupport.collectProxyWeatherUpdate("SEARCH_CITY", "Accu.Search", beans != null);
                if (beans != null) {
                    list = new ArrayList<>();
                    for (_JsonCityBean bean : beans) {
                        list.add(AccuWeatherMapper.parseCity(bean));
                    }
                }
            }
            return list;
        }

        // =========================================================================================

        public static PathNode loadJapanCities() {
            Application application = WeatherDataSupport.application;
            // 获取 RAW 资源文件
            String title = null;
            int rawInt = 0;
            String language = Locale.getDefault().getLanguage();
            // Only a default language of "ja" has a bundled list; any other language returns null
            // before any resource is opened.
            switch (language) {
                case "ja":
                    rawInt = R.raw.japan_city_list;
                    title = "都道府県市町村選択";
                    break;
                default:
                    return null;
            }
            Application app = WeatherDataSupport.application;
            InputStream inputStream = app.getResources().openRawResource(rawInt);

            // 获取 json
            ArrayList<_JsonLocalTopCityBean> cities = (ArrayList<_JsonLocalTopCityBean>) new JsonDecoder(new TypeToken<ArrayList<_JsonLocalTopCityBean>>() {
            }).readStream(inputStream);

            // 创建根节点
            final PathNode root = new PathNode(title, 0);

            // 按三级索引挂载城市
            if (cities != null)
                for (_JsonLocalTopCityBean bean : cities) {
                    // Each bean's index must hold at least three entries, or get throws
                    // IndexOutOfBoundsException. Each city is appended to root and to the three
                    // nodes on its path, so every node lists all cities beneath it. Example: index
                    // [A, B, C] puts the city on root, A, A/B and A/B/C.
                    PathNode level_1 = root.getOrAddChild(bean.index.get(0));
                    PathNode level_2 = level_1.getOrAddChild(bean.index.get(1));
                    PathNode level_3 = level_2.getOrAddChild(bean.index.get(2));

                    CityInfo2 city = TopCityConverter.toCityInfo(bean);

                    root.listeners.add(city);
                    level_1.listeners.add(city);
                    level_2.listeners.add(city);
                    level_3.listeners.add(city);
                }
            return root;
        }

        public static ArrayList<CityInfo2> getTopCities() {
            Application application = WeatherDataSupport.application;
            @NonNull final String key = "TopCityList";
            //
            ArrayList<CityInfo2> list;
            // Cache hit check under the cache's lock. Callers receive the cached list object
            // itself, not a copy.
            synchronized (WeatherDataManager2.CityLookup.topCityCache) {
                list = WeatherDataManager2.CityLookup.topCityCache.get(key);
                if (list != null)
                    return list;
            }
            //
            Application app = WeatherDataSupport.application;
            list = null;
            // On a miss, two threads may both parse the resource; each puts its own list, and the
            // last put stays in the cache.
            InputStream is = app.getResources().openRawResource(R.raw.top_city_list);
            ArrayList<_JsonLocalTopCityBean> beans = (ArrayList<_JsonLocalTopCityBean>) new JsonDecoder(new TypeToken<ArrayList<_JsonLocalTopCityBean>>() {
            }).readStream(is);
            if (beans != null) {
                list = new ArrayList<>();
                for (_JsonLocalTopCityBean bean : beans) {
                    list.add(TopCityConverter.toCityInfo(bean));
                }
            }
            if (list != null) {
                // Cities whose countryCode equals the device country sort first. Example with
                // country "JP": info "JP" and info2 "US" gives 0 and then -1, so info comes first.
                // Collections.sort is stable, so each group keeps the file's order.
                Collections.sort(list, new Comparator<CityInfo2>() {
                    final String country = Locale.getDefault().getCountry();

                    @Override
                    public int compare(CityInfo2 info, CityInfo2 info2) {
                        int i = 0;
                        if (!country.equals(info.countryCode))
                            i++;
                        if (!country.equals(info2.countryCode))
                            i--;
                        return i;
                    }
                });
                synchronized (WeatherDataManager2.CityLookup.topCityCache) {
                    WeatherDataManager2.CityLookup.topCityCache.put(key, list);
                }
            } else {
                // A failed parse returns a fresh empty list that is not cached, so the next call
                // reads the resource again.
                list = new ArrayList<>(0);
            }
            return list;
        }

        @Nullable
        public static CityInfo2 findCityByLatLon(double lat, double lon) {
            Application app = WeatherDataSupport.application;
            // Exactly (0, 0) counts as no location and returns null without any request.
            if (lat == 0 && lon == 0) {
                return null;
            }
            CityInfo2 city;
            // first is 0 or 1 at random, and first ^ 1 is the other value, so the two keyword
            // orders both run but their sequence varies. Example: first = 1 tries order 0, then
            // order 1. The lat/lon endpoint follows, first without and then with refresh.
            final int first = HttpFetcher.coinFlip() ? 1 : 0;
            city = searchWwoKeyword(lat, lon, first ^ 1);
            if (city == null)
                city = searchWwoKeyword(lat, lon, first);
            if (city == null)
                city = searchWwoLatLon(lat, lon, false);
            if (city == null)
                city = searchWwoLatLon(lat, lon, true);
            // When all four lookups fail, a placeholder city is built with empty names and the
            // device time zone. Its key holds seven decimals, e.g. 35.6895, 139.6917 becomes
            // "FAKE-35.6895000,139.6917000".
            if (city == null) {
                city = new CityInfo2();
                city.cityKey = "FAKE-" + String.format(Locale.US, "%.7f,%.7f", lat, lon);
                city.regionName = "";
                city.countryCode = "";
                city.countryName = "";
                city.adminName = "";
                city.name = "";
                city.timeZoneId = TimeZone.getDefault().getID();
                city.latitude = lat;
                city.longitude = lon;
            }
            return city;
        }

        public static CityInfo2 searchWwoLatLon(double lat, double lon, boolean refresh) {
            // The language comes from IndexedLocaleResolver, and Locale.US keeps the decimal
            // separator a dot whatever the device locale. The result is the first parsed location,
            // or null when the stream is null or nothing parsed.
            String lang = new IndexedLocaleResolver().resolveLanguage();
            ReentrantLock lock = WeatherUrls.lock;
            String latlon = String.format(Locale.US, "%.7f,%.7f", lat, lon);
            String baseUrl = WeatherUrls.getBaseHost(refresh);
            WeatherUrls.QueryBuilder qb = new WeatherUrls.QueryBuilder();
            WeatherUrls.QueryBuilder.addParam(qb, "lang", lang);
            WeatherUrls.QueryBuilder.addParam(qb, "latlon", latlon);
            WeatherUrls.ClosingStream input = ConsentInfoCallback.request(baseUrl, "/worldweatheronline/latlon?", WeatherUrls.QueryBuilder.buildQuery(qb));
            if (input != null) {
                _ApiResult_LocationSearch searchResult = (_ApiResult_LocationSearch) new JsonDecoder(new LocationSearchResultTypeToken()).readStream(input);
                // Success is recorded by whether the body decoded, even if parseLocations then
                // yields no city.
                WeatherDataSupport.collectProxyWeatherUpdate("LOCATION", "wwOnline.LatLon", searchResult != null);
                ArrayList<CityInfo2> choices = WeatherParser.parseLocations(searchResult);
                if (choices != null && !choices.isEmpty())
                    return choices.get(0);
            }
            return null;
        }

        public static CityInfo2 searchWwoKeyword(double lat, double lon, int order) {
            String latlon = String.format(Locale.US, "%.7f,%.7f", lat, lon);
            // The order value picks the request variant inside Api. The result is the first parsed
            // location or null, and the outcome is reported as a data source metric rather than a
            // proxy one.
            InputStream input = Api.getWorldWeatherOnlineKeywordCity(latlon, order);
            if (input != null) {
                _ApiResult_LocationSearch searchResult = (_ApiResult_LocationSearch) new JsonDecoder(new TypeToken<_ApiResult_LocationSearch>() {
                }).readStream(input);
                WeatherDataSupport.collectDatasourceWeatherUpdate("LOCATION", "wwOnline.LatLon", searchResult != null);
                ArrayList<CityInfo2> choices = WeatherParser.parseLocations(searchResult);
                if (choices != null && !choices.isEmpty())
                    return choices.get(0);
            }
            return null;
        }

        public interface SearchCallback {
            void onResult(String key, ArrayList<CityInfo2> list);
        }

    }

    // =============================================================================================

    public static final class DataSourceSwitch {

        public static void switchDataSource(int datasource) {
            // Set before queueing, so waitForRenew blocks from this moment and not only once
            // DatasourceSwitchTask begins.
            WeatherDataManager2.renewing = true;
            WeatherDataSupport.executor.execute(
                    new DatasourceSwitchTask(datasource));
        }

    }

    // =============================================================================================

    public static final class MigrateHelper {

        /**
         * A missing file or an unreadable list returns early without deleting anything, so the
         * next start tries again. Each old city raises the "newCityId" counter past its id, is
         * inserted into the DAO, and is then removed from the old database. The file is deleted
         * only after the loop. Example: counter 3 and old cityId 5 store 6.
         */
        public static void migrate(MigrateSource source, String sourceName) {
            Log.d(TAG, "startMigrate: start");
            if (source.isDatabaseMissing()) { // 旧数据库文件是否存在
                Log.d(TAG, "startMigrate:return: isDatabaseFileNotExist==true:" + sourceName);
                return;
            }
            final ArrayList<_UnitOldCity2> oldCityList = source.getOldCities(); // 获取旧数据库数据
            if (oldCityList == null) {
                Log.d(TAG, "startMigrate:return: getOldCityList==null:" + sourceName);
                Application app = WeatherDataSupport.application;
                return;
            }
            for (_UnitOldCity2 temp : oldCityList) {
                // 保存城市数据
                final int cityId = temp.cityId;
                // 调整新城市ID的起始值
                synchronized (cityIdLock) {
                    int id = WeatherDataSupport.getPreferences().getInt("newCityId", 1);
                    if (id <= cityId)
                        WeatherDataSupport.getPreferences().edit().putInt("newCityId", cityId + 1).apply();
                }
                //
                final CityData v2 = new CityData(
                        temp.cityId,
                        temp.sort,
                        temp.city.name,
                        false,
                        null,
                        temp.city.name,
                        temp.isLocated,
                        temp.city.timeOffset,
                        temp.city.timeZoneId,
                        temp.city.adminName,
                        temp.city.countryName,
                        temp.city.countryCode,
                        temp.city.regionName,
                        temp.city.latitude,
                        temp.city.longitude,
                        temp.city.cityKey,
                        temp.city.accuCityKey,
                        temp.city.countryKey,
                        temp.city.regionCode,
                        temp.city.stateCode,
                        temp.city.timeZoneName,
                        null
                );
                // Inserting before deleting means a failure between the two steps leaves the row
                // in the old database rather than losing it.
                engine.database.getCityDao().insert(new CityEntry(v2));
                // 删除旧城市数据
                source.deleteCity(temp.cityId);
                // 打印相关信息
                Log.d(TAG, "startMigrate: saveCity:" + temp.city.name);
            }
            source.deleteDatabase(); // 删除旧数据库文件
            Application app = WeatherDataSupport.application;
        }

        /**
         * Tries the plain column name, then the name in backticks. getColumnIndexOrThrow throws
         * IllegalArgumentException when neither exists, which the callers' catch blocks turn into
         * a null list.
         */
        public static int getColumnIndexSafe(Cursor cursor, String name) {
            int index;
            //
            index = cursor.getColumnIndex(name);
            if (index >= 0)
                return index;
            //
            index = cursor.getColumnIndexOrThrow("`" + name + "`");
            return index;
        }

        // =========================================================================================

        public static final class AccuMigrateSource implements MigrateSource {

            /**
             * Opened lazily by getOldCities or deleteCity with version 2, and closed by
             * deleteDatabase.
             */
            public CityDatabaseHelper cityDatabaseHelper;

            @Override
            public final synchronized ArrayList<_UnitOldCity2> getOldCities() {
                if (cityDatabaseHelper == null) {
                    cityDatabaseHelper = new CityDatabaseHelper(WeatherDataSupport.application, "database.fenvaro.accuweather.190823", null, 2);
                }
                // Placeholder rows are filtered both in SQL and per row. Each localized name falls
                // back to its English column when it is null or empty, and accuCityKey copies
                // cityKey. Any exception logs and returns null. The finally block closes cursor
                // and database on every path, so each call opens a fresh connection.
                SQLiteDatabase database = cityDatabaseHelper.getReadableDatabase();
                Cursor cursor = null;
                try {
                    cursor = database.rawQuery("SELECT * FROM CityEntity WHERE CityEntity.isCityPlaceHolder IS 0", new String[0]);
                    if (cursor != null) {
                        int columnCityId = getColumnIndexSafe(cursor, "cityId");
                        int columnIsLocated = getColumnIndexSafe(cursor, "isLocatedCity");
                        int columnIsPlaceHolder = getColumnIndexSafe(cursor, "isCityPlaceHolder");
                        int columnSort = getColumnIndexSafe(cursor, "sort");
                        int columnKey = getColumnIndexSafe(cursor, "cityKey");
                        int columnCityName = getColumnIndexSafe(cursor, "cityLocalizedName");
                        int columnCityNameEn = getColumnIndexSafe(cursor, "cityEnglishName");
                        int columnLatitude = getColumnIndexSafe(cursor, "cityLatitude");
                        int columnLongitude = getColumnIndexSafe(cursor, "cityLongitude");
                        int columnRegionName = getColumnIndexSafe(cursor, "regionLocalizedName");
                        int columnRegionNameEn = getColumnIndexSafe(cursor, "regionEnglishName");
                        int columnCountryId = getColumnIndexSafe(cursor, "countryId");
                        int columnCountryName = getColumnIndexSafe(cursor, "countryLocalizedName");
                        int columnCountryNameEn = getColumnIndexSafe(cursor, "countryEnglishName");
                        int columnStateName = getColumnIndexSafe(cursor, "adminLocalizedName");
                        int columnStateNameEn = getColumnIndexSafe(cursor, "adminEnglishName");
                        int columnTimeZoneName = getColumnIndexSafe(cursor, "timezoneName");
                        int columnTimeZoneOffset = getColumnIndexSafe(cursor, "timezoneGmtOffset");
                        ArrayList<_UnitOldCity2> oldCityList = new ArrayList<>();
                        while (cursor.moveToNext()) {
                            if (cursor.getInt(columnIsPlaceHolder) == 0) {
                                _UnitOldCity2 oldCity = new _UnitOldCity2();
                                oldCity.cityId = cursor.getInt(columnCityId);
                                oldCity.isLocated = cursor.getInt(columnIsLocated) != 0;
                                oldCity.sort = cursor.getInt(columnSort);
                                oldCity.city = new CityInfo2();
                                oldCity.city.name = cursor.getString(columnCityName);
                                if (TextUtils.isEmpty(oldCity.city.name))
                                    oldCity.city.name = cursor.getString(columnCityNameEn);
                                oldCity.city.adminName = cursor.getString(columnStateName);
                                if (TextUtils.isEmpty(oldCity.city.adminName))
                                    oldCity.city.adminName = cursor.getString(columnStateNameEn);
                                oldCity.city.countryName = cursor.getString(columnCountryName);
                                if (TextUtils.isEmpty(oldCity.city.countryName))
                                    oldCity.city.countryName = cursor.getString(columnCountryNameEn);
                                oldCity.city.countryCode = cursor.getString(columnCountryId);
                                oldCity.city.regionName = cursor.getString(columnRegionName);
                                if (TextUtils.isEmpty(oldCity.city.regionName))
                                    oldCity.city.regionName = cursor.getString(columnRegionNameEn);
                                oldCity.city.timeOffset = cursor.getDouble(columnTimeZoneOffset);
                                oldCity.city.timeZoneId = cursor.getString(columnTimeZoneName);
                                oldCity.city.latitude = cursor.getDouble(columnLatitude);
                                oldCity.city.longitude = cursor.getDouble(columnLongitude);

                                oldCity.city.cityKey = cursor.getString(columnKey);
                                oldCity.city.accuCityKey = oldCity.city.cityKey;

                                oldCityList.add(oldCity);
                            }
                        }
                        return oldCityList;
                    }
                } catch (Exception e) {
                    Log.e(TAG, "_AccuMigrateHelper.getOldCityList: ", e);
                    Application app = WeatherDataSupport.application;
                    return null;
                } finally {
                    if (cursor != null)
                        cursor.close();
                    database.close();
                }
                return null;
            }

            @Override
            public final synchronized void deleteCity(int cityId) {
                if (cityDatabaseHelper == null) {
                    cityDatabaseHelper = new CityDatabaseHelper(WeatherDataSupport.application, "database.fenvaro.accuweather.190823", null, 2);
                }
                SQLiteDatabase database = cityDatabaseHelper.getWritableDatabase();
                // The id is an int, so the concatenated SQL holds only digits. A failure is
                // logged, and the transaction rolls back because setTransactionSuccessful was not
                // reached.
                SQLiteStatement statement = database.compileStatement("DELETE FROM `CityEntity` WHERE cityId = (" + cityId + ")");
                database.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    database.setTransactionSuccessful();
                } catch (Exception e) {
                    Log.e(TAG, "_AccuMigrateHelper.deleteRecord: " + cityId, e);
                } finally {
                    statement.close();
                    database.endTransaction();
                    database.close();
                }
            }

            @Override
            public final synchronized void deleteDatabase() {
                // The helper is closed before the file is deleted so no open connection still
                // holds it.
                if (cityDatabaseHelper != null)
                    cityDatabaseHelper.close();
                WeatherDataSupport.application.getDatabasePath("database.fenvaro.accuweather.190823").delete();
            }

            @Override
            public final synchronized boolean isDatabaseMissing() {
                // Checks only whether the file exists; its contents are not opened.
                return !WeatherDataSupport.application.getDatabasePath("database.fenvaro.accuweather.190823").exists();
            }
        }

        public static final class WwoMigrateSource implements MigrateSource {

            public CityCacheDatabaseHelper cityDatabaseHelper;

            @Override
            public final synchronized ArrayList<_UnitOldCity2> getOldCities() {
                if (cityDatabaseHelper == null) {
                    cityDatabaseHelper = new CityCacheDatabaseHelper(WeatherDataSupport.application, "database.fenvaro.worldweatheroline.200803", null, 2);
                }
                // Every row is read with no placeholder filter. The country name fills both
                // countryName and countryCode, and accuCityKey is set to null. Exceptions are
                // logged and null is returned, and cursor and database close in finally.
                SQLiteDatabase database = cityDatabaseHelper.getWritableDatabase();
                Cursor cursor = null;
                try {
                    cursor = database.rawQuery("SELECT * FROM CityEntity", new String[0]);
                    if (cursor != null) {
                        int columnCityId = getColumnIndexSafe(cursor, "cityEntityId");
                        int columnLatitude = getColumnIndexSafe(cursor, "lat");
                        int columnLongitude = getColumnIndexSafe(cursor, "lon");
                        int columnIsLocated = getColumnIndexSafe(cursor, "isLocatedCity");
                        int columnSort = getColumnIndexSafe(cursor, "sort");
                        int columnCityName = getColumnIndexSafe(cursor, "cityNameRenamed");
                        int columnCityNameEn = getColumnIndexSafe(cursor, "cityNameOrigin");
                        int columnCountryName = getColumnIndexSafe(cursor, "cityCountryName");
                        int columnRegionName = getColumnIndexSafe(cursor, "cityRegionName");
                        int columnTimeZoneOffset = getColumnIndexSafe(cursor, "utcOffset");
                        ArrayList<_UnitOldCity2> oldCityList = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            _UnitOldCity2 oldCity = new _UnitOldCity2();
                            oldCity.cityId = cursor.getInt(columnCityId);
                            oldCity.isLocated = cursor.getInt(columnIsLocated) != 0;
                            oldCity.sort = cursor.getInt(columnSort);
                            oldCity.city = new CityInfo2();
                            oldCity.city.name = cursor.getString(columnCityName);
                            if (TextUtils.isEmpty(oldCity.city.name))
                                oldCity.city.name = cursor.getString(columnCityNameEn);
                            oldCity.city.countryName = cursor.getString(columnCountryName);
                            oldCity.city.countryCode = oldCity.city.countryName;
                            oldCity.city.regionName = cursor.getString(columnRegionName);
                            oldCity.city.timeOffset = cursor.getDouble(columnTimeZoneOffset);
                            oldCity.city.latitude = cursor.getDouble(columnLatitude);
                            oldCity.city.longitude = cursor.getDouble(columnLongitude);

                            // The key is built from coordinates with three decimals, e.g. 51.50735
                            // and -0.12776 give "migrate-51.507--0.128", so cities within rounding
                            // distance get the same key.
                            oldCity.city.cityKey = "migrate-" + String.format(
                                    Locale.US,
                                    "%.3f-%.3f",
                                    oldCity.city.latitude,
                                    oldCity.city.longitude
                            );
                            oldCity.city.accuCityKey = null;

                            oldCityList.add(oldCity);
                        }
                        return oldCityList;
                    }
                } catch (Exception e) {
                    Log.e(TAG, "_WwoMigrateHelper.getOldCityList: ", e);
                } finally {
                    if (cursor != null)
                        cursor.close();
                    database.close();
                }
                return null;
            }

            @Override
            public final synchronized void deleteCity(int cityId) {
                if (cityDatabaseHelper == null) {
                    cityDatabaseHelper = new CityCacheDatabaseHelper(WeatherDataSupport.application, "database.fenvaro.worldweatheroline.200803", null, 2);
                }
                SQLiteDatabase database = cityDatabaseHelper.getWritableDatabase();
                // Rows here are keyed by cityEntityId, the same column read as cityId in
                // getOldCities.
                SQLiteStatement statement = database.compileStatement("DELETE FROM `CityEntity` WHERE cityEntityId = (" + cityId + ")");
                database.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    database.setTransactionSuccessful();
                } catch (Exception e) {
                    Log.e(TAG, "_WwoMigrateHelper.deleteRecord: " + cityId, e);
                } finally {
                    statement.close();
                    database.endTransaction();
                    database.close();
                }
            }

            @Override
            public final synchronized void deleteDatabase() {
                if (cityDatabaseHelper != null)
                    cityDatabaseHelper.close();
                WeatherDataSupport.application.getDatabasePath("database.fenvaro.worldweatheroline.200803").delete();
            }

            @Override
            public final synchronized boolean isDatabaseMissing() {
                return !WeatherDataSupport.application.getDatabasePath("database.fenvaro.worldweatheroline.200803").exists();
            }
        }

        /**
         * The contract migrate relies on: check that the file exists, read its cities, delete them
         * one by one, then delete the file.
         */
        public interface MigrateSource {
            ArrayList<_UnitOldCity2> getOldCities();

            void deleteCity(int cityId);

            void deleteDatabase();

            boolean isDatabaseMissing();
        }

        /**
         * Carries one old row from getOldCities to the CityData built in migrate; toString assumes
         * city is set.
         */
        public static final class _UnitOldCity2 {
            public int cityId;
            public boolean isLocated;
            public int sort;
            public CityInfo2 city;

            @NonNull
            @Override
            public final String toString() {
                return "unit:" + cityId + "-" + city.name;
            }
        }

        /**
         * One shared instance per source, used by init and getCityCount; their synchronized
         * methods serialise access to each old database.
         */
        public static final AccuMigrateSource accuSource = new AccuMigrateSource();
        public static final WwoMigrateSource wwoSource = new WwoMigrateSource();

    }

}
