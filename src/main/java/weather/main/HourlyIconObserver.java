/*
 * Reacts to VipStatus changes by partly rebinding three rows of the fragment's weather list. For
 * each view type it scans the first 16 entries of WeatherAdapter's type order and notifies the
 * position of the first match with payload 1, so that row can be bound partially instead of fully.
 * A type that is not found causes no notification.
 */
package weather.main;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.main.impl.WeatherAdapter;

public final class HourlyIconObserver implements Observer
{
    public final CityWeatherFragment fragment;
    
    public HourlyIconObserver(final CityWeatherFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public final void onChanged(final Object o) {
        final CityWeatherFragment fragment = this.fragment;
        final RecyclerView.Adapter adapter = fragment.adapter;
        // The adapter is null until CityChangeObserver builds it and after onDestroy; the change
        // is then dropped.
        if (adapter != null) {
            // Refresh the first item of each of the view types 13, 14 and 30
            final Integer payload = 1;
            final int[] typeOrder = WeatherAdapter.getTypeOrder();
            for (int i = 0; i < 16; ++i) {
                if (13 == typeOrder[i]) {
                    adapter.notifyItemChanged(i, payload);
                    break;
                }
            }
            final RecyclerView.Adapter adapter2 = fragment.adapter;
            final Integer payload2 = 1;
            final int[] typeOrder2 = WeatherAdapter.getTypeOrder();
            for (int j = 0; j < 16; ++j) {
                if (14 == typeOrder2[j]) {
                    adapter2.notifyItemChanged(j, payload2);
                    break;
                }
            }
            final RecyclerView.Adapter adapter3 = fragment.adapter;
            final Integer payload3 = 1;
            final int[] typeOrder3 = WeatherAdapter.getTypeOrder();
            for (int k = 0; k < 16; ++k) {
                if (30 == typeOrder3[k]) {
                    adapter3.notifyItemChanged(k, payload3);
                    break;
                }
            }
        }
    }
}
