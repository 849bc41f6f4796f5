package app.ui.dispatch;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvaro.weather.base.ui.datasource.ActivitySwitchDatasourceDetailBase;
import com.fenvaro.weather.ui.activity.ActivityDatasourceSwitch;

import app.chart.CurveConfig;
import app.main.impl.DailyForecastAdapter;

import java.util.ArrayList;

/**
 * Runnable bodies over three held objects, dispatched by {@code kind}.
 * Case 0: posts chart data to the fragment's second preview adapter.
 * Case 1: updates the switch activity's adapter with its data and the items.
 */
public final class DatasourceSwitchRunnable implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object items;
    public final Object target;

    public DatasourceSwitchRunnable(Object owner, Object items, Object target, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
        this.items = items;
    }

    /** Creates a kind 1 runnable that updates the adapter with the activity's data. */
    public DatasourceSwitchRunnable(ActivityDatasourceSwitch activity, RecyclerView.Adapter<?> dailyAdapter, ArrayList dayForecastList) {
        this.kind = 1;
        this.owner = activity;
        this.target = dailyAdapter;
        this.items = dayForecastList;
    }

    @Override
    public final void run() {
        Object items = this.items;
        Object target = this.target;
        Object owner = this.owner;
        switch (kind) {
            case 0: {
                com.fenvaro.weather.base.ui.datasource.HourlyDetailFragment fragment = (com.fenvaro.weather.base.ui.datasource.HourlyDetailFragment) owner;
                ((com.fenvaro.weather.base.ui.datasource.HourliesPreviewAdapter) fragment.wbAdapter).setData(
                        fragment.dateFormat, fragment.timeFormat, (ArrayList) items, (CurveConfig) target);
                return;
            }
            case 1: {
                int defaultSourceType = ActivityDatasourceSwitch.DEFAULT_SOURCE_TYPE;
                ActivitySwitchDatasourceDetailBase activity = (ActivityDatasourceSwitch) owner;
                ((DailyForecastAdapter) target).updateData(activity.weatherData.settings, (ArrayList) items);
                return;
            }
        }
    }
}
