/*
 * Static access to app settings, all read through appContext, which must be set before any getter
 * runs. Int settings go through the PreferenceCache singleton, so each key is loaded with the
 * default given here on first use and then served from memory. The other settings are passed to
 * z_2 with a key and a default. The layout helpers map between a layer index, its name in
 * layoutNames and its title string.
 */
package app.util2;

import com.fenvaro.weather.base.ApplicationWeatherBase;
import com.google.android.gms.internal.play_billing.z_2;

import java.util.Locale;
import java.util.Random;

import weather.radar.R;

public final class WeatherSettings {
    /**
     * The array order is the index scheme used by layoutNameForIndex, layoutIndexOf and
     * layoutTitleRes, so layoutIndexOf(layoutNameForIndex(i)) returns i for 0 through 6.
     */
    public static final String[] layoutNames = {
            "temp-layout", "wind-layout", "rain-layout", "snow-layout",
            "humidity-layout", "clouds-layout", "pressure-layout"
    };

    public static ApplicationWeatherBase appContext;
    public static int savedIndex;
    /** The kind of app, set by the application at start (2 for this weather app). */
    public static int appType;

    public static String layoutNameForIndex(int index) {
        switch (index) {
            case 0:
                return "temp-layout";
            case 1:
                return "wind-layout";
            case 2:
                return "rain-layout";
            case 3:
                return "snow-layout";
            case 5:
                return "clouds-layout";
            case 6:
                return "pressure-layout";
            // Index 4 and any value outside 0 to 6 give the humidity layout.
            default:
                return "humidity-layout";
        }
    }

    public static int layoutIndexOf(String name) {
        // An unknown or null name gives 0, the temperature layout; the loop bound 7 must match the
        // array length.
        for (int i = 0; i < 7; i++) {
            if (layoutNames[i].equals(name))
                return i;
        }
        return 0;
    }

    public static int layoutTitleRes(int index) {
        switch (index) {
            case 0:
                return R.string.Accu_Temperature;
            case 1:
                return R.string.Wech_wind;
            case 2:
                return R.string.Accu_Rain;
            case 3:
                return R.string.Accu_Snow;
            case 5:
                return R.string.Accu_CloudCover;
            case 6:
                return R.string.Accu_Pressure;
            // Uses the same index order as layoutNames, so index 4 and out-of-range values get the
            // humidity title.
            default:
                return R.string.co_humidity;
        }
    }

    public static boolean isWeatherPro() {
        return z_2.w(appContext, "weather_pro_v", false);
    }

    public static boolean is24HourFormat() {
        return z_2.w(appContext, "SETTING_TIME_FORMAT_24", true);
    }

    public static String getStartLayer() {
        // The default equals layoutNames[0], so layoutIndexOf maps it to 0.
        return z_2.v(appContext, "go_layer", "temp-layout");
    }

    /** This app (type 2) keeps its main screen when the language changes; others restart all. */
    public static boolean isRestartOnLocaleChange() {
        return appType == 2;
    }

    public static boolean isVip() {
        return z_2.w(appContext, "app_vip", false);
    }

    public static boolean hasSavedCities() {
        return z_2.w(appContext, "is_exist_cities", false);
    }

    public static void setHasSavedCities(boolean val) {
        z_2.F(appContext, "is_exist_cities", val);
    }

    public static float getFontScale() {
        return z_2.t(appContext, "setting_font_scale", -1f);
    }

    public static String getDateFormat() {
        return z_2.v(appContext, "setting_date_format", "yyyy/MM/dd");
    }

    public static int getCurrentCityId() {
        // -1 comes back when nothing is cached and nothing is stored under the key.
        return PreferenceCache.InstanceHolder.instance.getOrLoadInt(appContext, -1, "current_city_id");
    }

    public static int getLocationCityId() {
        return PreferenceCache.InstanceHolder.instance.getOrLoadInt(appContext, -1, "location_city_id");
    }

    public static int getTemperatureUnit() {
        int defaultUnit;
        try {
            Locale locale = appContext.getResources().getConfiguration().locale;
            locale.getLanguage().toLowerCase();
            // Fahrenheit by default for the US
            defaultUnit = "us".equals(locale.getCountry().toLowerCase()) ? 1 : 0;
        } catch (Exception e) {
            e.printStackTrace();
            defaultUnit = 0;
        }
        // This default counts only on the first load in a process when no value is stored; after
        // that the cached value is returned even if the locale changes.
        return PreferenceCache.InstanceHolder.instance.getOrLoadInt(appContext, defaultUnit, "setting_temperature_unit");
    }

    public static int getWindUnit() {
        return PreferenceCache.InstanceHolder.instance.getOrLoadInt(appContext, 0, "setting_wind_unit");
    }

    public static int getRainfallUnit() {
        return PreferenceCache.InstanceHolder.instance.getOrLoadInt(appContext, 0, "setting_rainfall_unit");
    }

    public static int getVisibilityUnit() {
        return PreferenceCache.InstanceHolder.instance.getOrLoadInt(appContext, 0, "setting_visibility_unit");
    }

    public static int getPressureUnit() {
        return PreferenceCache.InstanceHolder.instance.getOrLoadInt(appContext, 0, "setting_pressure_unit");
    }

    public static int getRadarType() {
        return PreferenceCache.InstanceHolder.instance.getOrLoadInt(appContext, 1, "radar_type");
    }

    public static int getAlertPushType() {
        return PreferenceCache.InstanceHolder.instance.getOrLoadInt(appContext, 0, "setting_alert_push_type");
    }

    public static boolean isNotifySwitchOn() {
        return z_2.w(appContext, "setting_notify_switch", true);
    }

    public static int getNotifyCityId() {
        return PreferenceCache.InstanceHolder.instance.getOrLoadInt(appContext, -1, "setting_notify_city_id");
    }

    public static int getConstellationType() {
        // A random value from 0 to 11 is the default, and it is cached only in memory. While
        // nothing is stored, each new process may pick a different value, but the value stays
        // fixed within a process.
        int i = new Random().nextInt(12);
        return PreferenceCache.InstanceHolder.instance.getOrLoadInt(appContext, i, "constellation_type");
    }
}
