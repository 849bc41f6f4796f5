/*
 * Searches for cities that match a keyword, checking a shared in-memory cache first and then
 * falling back through several remote lookups. Each lookup first uses the language from
 * IdLocaleResolver and repeats the call with the last argument set to true when the first attempt
 * gives null. If that finds nothing and the language is not English, a query of Latin letters only
 * is retried in English and then sent to the World Weather Online keyword endpoint. Non-null
 * results are cached under a "search:" key, and an empty or null outcome delays the return by five
 * seconds.
 */
package fenvaro.lib.weather.weather_data;

import json.JsonDecoder;
import app.model2.CityInfo2;
import fenvaro.lib.weather.weather_data.http.HttpFetcher;
import fenvaro.lib.weather.weather_data_api.Api;
import fenvaro.lib.weather.weather_data_api.bean.world_weather_online._ApiResult_LocationSearch;
import app.locale.IdLocaleResolver;
import weather.parser.WeatherParser;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.Callable;

public final class CitySearchByKeywordTask implements Callable {
    public final String keyword;

    public CitySearchByKeywordTask(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public Object call() throws Exception {
        ArrayList<CityInfo2> results;
        final String query;

        final HashMap<String, ArrayList<CityInfo2>> lookupCache = WeatherDataManager2.CityLookup.topCityCache;
        final String cacheKey = "search:" + keyword;
        // The map is a static field of CityLookup, so both the lookup and the later store lock on
        // the map itself; a hit returns at once with no network call.
        synchronized (lookupCache) {
            results = lookupCache.get(cacheKey);
            if (results != null) {
                return results;
            }
        }

        // Each whitespace character becomes a plus sign, so "new york" becomes "new+york", a form
        // that the Latin-only check below still accepts.
        query = keyword.replaceAll("\\s", "+");
        final String language = new IdLocaleResolver().resolveLanguage();

        // 使用目前的预设语言进行搜索
        results = WeatherDataManager2.CityLookup.searchCities(query, language, false);
        if (results == null) {
            results = WeatherDataManager2.CityLookup.searchCities(query, language, true);
        }

        // 若搜索预设语言无结果且语言并非是 en，使用 en 进行搜索
        if ((results == null || results.isEmpty()) && !"en".equals(language)) {
            // Only letters and plus signs pass, so "new+york" goes on to the English retry, while
            // a query with digits or non-Latin script keeps its empty or null result.
            if (query.matches("[a-zA-Z+]+")) {
                results = WeatherDataManager2.CityLookup.searchCities(query, "en", false);
                if (results == null) {
                    results = WeatherDataManager2.CityLookup.searchCities(query, "en", true);
                }
                if (results == null || results.isEmpty()) {
                    InputStream stream = Api.getWorldWeatherOnlineKeywordCity(query, HttpFetcher.coinFlip() ? 0 : 1);
                    // A null stream sets results to null, which skips the cache store and leads to
                    // the five-second delay below.
                    if (stream != null) {
                        JsonDecoder dispatcher = new JsonDecoder(new LocationSearchTypeToken());
                        _ApiResult_LocationSearch locationSearch = (_ApiResult_LocationSearch) dispatcher.readStream(stream);
                        // The success flag reports only whether the stream decoded to a non-null
                        // object, not whether that object held any locations.
                        WeatherDataSupport.collectDatasourceWeatherUpdate(
                                "SEARCH_CITY",
                                "wwOnline.Search",
                                locationSearch != null
                        );
                        results = WeatherParser.parseLocations(locationSearch);
                    } else {
                        results = null;
                    }
                }
            }

        }

        // An empty list is cached too, so repeating the same keyword returns it at once without
        // searching again; null is never cached.
        if (results != null) {
            synchronized (lookupCache) {
                lookupCache.put(cacheKey, results);
            }
        }

        // An empty or null result holds this worker for five seconds before returning; an
        // interrupt ends the wait early and is ignored.
        if (results == null || results.isEmpty()) {
            try {
                Thread.sleep(5000);
            } catch (InterruptedException ignore) {
            }
        }

        return results;
    }
}
