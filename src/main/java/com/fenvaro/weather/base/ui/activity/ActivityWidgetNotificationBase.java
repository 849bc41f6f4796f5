/*
 * Hosts one fragment chosen by the subclass under a settings-style title bar. initViews first lets
 * the subclass adjust the UI through changeUi, then asks for the fragment with createFragment. It
 * hands that fragment to a_2 with the container fragment_layout and a fixed tag, unless the
 * fragment is already added or one with that tag already exists. initData sets up the back button.
 */
package com.fenvaro.weather.base.ui.activity;

import app.dispatch.SettingsClickListener;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.fenvaro.weather.base.databinding.ActivityNotificationWidgetBaseBinding;
import com.fenvaro.weather.base.ui.BaseActivity;

import weather.radar.R;

public abstract class ActivityWidgetNotificationBase<T extends ActivityNotificationWidgetBaseBinding> extends BaseActivity<T> {

    public static final int DEFAULT_MODE = 0;

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public final void initViews() {
        changeUi();
        // createFragment is called every time, even when an existing fragment with the tag is
        // kept.
        Fragment fm = createFragment();
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("ActivityWidgetNotificat");
        // A fragment found by tag, such as one restored when the activity is recreated, is kept,
        // and no second one is added.
        if (!fm.isAdded() && fragment == null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            androidx.fragment.app.a_2 backStackRecord = new androidx.fragment.app.a_2(fragmentManager);
            backStackRecord.e(R.id.fragment_layout, fm, "ActivityWidgetNotificat");
            backStackRecord.g(true);
            FragmentManager fragmentManagerclear = getSupportFragmentManager();
            // executePendingTransactions makes the fragment manager carry out its queued work
            // before initViews returns.
            fragmentManagerclear.executePendingTransactions();
        }

        // In right-to-left layouts the back button is turned 180 degrees.
        if (rtl){
            viewBinding.notificationWidgetTitleView.btnBack.setRotation(180F);
        }
    }

    @Override
    public final void initData() {
        viewBinding.notificationWidgetTitleView.btnBack.setOnClickListener(new SettingsClickListener(4, this));

    }

    public abstract Fragment createFragment();

    public abstract void changeUi();
}
