package convert;

import app.model2.CityInfo2;
import fenvaro.lib.weather.weather_data_api.bean.top_city._JsonLocalTopCityBean;

/**
 * Turns an entry of the app's own city lists into a CityInfo2, keyed like an AccuWeather search
 * result (AccuWeatherMapper.parseCity).
 */
public final class TopCityConverter {

    public static CityInfo2 toCityInfo(_JsonLocalTopCityBean bean) {
        CityInfo2 city = new CityInfo2();
        city.cityKey = city.accuCityKey = bean.key;
        city.name = city.cityName = bean.name;
        if (bean.name != null) {
            city.searchName = bean.name.toLowerCase().replaceAll("\\s", "");
        }
        city.regionName = bean.region;
        city.adminName = bean.admin;
        city.countryName = bean.country;
        city.countryCode = bean.countryCode;
        city.timeZoneId = bean.timeZone;
        city.timeOffset = bean.gmtOffset;
        city.latitude = bean.latitude;
        city.longitude = bean.longitude;
        return city;
    }
}
