/*
 * Supplies one CityWeatherFragment per WeatherDataManager in cities to a ViewPager2. Item ids are
 * city ids, so FragmentStateAdapter keeps and restores each page by city rather than by position.
 * The new fragment gets its city through the city_id argument that CityWeatherFragment reads in
 * onViewCreated.
 */
package weather.main;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import fenvaro.lib.weather.weather_data.WeatherDataManager;
import fenvaro.lib.weather.weather_data.WeatherDataManager2;

import java.util.ArrayList;

public final class CityPagerAdapter extends FragmentStateAdapter
{
    /**
     * Raw list whose elements are cast to WeatherDataManager; null means no pages.
     */
    public ArrayList cities;
    
    public CityPagerAdapter(final FragmentManager fragmentManager, final Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }
    
    @Override
    public final int getItemCount() {
        final ArrayList cities = this.cities;
        if (cities == null) {
            return 0;
        }
        return cities.size();
    }
    
    @Override
    public final long getItemId(final int n) {
        return ((WeatherDataManager)this.cities.get(n)).settings.cityId;
    }
    
    @Override
    public final boolean containsItem(final long n) {
        // Answers from WeatherDataManager2 rather than from cities, so an id counts as present
        // while the manager still knows that city.
        return WeatherDataManager2.findCityById((int)n) != null;
    }
    
    @Override
    public final Fragment createFragment(final int n) {
        final int cityId = ((WeatherDataManager)this.cities.get(n)).settings.cityId;
        final Fragment fragment = new CityWeatherFragment();
        final Bundle arguments = new Bundle();
        arguments.putInt("city_id", cityId);
        fragment.setArguments(arguments);
        return fragment;
    }
}
