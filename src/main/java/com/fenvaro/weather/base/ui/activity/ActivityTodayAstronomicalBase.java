/*
 * Shows the daily astronomy item. initViews sets the title and calls loadAstronomicalData. That
 * method shows a network error, reuses the static cache when it is dated today, or hands the fetch
 * to a thread-pool task. The cache is static, so it outlives each activity instance and is shared
 * by all of them. AstronomicalCallback writes it. initData wires the back and refresh buttons and
 * observes the shared loading state.
 */
package com.fenvaro.weather.base.ui.activity;

import app.dispatch.DelayedTaskRunnable2;
import app.dispatch.ClickListener;
import app.dispatch.ClickDispatcher2;
import app.dispatch.ActivityDataObserver;
import app.dispatch.ActivityTaskRunnable;

import android.view.View;

import com.fenvaro.weather.base.databinding.ActivityTodayAstronomicalBinding;
import com.fenvaro.weather.base.ui.BaseActivity;

import app.util2.ThreadPools;

import java.util.Calendar;

import app.main.data.ApodInfo;

import app.weather.ListUtils;

import state.LoadingState;

import weather.radar.R;

public abstract class ActivityTodayAstronomicalBase<T extends ActivityTodayAstronomicalBinding>
        extends BaseActivity<T> {

    /**
     * Reused only while getDate() equals getTodayDateString() exactly, so both must keep the same
     * year-MM-dd text format.
     */
    public static ApodInfo cachedAstronomicalData;

    @Override
    public final void initData() {
        viewBinding.titleView.btnBack.setOnClickListener(new ClickDispatcher2(1, this));
        viewBinding.refreshBtn.setOnClickListener(new ClickListener(2, this));
        LoadingState.loading.observe(this, new ActivityDataObserver(this, 1));
    }
    @Override
    public final void initViews() {
        viewBinding.titleView.tvTitle.setText("Today Astronomical");
        loadAstronomicalData();
    }


    public final void loadAstronomicalData() {
        // 检查网络连接
        if (!ListUtils.isNetworkAvailable(this)) {
            // Without a network the error layout replaces the progress bar, and the method returns
            // before the cache is checked.
            viewBinding.errorTextTv.setText(getString(R.string.network_connection_error));
            viewBinding.loadingErrorLayout.setVisibility(View.VISIBLE);
            viewBinding.loadingPb.setVisibility(View.GONE);
            return;
        }

        viewBinding.loadingPb.setVisibility(View.VISIBLE);
        viewBinding.loadingErrorLayout.setVisibility(View.GONE);

        // A cache entry from an earlier day fails this test, so a new fetch starts.
        if (cachedAstronomicalData != null && getTodayDateString().equals(cachedAstronomicalData.getDate())) {
            if (cachedAstronomicalData != null) {
                // The cached item is shown through the same runnable the network callback uses, so
                // both paths render identically.
                runOnUiThread(new DelayedTaskRunnable2(this, 0, cachedAstronomicalData));
            }
            return;
        }

        // The fetch goes to the shared fixed pool so the UI thread is not blocked; the progress
        // bar stays visible until a result or error replaces it.
        ThreadPools.getInstance().fixedExecutor.execute(new ActivityTaskRunnable(3, this));
    }

    public String getTodayDateString() {
        int year = Calendar.getInstance().get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so 1 is added to get the calendar month number.
        int month = Calendar.getInstance().get(Calendar.MONTH) + 1;
        int day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);

        // Month and day are padded to two digits, so month 3 becomes "03" and day 12 stays "12".
        return year + "-" +
                (month < 10 ? "0" + month : month) + "-" +
                (day < 10 ? "0" + day : day);
    }

}
