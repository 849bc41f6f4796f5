/*
 * Click listener that opens the sun info screen for the holder's current city. It passes the
 * city's display name, coordinates and time zone together with the time of the click.
 */
package app.holder;

import android.content.Context;
import android.view.View;

import com.fenvaro.jpweatherinfo.sun.SunInfoActivity;
import com.fenvaro.weather.view.widget.sun_moon.SunRiseLayout;

import java.util.Calendar;

import app.model2.CityData;
import view.anim.ScaleSwitchLayout;

public final class SunInfoClickListener implements View.OnClickListener {
    public final SunMoonHolder holder;

    public SunInfoClickListener(SunMoonHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        SunRiseLayout sunMoonView = holder.binding.sunMoonView;
        Context context = holder.itemView.getContext();
        // Assumes the holder has city data; the listener is only attached once cityData is
        // non-null.
        CityData cityData = holder.cityData.getWeatherData().settings;
        int index=ScaleSwitchLayout.DEFAULT_STATE;
        // The calendar's time zone does not change getTimeInMillis, which is the current instant.
        // The city's zone goes to the screen as its own argument.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(cityData.timeZone);
        long time = calendar.getTimeInMillis();
        SunInfoActivity.startAction(context, cityData.displayName, cityData.latitude, cityData.longitude, time, cityData.timeZone);
    }
}
