/*
 * Shows either a sun or a moon rise/set trend in one layout, swapping between the two trend views.
 * Each show method builds a CityInfo from the coordinates, time and zone, runs the sun or moon
 * calculator, and passes the result to the matching trend view. When the inherited dateFormat is
 * set, it also fills the shared rise and fall title and time texts. The update-by-id methods look
 * up a city's coordinates and zone in WeatherDataManager2 and then call the matching show method.
 * A show method throws unless the inherited icon field it checks is non-zero.
 */
package com.fenvaro.weather.view.widget.sun_moon;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import app.model2.CityData;

import com.fenvaro.jpweatherinfo.bean.CityInfo;
import com.fenvaro.jpweatherinfo.sun_moo_path.MoonRiseSetTrendView;
import com.fenvaro.jpweatherinfo.sun_moo_path.SunRiseAndSetTrendView;
import com.fenvaro.weather.view.databinding.LayoutSunMoonRiseBinding;

import fenvaro.lib.weather.weather_data.WeatherDataManager;
import fenvaro.lib.weather.weather_data.WeatherDataManager2;

import app.moon2.MoonCalculator;
import solar.SunCalculator;
import solar.SunRiseSetData;
import display.DensityUtils;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.TimeZone;

import view.anim.ScaleSwitchLayout;

import weather.radar.R;

public class SunRiseLayout extends ScaleSwitchLayout {

    /**
     * Inflated and attached to this layout in the constructor; getSunMoonLayoutViewBinding returns
     * this same instance.
     */
    public final LayoutSunMoonRiseBinding binding;

    public SunRiseLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = LayoutSunMoonRiseBinding.inflate(LayoutInflater.from(getContext()), this, true);
        // Icon widths are given in dp and converted to pixels: 30dp for the sun and 24dp for the
        // moon.
        binding.sunTrendView.setIconWidth(DensityUtils.dpToPx(30.0F));
        binding.moonTrendView.setIconWidth(DensityUtils.dpToPx(24.0F));
    }

    /**
     * Applies the colour to both titles and always fixes their size at 16, which setTextSize reads
     * as sp.
     */
    public final void setTitleStyle(int color) {
        binding.tvRiseTitle.setTextColor(color);
        binding.tvFallTitle.setTextColor(color);
        binding.tvRiseTitle.setTextSize(16);
        binding.tvFallTitle.setTextSize(16);
    }

    public final void showMoonRiseSet(double latitude, double longitude, long time, TimeZone timeZone) {
        if (lastVisibleOffset == 0)
            throw new IllegalArgumentException("未设置日出日落图标 #setSunMoonIcon");

        // The moon view is passed first and the sun view second; showSunRiseSet passes them in the
        // reverse order.
        animateSwap(binding.moonTrendView, binding.sunTrendView);
        binding.moonTrendView.setMoonRiseSetResId(lastVisibleOffset);
        MoonRiseSetTrendView moonTrendView = binding.moonTrendView;
        CityInfo info = CityInfo.createCityInfo(latitude, longitude, time, timeZone);
        MoonCalculator calculator = new MoonCalculator();
        // Runs on info before buildMoonItems reads it, so this order must be kept.
        MoonCalculator.applyLocalTime(info, time);
        calculator.buildMoonItems(moonTrendView.getContext(), info);
        long mRise = calculator.moonriseTime;
        long mSet = calculator.moonsetTime;
        // The alwaysUp and alwaysDown flags are copied onto the view before updatePath is called.
        moonTrendView.moonriseFlag = calculator.alwaysUp;
        moonTrendView.moonsetFlag = calculator.alwaysDown;
        // The fourth argument is the wall-clock time, not the time parameter.
        moonTrendView.updatePath(timeZone, mRise, mSet, System.currentTimeMillis());
        // When dateFormat is null, the labels and times keep whatever text they had before.
        if (dateFormat != null) {
            // Switches the inherited formatter to the city's zone, so one instant prints as a
            // different clock time for cities in different zones.
            dateFormat.setTimeZone(timeZone);
            DateFormat format = dateFormat;
            // A zero or negative time is shown as "--:--" rather than formatted.
            String riseTime = mRise <= 0 ? "--:--" : format.format(mRise);
            binding.tvRiseTitle.setText(R.string.Accu_Moonrise);
            binding.tvRiseTime.setText(riseTime);
            String fallTime = mSet <= 0 ? "--:--" : format.format(mSet);
            binding.tvFallTitle.setText(R.string.Accu_Moonset);
            binding.tvFallTime.setText(fallTime);
        }
    }

    /**
     * Fallback order: the city found by id, using the time argument. If none is found, the first
     * listed city, using the current time instead of the time argument. If the list is null or
     * empty, latitude and longitude 0,0 with the device's default zone.
     */
    public final void updateMoonRiseById(int cityId, long time) {
        WeatherDataManager data = WeatherDataManager2.findCityById(cityId);
        if (data == null) {
            ArrayList<WeatherDataManager> list = WeatherDataManager2.getCityListCopy();
            if (DensityUtils.isNullOrEmpty(list))
                showMoonRiseSet(0, 0, System.currentTimeMillis(), TimeZone.getDefault());
            else {
                CityData settings = list.get(0).settings;
                showMoonRiseSet(settings.latitude, settings.longitude, System.currentTimeMillis(), settings.timeZone);
            }
        } else {
            CityData settings = data.settings;
            showMoonRiseSet(settings.latitude, settings.longitude, time, settings.timeZone);
        }
    }

    public final void showSunRiseSet(double latitude, double longitude, long time, TimeZone timeZone) {
        // Same precondition as the moon case, but lastVisibleIndex is used as the sun icon
        // resource id.
        if (lastVisibleIndex == 0)
            throw new IllegalArgumentException("未设置日出日落图标 #setSunMoonIcon");

        animateSwap(binding.sunTrendView, binding.moonTrendView);
        binding.sunTrendView.setSunIconResId(lastVisibleIndex);
        SunRiseAndSetTrendView sunTrendView = binding.sunTrendView;
        CityInfo info = CityInfo.createCityInfo(latitude, longitude, time, timeZone);
        // Applies the time to info before calculate reads it.
        SunCalculator.applyTime(info, time);
        SunRiseSetData data = SunCalculator.calculate(info);
        sunTrendView.setSunData(data);
        if (dateFormat != null) {
            dateFormat.setTimeZone(timeZone);
            long sunrise = data.sunrise;
            long sunset = data.sunset;
            DateFormat format = dateFormat;
            String riseTime = sunrise <= 0 ? "--:--" : format.format(sunrise);
            binding.tvRiseTitle.setText(R.string.Accu_Sunrise);
            binding.tvRiseTime.setText(riseTime);
            String fallTime = sunset <= 0 ? "--:--" : format.format(sunset);
            binding.tvFallTitle.setText(R.string.Accu_Sunset);
            binding.tvFallTime.setText(fallTime);
        }
        // Called whether or not dateFormat is set. The value is the day length in milliseconds;
        // for example, a sunrise at 06:00 and a sunset at 18:30 give 45,000,000.
        setDisSunRiseAndSetTime(data.sunset - data.sunrise);
    }

    /**
     * Uses the same city fallback chain as updateMoonRiseById, but for the sun.
     */
    public final void updateSunRiseById(int cityId, long time) {
        WeatherDataManager data = WeatherDataManager2.findCityById(cityId);
        if (data == null) {
            ArrayList<WeatherDataManager> list = WeatherDataManager2.getCityListCopy();
            if (DensityUtils.isNullOrEmpty(list))
                showSunRiseSet(0, 0, System.currentTimeMillis(), TimeZone.getDefault());
            else {
                CityData settings = list.get(0).settings;
                showSunRiseSet(settings.latitude, settings.longitude, System.currentTimeMillis(), settings.timeZone);
            }
        } else {
            CityData settings = data.settings;
            showSunRiseSet(settings.latitude, settings.longitude, time, settings.timeZone);
        }
    }

    public LayoutSunMoonRiseBinding getSunMoonLayoutViewBinding() {
        return binding;
    }

    /**
     * Applies the flag to both trend views, whichever one is currently showing.
     */
    public void setDrawIcon(boolean drawIcon) {
        binding.sunTrendView.setDrawIcon(drawIcon);
        binding.moonTrendView.setDrawIcon(drawIcon);
    }
}
