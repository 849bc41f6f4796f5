/*
 * Builds the air-quality Retrofit instance with a Gson converter and a host read from preferences.
 * It stores the instance in a static volatile field, so other threads see the new instance.
 */
package airnet;

import fenvaro.lib.weather.weather_data.WeatherDataSupport;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The shared Retrofit client of the air-quality map service. Constructing it (once, under
 * {@link #lock}) builds {@link #retrofit} for the WAQI host, which is a setting ("WaqiHost", as for
 * the air-quality feed) so a run can point it at the weather stub server.
 */
public final class AirClient {
    public static final Object lock = new Object();
    public static volatile Retrofit retrofit;

    public AirClient() {
        String host = WeatherDataSupport.getPreferences().getString("WaqiHost", "https://api.waqi.info");
        // Retrofit requires a base URL that ends in a slash, so one is appended when the stored
        // host lacks it.
        retrofit = new Retrofit.Builder()
                .baseUrl(host.endsWith("/") ? host : host + "/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}
