/*
 * Copies a _JsonLocalTopCityBean field by field into a new CityInfo2. It also adds searchName, a
 * lower-cased form of name with all whitespace removed.
 */
package convert;

import app.model2.CityInfo2;
import fenvaro.lib.weather.weather_data_api.bean.top_city._JsonLocalTopCityBean;

/**
 * Turns an entry of the app's own city lists into a CityInfo2.
 */
public final class TopCityConverter {

    public static CityInfo2 toCityInfo(_JsonLocalTopCityBean bean) {
        CityInfo2 city = new CityInfo2();
        city.name = bean.name;
        city.cityName = bean.cityName;
        if (bean.name != null) {
            // For example, "New York" becomes "newyork". A null name leaves searchName unset.
            city.searchName = bean.name.toLowerCase().replaceAll("\\s", "");
        }
        city.cityKey = bean.cityKey;
        city.countryCode = bean.countryCode;
        city.countryName = bean.countryName;
        city.regionName = bean.regionName;
        city.adminName = bean.adminName;
        city.timeZoneId = bean.timeZoneId;
        city.timeOffset = bean.timeOffset;
        city.latitude = bean.latitude;
        city.longitude = bean.longitude;
        return city;
    }
}
