/*
 * Main weather screen: a ViewPager2 with one page per city, plus a title bar showing the selected
 * city's name and a page indicator. City data comes from copies of WeatherDataManager2's list.
 * Update events, page swipes and the cityListener callbacks registered in the static
 * CityListenerRegistry all lead to updateCityPages or updateCurrentWeather. updateCityPages builds
 * the adapter and its callbacks once, or again when asked to rebuild, and otherwise only refreshes
 * the list and reselects the current city. updateCurrentWeather pushes the chosen city to the
 * activity, the title and the shared live holder.
 */
package app.weather.main;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.viewpager2.widget.ViewPager2;

import com.fenvaro.weather.base.ApplicationWeatherBase;
import com.fenvaro.weather.base.ui.BaseFragment;
import com.fenvaro.weather.databinding.LayoutWeatherMainContentBinding;
import com.fenvaro.weather.ui.main.ActivityWeatherMain;
import com.fenvaro.weather.view.widget.view.ViewPagerIndicator;
import com.google.android.gms.internal.play_billing.z_2;

import ads.AlertSource;
import weather.main.CityPagerAdapter;
import weather.main.InvalidationTrigger;
import weather.main.LocatingStatusObserver;
import weather.main.WeatherUpdateNotifier;
import listener.CityChangeListener;
import listener.CityListenerRegistry;
import fenvaro.lib.weather.weather_data.WeatherDataManager;
import fenvaro.lib.weather.weather_data.WeatherDataManager2;
import app.dispatch.ActionClickListener;
import app.dispatch.SwitchClickListener;
import app.view.IndicatorPageCallback;
import app.livedata2.WeatherLiveHolder;
import app.model2.CityData;
import app.notify2.NotificationScheduler;
import java.util.concurrent.CopyOnWriteArrayList;
import app.util2.WeatherSettings;
import weather.main.support.BackgroundShadowPageListener;
import weather.main.support.ShadowHelper;
import app.weather.ListUtils;
import weather.widget.BaseWidget;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;

public class WeatherMainFragment extends BaseFragment<LayoutWeatherMainContentBinding> {

    /**
     * Null until the first updateCityPages call builds it; a null adapter forces a full build.
     */
    public CityPagerAdapter adapter;
    public TranslateAnimation slideAnimation;
    public final CityChangeListener cityListener;

    public WeatherMainFragment() {
        new Handler();
        // Held in a final field so onDestroy can remove exactly this instance from the static
        // registry.
        cityListener = new CityChangeListener() {
            @Override
            public final void onCitiesChanged() {
                // Build adapter if not already built
                if (adapter == null) {
                    updateCityPages(WeatherMainFragment.this, false);
                }
            }

            @Override
            public final void onCityChanged(int cityId) {
                // Finds the page whose city has this id. If no city matches, the pager stays on
                // its current page, but the title is still updated when findCityById finds the
                // city.
                ArrayList<WeatherDataManager> cityCopy = WeatherDataManager2.getCityListCopy();
                for (int i = 0; i < cityCopy.size(); i++) {
                    if (cityCopy.get(i).settings.cityId == cityId) {
                        viewBinding.viewpage2.setCurrentItem(i);
                        break;
                    }
                }
                updateCurrentWeather(WeatherDataManager2.findCityById(cityId));
            }

            @Override
            public final void onSettingChanged(int settingCode) {
                // Setting code 12 rebuilds the whole pager. Any other code refreshes widgets, the
                // status bar notification and the refresh counter without touching the pages.
                if (settingCode == 12) {
                    updateCityPages(WeatherMainFragment.this, true);
                } else {
                    CopyOnWriteArrayList<CityChangeListener> listeners = CityListenerRegistry.listeners;
                    BaseWidget.refreshAll();
                    NotificationScheduler.startMainBarNotify(ApplicationWeatherBase.getInstance());
                    InvalidationTrigger.incrementRefresh();
                }
            }
        };
    }

    @Override
    public final void initViews() {
        Log.i("FragmentMain", "initData..");
        // The registry is static, so this registration must be undone in onDestroy or the fragment
        // keeps receiving callbacks.
        CityListenerRegistry.listeners.add(cityListener);
        // In right-to-left locales the indicator is mirrored by a 180 degree turn around the Y
        // axis.
        if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {
            viewBinding.mainTitle.viewPagerIndicator.setRotationY(180);
        }
        WeatherDataManager2.updateState.e(getViewLifecycleOwner(),
                new Observer<WeatherDataManager2.UpdateEvent>() {
                    @Override
                    public final void onChanged(WeatherDataManager2.UpdateEvent updateEvent) {
                        // Events with type -1 are skipped; any other type refreshes the pages
                        // without a full rebuild.
                        if (updateEvent.type!=-1){
                            updateCityPages(WeatherMainFragment.this, false);
                        }
                    }
                });
        WeatherDataManager2.addListener(WeatherUpdateNotifier.updateListener);
        viewBinding.viewpage2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public final void onPageSelected(int position) {
                ArrayList<WeatherDataManager> cities = WeatherDataManager2.getCityListCopy();
                // Guards against a position beyond the current city list copy, which can be
                // shorter than the page count.
                if (cities.size()>position){
                    WeatherDataManager city = cities.get(position);
                    updateCurrentWeather(city);
                }
            }
        });
    }
    @Override
    public final void initData() {
        viewBinding.mainTitle.tvCityName.setOnLongClickListener(new CityNameLongClickListener(this));
        viewBinding.mainTitle.ivCityManage.setOnClickListener(new ActionClickListener(21, this));
        viewBinding.mainTitle.ivSetting.setOnClickListener(new SwitchClickListener(16, this));
    }
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Setup runs here rather than in onViewCreated, which is empty. initViews, which registers
        // the listeners and the page callback, runs before initData attaches the title bar click
        // listeners.
        initViews();
        Log.i("FragmentMain", "onCreateView");
        initData();
        return view;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        try {
            // Wrapped in a catch-all so a failure during teardown is logged instead of crashing.
            CityListenerRegistry.listeners.remove(cityListener);
            LayoutWeatherMainContentBinding binding = viewBinding;
            if (binding != null) {
                binding.viewpage2.removeAllViews();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {}

    /**
     * The cast below requires the host activity to be ActivityWeatherMain.
     */
    public final void updateCurrentWeather(WeatherDataManager city) {
        Log.i("kwb-update","updateCurrentWeatherInfo ");
        // A null city, e.g. from a failed id lookup, leaves the screen unchanged.
        if (city == null) {
            return;
        }

        ((ActivityWeatherMain) getActivity()).setCurrentWeather(city);
        CityData settings = city.settings;
        String name = settings.displayName;
        viewBinding.mainTitle.tvCityName.setText(name);
        WeatherLiveHolder.weatherData.k(city);
        z_2.D(WeatherSettings.appContext,"current_city_id",settings.cityId);
    }
    /**
     * Works on a fresh copy of the city list. It first checks that the notification city id still
     * names a city in the list, then either builds the pager or refreshes it.
     */
    public static void updateCityPages(WeatherMainFragment fragment, boolean rebuild) {
        ArrayList<WeatherDataManager> cityList = WeatherDataManager2.getCityListCopy();
        if ((!ListUtils.isEmpty(cityList))) {
            int notifyCityId = WeatherSettings.getNotifyCityId();
            boolean found = false;
            Iterator<WeatherDataManager> iterator = cityList.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    break;
                } else if (iterator.next().settings.cityId == notifyCityId) {
                    found = true;
                    break;
                }
            }
            // Falls back to the first city, e.g. ids [5, 9] with notify id 7 passes 5 under the
            // setting_notify_city_id key.
            if (!found) {
                int firstId = cityList.get(0).settings.cityId;
                z_2.D(WeatherSettings.appContext,"setting_notify_city_id",firstId);
            }
        }
        // A full build runs when rebuild is requested or the adapter does not exist yet. Each full
        // build registers its page callbacks again on the same pager.
        if (rebuild || fragment.adapter == null) {
            fragment.adapter = new CityPagerAdapter(fragment.getChildFragmentManager(),fragment.getLifecycle());
            fragment.adapter.cities = cityList;
            fragment.viewBinding.viewpage2.setAdapter(fragment.adapter);
            LayoutWeatherMainContentBinding binding = fragment.viewBinding;
            ViewPagerIndicator pageIndicator = binding.mainTitle.viewPagerIndicator;
            ViewPager2 viewPager = binding.viewpage2;
            pageIndicator.pageCount = viewPager.getAdapter().getItemCount();
            viewPager.registerOnPageChangeCallback(new IndicatorPageCallback(pageIndicator));
            LayoutWeatherMainContentBinding binding2 = fragment.viewBinding;
            ViewPagerIndicator viewPagerIndicator = binding2.mainTitle.viewPagerIndicator;
            viewPagerIndicator.pageCount = cityList.size();
            viewPagerIndicator.invalidate();
            // The location mark is shown only when the list is non-empty and its first city has
            // visible set.
            binding2.mainTitle.viewPagerIndicator.setHasLocation( !cityList.isEmpty() && cityList.get(0).settings.visible );
            int color = Color.parseColor("#80FFFFFF");
            ViewPagerIndicator viewPagerIndicator1 = fragment.viewBinding.mainTitle.viewPagerIndicator;
            viewPagerIndicator1.setDefaultColor(color);
            LifecycleOwner lifecycleOwner = fragment.getViewLifecycleOwner();
            WeatherUpdateNotifier.statusListener=new AlertSource(fragment);
            WeatherDataManager2.DataStatusHolder.status.e(lifecycleOwner, new LocatingStatusObserver());
            ActivityWeatherMain activity = (ActivityWeatherMain) fragment.getActivity();
            ViewPager2 cityPager = fragment.viewBinding.viewpage2;
            HashMap shadowCache = ShadowHelper.shadowCache;
            cityPager.registerOnPageChangeCallback(new BackgroundShadowPageListener(activity));
        } else {
            fragment.adapter.cities = cityList;
            fragment.adapter.notifyDataSetChanged();
            ViewPagerIndicator viewPagerIndicator = fragment.viewBinding.mainTitle.viewPagerIndicator;
            viewPagerIndicator.pageCount = cityList.size();
            viewPagerIndicator.invalidate();
            // The current city is read before the empty check, so an empty list ends here after
            // the indicator shows zero pages.
            WeatherDataManager currentCity = WeatherLiveHolder.weatherData.d();
            // With no city left there is no page to select (the main screen opens the city list).
            if (cityList.isEmpty()) return;
            // With no current city, selects page 0.
            if (currentCity == null) {
                fragment.viewBinding.viewpage2.setCurrentItem(0);
                fragment.updateCurrentWeather(cityList.get(0));
                return;
            }
            // Keeps the current city selected after a list change, e.g. ids [3, 8, 11] with
            // current 8 selects page 1. If the current city was removed, index stays 0 and the
            // first city is selected.
            int index = 0;
            for (int i = 0; i < cityList.size(); i++) {
                if (cityList.get(i).settings.cityId == currentCity.settings.cityId) {
                    index = i;
                    break;
                }
            }
            fragment.viewBinding.viewpage2.setCurrentItem(index);
            fragment.updateCurrentWeather(cityList.get(index));
        }
    }
}
