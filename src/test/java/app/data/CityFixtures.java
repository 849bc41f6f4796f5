/*
 * Builds test cities and their forecasts, and installs them where widgets, notifications and the
 * weather data layer read them. city and data make the plain objects. Cities.install replaces both
 * the widget and the notification callback with one map-backed instance that still takes its
 * intents and state from the callback it replaced. loadIntoDataLayer sets up the data module once
 * per application, sends its hosts to an address where nothing answers, and makes the given city
 * the only loaded one. await polls a condition while draining the main looper.
 */
package app.data;

import android.content.Intent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.config.NotificationConfig;
import app.model2.CityData;
import app.model2.DailyForecasts;
import app.model2.HourlyForecasts;
import app.theme.ThemeRegistry;
import app.theme.WidgetHelper;

/** Test cities for the widgets and notifications, and a wait for their background threads. */
public final class CityFixtures {

    public static CityData city(int id, String name, String timeZone) {
        // The name fills two fields and the cache key is key plus the id, so id 3 gives key3;
        // every call gets its own empty lists and map.
        return new CityData(id, 0, name, false, new ArrayList<>(), name, true, 0, timeZone, "", "", "", "", 0, 0,
                "key" + id, "", "", "", "", "", new HashMap<>());
    }

    /** A city with hours hourly entries (14°, sunny) and days daily entries (weather codes: sunny day, clear night); day 0 max/min 20/10, later days max/min as given. */
    public static WidgetData data(CityData city, int hours, int days, double laterMax, double laterMin) {
        WidgetData data = new WidgetData();
        data.cityData = city;
        // Entries are stamped from now: hour i at now plus i times 3,600,000 ms and day i at now
        // plus i times 86,400,000 ms, so three hours give now, +1 h and +2 h.
        long now = System.currentTimeMillis();
        for (int i = 0; i < hours; i++) {
            data.hourlyForecasts.add(new HourlyForecasts(city.cityId, now + i * 3600_000L, i, 1, 0, 0, "Sunny", true,
                    14, 5, 30, new ArrayList<>()));
        }
        for (int i = 0; i < days; i++) {
            // Day 0 is always 10 to 20 whatever is passed; data(city, 48, 10, 22, 12) gives day 0
            // at 10..20 and days 1 to 9 at 12..22. The minimum goes in before the maximum.
            data.dailyForecasts.add(new DailyForecasts(city.cityId, now + i * 86400_000L, i, 0, 0, 0, 0, 0,
                    i == 0 ? 10 : laterMin, i == 0 ? 20 : laterMax, true, 1, 0, 2, 0, "Clear", "", "", "", 10, 10, "",
                    new ArrayList<>(), new ArrayList<>()));
        }
        return data;
    }

    /**
     * Stands in for the application's weather data (city list and each city's data); the intents
     * still come from the application's own callback.
     */
    public static final class Cities implements ThemeRegistry.AppCallback {
        /**
         * The callback this one replaced; state and every intent request are passed on to it.
         */
        public final ThemeRegistry.AppCallback app;
        /**
         * Insertion order is kept, and getNextCityId relies on it to step through the cities.
         */
        public final LinkedHashMap<Integer, WidgetData> cities = new LinkedHashMap<>();

        public Cities(ThemeRegistry.AppCallback app) {
            this.app = app;
        }

        public static Cities install(WidgetData... data) {
            ThemeRegistry.AppCallback app = WidgetHelper.weatherState;
            // Unwrapping an earlier Cities means repeated installs all delegate to the same
            // underlying callback instead of stacking wrappers.
            if (app instanceof Cities) app = ((Cities) app).app;
            Cities cities = new Cities(app);
            // A repeated id replaces the earlier data but keeps the place of its first insertion.
            for (WidgetData d : data) cities.cities.put(d.cityData.cityId, d);
            // The widget side and the notification side both get this same instance, so they see
            // the same cities.
            WidgetHelper.weatherState = cities;
            NotificationConfig.callback = cities;
            return cities;
        }

        /**
         * Gives null for an id that was never installed.
         */
        @Override public WidgetData getWidgetData(int cityId) { return cities.get(cityId); }

        @Override public int getNextCityId(int cityId) {
            List<Integer> ids = new ArrayList<>(cities.keySet());
            if (ids.isEmpty()) return -1;
            int i = ids.indexOf(cityId);
            // Steps to the next id and wraps around: with ids 3, 7, 9, 3 gives 7, 9 gives 3, and
            // an unknown 5 gives 3; with no cities the result is -1.
            return i < 0 || i == ids.size() - 1 ? ids.get(0) : ids.get(i + 1);
        }

        @Override public int getState() { return app.getState(); }
        @Override public Intent[] getWidgetSettingIntents() { return app.getWidgetSettingIntents(); }
        @Override public Intent[] getManagerIntents() { return app.getManagerIntents(); }
        @Override public Intent[] getNotificationIntents(int cityId) { return app.getNotificationIntents(cityId); }
        @Override public Intent[] getWidgetIntents(int cityId) { return app.getWidgetIntents(cityId); }
    }

    /**
     * Puts the city into the weather data layer, where the weather notification and the alert
     * push read it: a data manager of the data module (started as the application starts it,
     * if it is not yet) holding the city's forecasts and alerts, as the only loaded city.
     */
    public static fenvaro.lib.weather.weather_data.WeatherDataManager loadIntoDataLayer(WidgetData data, app.model2.AlertInfo... alerts) {
        android.app.Application application = org.robolectric.RuntimeEnvironment.getApplication();
        // Set-up runs again only when the application changed or the data service is missing, so
        // one application is initialised once.
        if (fenvaro.lib.weather.weather_data.WeatherDataSupport.application != application
                || fenvaro.lib.weather.weather_data.WeatherDataManager2.dataService == null) {
            fenvaro.lib.weather.weather_data.WeatherDataSupport.application = application;
            fenvaro.lib.weather.weather_data.WeatherDataSupport.httpClient = new okhttp3.OkHttpClient();
            fenvaro.lib.weather.weather_data.WeatherDataSupport.preferences =
                    application.getSharedPreferences("_WeatherDataApiSettings2021", 0);
            fenvaro.lib.weather.weather_data.WeatherDataManager2.init();
        }
        // the weather hosts on this machine, where nothing answers, unless the test points them at its server
        android.content.SharedPreferences hosts = fenvaro.lib.weather.weather_data.WeatherDataSupport.getPreferences();
        // Written only when no host is stored yet, so a test that already pointed the hosts at its
        // own server keeps them; port 1 on the loopback address has no listener, and the stored
        // time is now.
        if (!hosts.contains("ProxyUpdateHost")) {
            hosts.edit().putString("ProxyUpdateHost", "http://127.0.0.1:1").putString("ResWeatherHost", "http://127.0.0.1:1")
                    .putString("WaqiHost", "http://127.0.0.1:1").putString("UsgsHost", "http://127.0.0.1:1")
                    .putLong("ProxyUpdateHostLast", System.currentTimeMillis()).commit();
        }
        // the app's start may still be loading its own city list
        fenvaro.lib.weather.weather_data.WeatherDataManager2.waitForRenew();
        // The new manager shares the data module's engine and data service but starts with empty
        // lists.
        fenvaro.lib.weather.weather_data.WeatherDataManager city = new fenvaro.lib.weather.weather_data.WeatherDataManager(
                data.cityData, fenvaro.lib.weather.weather_data.WeatherDataManager2.engine,
                fenvaro.lib.weather.weather_data.WeatherDataManager2.dataService, false);
        // Each collection is filled while holding its own monitor, so code synchronizing on the
        // same object never sees it half-filled.
        synchronized (city.hourlyForecasts) {
            city.hourlyForecasts.addAll(data.hourlyForecasts);
        }
        synchronized (city.dailyForecasts) {
            city.dailyForecasts.addAll(data.dailyForecasts);
        }
        synchronized (city.alertsHolder) {
            // The alerts are copied into a new list, empty when none are given, and stamped with
            // the current time.
            city.alertsHolder.set(new alerts.AlertCache(new ArrayList<>(java.util.Arrays.asList(alerts)), System.currentTimeMillis()));
        }
        synchronized (fenvaro.lib.weather.weather_data.WeatherDataManager2.cities) {
            // Clearing first makes this city the only one, dropping any city loaded by an earlier
            // call.
            fenvaro.lib.weather.weather_data.WeatherDataManager2.cities.clear();
            fenvaro.lib.weather.weather_data.WeatherDataManager2.cities.add(city);
        }
        return city;
    }

    /**
     * A WorkManager for this test (the application starts none under Robolectric): in-memory
     * database, everything on the calling thread.
     */
    public static androidx.work.WorkManager testWorkManager(android.content.Context context) {
        androidx.work.impl.WorkManagerImpl last = androidx.work.impl.WorkManagerImpl.getInstance();
        // Any earlier instance is closed before a new one is made and installed.
        if (last != null) androidx.work.impl.WorkManagerImplExtKt.close(last);
        // Running every task directly on the calling thread makes enqueued work finish before the
        // call that enqueued it returns.
        java.util.concurrent.Executor direct = Runnable::run;
        androidx.work.Configuration configuration = new androidx.work.Configuration.Builder()
                .setExecutor(direct).setTaskExecutor(direct).build();
        androidx.work.impl.WorkManagerImpl workManager = androidx.work.impl.WorkManagerImplExtKt.createTestWorkManager(
                context, configuration, new androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor(direct));
        // After this, WorkManagerImpl.getInstance returns the test instance.
        androidx.work.impl.WorkManagerImpl.setDelegate(workManager);
        return workManager;
    }

    /** Waits (up to 10 s) for work of the widget threads, running the main looper meanwhile. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        // The deadline is 10,000 ms from now; the condition is checked before each round, so a
        // condition already true returns at once without draining the looper.
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            // A timeout fails the test with an AssertionError rather than hanging.
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
