/*
 * Background job that stores a chosen city and puts its WeatherDataManager into the shared city
 * list, either replacing the old one or adding a new one. It first waits for any renewal, then
 * stops if the request was cancelled. Otherwise it picks the id and sort, builds a CityData,
 * writes the row and builds a manager. It then swaps the manager into WeatherDataManager2.cities
 * under that list's lock and re-sorts the list. Last, it posts an update event and hands the
 * manager to the request. Because the row is written before the list changes, a failing insert
 * leaves the list untouched.
 */
package fenvaro.lib.weather.weather_data;

import android.text.TextUtils;

import app.model2.CityData;
import app.model2.CityInfo2;
import entity.CityEntry;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Saves a city chosen by search, map pick or location and hands its WeatherDataManager to the
 * request. With cityId 0 a new city is added at the end of the list; otherwise the city with that
 * id is replaced and keeps its place.
 */
public final class CityRequestTask implements Runnable {
    public final CityInfo2 city;
    public final ArrayList<CityInfo2> entries;
    public final boolean customName;
    public final boolean located;
    public final int cityId;
    public final WeatherDataManager2.WeatherRequest request;

    public CityRequestTask(CityInfo2 city, ArrayList entries, boolean customName, boolean located, int cityId,
                           WeatherDataManager2.WeatherRequest request) {
        this.city = city;
        this.entries = entries;
        this.customName = customName;
        this.located = located;
        this.cityId = cityId;
        this.request = request;
    }

    @Override
    public void run() {
        // This call must stay before the cancel check and the list reads, because the request may
        // be cancelled while it waits.
        WeatherDataManager2.waitForRenew();
        if (request.cancelled) {
            return;
        }
        // cityId 0 always means a new city. A non-zero id that is no longer in the list is also
        // treated as new and gets a fresh id.
        WeatherDataManager old = cityId == 0 ? null : WeatherDataManager2.findCityById(cityId);
        int id = old != null ? cityId : WeatherDataManager2.nextCityId();
        int sort;
        if (old != null) {
            sort = old.settings.locationType;
        } else {
            // A new city goes one past the highest locationType in the list. Sorts 0, 1 and 4 give
            // 5; an empty list gives 0.
            sort = 0;
            for (WeatherDataManager m : WeatherDataManager2.getCityListCopy()) {
                sort = Math.max(sort, m.settings.locationType + 1);
            }
        }
        // Falls back to the display name when cityName is null or empty.
        String cityName = TextUtils.isEmpty(city.cityName) ? city.name : city.cityName;
        CityData data = new CityData(id, sort, city.name, customName, entries, cityName, located,
                city.timeOffset, city.timeZoneId, city.adminName, city.countryName, city.countryCode,
                city.regionName, city.latitude, city.longitude, city.cityKey, city.accuCityKey,
                city.countryKey, city.regionCode, city.stateCode, city.timeZoneName, null);
        // With a reused id, the insert replaces the old row, so the city keeps its place.
        WeatherDataManager2.engine.database.getCityDao().insert(new CityEntry(data));
        // The manager is built from the same CityData as the row, so the stored row and the list
        // entry start out identical.
        WeatherDataManager manager = new WeatherDataManager(data, WeatherDataManager2.engine,
                WeatherDataManager2.dataService, false);
        // Remove, add and sort run as one step under the list's lock. Code that also locks the
        // list therefore never sees the city missing or the order broken.
        synchronized (WeatherDataManager2.cities) {
            if (old != null) {
                old.markUpdated();
                WeatherDataManager2.cities.remove(old);
            }
            WeatherDataManager2.cities.add(manager);
            // Re-sorting moves the new or replaced entry into the order that WeatherDataComparator
            // defines.
            Collections.sort(WeatherDataManager2.cities, new WeatherDataComparator());
        }
        // The event carries 3 for a replaced city and 2 for a new one. It is sent after the lock
        // is released.
        WeatherDataManager2.updateState.k(new WeatherDataManager2.UpdateEvent(old != null ? 3 : 2));
        // The caller gets the new manager only after the row, the list and the event are all done.
        WeatherDataManager2.WeatherRequest.handleResult(request, manager);
    }
}
