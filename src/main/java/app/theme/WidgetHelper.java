/*
 * Holds app-wide static state (application context, executor pools and a state callback) and a
 * one-time migration of legacy widget settings. isUpdateNeeded and isServiceRunning both read the
 * callback's state, so weatherState must be assigned before either is called. runAsync submits a
 * task on one executor and hands its future to a watcher on a second. migrateOldWidgets reads
 * entries from an old database and maps their style codes to WidgetStyle values. It applies
 * notification styles directly and puts the widget themes and city ids into BaseWidget's static
 * caches. It then deletes the old database and the old download folder.
 */
package app.theme;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.util.Log;
import android.util.SparseArray;
import android.util.SparseIntArray;

import com.fenvaro.weather.base.ApplicationWeatherBase;

import app.download.ThreadPools;
import legacy.WidgetConfigStore;
import app.widget.WidgetSettings;
import weather.widget.BaseWidget;

import fenvaro.lib.weather.remote_view.app_widgets.BaseWidget5x2Styles;
import fenvaro.lib.weather.remote_view.app_widgets.BaseWidgetAuto;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.Future;

/**
 * Static holder only; every member is static and shared across the process.
 */
public final class WidgetHelper {

    /**
     * Must be assigned before migrateOldWidgets or WidgetStyle.groupTitle runs, since both use it
     * for resources, database and file paths, and the AppWidgetManager lookup.
     */
    public static ApplicationWeatherBase appContext;
    /**
     * Built when the class loads; taskExecutor runs the submitted work and watcherExecutor runs
     * the watchers that runAsync pairs with it.
     */
    public static final ThreadPools executors = new ThreadPools();
    /**
     * Dereferenced without a null check by both state methods, so it has to be set first.
     */
    public static ThemeRegistry.AppCallback weatherState;

    /**
     * Returns true when the callback reports state 0, and otherwise only for states 3, 4 or 5; for
     * example state 0 gives true, state 1 gives false and state 4 gives true.
     */
    public static boolean isUpdateNeeded() {
        boolean running = isServiceRunning();
        if (!running) return true;
        int state = weatherState.getState();
        // Only these running states need an update
        return state == 5 || state == 4 || state == 3;
    }

    /**
     * Any state other than 0 counts as running, including negative values.
     */
    public static boolean isServiceRunning() {
        return weatherState.getState() != 0;
    }

    /**
     * The task and its watcher run on separate executors. A watcher blocked on a long task
     * therefore does not occupy a slot the task itself needs.
     */
    public static void runAsync(Runnable r) {
        ThreadPools pools = executors;
        Future<?> future = pools.taskExecutor.submit(r);
        // Hand the task's future to a watcher on the second executor.
        ThreadPools.FutureWatcher watcher = new ThreadPools.FutureWatcher(future);
        pools.watcherExecutor.execute(watcher);
    }

    /**
     * Runs at most once while WidgetConfigStore.migrated stays true. The flag is set before any
     * other step, so a missing database, a null config list or a later exception still leaves it
     * set, and later calls return at once. Holding the lock on WidgetConfigStore.class makes
     * concurrent callers wait rather than migrate twice.
     */
    public static void migrateOldWidgets() {
        synchronized (WidgetConfigStore.class) {
            if (WidgetConfigStore.migrated) return;
            WidgetConfigStore.migrated = true;
            // Step 1: check whether the old database exists.
            File dbFile = WidgetHelper.appContext.getDatabasePath("database.fenvaro.weather.widget.20190307");
            // Returning here also skips deleting the old download folder.
            if (!dbFile.exists()) {
                Log.d("a", "update: old database not exist");
                return;
            }
            // A null result skips step 2, but the database and folder are still deleted below.
            ArrayList<WidgetConfigStore.WidgetConfigEntry> entries = WidgetConfigStore.loadConfigs();
            Log.d("a", "update: appWidgetConfigs=" + entries);
            // Step 2: restore the theme
            if (entries != null) {
                // Both maps are keyed by app widget id, so one installed widget gets one theme and
                // one city id.
                SparseArray<WidgetStyle> themeMap = new SparseArray<>();
                SparseIntArray cityMap = new SparseIntArray();
                for (WidgetConfigStore.WidgetConfigEntry entry : entries) {
                    // Notification styles
                    if ("WEATHER_NOTIFICATION_STYLE".equals(entry.name)) {
                        // Codes outside 0 to 3 leave the current notification style unchanged; if
                        // several notification entries exist, the last one applied wins.
                        switch (entry.style) {
                            case 0:
                                WidgetSettings.setStyle(WidgetStyle.notificationSystemDaily);
                                break;
                            case 2:
                                WidgetSettings.setStyle(WidgetStyle.notificationBackgroundDaily);
                                break;
                            case 1:
                                WidgetSettings.setStyle(WidgetStyle.notificationSystemHourly);
                                break;
                            case 3:
                                WidgetSettings.setStyle(WidgetStyle.notificationBackgroundHourly);
                                break;
                        }
                    }
                    AppWidgetManager manager = AppWidgetManager.getInstance(WidgetHelper.appContext);
                    // 5x2
                    if ("WidgetStyle5x2".equals(entry.name)) {
                        WidgetStyle theme = null;
                        // Codes not listed leave theme null, so the entry is skipped; for example
                        // code 2 or 101 maps to nothing.
                        switch (entry.style) {
                            case 0:
                                theme = WidgetStyle.metal;
                                break;
                            case 1:
                                theme = WidgetStyle.summer;
                                break;
                            case 102:
                                theme = WidgetStyle.warmCabin;
                                break;
                            case 103:
                                theme = WidgetStyle.greenCity;
                                break;
                            case 104:
                                theme = WidgetStyle.tech;
                                break;
                            case 105:
                                theme = WidgetStyle.illustration;
                                break;
                            case 106:
                                theme = WidgetStyle.wafu;
                                break;
                            case 107:
                                theme = WidgetStyle.blackCalendar;
                                break;
                            case 108:
                                theme = WidgetStyle.nature;
                                break;
                            case 109:
                                theme = WidgetStyle.stamp;
                                break;
                        }
                        BaseWidget widget = BaseWidget.findWidgetByProvider(BaseWidget5x2Styles.class);
                        if (theme != null && widget != null) {
                            ComponentName provider = new ComponentName(WidgetHelper.appContext, widget.providerClass);
                            // Every installed widget of this provider gets the entry's theme and
                            // its value as city id. For ids [7, 9], style 104 and value 12, this
                            // gives themeMap 7→tech, 9→tech and cityMap 7→12, 9→12. A later entry
                            // with the same name overwrites these.
                            int[] ids = manager.getAppWidgetIds(provider);
                            for (int id : ids) {
                                themeMap.put(id, theme);
                                cityMap.put(id, entry.value);
                            }
                        }
                    }
                    // Auto
                    if ("WidgetAuto".equals(entry.name)) {
                        WidgetStyle theme = null;
                        // Only codes 0 and 2 map to a theme; code 1 and any other code skip the
                        // entry.
                        switch (entry.style) {
                            case 0:
                                theme = WidgetStyle.autoBackground;
                                break;
                            case 2:
                                theme = WidgetStyle.autoTransparent;
                                break;
                        }
                        BaseWidget widget = BaseWidget.findWidgetByProvider(BaseWidgetAuto.class);
                        if (theme != null && widget != null) {
                            ComponentName provider = new ComponentName(WidgetHelper.appContext, widget.providerClass);
                            int[] ids = manager.getAppWidgetIds(provider);
                            for (int id : ids) {
                                themeMap.put(id, theme);
                                cityMap.put(id, entry.value);
                            }
                        }
                    }
                }
                // The caches are replaced, not merged, and only when something was found, so an
                // empty migration leaves existing caches as they were.
                if (themeMap.size() > 0) BaseWidget.themeCache = themeMap;
                if (cityMap.size() > 0) BaseWidget.cityIdCache = cityMap;
            }
            // Step 3: delete old data for clearing
            boolean deleted = dbFile.delete();
            Log.d("a", "update:delete old database:" + dbFile.getName() + ", success=" + deleted);
            File themeDir = new File(WidgetHelper.appContext.getFilesDir().getAbsolutePath() + "/weather.widget/download");
            deleted = WidgetConfigStore.deleteRecursively(themeDir);
            Log.d("a", "update:delete old themes: success=" + deleted);
        }
    }
}
