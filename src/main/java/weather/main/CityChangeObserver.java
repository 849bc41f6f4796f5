/*
 * Finishes setting up a CityWeatherFragment once an update event arrives for a city the weather
 * manager can find. It links the fragment to that city's WeatherDataManager, creates the adapter
 * if needed, loads a fresh CityWeatherData into it, and wires the RecyclerView, its scroll
 * listener and the pull-to-refresh view. Finally it makes sure the shared refresh LiveData gets a
 * value and observes it with the fragment as lifecycle owner.
 */
package weather.main;

import android.animation.ValueAnimator;
import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.main.impl.WeatherAdapter;

import app.main.data.CityWeatherData;

import app.holder.FieldObserver;

import com.fenvaro.weather.databinding.FragmentMainSingleCityInfoLayoutBinding;
import com.fenvaro.weather.widgets.refreshview.MyScrollRefreshView;
import com.fenvaro.weather.widgets.refreshview.RefreshAnimatorListener;

import fenvaro.lib.weather.weather_data.WeatherDataManager;
import fenvaro.lib.weather.weather_data.WeatherDataManager2;

public final class CityChangeObserver implements Observer
{
    public final CityWeatherFragment fragment;
    
    public CityChangeObserver(final CityWeatherFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public final void onChanged(final Object o) {
        // Events of type -1 are ignored; every other type continues only while the fragment's city
        // is still known to WeatherDataManager2.
        if (((WeatherDataManager2.UpdateEvent)o).type != -1) {
            final CityWeatherFragment fragment = this.fragment;
            final WeatherDataManager cityById = WeatherDataManager2.findCityById(fragment.cityId);
            if (cityById != null) {
                WeatherDataManager2.updateState.i(this);
                fragment.weatherData = cityById;
                // The adapter is kept across events; onDestroy sets it to null, so an event after
                // that creates a new one.
                if (fragment.adapter == null) {
                    final Context context = fragment.getContext();
                    final WeatherAdapter newAdapter = new WeatherAdapter(context);
                    newAdapter.setExtended2(true);
                    fragment.adapter = newAdapter;
                }
                final CityWeatherData weatherData = new CityWeatherData();
                weatherData.setCityId(cityById.settings.cityId);
                final WeatherAdapter adapter = fragment.adapter;
                adapter.setDataHolder(weatherData);
                // Every existing row is rebound from the new data holder.
                adapter.notifyItemRangeChanged(0, adapter.getItemCount());
                fragment.getContext();
                // A new layout manager replaces any earlier one; updateBackgroundShadow does
                // nothing until this field is set.
                fragment.layoutManager = new LinearLayoutManager(fragment.getContext());
                fragment.binding.weatherMainRecycler.setItemViewCacheSize(20);
                fragment.binding.weatherMainRecycler.setLayoutManager(fragment.layoutManager);
                fragment.binding.weatherMainRecycler.setAdapter(fragment.adapter);
                fragment.binding.weatherMainRecycler.addOnScrollListener(new ScrollLoadListener(fragment));
                final FragmentMainSingleCityInfoLayoutBinding binding = fragment.binding;
                final MyScrollRefreshView refreshView = binding.weatherMainRefresh;
                refreshView.recyclerView = binding.weatherMainRecycler;
                // Both endpoints are 0, so the animator yields only 0 until its values are
                // changed.
                refreshView.animator = ValueAnimator.ofInt(new int[] { 0, 0 });
                refreshView.animator.addUpdateListener(new RefreshAnimatorListener(refreshView));
                refreshView.setCallback(refreshView.scrollCallback);
                fragment.binding.weatherMainRefresh.setOnRefreshListener(new RefreshCallback(fragment));
                final LiveData refreshLiveData = InvalidationTrigger.refreshLiveData;
                // When the LiveData has never had a value, one increment seeds it; postValue
                // delivers later on the main thread, and the observer registered next receives
                // that value then.
                if (refreshLiveData.getValue() == null) {
                    InvalidationTrigger.incrementRefresh();
                }
                refreshLiveData.observe(fragment, new FieldObserver(1, fragment));
            }
        }
    }
}
