/*
 * Fills in an AccuWeather city key for requests that isSkipped reports as lacking one, and leaves
 * all other requests alone. It queries a latitude/longitude lookup endpoint up to three times,
 * alternating the host flag, and stores the first non-empty key in the caller's params map under
 * "_Accu_CityKey". Subclasses decide what counts as skipped. The outcome of each preparation,
 * found or not, is reported through collectProxyWeatherUpdate.
 */
package fenvaro.lib.weather.weather_data.data_service;

import android.text.TextUtils;

import json.JsonDecoder;
import fenvaro.lib.weather.weather_data.WeatherDataSupport;
import fenvaro.lib.weather.weather_data.http.WeatherUrls;
import fenvaro.lib.weather.weather_data_api.bean.accu_weather._JsonCityBean;
import app.locale.IdLocaleResolver;
import app.model2.CityData;
import app.model2.CityInfo2;
import weather.parser.AccuWeatherMapper;
import com.google.gson.reflect.TypeToken;
import util.ConsentInfoCallback;

import java.io.IOException;
import java.util.HashMap;
import java.util.Locale;

/**
 * Data source base that looks up a city's AccuWeather city key when the city has none yet and
 * puts it into the request parameters through {@code prepareParams}.
 */
public abstract class CityKeyProvider<T> extends DataSourceManager.DataSourceBase<T> {

    @Override
    public final void prepareParams(CityData request, HashMap<String, String> params) {
        // Returns without querying for a null request, for a city that is not skipped, or when
        // params already holds a key, so repeated calls do not query again.
        if (request == null || !isSkipped(request) || params.containsKey("_Accu_CityKey")) return;

        boolean refreshed = false;

        // The three attempts use false, true, false as the host flag, so the third retries the
        // first host.
        String useEleme = queryCityKey(false, request);

        if (TextUtils.isEmpty(useEleme))
            useEleme = queryCityKey(true, request);

        if (TextUtils.isEmpty(useEleme))
            useEleme = queryCityKey(false, request);

        if (!TextUtils.isEmpty(useEleme)) {
            params.put("_Accu_CityKey", useEleme);
            refreshed = true;
        }
        // Reported whether or not a key was found; refreshed is true only when a key was put into
        // params.
        WeatherDataSupport.collectProxyWeatherUpdate(request.cityName, "Accu.CityKey", refreshed);
    }

    /**
     * Looks up the AccuWeather city key for the given city's latitude/longitude.
     *
     * @return the city key, or {@code null} if the lookup failed or the response was empty
     */
    public static String queryCityKey(boolean useBaseHost, CityData request) {
        long start = System.currentTimeMillis();
        final String language = new IdLocaleResolver().resolveLanguage();
        // Locale.US keeps a dot as the decimal separator on any device locale; for example 48.1
        // and 11.58 become "48.1000000,11.5800000".
        final String latLon = String.format(Locale.US, "%.7f,%.7f", request.latitude, request.longitude);

        String base = WeatherUrls.getBaseHost(useBaseHost);
        WeatherUrls.QueryBuilder query = new WeatherUrls.QueryBuilder();
        WeatherUrls.QueryBuilder.addParam(query, "lang", language);
        WeatherUrls.QueryBuilder.addParam(query, "latlon", latLon);
        WeatherUrls.ClosingStream response = ConsentInfoCallback.request(base, "/accuweather/latlon?",
                WeatherUrls.QueryBuilder.buildQuery(query));

        if (response != null) {
            // Timing is recorded as soon as a response exists, before the body is decoded.
            WeatherDataSupport.collectProxyWeatherUpdateWait(start, "Accu.CityKey");
            try {
                final _JsonCityBean entity = (_JsonCityBean) new JsonDecoder(new TypeToken<_JsonCityBean>() {
                }).readStream(response);
                final CityInfo2 city = AccuWeatherMapper.parseCity(entity);
                if (city != null && !TextUtils.isEmpty(city.accuCityKey)) return city.accuCityKey;
            } finally {
                try {
                    response.close();
                } catch (IOException e) {
                }
            }
        }
        // Reached when there was no response or the mapped city had no key.
        return null;
    }
}
