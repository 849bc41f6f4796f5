/*
 * Current-conditions screen. initViews calls three subclass hooks in order: changeUi, initHeader,
 * initItemLayout. It then builds a grid of items that scrolls sideways, asks the weather manager
 * to wait for a renewal, and observes the shared weather LiveData. In right-to-left layouts the
 * back arrow is flipped.
 */
package com.fenvaro.weather.base.ui.activity;

import app.dispatch.ActivityObserver;
import app.dispatch.ClickDispatcher;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvaro.weather.base.databinding.ActivityWeatherCurrentBaseBinding;
import com.fenvaro.weather.base.ui.BaseActivity;

import fenvaro.lib.weather.weather_data.WeatherDataManager2;

import display.DensityUtils;

import app.livedata2.WeatherLiveHolder;

import app.main.adapter.CurrentGridAdapter;

import weather.radar.R;

public abstract class ActivityWeatherCurrentBase<T extends ActivityWeatherCurrentBaseBinding>
        extends BaseActivity<T>
{
    public static final int DEFAULT_STYLE = 0;
    public RecyclerView.Adapter<? extends RecyclerView.ViewHolder> itemAdapter;

    @Override
    public final void initViews() {
        changeUi();
        viewBinding.titleView.tvTitle.setText(getString(R.string.current));
        initHeader();
        initItemLayout();
        // With horizontal orientation the span count 3 means three rows, and the items scroll
        // sideways.
        viewBinding.layoutItems.setLayoutManager(new GridLayoutManager(this, 3, RecyclerView.HORIZONTAL, false));
        itemAdapter = new CurrentGridAdapter(this);
        // 10dp is converted to pixels once and used for both side margins.
        int px = (int) DensityUtils.dpToPx(10);
        // The cast requires layoutItems to sit directly inside a LinearLayout; any other parent
        // would throw ClassCastException.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewBinding.layoutItems.getLayoutParams();
        layoutParams.leftMargin = px;
        layoutParams.rightMargin = px;
        // The params are set back so the changed margins take effect.
        viewBinding.layoutItems.setLayoutParams(layoutParams);
        viewBinding.layoutItems.setAdapter(itemAdapter);

        // Called before the observer is registered.
        WeatherDataManager2.waitForRenew();
        WeatherLiveHolder.weatherData.observe(this, new ActivityObserver(this, 2));
        if (rtl) {
            // In RTL the arrow is turned 180 degrees so it points toward the mirrored start edge.
            viewBinding.titleView.btnBack.setRotation(180);
        }
    }

    @Override
    public final void initData() {
        viewBinding.titleView.btnBack.setOnClickListener(new ClickDispatcher(3, this));
    }

    public abstract void initHeader();

    public abstract void initItemLayout();

    public abstract void changeUi();

    public abstract boolean isCurrentStyle();

}
