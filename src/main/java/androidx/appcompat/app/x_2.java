/*
 * A Runnable that dispatches on kind. The casts of target and data depend on the kind, so a
 * mismatched pair throws a ClassCastException when run.
 */
package androidx.appcompat.app;

import java.util.List;

import app.constellation.ConstellationRankingFragment;
import app.main.adapter.ConstellationRankingAdapter;
import app.main.base.GoRadarHolder;
import app.model2.CityData;
import fenvaro.lib.weather.weather_data.WeatherDataManager;

/**
 * Delayed step; kind selects the work and the types of target and data. Kind 1: the ranking page
 * (ConstellationRankingFragment) lists today's signs in their sorted order (data: the list).
 * Kind 2: the radar card (GoRadarHolder) loads the radar at the city of the weather data (data:
 * its WeatherDataManager).
 */
public final class x_2 implements Runnable {
    public final Object target;
    public final int kind;
    public final Object data;

    public x_2(Object target, int kind, Object data) {
        this.target = target;
        this.kind = kind;
        this.data = data;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 1: {
                ConstellationRankingAdapter adapter = ((ConstellationRankingFragment) target).adapter;
                // The adapter's own list is cleared and refilled in place before the full redraw,
                // so all earlier items are dropped.
                adapter.items.clear();
                adapter.items.addAll((List) data);
                adapter.notifyDataSetChanged();
                return;
            }
            case 2: {
                // The city comes from the manager's settings, and its latitude and longitude
                // centre the radar load.
                CityData city = ((WeatherDataManager) data).settings;
                ((GoRadarHolder<?>) target).binding.goRadarLayout.loadRadarAt(city.latitude, city.longitude);
                return;
            }
            // Any other kind does nothing.
            default:
        }
    }
}
