/*
 * Loads a native library and exposes its fetch calls as static native methods, each returning an
 * InputStream for city searches, forecasts, alerts, air quality or earthquake data. The static
 * block runs when the class is first initialized, so no native method can be called before that
 * load succeeds. Two Java helpers supply TLS pieces for connections: a hostname verifier that
 * forwards to the platform default and a socket factory from a TLS context built with the default
 * key and trust managers.
 */
package fenvaro.lib.weather.weather_data_api;

import android.app.Application;

import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;

public class Api {
    static {
        // If the library cannot be found, loadLibrary throws UnsatisfiedLinkError and class
        // initialization of Api fails.
        System.loadLibrary("WEATHER_DATA");
    }

    public static HostnameVerifier getNullHostNameVerifier() {
        return new HostnameVerifier() {
            @Override
            public boolean verify(String s, SSLSession sslSession) {
                // The default verifier is looked up on every call, so a later
                // HttpsURLConnection.setDefaultHostnameVerifier change takes effect here too.
                return HttpsURLConnection.getDefaultHostnameVerifier().verify(s, sslSession);
            }
        };
    }

    /**
     * Throws NoSuchAlgorithmException when no provider offers TLS, and KeyManagementException when
     * the context cannot be initialized.
     */
    public static SSLSocketFactory getNullSSLSocketFactory() throws NoSuchAlgorithmException, KeyManagementException {

        SSLContext sslContext = SSLContext.getInstance("TLS");
        // Null key and trust manager arrays make the context use the provider's default managers.
        sslContext.init(null, null, new SecureRandom());

        return sslContext.getSocketFactory();
    }

    public static native String getKtId(Application application);

    public static native InputStream getAccuTopCity(String api_key);

    public static native InputStream getAccuLocateCity(double latitude, double longitude, String api_key);

    public static native InputStream getAccuKeywordCity(String keyword, String api_key);

    public static native InputStream getAccuLocationKeyCity(String locationKey, String api_key);

    public static native InputStream getAccuAlerts(String locationKey, String api_key);

    public static native InputStream getAccuAlarms(String locationKey, String api_key);

    public static native InputStream getAccuCurrentConditions(String locationKey, String api_key);

    public static native InputStream getAccu10DayForecasts(String locationKey, String api_key);

    public static native InputStream getAccu72HourForecasts(String locationKey, String api_key);

    public static native InputStream getAccuIndices(String locationKey, String api_key);

    public static native InputStream getAccuCloudMaps(String locationKey, String language, String api_key);

    public static native InputStream getEarthquakeAllDay();

    public static native InputStream getOpenWeather96Hourly(double latitude, double longitude, String api_key);

    public static native InputStream getOpenWeather16Daily(double latitude, double longitude, String api_key);

    public static native InputStream getOpenWeatherOneCall(double latitude, double longitude, String api_key);

    public static native InputStream getWaqiAirQuality(double latitude, double longitude);

    public static native InputStream getWeatherBitDaily(double latitude, double longitude, String api_key);

    public static native InputStream getWeatherBitHourly(double latitude, double longitude, String api_key);

    public static native InputStream getWeatherBitCurrent(double latitude, double longitude, String api_key);

    public static native InputStream getWorldWeatherOnlineKeywordCity(String keyword, int num_of_results);

    public static native InputStream getWorldWeatherOnlineWeatherData(double latitude, double longitude, String api_key, int forecastDay);
}
