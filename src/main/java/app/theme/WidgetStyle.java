/*
 * Catalogue of widget and notification styles, each with a unique key, a type, resource ids and,
 * for downloadable 5x2 themes, download details. The static fields and the static block create the
 * styles, and register adds each one to a name map and to a per-type list in registration order.
 * The six-argument constructor leaves thumbnailUrl and themeInfo null. The nine-argument
 * constructor fixes the type to TYPE_5X2 and builds a ThemeInfo whose status comes from
 * ThemeDownloader. Equality and hashing use only the key, so two instances with the same key count
 * as the same style.
 */
package app.theme;

import androidx.annotation.StringRes;

import app.download.ThemeDownloader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import weather.radar.R;

/**
 * Widget styles.
 */
@SuppressWarnings("unused")
public final class WidgetStyle {

    /**
     * Filled by register; a duplicate key would replace the earlier entry here while both would
     * stay in the type list.
     */
    public static final HashMap<String, WidgetStyle> stylesByName = new HashMap<>();
    /**
     * Maps a type value to its styles in the order of the register calls below; for TYPE_5X2 the
     * list starts with colorfulCalendar1 and then metal.
     */
    public static final HashMap<Integer, ArrayList<WidgetStyle>> stylesByType = new HashMap<>();

    /**
     * The notification styles pass the literal -1, which equals TYPE_NOTIFICATION, so
     * groupTitle(-1) and stylesByType.get(-1) cover them.
     */
    public static final WidgetStyle
            // For weather notification view only.
            notificationSystemDaily = new WidgetStyle("wrv_notification_system_daily", "wrv_notification_1.zip", -1, R.string.Accu_DailyForecast_Abbr20, R.layout.notification_theme_system_daily, R.mipmap.wrv_notification_system_daily),
            notificationSystemHourly = new WidgetStyle("wrv_notification_system_hourly", "wrv_notification_1.zip", -1, R.string.Accu_HourlyForecast, R.layout.notification_theme_system_hourly, R.mipmap.wrv_notification_system_hourly),
            notificationBackgroundDaily = new WidgetStyle("wrv_notification_background_daily", "wrv_notification_1.zip", -1, R.string.Accu_DailyForecast_Abbr20, R.layout.notification_theme_background_daily, R.mipmap.wrv_notification_background_daily),
            notificationBackgroundHourly = new WidgetStyle("wrv_notification_background_hourly", "wrv_notification_1.zip", -1, R.string.Accu_HourlyForecast, R.layout.notification_theme_background_hourly, R.mipmap.wrv_notification_background_hourly),

            // For auto widgets
            autoTransparent = new WidgetStyle("wrv_auto_transparent", "wrv_auto_1.zip", WidgetStyle.TYPE_AUTO, R.string.wrv_auto_transparent, R.layout.widget_auto_transparent, R.mipmap.wrv_auto_transparent),
            autoBackground = new WidgetStyle("wrv_auto_background", "wrv_auto_1.zip", WidgetStyle.TYPE_AUTO, R.string.wrv_auto_transparent, R.layout.widget_auto_background, R.mipmap.wrv_auto_background),

            // For 5x2
            metal = new WidgetStyle("wrv_5x2_metal", "wrv_5x2_metal.zip", WidgetStyle.TYPE_5X2, R.string.wrv_5x2_metal, R.layout.widget_5x2_metal, R.mipmap.wrv_5x2_metal),
            summer = new WidgetStyle("wrv_5x2_summer", "wrv_5x2_summer.zip", R.string.wrv_5x2_summer, R.layout.widget_5x2_summer, R.mipmap.wrv_5x2_summer, "https://cdn.example/weather_remote_views_api/widget_thumbs/wrv_5x2_summer.png", "https://cdn.example/weather_remote_views_api/widget_themes/wrv_5x2_summer.zip", 1237412L, "c0d0891aeb70ed42f5e1c3ad39490eac"),
            warmCabin = new WidgetStyle("wrv_5x2_warm_cabin", "wrv_5x2_warm_cabin.zip", R.string.wrv_5x2_warm_cabin, R.layout.widget_5x2_warm_cabin, R.mipmap.wrv_5x2_warm_cabin, "https://cdn.example/weather_remote_views_api/widget_thumbs/wrv_5x2_warm_cabin.png", "https://cdn.example/weather_remote_views_api/widget_themes/wrv_5x2_warm_cabin.zip", 243333L, "48741D4FD28403951F02D503800AEDB0"),
            greenCity = new WidgetStyle("wrv_5x2_green_city", "wrv_5x2_green_city.zip", R.string.wrv_5x2_green_city, R.layout.widget_5x2_green_city, R.mipmap.wrv_5x2_green_city, "https://cdn.example/weather_remote_views_api/widget_thumbs/wrv_5x2_green_city.png", "https://cdn.example/weather_remote_views_api/widget_themes/wrv_5x2_green_city.zip", 1389067L, "FF10A57DA3820CC25EEEEA7F12B3C759"),
            tech = new WidgetStyle("wrv_5x2_tech", "wrv_5x2_tech.zip", R.string.wrv_5x2_tech, R.layout.widget_5x2_tech, R.mipmap.wrv_5x2_tech, "https://cdn.example/weather_remote_views_api/widget_thumbs/wrv_5x2_tech.png", "https://cdn.example/weather_remote_views_api/widget_themes/wrv_5x2_tech.zip", 184047L, "91241981E54E07A5CB9E129F5884DB7C"),
            illustration = new WidgetStyle("wrv_5x2_illustration", "wrv_5x2_illustration.zip", R.string.wrv_5x2_illustration, R.layout.widget_5x2_illustration, R.mipmap.wrv_5x2_illustration, "https://cdn.example/weather_remote_views_api/widget_thumbs/wrv_5x2_illustration.png", "https://cdn.example/weather_remote_views_api/widget_themes/wrv_5x2_illustration.zip", 807816L, "CE321135EE179F46EB589C726D121D93"),
            wafu = new WidgetStyle("wrv_5x2_wafu", "wrv_5x2_wafu.zip", R.string.wrv_5x2_wafu, R.layout.widget_5x2_wafu, R.mipmap.wrv_5x2_wafu, "https://cdn.example/weather_remote_views_api/widget_thumbs/wrv_5x2_wafu.png", "https://cdn.example/weather_remote_views_api/widget_themes/wrv_5x2_wafu.zip", 422269L, "4C098BEC49074DCB2EA6D2E3573FFA9B"),
            blackCalendar = new WidgetStyle("wrv_5x2_black_calendar", "wrv_5x2_black_calendar.zip", R.string.wrv_5x2_black_calendar, R.layout.widget_5x2_black_calendar, R.mipmap.wrv_5x2_black_calendar, "https://cdn.example/weather_remote_views_api/widget_thumbs/wrv_5x2_black_calendar.png", "https://cdn.example/weather_remote_views_api/widget_themes/wrv_5x2_black_calendar.zip", 687320L, "979DD51FFA0AABC510A92B3C0075C512"),
            stamp = new WidgetStyle("wrv_5x2_stamp", "wrv_5x2_stamp.zip", R.string.wrv_5x2_stamp, R.layout.widget_5x2_stamp, R.mipmap.wrv_5x2_stamp, "https://cdn.example/weather_remote_views_api/widget_thumbs/wrv_5x2_stamp.png", "https://cdn.example/weather_remote_views_api/widget_themes/wrv_5x2_stamp.zip", 413480L, "F0BC1659AA50239288803955E1758D39"),
            nature = new WidgetStyle("wrv_5x2_nature", "wrv_5x2_nature.zip", R.string.wrv_5x2_nature, R.layout.widget_5x2_nature, R.mipmap.wrv_5x2_nature, "https://cdn.example/weather_remote_views_api/widget_thumbs/wrv_5x2_nature.png", "https://cdn.example/weather_remote_views_api/widget_themes/wrv_5x2_nature.zip", 3003767L, "A6FFBF18977BA70D3AFA0FA0D4A60A75");

    /**
     * These are compile-time constants, so the style fields above can use TYPE_AUTO and TYPE_5X2
     * before this declaration without reading an uninitialised value.
     */
    public static final int
            TYPE_NOTIFICATION = -1,
            TYPE_AUTO = 1,
            TYPE_5X2 = 2;

    /**
     * Returns an empty string for any type other than the three constants; it needs
     * WidgetHelper.appContext to be set.
     */
    public static String groupTitle(int type) {
        String s = "";
        switch (type) {
            case WidgetStyle.TYPE_5X2:
                s = WidgetHelper.appContext.getResources().getString(R.string.co_widget_style);
                break;
            case WidgetStyle.TYPE_AUTO:
                s = WidgetHelper.appContext.getResources().getString(R.string.co_widget_auto);
                break;
            case WidgetStyle.TYPE_NOTIFICATION:
                s = WidgetHelper.appContext.getResources().getString(R.string.co_notification_weather);
                break;
        }
        return s;
    }

    /**
     * Appends without checking for duplicates; the per-type list is created on first use of that
     * type.
     */
    public static void register(WidgetStyle style) {
        stylesByName.put(style.key, style);
        int type = style.type;
        ArrayList<WidgetStyle> list = stylesByType.get(type);
        if (list == null) {
            stylesByType.put(type, list = new ArrayList<>());
        }
        list.add(style);
    }

    static {
        // These styles exist only as locals, so stylesByName and stylesByType are the only way to
        // reach them after class initialisation.
        WidgetStyle flatLandscape = new WidgetStyle("wrv_5x2_flat_landscape", "wrv_5x2_flat_landscape.zip", R.string.wrv_5x2_flat_landscape, R.layout.widget_5x2_flat_landscape, R.mipmap.wrv_5x2_flat_landscape, "https://cdn.example/weather_remote_views_api/widget_thumbs/wrv_5x2_flat_landscape.png", "https://cdn.example/weather_remote_views_api/widget_themes/wrv_5x2_flat_landscape.zip", 1982758L, "E6CECEBA6EAC0561C52FD6A413CF6450");
        WidgetStyle cute3d = new WidgetStyle("wrv_5x2_cute_3d", "wrv_5x2_cute_3d.zip", R.string.wrv_5x2_cute_3d, R.layout.widget_5x2_cute_3d, R.mipmap.wrv_5x2_cute_3d, "https://cdn.example/weather_remote_views_api/widget_thumbs/wrv_5x2_cute_3d.png", "https://cdn.example/weather_remote_views_api/widget_themes/wrv_5x2_cute_3d.zip", 1323321L, "D95AF93F530ADFE0E904BF65FDA3DF31");
        WidgetStyle colorfulCalendar1 = new WidgetStyle("wrv_5x2_colorful_calendar_1", "wrv_5x2_colorful_calendar_1.zip", WidgetStyle.TYPE_5X2, R.string.wrv_5x2_colorful_calendar_1, R.layout.widget_5x2_colorful_calendar_1, R.mipmap.wrv_5x2_colorful_calendar_1);
        WidgetStyle colorfulCalendar2 = new WidgetStyle("wrv_5x2_colorful_calendar_2", "wrv_5x2_colorful_calendar_2.zip", R.string.wrv_5x2_colorful_calendar_2, R.layout.widget_5x2_colorful_calendar_2, R.mipmap.wrv_5x2_colorful_calendar_2, "https://cdn.example/weather_remote_views_api/widget_thumbs/wrv_5x2_colorful_calendar_2.png", "https://cdn.example/weather_remote_views_api/widget_themes/wrv_5x2_colorful_calendar_2.zip", 808940L, "72231AF312FEEF2CE3CAA1A34DA2478A");
        WidgetStyle colorfulCalendar3 = new WidgetStyle("wrv_5x2_colorful_calendar_3", "wrv_5x2_colorful_calendar_3.zip", R.string.wrv_5x2_colorful_calendar_3, R.layout.widget_5x2_colorful_calendar_3, R.mipmap.wrv_5x2_colorful_calendar_3, "https://cdn.example/weather_remote_views_api/widget_thumbs/wrv_5x2_colorful_calendar_3.png", "https://cdn.example/weather_remote_views_api/widget_themes/wrv_5x2_colorful_calendar_3.zip", 660298L, "72B0A9046AA310E29DAD7AD3A773F196");
        WidgetStyle realistic = new WidgetStyle("wrv_5x2_realistic", "wrv_5x2_realistic.zip", R.string.wrv_5x2_realistic, R.layout.widget_5x2_realistic, R.mipmap.wrv_5x2_realistic, "https://cdn.example/weather_remote_views_api/widget_thumbs/wrv_5x2_realistic.png", "https://cdn.example/weather_remote_views_api/widget_themes/wrv_5x2_realistic.zip", 2204614L, "05C9FBB6391EC06CE1C4B706785BFB63");
        WidgetStyle notebook = new WidgetStyle("wrv_5x2_notebook", "wrv_5x2_notebook.zip", R.string.wrv_5x2_notebook, R.layout.widget_5x2_notebook, R.mipmap.wrv_5x2_notebook, "https://cdn.example/weather_remote_views_api/widget_thumbs/wrv_5x2_notebook.png", "https://cdn.example/weather_remote_views_api/widget_themes/wrv_5x2_notebook.zip", 421673L, "6E1B8A00CA882213EE8A890DC63205AA");
        WidgetStyle illustration2 = new WidgetStyle("wrv_5x2_illustration2", "wrv_5x2_illustration2.zip", R.string.wrv_5x2_illustration2, R.layout.widget_5x2_illustration2, R.mipmap.wrv_5x2_illustration2, "https://cdn.example/weather_remote_views_api/widget_thumbs/wrv_5x2_illustration2.png", "https://cdn.example/weather_remote_views_api/widget_themes/wrv_5x2_illustration2.zip", 138468L, "7668DCD74327DF30EDE77F8D6F43FCBD");
        WidgetStyle tech2 = new WidgetStyle("wrv_5x2_tech2", "wrv_5x2_tech2.zip", R.string.wrv_5x2_tech2, R.layout.widget_5x2_tech2, R.mipmap.wrv_5x2_tech2, "https://cdn.example/weather_remote_views_api/widget_thumbs/wrv_5x2_tech2.png", "https://cdn.example/weather_remote_views_api/widget_themes/wrv_5x2_tech2.zip", 368410L, "95FED9DC1FB4FE597216B81F523217FA");
        WidgetStyle twoFiveD = new WidgetStyle("wrv_5x2_25d", "wrv_5x2_25d.zip", R.string.wrv_5x2_25d, R.layout.widget_5x2_25d, R.mipmap.wrv_5x2_25d, "https://cdn.example/weather_remote_views_api/widget_thumbs/wrv_5x2_25d.png", "https://cdn.example/weather_remote_views_api/widget_themes/wrv_5x2_25d.zip", 317826L, "A84507F6EBB6805ACC084D39F6D35111");

        // Twenty-six styles are registered: four notification styles under -1, two under TYPE_AUTO
        // and twenty under TYPE_5X2. A style built but not passed to register would be missing
        // from both maps.
        register(notificationSystemDaily);
        register(notificationSystemHourly);
        register(notificationBackgroundDaily);
        register(notificationBackgroundHourly);
        register(autoBackground);
        register(autoTransparent);
        register(colorfulCalendar1);
        register(metal);
        register(notebook);
        register(illustration2);
        register(tech2);
        register(twoFiveD);
        register(colorfulCalendar2);
        register(colorfulCalendar3);
        register(summer);
        register(flatLandscape);
        register(cute3d);
        register(warmCabin);
        register(greenCity);
        register(tech);
        register(illustration);
        register(wafu);
        register(blackCalendar);
        register(stamp);
        register(nature);
        register(realistic);
    }

    /**
     * String resource id of the style's title; both auto styles use the same title resource.
     */
    @StringRes
    public final int titleRes;
    /**
     * Layout resource used to render a widget in this style.
     */
    public final int layoutRes;
    /**
     * One of the TYPE_ constants; it selects the list in stylesByType and the group title.
     */
    public final int type;
    /**
     * Image resource used as the local preview.
     */
    public final int previewRes;
    /**
     * Unique identity of the style; equals, hashCode and stylesByName depend on it alone.
     */
    public final String key;
    /**
     * Archive file name; several styles can share one, as the four notification styles and the two
     * auto styles do.
     */
    public final String archiveName;
    /**
     * Null for styles built with the six-argument constructor.
     */
    public final String thumbnailUrl;
    /**
     * Null for styles built with the six-argument constructor (the notification, auto, metal and
     * colorfulCalendar1 styles), so callers must check it before reading download details.
     */
    public final ThemeInfo themeInfo;

    /**
     * Builds a style with no download information; the caller chooses the type.
     */
    public WidgetStyle(String key, String archiveName, int type, @StringRes int titleRes, int layoutRes, int previewRes) {
        this.key = key;
        this.archiveName = archiveName;
        this.type = type;
        this.titleRes = titleRes;
        this.layoutRes = layoutRes;
        this.previewRes = previewRes;
        this.thumbnailUrl = null;
        this.themeInfo = null;
    }

    /**
     * Builds a downloadable 5x2 style; the type is fixed to TYPE_5X2 whatever the arguments
     * describe. ThemeDownloader.isDownloaded receives this only after all other fields are
     * assigned, so it can read the key and archive name.
     */
    public WidgetStyle(String key, String archiveName, @StringRes int titleRes, int layoutRes, int previewRes, String thumbUrl, String downloadUrl, long size, String md5) {
        this.key = key;
        this.archiveName = archiveName;
        this.type = WidgetStyle.TYPE_5X2;
        this.titleRes = titleRes;
        this.layoutRes = layoutRes;
        this.previewRes = previewRes;
        this.thumbnailUrl = thumbUrl;
        this.themeInfo = new ThemeInfo(downloadUrl, size, md5);
        // 2 when the theme file is already downloaded, 0 otherwise
        this.themeInfo.status = ThemeDownloader.isDownloaded(this) ? 2 : 0;
    }

    @Override
    public final boolean equals(Object o) {
        // The class is final, so the getClass comparison behaves the same as an instanceof check.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        WidgetStyle that = (WidgetStyle) o;
        return key.equals(that.key);
    }

    @Override
    public final int hashCode() {
        // Hashes only the key, matching equals, so styles work as keys in hash-based collections.
        return Objects.hash(key);
    }

    /**
     * Download details for one theme archive. The url, checksum and size are fixed at
     * construction, while status, failures and flags are public mutable counters that other
     * classes update.
     */
    public static final class ThemeInfo {
        public ThemeInfo(String downloadUrl, long size, String md5) {
            this.url = downloadUrl;
            this.sizeBytes = size;
            this.md5 = md5;
        }

        /**
         * File download info.
         */
        public final String url;
        /**
         * Checksum text passed in with the download details.
         */
        public final String md5;
        /**
         * Expected archive size in bytes as given to the constructor.
         */
        public final long sizeBytes;

        /**
         * Set to 2 or 0 by the WidgetStyle constructor; nothing in this class changes it
         * afterwards.
         */
        public int status = 0;
        /**
         * Starts at 0; nothing in this class changes it.
         */
        public int failures = 0;
        /**
         * Download progress in percent (0 to 100), set by ThemeDownloader while it fetches the
         * archive.
         */
        public int flags = 0;
    }
}
