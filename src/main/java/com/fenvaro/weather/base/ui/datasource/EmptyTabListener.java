/*
 * Tab listener whose three callbacks do nothing, so selecting tabs has no effect beyond the pager
 * link.
 */
package com.fenvaro.weather.base.ui.datasource;

import com.google.android.material.tabs.TabLayout;

public final class EmptyTabListener implements TabLayout.OnTabSelectedListener {
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
