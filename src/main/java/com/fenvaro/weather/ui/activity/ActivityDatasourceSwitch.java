/*
 * Data-source switch detail screen, which fills in the base class's hooks. It applies the shared
 * background after the base view setup. It maps a source type to two animation asset paths. Daily
 * forecasts get a horizontal DailyForecastAdapter, and their data is handed to a fixed-pool
 * thread. The hourly hooks supply a null adapter and ignore any data.
 */
package com.fenvaro.weather.ui.activity;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvaro.weather.base.databinding.ActivityDatasourceSwitchDetailBaseBinding;
import com.fenvaro.weather.base.ui.datasource.ActivitySwitchDatasourceDetailBase;
import com.fenvaro.weather.widgets.CustomLottieImageView;

import java.util.ArrayList;

import app.util.SettingsCallbacks;
import app.model2.DailyForecasts;
import app.model2.HourlyForecasts;
import app.main.impl.DailyForecastAdapter;
import weather.main.support.BackgroundHelper;
import app.weather.ListUtils;
import app.util2.ThreadPools;
import app.ui.dispatch.DatasourceSwitchRunnable;

public class ActivityDatasourceSwitch extends ActivitySwitchDatasourceDetailBase<ActivityDatasourceSwitchDetailBaseBinding> {

    public static final int DEFAULT_SOURCE_TYPE = 0;

    public static void actionStart(Context context) {
        SettingsCallbacks.launchActivity(context, ActivityDatasourceSwitch.class);
    }

    @Override
    public final void initViews() {
        super.initViews();
        // Runs after super.initViews so that it applies to the root view the base class has
        // already set up.
        BackgroundHelper.applyBackground(this, viewBinding.activityRoot);
    }

    @Override
    public final Object getFragment(int sourceType) {
        // Both paths share the animation name as a prefix; a name n gives n/images and
        // n/icon.json.
        String animationName = CustomLottieImageView.getWeatherAnimationName(sourceType);
        return new String[]{animationName.concat("/images"), animationName.concat("/icon.json")};
    }

    @Override
    public RecyclerView.Adapter<?> getDailiesAdapter(int sourceType, ActivitySwitchDatasourceDetailBase.RetryCallback retryCallback) {
        // sourceType is not used; every source gets the same adapter, which holds the retry
        // callback.
        return new DailyForecastAdapter(this, retryCallback);
    }

    @Override
    public void setDailiesData(int sourceType, RecyclerView.Adapter<?> adapter, ArrayList<DailyForecasts> data) {
        // Empty lists are ignored, so no background task is started and the adapter keeps its
        // current data.
        if (!ListUtils.isEmpty(data)) {
            // DatasourceSwitchRunnable runs on the shared fixed executor with this activity, the
            // adapter and the list, off the UI thread.
            ThreadPools.getInstance().fixedExecutor.execute(new DatasourceSwitchRunnable(this, adapter, data));
        }
    }

    @Override
    public int getDailiesOrientation() {
        return LinearLayoutManager.HORIZONTAL;
    }

    @Override
    public RecyclerView.Adapter<?> getHourliesAdapter(int sourceType, ActivitySwitchDatasourceDetailBase.RetryCallback retryCallback) {
        // Gives the base class null, so no hourly adapter exists for setHourliesData to fill.
        return null;
    }

    @Override
    public void setHourliesData(int sourceType, RecyclerView.Adapter<?> adapter, ArrayList<HourlyForecasts> data) {

    }

    @Override
    public int getHourliesOrientation() {
        return LinearLayoutManager.HORIZONTAL;
    }
}
