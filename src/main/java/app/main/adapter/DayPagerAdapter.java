/*
 * Turns each DailyForecasts entry into a ViewPager2 page. Grid mode creates a DailyDetailFragment
 * that also receives spanCount, and otherwise a DailyHourlyFragment is created. Both kinds get
 * position, locationId as city_id and cacheKey as dailyId in their arguments, and the forecast
 * object itself in dailyItem.
 */
package app.main.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;

import app.constellation.DailyDetailFragment;
import app.constellation.DailyHourlyFragment;
import app.model2.DailyForecasts;

public final class DayPagerAdapter extends FragmentStateAdapter {
    public final ArrayList items;
    public final boolean gridMode;
    public int spanCount;

    public DayPagerAdapter(
            FragmentManager fragmentManager, Lifecycle lifecycle, boolean gridMode, int spanCount
    ) {
        super(fragmentManager, lifecycle);
        this.items = new ArrayList();
        this.spanCount = 3;
        // The earlier default of 3 is always overwritten here, so the argument decides the span
        // count.
        this.spanCount = spanCount;
        this.gridMode = gridMode;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final Fragment createFragment(int position) {
        DailyForecasts item = (DailyForecasts) items.get(position);
        if (gridMode) {
            int cityId = item.locationId;
            DailyDetailFragment fragment = new DailyDetailFragment();
            Bundle b = new Bundle();
            b.putInt("position", position);
            b.putInt("city_id", cityId);
            b.putInt("spanCount", spanCount);
            b.putString("dailyId", item.cacheKey);
            fragment.setArguments(b);
            // dailyItem is set only on the fragment instance, not in the Bundle, so a fragment
            // that Android recreates from saved state gets back only the arguments.
            fragment.dailyItem = item;
            return fragment;
        } else {
            int cityId = item.locationId;
            DailyHourlyFragment fragment = new DailyHourlyFragment();
            Bundle b = new Bundle();
            b.putInt("position", position);
            b.putInt("city_id", cityId);
            b.putString("dailyId", item.cacheKey);
            fragment.setArguments(b);
            fragment.dailyItem = item;
            return fragment;
        }
    }
}
