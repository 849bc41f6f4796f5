/*
 * Base class for the app's home-screen widget providers. Each subclass instance registers itself
 * by its provider component in a shared registry, and static helpers map a widget id back to that
 * instance through the platform's record of which provider owns the id. Each widget's city id and
 * theme name live in one preferences file per provider; pending values in the two static caches
 * are moved into those preferences the first time the id is read. updateWidget decides what a
 * widget shows: a message layout for a missing city, too little forecast data, a gated theme or a
 * theme package that is not ready, and otherwise the subclass's drawWidget with the usable pixel
 * size. Refreshes fan out as SingleWidgetUpdateTask jobs on WidgetHelper.runAsync, and theme
 * downloads trigger the update again through a listener.
 */
package weather.widget;

import app.download.ThemeDownloader;

import app.model2.CityData;

import app.data.WidgetData;

import app.theme.WidgetHelper;

import app.theme.WidgetStyle;

import app.files.FileSizes;

import intents.ServicePendingIntents;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.util.TypedValue;
import android.widget.RemoteViews;

import com.fenvaro.weather.base.ApplicationWeatherBase;

import fenvaro.lib.weather.remote_view.services.WeatherWidgetService;
import fenvaro.lib.weather.weather_data.WeatherDataManager;
import fenvaro.lib.weather.weather_data.WeatherDataManager2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

import weather.radar.R;

public abstract class BaseWidget {
    /**
     * Holds one instance per provider component, because equals and hashCode compare only
     * componentName; a second instance for the same provider leaves the set unchanged. Readers
     * copy it into a list before looping, so no lock on the set is held while iterating.
     */
    public static final Set<BaseWidget> widgetRegistry = Collections.synchronizedSet(new HashSet<>());

    /**
     * Pending theme choices keyed by widget id. getThemeData drains them into preferences and sets
     * the field back to null once it is empty, so later reads skip the lock.
     */
    public static volatile SparseArray<WidgetStyle> themeCache = null;
    /**
     * Pending city ids keyed by widget id, drained the same way by getCityId.
     */
    public static SparseIntArray cityIdCache = null;
    public static final String tag = BaseWidget.class.getSimpleName();

    /**
     * Field initialisers run before the constructor body, so context is already set when
     * componentName and prefs are built from it.
     */
    public final ApplicationWeatherBase context = WidgetHelper.appContext;
    public final Class<? extends AppWidgetProvider> providerClass;
    public final ComponentName componentName;
    public final AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
    public final SharedPreferences prefs;
    /**
     * One lock per widget id; here entries are only dropped, in clearWidgetPrefs, while holding
     * the array's monitor.
     */
    public final SparseArray<ReentrantLock> updateLocks = new SparseArray<>();
    /**
     * Counts fallback city steps in getWeatherData; it is shared by all widget ids of this
     * provider.
     */
    public int retryCount = 0;

    public BaseWidget(Class<? extends AppWidgetProvider> providerClass) {
        this.providerClass = providerClass;
        this.componentName = new ComponentName(context, providerClass);
        widgetRegistry.add(this);
        // Each provider gets its own file: for example, a provider class named FooProvider stores
        // its values in FooProvider_Settings, under keys cityId_<id> and themeName_<id>.
        this.prefs = context.getSharedPreferences(providerClass.getSimpleName().concat("_Settings"), Context.MODE_PRIVATE);
    }

    /**
     * Returns the stored city id for a widget, or 0 when the id belongs to no registered provider
     * or nothing was stored.
     */
    public static int getCityId(int appWidgetId) {
        BaseWidget widget = findWidget(appWidgetId);
        if (widget == null) return 0;

        WidgetHelper.migrateOldWidgets();
        // Double-checked: the outer null test avoids the lock when nothing is pending, and the
        // inner one covers another thread having emptied and cleared the cache in the meantime.
        if (cityIdCache != null) {
            synchronized (BaseWidget.class) {
                if (cityIdCache != null) {
                    // SparseIntArray.get yields 0 for a missing key, so only positive ids are
                    // copied into preferences. The entry is deleted either way, so each pending
                    // value is applied at most once.
                    int cityId = cityIdCache.get(appWidgetId);
                    cityIdCache.delete(appWidgetId);
                    if (cityId > 0) saveCityId(appWidgetId, cityId);
                    if (cityIdCache.size() <= 0) cityIdCache = null;
                }
            }
        }
        // Read after the drain, so a value just moved out of the cache is the one returned.
        return widget.prefs.getInt("cityId_" + appWidgetId, 0);
    }

    /**
     * Same drain as getCityId, but for the theme cache; the stored name is then looked up in
     * WidgetStyle.stylesByName, and a name missing from that map also yields null.
     */
    public static WidgetStyle getThemeData(int appWidgetId) {
        BaseWidget widget = findWidget(appWidgetId);
        if (widget == null) return null;

        WidgetHelper.migrateOldWidgets();
        if (themeCache != null) {
            synchronized (BaseWidget.class) {
                if (themeCache != null) {
                    WidgetStyle theme = themeCache.get(appWidgetId);
                    themeCache.remove(appWidgetId);
                    if (theme != null) saveThemeName(appWidgetId, theme);
                    if (themeCache.size() <= 0) themeCache = null;
                }
            }
        }

        String name = widget.prefs.getString("themeName_" + appWidgetId, "");
        // With no theme stored under this id, null is returned and the widget's default is used.
        if (TextUtils.isEmpty(name)) return null;
        return WidgetStyle.stylesByName.get(name);
    }

    public static BaseWidget findWidget(int appWidgetId) {
        // The platform reports which provider owns this id; null info means the id is not a placed
        // widget, and the result is then null.
        AppWidgetProviderInfo info = AppWidgetManager.getInstance(WidgetHelper.appContext).getAppWidgetInfo(appWidgetId);
        if (info != null) {
            ArrayList<BaseWidget> widgetsCopy = new ArrayList<>(widgetRegistry);

            for (BaseWidget w : widgetsCopy) {
                // Matches by component, so the instance returned is the one whose provider the
                // platform bound to this id.
                if (w.componentName.equals(info.provider)) return w;
            }
        }
        return null;
    }

    public static BaseWidget findWidgetByProvider(Class<? extends AppWidgetProvider> providerClass) {
        ArrayList<BaseWidget> widgetsCopy = new ArrayList<>(widgetRegistry);

        for (BaseWidget w : widgetsCopy) {
            // Returns the first registered instance whose provider class is the given class, a
            // superclass of it or a subclass of it; with several matches, which one comes back
            // depends on set iteration order.
            if (w.providerClass.isAssignableFrom(providerClass) || providerClass.isAssignableFrom(w.providerClass)) return w;
        }
        return null;
    }

    public static void saveCityId(int appWidgetId, int cityId) {
        BaseWidget widget = findWidget(appWidgetId);
        // Does nothing for an id with no registered provider. apply writes to disk later, but the
        // in-memory preferences hold the value at once, so an immediate getCityId reads it.
        if (widget == null) return;
        widget.prefs.edit().putInt("cityId_" + appWidgetId, cityId).apply();
    }

    public static void saveThemeName(int appWidgetId, WidgetStyle theme) {
        BaseWidget widget = findWidget(appWidgetId);
        if (widget == null) return;
        // Stores the style's key, which getThemeData resolves back through
        // WidgetStyle.stylesByName.
        widget.prefs.edit().putString("themeName_" + appWidgetId, theme.key).apply();
    }

    /**
     * Queues one update task per placed widget of every registered provider, each allowed to
     * refresh data.
     */
    public static void refreshAll() {
        ArrayList<BaseWidget> widgetsCopy = new ArrayList<>(widgetRegistry);

        for (BaseWidget widget : widgetsCopy) {
            int[] allWidgetIds = widget.appWidgetManager.getAppWidgetIds(widget.componentName);

            for (int appWidgetId : allWidgetIds) {
                WidgetHelper.runAsync(new SingleWidgetUpdateTask(widget, appWidgetId, true));
            }
        }
    }

    public static void refreshCity(int cityId, boolean canRefreshData) {
        ArrayList<BaseWidget> widgetsCopy = new ArrayList<>(widgetRegistry);

        for (BaseWidget widget : widgetsCopy) {
            int[] allWidgetIds = widget.appWidgetManager.getAppWidgetIds(widget.componentName);

            for (int appWidgetId : allWidgetIds) {
                // Only widgets whose stored city equals cityId are queued; getCityId runs per id,
                // so it also drains any pending cache entry for that widget before the comparison.
                if (getCityId(appWidgetId) == cityId) WidgetHelper.runAsync(new SingleWidgetUpdateTask(widget, appWidgetId, canRefreshData));
            }
        }
    }

    /**
     * When the stored city has no data, the widget is switched to the city offered by
     * getNextCityId, which is saved before trying again. Example: stored city 3 has no data and
     * the next city is 7 with data; 7 is saved, and the recursive call finds data and resets
     * retryCount to 0. The counter caps the chain at 49 recursive steps.
     */
    public final WidgetData getWeatherData(int appWidgetId) {
        int cityId = getCityId(appWidgetId);
        WidgetData widgetData = WidgetHelper.weatherState.getWidgetData(cityId);
        if (widgetData != null) {
            retryCount = 0;
            return widgetData;
        }

        int fallbackCityId = WidgetHelper.weatherState.getNextCityId(cityId);

        if (fallbackCityId > 0) {
            saveCityId(appWidgetId, fallbackCityId);
            return (++retryCount < 50) ? getWeatherData(appWidgetId) : null;
        }

        // No further city to try; null makes updateWidget show the no-city layout.
        retryCount = 0;
        return null;
    }

    /**
     * Renders the full widget. maxWidth and maxHeight are in pixels after the per-manufacturer
     * padding has been taken off, and both are above 1.
     */
    public abstract void drawWidget(int appWidgetId, WidgetStyle widgetStyle, WidgetData widgetData, float maxWidth, float maxHeight);

    /**
     * Each check either pushes one layout and returns or falls through to the next, so the first
     * failing condition decides what the widget shows.
     */
    public static void updateWidget(BaseWidget widget, int appWidgetId, boolean canRefreshData) {
        AppWidgetProviderInfo info = widget.appWidgetManager.getAppWidgetInfo(appWidgetId);

        // An id that is no longer placed, or that belongs to another provider, has its stored city
        // and theme removed instead of being drawn.
        if (info == null || !widget.componentName.equals(info.provider)) {
            widget.clearWidgetPrefs(appWidgetId);
            return;
        }

        WidgetData widgetData = widget.getWeatherData(appWidgetId);

        if (widgetData == null) {
            RemoteViews views = new RemoteViews(widget.context.getPackageName(), R.layout.widget_remote_message_no_city);
            Intent[] cityIntents = WidgetHelper.weatherState.getManagerIntents();
            // Request codes are offset by button kind: 200_000 for the root tap, 300_000 for
            // refresh, 500_000 for settings and 700_000 for the extra button. This keeps one
            // widget's pending intents distinct, so FLAG_UPDATE_CURRENT only replaces an intent of
            // the same kind.
            views.setOnClickPendingIntent(R.id.wrv_remote_Root, PendingIntent.getActivities(widget.context, appWidgetId + 200_000, cityIntents, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
            widget.appWidgetManager.updateAppWidget(appWidgetId, views);
            return;
        }

        CityData cityData = widgetData.cityData;

        Log.d(tag, "[WeatherRemoteApi]onUpdateSingleWidget:appWidgetId=" + appWidgetId + ", canRefreshData=" + canRefreshData + ", city=" + cityData.displayName);

        // Four or fewer hourly or daily entries count as too little data to draw.
        if (widgetData.hourlyForecasts.size() <= 4 || widgetData.dailyForecasts.size() <= 4) {
            if (canRefreshData) {
                // showUpdatingView also asks the city's data manager to update, so this path is
                // taken only when a data refresh is allowed.
                widget.showUpdatingView(appWidgetId, widgetData);
            } else {
                RemoteViews views = new RemoteViews(widget.context.getPackageName(), R.layout.widget_remote_message_updating);
                views.setTextViewText(R.id.wrv_main_tv_location, cityData.displayName);
                views.setTextViewText(R.id.wrv_main_tv_des, widget.context.getString(R.string.Wech_updatingData));
                // The refresh button sends this action, with the widget id, to
                // WeatherWidgetService.
                Intent refreshIntent = new Intent("fenvaro.app.weather.remote_view.app_widgets.BaseWidget.ACTION_REFRESH_DATA");
                refreshIntent.setClass(widget.context, WeatherWidgetService.class);
                refreshIntent.putExtra("appWidgetId", appWidgetId);
                // From API 26 the platform restricts starting services from the background, so a
                // foreground-service pending intent is used there.
                views.setOnClickPendingIntent(R.id.wrv_func_refresh, Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                                ? ServicePendingIntents.getForegroundService(widget.context, 300_000 + appWidgetId, refreshIntent)
                                : PendingIntent.getService(widget.context, 300_000 + appWidgetId, refreshIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
                Intent[] cityIntents = WidgetHelper.weatherState.getWidgetIntents(cityData.cityId);
                views.setOnClickPendingIntent(R.id.wrv_remote_Root, PendingIntent.getActivities(widget.context, appWidgetId + 200_000, cityIntents, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
                widget.appWidgetManager.updateAppWidget(appWidgetId, views);
            }
            return;
        }

        WidgetStyle widgetStyle = getThemeData(appWidgetId);

        if (widgetStyle == null)
            widgetStyle = widget.getDefaultTheme();

        // While the service runs, a theme that has package info is replaced by a message layout
        // unless WidgetHelper.isUpdateNeeded returns true. That layout's buttons open the widget's
        // configure activity and the intents from getExtraIntents.
        if (WidgetHelper.isServiceRunning() && widgetStyle.themeInfo != null) {
            if (WidgetHelper.isServiceRunning() && !WidgetHelper.isUpdateNeeded()) {
                RemoteViews views = new RemoteViews(widget.context.getPackageName(), R.layout.widget_remote_message_need_vip);

                views.setTextViewText(R.id.wrv_main_tv_theme_name, widget.context.getString(widgetStyle.titleRes));

                Intent[] updateIntents;
                AppWidgetProviderInfo widgetInfo = widget.appWidgetManager.getAppWidgetInfo(appWidgetId);

                // Without provider info there is no configure activity to target, so the general
                // widget settings intents are used instead.
                if (widgetInfo == null) {
                    updateIntents = WidgetHelper.weatherState.getWidgetSettingIntents();
                } else {
                    Intent intent = new Intent().setComponent(widgetInfo.configure);
                    intent.putExtra("appWidgetId", appWidgetId);
                    updateIntents = new Intent[]{intent};
                }

                views.setOnClickPendingIntent(R.id.wrv_btn_widget_settings, PendingIntent.getActivities(widget.context, appWidgetId + 500_000, updateIntents, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));

                Intent[] extraIntents = WidgetHelper.appContext.getExtraIntents();
                views.setOnClickPendingIntent(R.id.wrv_btn_vip_settings, PendingIntent.getActivities(widget.context, appWidgetId + 700_000, extraIntents, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));

                widget.appWidgetManager.updateAppWidget(appWidgetId, views);
                return;
            }
        }

        if (widgetStyle.themeInfo != null) {
            // A theme package with a status other than 2, or one whose checksum does not match, is
            // not drawn. The registered listener redraws this widget once the download completes.
            if (widgetStyle.themeInfo.status != 2 || !ThemeDownloader.isChecksumValid(widgetStyle)) {
                ThemeDownloadRefresher listener = new ThemeDownloadRefresher(widget, appWidgetId, widgetStyle);

                synchronized (ThemeDownloader.listeners) {
                    ThemeDownloader.listeners.add(listener);
                }

                // Status 2 with a bad checksum gets the cache cleanup task, status 0 is queued for
                // download, and any other status only waits for the listener.
                if (widgetStyle.themeInfo.status == 2) {
                    WidgetHelper.runAsync(new ThemeDownloader.CacheCleanupTask(widgetStyle));
                } else if (widgetStyle.themeInfo.status == 0) {
                    ThemeDownloader.enqueue(widgetStyle);
                }

                RemoteViews views = new RemoteViews(widget.context.getPackageName(), R.layout.widget_remote_message_zip_need_update);
                // Shows the theme title together with the formatted package size.
                String content = widget.context.getString(widgetStyle.titleRes) + "(" + FileSizes.formatSize(widgetStyle.themeInfo.sizeBytes) + ")";
                views.setTextViewText(R.id.wrv_main_tv_theme_name, content);
                Intent[] updateIntents;
                AppWidgetProviderInfo widgetInfo = widget.appWidgetManager.getAppWidgetInfo(appWidgetId);

                if (widgetInfo == null) {
                    updateIntents = WidgetHelper.weatherState.getWidgetSettingIntents();
                } else {
                    Intent intent = new Intent().setComponent(widgetInfo.configure);
                    intent.putExtra("appWidgetId", appWidgetId);
                    // The update_zip extra passes the style key, telling the configure activity
                    // which package this widget needs.
                    intent.putExtra("update_zip", widgetStyle.key);
                    updateIntents = new Intent[]{intent};
                }

                views.setOnClickPendingIntent(R.id.wrv_remote_Root, PendingIntent.getActivities(widget.context, appWidgetId + 500_000, updateIntents, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
                widget.appWidgetManager.updateAppWidget(appWidgetId, views);
                return;
            }
        }

        Configuration configuration = widget.context.getResources().getConfiguration();
        // The platform's options bundle gives min width and max height for portrait and max width
        // and min height for landscape, which is why the values are paired below.
        boolean portrait = configuration.orientation == Configuration.ORIENTATION_PORTRAIT;
        Bundle options = widget.appWidgetManager.getAppWidgetOptions(appWidgetId);
        int minWidth = options.getInt("appWidgetMinWidth");
        int minHeight = options.getInt("appWidgetMinHeight");
        int maxWidth = options.getInt("appWidgetMaxWidth");
        int maxHeight = options.getInt("appWidgetMaxHeight");
        float cellPadding = 0;
        float cellMargin = 0;
        String manufacturer = Build.MANUFACTURER.toLowerCase();

        Log.d(tag, "_BaseWidget.MANUFACTURER=" + manufacturer + ", MODEL=" + Build.MODEL);

        // Per-manufacturer padding subtracted from each side of the reported widget size
        if (manufacturer.contains("xiaomi")) {
            // For this manufacturer the same dp value is taken from both sides of the width and of
            // the height.
            cellPadding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, widget.context.getResources().getDisplayMetrics());
            cellMargin = cellPadding;

        } else if (manufacturer.contains("huawei")) {
            cellPadding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, widget.context.getResources().getDisplayMetrics());
            cellMargin = cellPadding;

        } else if (manufacturer.contains("meizu")) {
            // A negative padding makes the subtraction below enlarge the width; cellMargin stays
            // 0, so the height is unchanged.
            cellPadding = -TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, widget.context.getResources().getDisplayMetrics());

        } else if (manufacturer.contains("honor") && "NZA-AL00".equals(Build.MODEL)) {
            // Applies to a single model only, and only to the width.
            cellPadding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, widget.context.getResources().getDisplayMetrics());
        }

        // Values in the bundle are in dp; applyDimension converts them to pixels using the display
        // density.
        float widgetWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, portrait ? minWidth : maxWidth, widget.context.getResources().getDisplayMetrics());
        float widgetHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, portrait ? maxHeight : minHeight, widget.context.getResources().getDisplayMetrics());

        Log.d(tag, "_BaseWidget.updateRemoteViews: appWidgetSize(" + appWidgetId + ")=" + widgetWidth + "x" + widgetHeight);

        // Example: 200 dp wide at density 2 gives 400 px; with 16 dp padding (32 px) the width
        // becomes 400 - 64 = 336 px.
        widgetWidth -= cellPadding * 2;
        widgetHeight -= cellMargin * 2;

        // A size of 1 px or less can come from missing options, where getInt yields 0, or from
        // large padding. Drawing is then skipped and the widget keeps its previous content.
        if (widgetWidth <= 1 || widgetHeight <= 1) return;

        widget.drawWidget(appWidgetId, widgetStyle, widgetData, widgetWidth, widgetHeight);
    }

    /**
     * Used by updateWidget when no theme name is stored for the widget or the stored name is
     * unknown; it must not return null, since its fields are read right away.
     */
    public abstract WidgetStyle getDefaultTheme();

    public final void clearWidgetPrefs(int appWidgetId) {
        // Removes both keys in one edit, then drops the widget's lock entry.
        prefs.edit().remove("cityId_" + appWidgetId).remove("themeName_" + appWidgetId).apply();

        synchronized (updateLocks) {
            updateLocks.remove(appWidgetId);
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // Two instances are equal when they have the same concrete class and provider component,
        // which is what keeps widgetRegistry to one instance per provider.
        if (o == null || getClass() != o.getClass()) return false;
        BaseWidget that = (BaseWidget) o;
        return componentName.equals(that.componentName);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(componentName);
    }

    /**
     * Download listener tied to one widget and one style. It ignores callbacks for other keys and
     * triggers a data-refreshing redraw when its style's package completes.
     */
    public static final class ThemeDownloadRefresher implements ThemeDownloader.DownloadListener {
        public final BaseWidget widget;
        public final int widgetId;
        public final WidgetStyle theme;

        public ThemeDownloadRefresher(BaseWidget widget, int widgetId, WidgetStyle theme) {
            this.widget = widget;
            this.widgetId = widgetId;
            this.theme = theme;
        }

        @Override
        public final void onComplete(String key) {
            if (key.equals(theme.key)) {
                // Removal from the shared listener list runs as its own task, which takes the
                // list's monitor there rather than inside the callback.
                WidgetHelper.runAsync(new Runnable() {
                    @Override
                    public final void run() {
                        synchronized (ThemeDownloader.listeners) {
                            ThemeDownloader.listeners.remove(ThemeDownloadRefresher.this);
                        }
                    }
                });
                // Passes true so the redraw may also refresh data.
                WidgetHelper.runAsync(new SingleWidgetUpdateTask(widget, widgetId, true));
            }
        }

        @Override
        public final void onError(int errorCode, String key) {
        }

        @Override
        public final void onStart(String key) {
        }

        @Override
        public final void onProgress(String key) {
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            ThemeDownloadRefresher that = (ThemeDownloadRefresher) o;
            // Equality is by widget id alone, so a remove by equals matches any refresher of the
            // same widget, whatever its style.
            return widgetId == that.widgetId;
        }

        @Override
        public final void onQueued(String key) {
        }

        @Override
        public final int hashCode() {
            return Objects.hash(widgetId);
        }

        @Override
        public final void onReset(String key) {
            // A reset package for this style is queued for download again; the refresher stays
            // registered and still waits for completion.
            if (key.equals(theme.key)) ThemeDownloader.enqueue(theme);
        }

        @Override
        public final void onResume(String key) {
        }
    }

    /**
     * Shows the updating layout and asks the city's data manager to update. On the main thread it
     * only reposts itself to WidgetHelper.runAsync, so the lookup and the dispatch run on a
     * worker.
     */
    public final void showUpdatingView(int appWidgetId, WidgetData widgetData) {
        // Work is moved off the main thread
        if (Looper.getMainLooper() == Looper.myLooper()) {
            // Copied because widgetData is reassigned below, which makes the parameter not
            // effectively final and so not capturable by the anonymous Runnable.
            WidgetData pendingData = widgetData;
            WidgetHelper.runAsync(new Runnable() {
                @Override
                public final void run() {
                    showUpdatingView(appWidgetId, pendingData);
                }
            });
        } else {
            if (widgetData == null) {
                // A null argument is resolved here; when no city has data, nothing is shown.
                widgetData = getWeatherData(appWidgetId);
                if (widgetData == null) {
                    return;
                }
            }

            WeatherDataManager dataManager = WeatherDataManager2.findCityById(widgetData.cityData.cityId);
            if (dataManager != null) {
                // The update for the city is requested before the layout is pushed; the layout
                // only reports that an update is under way.
                dataManager.dispatchUpdates(8, true);
            }

            RemoteViews views = new RemoteViews(this.context.getPackageName(), R.layout.widget_remote_message_updating);
            views.setTextViewText(R.id.wrv_main_tv_location, widgetData.cityData.displayName);
            views.setTextViewText(R.id.wrv_main_tv_des, this.context.getString(R.string.Wech_updatingData));
            Intent refreshIntent = new Intent("fenvaro.app.weather.remote_view.app_widgets.BaseWidget.ACTION_REFRESH_DATA");
            refreshIntent.setClass(this.context, WeatherWidgetService.class);
            refreshIntent.putExtra("appWidgetId", appWidgetId);
            views.setOnClickPendingIntent(R.id.wrv_func_refresh, Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                            ? ServicePendingIntents.getForegroundService(this.context, 300_000 + appWidgetId, refreshIntent)
                            : PendingIntent.getService(this.context, 300_000 + appWidgetId, refreshIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));

            Intent[] cityIntents = WidgetHelper.weatherState.getWidgetIntents(widgetData.cityData.cityId);
            // Tapping the body opens the intents the weather state gives for this city, using the
            // same 200_000 request-code range as the other root taps.
            views.setOnClickPendingIntent(R.id.wrv_remote_Root, PendingIntent.getActivities(context, appWidgetId + 200_000, cityIntents, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));

            this.appWidgetManager.updateAppWidget(appWidgetId, views);
        }
    }
}
