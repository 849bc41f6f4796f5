/*
 * Fills a three-column grid of index items from WeatherDataManager and keeps the grid, the detail
 * view and the spinner in step. Weather data changes go to a HealthDataObserver, and
 * updateHealthData is where the items land; DataUpdateListener calls it on both update outcomes.
 * showingDetail is shared state: updateHealthData leaves the grid hidden while it is set, and
 * onBackPressed clears it. onDestroy unregisters any pending listener from its manager.
 */
package com.fenvaro.weather.base.ui.activity;

import app.dispatch.ClickDispatcher;
import app.dispatch.HealthDataObserver;
import app.dispatch.TrendCallback;
import app.livedata2.WeatherLiveHolder;
import app.main.adapter.HealthAdapter;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.fenvaro.weather.base.databinding.ActivityWeatherHealthBaseBinding;
import com.fenvaro.weather.base.ui.BaseActivity;

import fenvaro.lib.weather.weather_data.WeatherDataManager;

/**
 * Health and life index screen: a grid of the city's index items; tapping one shows its detail,
 * and back returns from the detail to the grid. Stale items are fetched first (flag 16) while a
 * spinner shows.
 */
public abstract class ActivityWeatherHealthBase<T extends ActivityWeatherHealthBaseBinding> extends BaseActivity<T> {
    public static final int DEFAULT_VALUE = 0;

    public HealthAdapter healthAdapter;
    /**
     * Null until an update is started; onDestroy removes it from the manager it holds.
     */
    public DataUpdateListener updateListener;
    /** True while one item's detail is shown in place of the grid. */
    public boolean showingDetail;

    public abstract void changeUi();

    @Override
    public final void initViews() {
        if (rtl) {
            viewBinding.titleView.btnBack.setRotation(180);
        }
        healthAdapter = new HealthAdapter(this, false);
        healthAdapter.listener = new TrendCallback(this);
        viewBinding.recyclerHealth.setLayoutManager(new GridLayoutManager(this, 3));
        viewBinding.recyclerHealth.setAdapter(healthAdapter);
        // Runs after the adapter and grid are attached, so a subclass can restyle them, and before
        // the observer is registered.
        changeUi();
        WeatherLiveHolder.weatherData.observe(this, new HealthDataObserver(this));
    }

    @Override
    public final void initData() {
        viewBinding.titleView.btnBack.setOnClickListener(new ClickDispatcher(4, this));
    }

    /**
     * Shows the city's index items in the grid and hides the spinner.
     */
    public final void updateHealthData(WeatherDataManager data) {
        // Clear then addAll replaces the list instead of appending to it. A full
        // notifyDataSetChanged follows because every position may have changed.
        healthAdapter.items.clear();
        healthAdapter.items.addAll(data.getAirQualities());
        healthAdapter.notifyDataSetChanged();
        viewBinding.progressBar.setVisibility(View.GONE);
        // With a detail open the grid stays hidden; onBackPressed shows it later.
        if (!showingDetail) {
            viewBinding.recyclerHealth.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBackPressed() {
        if (showingDetail) {
            showingDetail = false;
            viewBinding.viewHealthDetail.setVisibility(View.GONE);
            viewBinding.recyclerHealth.setVisibility(View.VISIBLE);
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (updateListener != null) {
            updateListener.data.removeCallback(updateListener);
        }
    }

    /**
     * Result of the index update started by HealthDataObserver; either way the items held by then
     * are shown.
     */
    public final class DataUpdateListener implements WeatherDataManager.UpdateDataCallback {
        public final WeatherDataManager data;

        public DataUpdateListener(WeatherDataManager data) {
            this.data = data;
        }

        @Override
        public void onUpdateFailed(int flags, boolean forced) {
            // A result can arrive after the screen is destroyed; this check keeps it from touching
            // views then.
            if (!isDestroyed()) {
                updateHealthData(data);
            }
        }

        @Override
        public void onUpdateSucceed(int flags) {
            if (!isDestroyed()) {
                updateHealthData(data);
            }
        }
    }
}
