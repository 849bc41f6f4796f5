/*
 * Shows one city's weather as a RecyclerView page. onViewCreated reads the city id and registers
 * observers; CityChangeObserver then builds the adapter and layout manager, and
 * WeatherUpdateListener rebuilds or partly rebinds rows as the city's WeatherDataManager reports
 * updates. refreshWeather asks the manager to dispatch due updates, and updateBackgroundShadow
 * maps the scroll position to the activity's background shadow and the first row's color and
 * gradient. The hosting context is cast to ActivityWeatherMain for the background calls.
 */
package weather.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.main.impl.WeatherAdapter;

import app.main.data.CityWeatherData;

import display.DensityUtils;

import app.weather.ListUtils;

import countdown.VipStatus;

import weather.main.support.ShadowHelper;

import com.fenvaro.weather.databinding.FragmentMainSingleCityInfoLayoutBinding;
import com.fenvaro.weather.ui.main.ActivityWeatherMain;
import com.fenvaro.weather.widgets.ScrollColorChangeView;

import fenvaro.lib.weather.weather_data.WeatherDataManager;
import fenvaro.lib.weather.weather_data.WeatherDataManager2;

import weather.radar.R;

public class CityWeatherFragment extends Fragment
{
    public int cityId;
    public FragmentMainSingleCityInfoLayoutBinding binding;
    public WeatherAdapter adapter;
    public LinearLayoutManager layoutManager;
    public final WeatherUpdateListener updateListener;
    /**
     * Scroll distance in pixels over which the shadow rises from 0 to 1: 150 dp by default, 100 dp
     * on displays under 2300 px tall.
     */
    public float scrollThreshold;
    /**
     * Time of the last background update in ms; starting at 0 lets the first one pass the 6 s
     * check.
     */
    public long lastBackgroundTime;
    public WeatherDataManager weatherData;
    public int scrollState;
    
    public CityWeatherFragment() {
        this.updateListener = new WeatherUpdateListener();
        this.scrollState = 0;
        this.lastBackgroundTime = 0L;
        this.scrollThreshold = DensityUtils.dpToPx(150.0f);
    }
    
    /**
     * Does nothing without a manager or a network. b goes to onWeatherLoaded and, when flag 8 is
     * not due, also enables the background update and refreshMatchedItems.
     */
    public final void refreshWeather(final boolean b) {
        if (this.weatherData == null) {
            return;
        }
        if (!ListUtils.isNetworkAvailable(this.getContext())) {
            return;
        }
        // Removing first keeps the listener registered once however often this runs.
        this.weatherData.removeCallback(this.updateListener);
        this.weatherData.addCallback(this.updateListener);
        // When flag 8 is not due, flags 64 and 256 are dispatched one at a time and only if due;
        // otherwise 328, which is 8 + 64 + 256, dispatches all three at once.
        if (this.weatherData.getFlagsToUpdate(8) <= 0) {
            WeatherUpdateNotifier.onWeatherLoaded(this.weatherData, b);
            if (this.weatherData.getFlagsToUpdate(64) > 0) {
                this.weatherData.dispatchUpdates(64, true);
            }
            if (this.weatherData.getFlagsToUpdate(256) > 0) {
                this.weatherData.dispatchUpdates(256, true);
            }
            if (b) {
                // Allows one background update per 6 s, and abs also lets a clock set backwards
                // through. Example: last update at 10000 ms, a call at 14000 ms is skipped, one at
                // 16500 ms runs and records 16500.
                if (Math.abs(System.currentTimeMillis() - this.lastBackgroundTime) > 6000L) {
                    ((ActivityWeatherMain)this.getContext()).updateBackground(true);
                    this.lastBackgroundTime = System.currentTimeMillis();
                }
                this.adapter.refreshMatchedItems();
            }
            return;
        }
        WeatherUpdateNotifier.onWeatherLoaded(this.weatherData, b);
        this.weatherData.dispatchUpdates(328, true);
    }
    
    @Override
    public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        this.binding = FragmentMainSingleCityInfoLayoutBinding.inflate(LayoutInflater.from(this.getContext()));
        return this.binding.getRoot();
    }
    
    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (this.weatherData != null) {
            // Unregistering keeps the manager from calling into a destroyed fragment.
            this.weatherData.removeCallback(this.updateListener);
        }
        if (this.binding != null) {
            this.binding.weatherMainRecycler.removeAllViews();
            this.binding.weatherMainRecycler.clearOnScrollListeners();
            // With the adapter null, late WeatherUpdateListener and HourlyIconObserver calls
            // return early.
            this.adapter = null;
        }
    }
    
    @Override
    public final void onResume() {
        super.onResume();
        // Runs with b false, so resuming never shows the up-to-date message or forces a background
        // update.
        this.refreshWeather(false);
        // Re-applies the shadow for the current scroll position, which may have changed while the
        // page was away.
        this.updateBackgroundShadow(true);
    }
    
    @Override
    public final void onViewCreated(final View view, final Bundle bundle) {
        final Bundle arguments = this.getArguments();
        if (arguments != null) {
            // A missing or negative id leaves the fragment unwired: no observers, so no adapter is
            // ever built.
            final int int1 = arguments.getInt("city_id", -1);
            if (int1 >= 0) {
                if (this.getContext().getResources().getDisplayMetrics().heightPixels < 2300) {
                    this.scrollThreshold = DensityUtils.dpToPx(100.0f);
                }
                this.cityId = int1;
                // Both observers follow the view lifecycle and stop when the view is destroyed.
                WeatherDataManager2.updateState.observe(this.getViewLifecycleOwner(), new CityChangeObserver(this));
                VipStatus.liveData.observe(this.getViewLifecycleOwner(), new HourlyIconObserver(this));
            }
        }
    }
    
    public final void updateBackgroundShadow(final boolean b) {
        if (this.layoutManager == null) {
            return;
        }
        // Once the first row has scrolled out, the shadow is full and the first row's views are
        // left untouched.
        if (this.layoutManager.findFirstVisibleItemPosition() > 0) {
            ((ActivityWeatherMain)this.getContext()).setBackgroundShadow(1.0f, b);
            // Both branches cache the value per city in ShadowHelper.shadowCache.
            ShadowHelper.shadowCache.put(this.cityId, 1.0f);
        }
        else {
            // Example: threshold 300 px and offset 150 px give 0.5, so the color view's scale and
            // the gradient's alpha both become 1 − 0.5 = 0.5; offsets at or past the threshold
            // give 1.
            final float min = Math.min(1.0f, this.binding.weatherMainRecycler.computeVerticalScrollOffset() / this.scrollThreshold);
            ((ActivityWeatherMain)this.getContext()).setBackgroundShadow(min, b);
            ShadowHelper.shadowCache.put(this.cityId, min);
            final View firstView = this.layoutManager.findViewByPosition(0);
            if (firstView != null) {
                final View viewById = firstView.findViewById(R.id.scroll_color_view);
                if (viewById instanceof ScrollColorChangeView) {
                    final ScrollColorChangeView colorView = (ScrollColorChangeView)viewById;
                    // Clamped to 0..1 because min is capped only from above.
                    float progress = 1.0f - min;
                    if (progress > 1.0f) {
                        progress = 1.0f;
                    }
                    else if (progress < 0.0f) {
                        progress = 0.0f;
                    }
                    colorView.scale = progress;
                    colorView.invalidate();
                }
                final View viewById2 = firstView.findViewById(R.id.div_gradient_bg);
                if (viewById2 != null) {
                    viewById2.setAlpha(1.0f - min);
                }
            }
        }
    }
    
    public final class WeatherUpdateListener implements WeatherDataManager.UpdateDataCallback
    {
        /**
         * Failures change nothing on screen.
         */
        @Override
        public final void onUpdateFailed(final int n, final boolean b) {
        }
        
        @Override
        public final void onUpdateSucceed(final int n) {
            // Null before CityChangeObserver has built the adapter and after onDestroy.
            if (CityWeatherFragment.this.adapter == null) {
                return;
            }
            // Flag 8 rebuilds the whole data holder from the manager and rebinds every row; the
            // flag 64 block below also runs when both bits are set.
            if ((n & 0x8) > 0) {
                final CityWeatherData weatherData = new CityWeatherData();
                weatherData.setCityId(CityWeatherFragment.this.cityId);
                final WeatherAdapter adapter = CityWeatherFragment.this.adapter;
                adapter.setDataHolder(weatherData);
                adapter.notifyItemRangeChanged(0, adapter.getItemCount());
                CityWeatherFragment.this.adapter.refreshMatchedItems();
            }
            // Flag 64 rebinds only the first row of type 0, with payload REFRESH_HEADER_AQI, and
            // the first row of type 4, with payload 1; a type absent from the first 16 entries of
            // the order gets no update.
            if ((n & 0x40) > 0) {
                final RecyclerView.Adapter headerAdapter = CityWeatherFragment.this.adapter;
                final int[] typeOrder = WeatherAdapter.getTypeOrder();
                for (int i = 0; i < 16; ++i) {
                    if (0 == typeOrder[i]) {
                        headerAdapter.notifyItemChanged(i, "REFRESH_HEADER_AQI");
                        break;
                    }
                }
                final RecyclerView.Adapter aqiAdapter = CityWeatherFragment.this.adapter;
                final Integer payload = 1;
                final int[] typeOrder2 = WeatherAdapter.getTypeOrder();
                for (int j = 0; j < 16; ++j) {
                    if (4 == typeOrder2[j]) {
                        aqiAdapter.notifyItemChanged(j, payload);
                        break;
                    }
                }
            }
        }
    }
}
