/*
 * Holds process-wide statics for the weather data code: the Application, shared preferences, a
 * single executor holder and an OkHttp client, plus helpers that report request outcomes. A caller
 * off the main thread that asks for preferences blocks on the class monitor while the field is
 * still null. The report helpers reduce each outcome to a short label such as succeed, failed,
 * offline or a wait-time bucket.
 */
package fenvaro.lib.weather.weather_data;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.util.Log;

import androidx.appcompat.widget.s0_2;

import android.app.Application;

import concurrent.ExecutorHolder;
import okhttp3.OkHttpClient;

public final class WeatherDataSupport {

    public static Application application;
    /**
     * getPreferences waits on WeatherDataSupport.class until this is non-null, so a thread that
     * assigns it must call notify or notifyAll on that monitor to release waiting readers.
     */
    public static SharedPreferences preferences;
    public static final ExecutorHolder executor = new ExecutorHolder();
    public static OkHttpClient httpClient;

    public static SharedPreferences getPreferences() {
        // Off the main thread, wait until the preferences have been set
        if (preferences == null && Looper.getMainLooper() != Looper.myLooper()) {
            synchronized (WeatherDataSupport.class) {
                if (preferences == null) {
                    try {
                        // wait(0) has no timeout. The wait can also end on an interrupt or a
                        // spurious wakeup, and the field is not checked again, so null can still
                        // be returned.
                        WeatherDataSupport.class.wait(0);
                    } catch (InterruptedException ignore) {
                    }
                }
            }
        }
        return preferences;
    }

    /**
     * Joins session and option into one prefix and passes it to k_2.h together with "succeed" or
     * "failed" and "z".
     */
    public static void collectDatasourceWeatherUpdate(String session, String option, boolean succeed) {
        androidx.fragment.app.k_2.h(
                s0_2.i("_WeatherDataApi.collectDatasourceWeatherUpdate: ", session, ":", option, ":"),
                succeed ? "succeed" : "failed", "z");
    }

    public static void collectProxyWeatherUpdate(String session, String priority, boolean succeed) {
        String result;
        if (succeed) {
            result = "succeed";
        } else {
            result = "failed";
            // A failure is relabelled offline when there is no ConnectivityManager or the active
            // network lacks internet capability; when there is no active network at all, the label
            // stays failed.
            ConnectivityManager manager = (ConnectivityManager) application.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (manager != null) {
                Network network = manager.getActiveNetwork();
                if (network != null) {
                    NetworkCapabilities capabilities = manager.getNetworkCapabilities(network);
                    if (capabilities == null || !capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                        result = "offline";
                    }
                }
            } else {
                result = "offline";
            }
        }
        androidx.fragment.app.k_2.h(
                s0_2.i("_WeatherDataApi.collectProxyWeatherUpdate: ", session, ":", priority, ":"),
                result, "z");
    }

    public static void collectProxyWeatherUpdateWait(long waited, String priority) {
        final long TIME_2_5S = 2500L;
        String log;
        // The argument is a start time in milliseconds and is replaced by the elapsed time. For
        // example, a request started 7,200 ms ago lands in C_5-10s, and exactly 2,500 ms falls
        // into B_2.5-5s because each upper bound is exclusive.
        waited = System.currentTimeMillis() - waited;
        if (waited < TIME_2_5S) {
            log = "A_<2.5s";
        } else if (waited < 5000L) {
            log = "B_2.5-5s";
        } else if (waited < 10000L) {
            log = "C_5-10s";
        } else if (waited < 15000L) {
            log = "D_10-15s";
        } else if (waited < 20000L) {
            log = "E_15-20s";
        } else if (waited < 30000L) {
            log = "F_20-30s";
        } else {
            log = "G_>30s";
        }
        Log.d("z", "_WeatherDataApi.collectProxyWeatherUpdateWait: " + priority + ":" + log);
    }

}
