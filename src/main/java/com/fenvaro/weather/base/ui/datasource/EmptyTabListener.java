package com.fenvaro.weather.base.ui.datasource;

import com.google.android.material.tabs.TabLayout;

/**
 * No-op tab selection listener. Tab switching is handled by the pager listener instead.
 */
public final class EmptyTabListener implements TabLayout.d_2 {
    @Override
    public void a(TabLayout.g_2 tab) {
    }

    @Override
    public void b(TabLayout.g_2 tab) {
    }
}
