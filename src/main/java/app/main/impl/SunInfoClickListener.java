/*
 * Opens the sun info screen for the city behind an hourly row, passing the city's name,
 * coordinates and time zone along with the time stored on the row. The city is looked up by id
 * when the click happens, so if it has been removed since the row was bound, the click does
 * nothing.
 */
package app.main.impl;

import android.content.Context;
import android.view.View;

import com.fenvaro.jpweatherinfo.sun.SunInfoActivity;

import fenvaro.lib.weather.weather_data.WeatherDataManager;
import fenvaro.lib.weather.weather_data.WeatherDataManager2;

import app.model2.CityData;
import app.timeline.LocationTime;

public final class SunInfoClickListener implements View.OnClickListener {
    public final WeatherHourlyAdapter.HourlyViewHolder holder;
    public final LocationTime item;
    public SunInfoClickListener(WeatherHourlyAdapter.HourlyViewHolder weatherItemHolder, LocationTime sunMoon) {
        this.holder = weatherItemHolder;
        this.item = sunMoon;
    }

    @Override 
    public final void onClick(View view) {
        Context context = this.holder.itemView.getContext();
        LocationTime locationTime = this.item;
        WeatherDataManager findCityById = WeatherDataManager2.findCityById(locationTime.cityId);
        if (findCityById != null) {
            CityData cityData = findCityById.settings;
            SunInfoActivity.startAction(context, cityData.displayName, cityData.latitude, cityData.longitude, locationTime.time, cityData.timeZone);
        }
    }
}
