/*
 * Static shared state for the helper screens. The application must set application, httpClient,
 * preferences and cityProvider before the screens use them; executor and instance exist from class
 * load. The singleton's getWeatherData goes through whichever provider is set when it is called.
 */
package config;

import com.fenvaro.weather.base.ApplicationWeatherBase;
import android.content.SharedPreferences;
import android.os.SystemClock;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import app.model2.WeatherData;
import okhttp3.OkHttpClient;

/**
 * Shared settings of the UI helper screens (maps, radar, JMA, web views): the http client, the
 * preferences file and the city provider that the application sets at start, a background
 * executor, and the guard against double taps.
 */
public final class AppConfig {
    /** Gives the screens the weather of a city; the application hands its own in at start. */
    public interface CityProvider {
        WeatherData getWeatherData(int cityId);
    }

    public static final AppConfig instance = new AppConfig();
    /** Taps closer together than this count as one. */
    public static final long FAST_CLICK_MS = 500L;

    /** The running application, set when it starts. */
    public static ApplicationWeatherBase application;
    /**
     * Stays null until the application sets it.
     */
    public static OkHttpClient httpClient;
    /** The "WeatherUiHelperApi" preferences, set when the application starts. */
    public static SharedPreferences preferences;
    public static final Executor executor = Executors.newCachedThreadPool();
    public static CityProvider cityProvider;

    /**
     * 0 means no tap has been recorded yet.
     */
    private static long lastClickTime;

    /** True when the previous tap was less than FAST_CLICK_MS ago; the tap time is kept otherwise. */
    public static synchronized boolean isFastClick() {
        // elapsedRealtime doesn't jump when the wall clock is changed.
        long now = SystemClock.elapsedRealtime();
        // A fast tap leaves the stored time unchanged. For example, taps at 1000, 1300 and 1600 ms
        // give false, true, false: the third is 600 ms after 1000.
        if (lastClickTime != 0L && now - lastClickTime < FAST_CLICK_MS) {
            return true;
        }
        lastClickTime = now;
        return false;
    }

    /** The weather of the city with this id, or null while no provider is set or it has none. */
    public WeatherData getWeatherData(int cityId) {
        // The provider is read once into a local, so a provider cleared between the check and the
        // call cannot cause a NullPointerException.
        CityProvider provider = cityProvider;
        return provider == null ? null : provider.getWeatherData(cityId);
    }
}
