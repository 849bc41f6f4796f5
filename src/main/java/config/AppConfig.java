package config;

import android.content.SharedPreferences;
import android.os.SystemClock;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;

/**
 * Shared settings of the UI helper screens (maps, radar, JMA, web views): the http client and
 * the preferences file that the application sets at start, a background executor, and the guard
 * against double taps.
 */
public final class AppConfig {
    /** Taps closer together than this count as one. */
    public static final long FAST_CLICK_MS = 500L;

    public static OkHttpClient httpClient;
    /** The "WeatherUiHelperApi" preferences, set when the application starts. */
    public static SharedPreferences preferences;
    public static final Executor executor = Executors.newCachedThreadPool();

    private static long lastClickTime;

    /** True when the previous tap was less than FAST_CLICK_MS ago; the tap time is kept otherwise. */
    public static synchronized boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime != 0L && now - lastClickTime < FAST_CLICK_MS) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
