/*
 * Creates one detail page per hourly forecast. hourlyItems must be assigned before pages are
 * requested; while it is null, the count is zero.
 */
package app.weather.hourly;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import app.model2.HourlyForecasts;

import java.util.List;

public final class HourlyPagerAdapter extends FragmentStateAdapter {

    public List<HourlyForecasts> hourlyItems;

    public HourlyPagerAdapter(FragmentManager fm, Lifecycle behavior) {
        super(fm, behavior);
    }

    @Override
    public final int getItemCount() {
        return hourlyItems == null ? 0 : hourlyItems.size();
    }

    @Override
    public final Fragment createFragment(int position) {
        String hourlyId = hourlyItems.get(position).cacheKey;
        Bundle bundle = new Bundle();
        // The id is stored in the arguments so that a recreated fragment, which lacks the directly
        // assigned field, can find its item again.
        bundle.putString("hourlyId", hourlyId);
        HourlyDetailFragment hourlyDetailFragment = new HourlyDetailFragment();
        hourlyDetailFragment.setArguments(bundle);
        // Set directly so the fragment can bind without waiting for the observed data.
        hourlyDetailFragment.hourlyItem = hourlyItems.get(position);
        return hourlyDetailFragment;
    }
}
