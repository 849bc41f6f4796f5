/*
 * Hosts a tab layout with three pages: the theme tab, the notification theme list and the widget
 * theme list. setupTabs creates fresh fragment instances and gives each list a binder that shrinks
 * titles. It stores the instances in the shared fragments list, feeds them to a pager adapter and
 * connects the tabs through TabLayoutMediator. Tabs are built once in initViews. They are rebuilt
 * whenever the VIP live data delivers a value that differs from the last one seen.
 */
package app.weather.main;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.fenvaro.weather.base.ui.BaseFragment;
import com.fenvaro.weather.databinding.FragmentThemeBinding;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import countdown.VipStatus;
import app.themelist.ThemeListFragment;
import themelists.NotificationThemeListFragment;
import themelists.WidgetThemeListFragment;
import themes.ThemeTabFragment;
import weather.radar.R;

import java.util.ArrayList;

public class ThemeFragment extends BaseFragment<FragmentThemeBinding> {
    /**
     * The same list object is handed to the pager adapter and read by the tab title callback, so
     * both always see the same page order.
     */
    public final ArrayList<Fragment> fragments = new ArrayList<Fragment>();

    @Override
    public final void initViews() {
        setupTabs();

        VipStatus.liveData.e(this, new Observer<Boolean>() {
            // Starts from the current flag value (ads shown while not VIP), so the first
            // delivered value does not rebuild tabs that were just built.
            public boolean lastState = !VipStatus.enabled;

            @Override
            public final void onChanged(Boolean currentState) {
                // Rebuilds only on a real change, e.g. last false and delivered true rebuilds; a
                // second true in a row does nothing.
                if (lastState != currentState) {
                    setupTabs();
                }
                lastState = currentState;
            }
        });
    }

    @Override
    public final void initData() { }

    /**
     * Creates new fragments on each call, so a rebuild replaces every page rather than reusing the
     * old instances.
     */
    public final void setupTabs() {
        ThemeTabFragment themeFragment = new ThemeTabFragment();

        ThemeListFragment notificationFrag = new NotificationThemeListFragment();
        notificationFrag.itemBinder = new NotificationThemeAdapter(notificationFrag);

        ThemeListFragment widgetFrag = new WidgetThemeListFragment();
        widgetFrag.itemBinder = new WidgetThemeAdapter(widgetFrag);

        // Clearing first keeps the list at exactly three entries across rebuilds, in the order
        // theme, notification, widget (positions 0, 1, 2).
        fragments.clear();

        fragments.add(themeFragment);

        fragments.add(notificationFrag);

        fragments.add(widgetFrag);

        // A new adapter is created and set on each rebuild; it shares the fragments list instead
        // of copying it.
        ThemePagerAdapter adapter = new ThemePagerAdapter(getChildFragmentManager(),getLifecycle());
        adapter.fragmentList = fragments;

        viewBinding.viewPager.setAdapter(adapter);
        new TabLayoutMediator(
                viewBinding.tabLayout,
                viewBinding.viewPager,
                new TabLayoutMediator.TabConfigurationStrategy() {

                    @Override
                    public final void onConfigureTab(TabLayout.Tab tab, int position) {
                        // Titles are chosen by each fragment's type rather than its position, so
                        // reordering the list keeps the labels correct.
                        Fragment frag = fragments.get(position);

                        if (frag instanceof ThemeTabFragment) {
                            tab.setText(getString(R.string.co_theme));
                        } else if (frag instanceof NotificationThemeListFragment) {
                            tab.setText(getString(R.string.co_notification));
                        } else if (frag instanceof WidgetThemeListFragment) {
                            tab.setText(getString(R.string.Wech_widget_setup_title));
                        }
                    }
                }
        ).attach();
    }
}
