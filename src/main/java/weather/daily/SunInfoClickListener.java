/*
 * Opens the sun-info screen for the city of the fragment's current day when the sun label is
 * tapped; the city is looked up at tap time, and nothing happens if it is not found.
 */
package weather.daily;

import android.content.Context;
import android.view.View;

import view.anim.ScaleSwitchLayout;
import app.model2.CityData;

import com.fenvaro.jpweatherinfo.sun.SunInfoActivity;

import fenvaro.lib.weather.weather_data.WeatherDataManager;
import fenvaro.lib.weather.weather_data.WeatherDataManager2;

import java.util.Calendar;

public final class SunInfoClickListener implements View.OnClickListener {
    public final DailyDetailFragment fragment;

    public SunInfoClickListener(DailyDetailFragment dailyDetailFragment) {
        this.fragment = dailyDetailFragment;
    }

    @Override
    public final void onClick(View view) {
        DailyDetailFragment fragment = this.fragment;
        // dailyData is read at tap time; DailyDetailFragment attaches this listener only after
        // checking that dailyData is not null.
        WeatherDataManager _locationIds = WeatherDataManager2.findCityById(fragment.dailyData.locationId);
        if (_locationIds != null) {
            Context context = fragment.getContext();
            CityData city = _locationIds.settings;
            int defValueDouble = ScaleSwitchLayout.DEFAULT_STATE;
            // Setting the zone does not change getTimeInMillis, so the current instant is passed
            // and the city's zone goes as a separate argument.
            Calendar instance = Calendar.getInstance();
            instance.setTimeZone(city.timeZone);
            SunInfoActivity.startAction(context, city.cityName, city.latitude, city.longitude, instance.getTimeInMillis(), city.timeZone);
        }
    }
}
