/*
 * Pages through the days, creating one DailyDetailFragment per DailyForecasts entry. The list is a
 * public field read on every count and creation, and gives zero pages while it is null.
 */
package weather.daily;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.model2.DailyForecasts;

import java.util.List;

public final class DailyPagerAdapter extends FragmentStateAdapter {
    public List<DailyForecasts> dailyList;

    public DailyPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    @Override
    public final int getItemCount() {
        List<DailyForecasts> list = this.dailyList;
        return list == null ? 0 : list.size();
    }

    @Override
    public final Fragment createFragment(int position) {
        // The cacheKey goes into the arguments so the fragment can find its day again from live
        // data when dailyData is not set.
        String dailyId = dailyList.get(position).cacheKey;

        Bundle bundle = new Bundle();
        bundle.putString("dailyId", dailyId);

        DailyDetailFragment dailyDetailFragment = new DailyDetailFragment();
        dailyDetailFragment.setArguments(bundle);
        // Setting the day directly lets initViews skip the live-data lookup.
        dailyDetailFragment.dailyData = dailyList.get(position);
        return dailyDetailFragment;
    }
}
