/*
 * Serves a caller-supplied list of fragments as ViewPager2 pages. The list must be assigned to
 * fragmentList before the pager asks for items.
 */
package app.weather.main;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

public final class ThemePagerAdapter extends FragmentStateAdapter {
    public ArrayList<Fragment> fragmentList;

    @Override
    public final int getItemCount() {
        // An unset list reports zero pages instead of failing.
        if (fragmentList==null){
            return 0;
        }
        return fragmentList.size();
    }

    @Override
    public final Fragment createFragment(int position) {
        // Returns the stored instance at that position rather than creating a new fragment.
        return fragmentList.get(position);
    }

    public ThemePagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }
}
