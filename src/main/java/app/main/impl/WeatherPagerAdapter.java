/*
 * Fragment pager with a fixed six pages: positions 0 to 3 are WeatherFragment, 4 is the trend page
 * and 5 is the ranking page. Each page receives its index under "position" in its arguments.
 * getItem adds each new fragment to fragments and destroyItem removes it, so refreshFragments only
 * reaches pages that are still alive and tells each one to reload in its own way.
 */
package app.main.impl;

import app.constellation.ConstellationRankingFragment;
import app.constellation.ConstellationTrendFragment;
import app.constellation.WeatherFragment;
import app.main.adapter.ConstellationRankingAdapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import android.os.Bundle;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Pager for the weather and constellation pages: today, tomorrow, this week and this month, then
 * the trend and the ranking. fragments holds the pages made so far.
 */
public final class WeatherPagerAdapter extends FragmentStatePagerAdapter {
    public final ArrayList fragments = new ArrayList();
    public final String[] titles;

    public WeatherPagerAdapter(FragmentManager fragmentManager, String[] strArr) {
        super(fragmentManager);
        this.titles = strArr;
    }

    @Override 
    public final int getCount() {
        // The count does not depend on titles, so titles needs at least six entries or
        // getPageTitle will index past its end.
        return (int) 6;
    }

    @Override
    public final Fragment getItem(int position) {
        Fragment fragment = position < 4 ? new WeatherFragment()
                : position == 4 ? new ConstellationTrendFragment() : new ConstellationRankingFragment();
        Bundle arguments = new Bundle();
        arguments.putInt("position", position);
        fragment.setArguments(arguments);
        // A page destroyed and later recreated is built again here, so it rejoins fragments as a
        // new instance.
        fragments.add(fragment);
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removal comes before the base class tears the page down, so refreshFragments never calls
        // a destroyed fragment.
        fragments.remove(object);
        super.destroyItem(container, position, object);
    }

    @Override 
    public final CharSequence getPageTitle(int i) {
        return this.titles[i];
    }

    public final void refreshFragments() {
        Iterator it = this.fragments.iterator();
        while (it.hasNext()) {
            Fragment fragment = (Fragment) it.next();
            if (fragment instanceof WeatherFragment) {
                ((WeatherFragment) fragment).loadDailyHoroscope();
            } else if (fragment instanceof ConstellationTrendFragment) {
                ((ConstellationTrendFragment) fragment).showConstellationTrends();
            } else if (fragment instanceof ConstellationRankingFragment) {
                ConstellationRankingAdapter constellationRankingAdapter = ((ConstellationRankingFragment) fragment).adapter;
                // Every ranking row is notified with the same payload, which lets the ranking
                // adapter do a partial rebind instead of a full one.
                constellationRankingAdapter.notifyItemRangeChanged(0, constellationRankingAdapter.items.size(), "changeCurrentConstellation");
            }
        }
    }
}
