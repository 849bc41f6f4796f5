package androidx.fragment.app;

import app.chart.CurveConfig;
import app.model2.HourlyForecasts;
import app.ui.dispatch.DatasourceSwitchRunnable;
import app.util2.ThreadPools;
import app.util2.UnitFormatter;

import com.fenvaro.weather.base.ui.datasource.HourlyDetailFragment;

import display.DensityUtils;

import java.util.ArrayList;

/**
 * Background step of the datasource hourly page's WB preview (kind 1): lays the hours'
 * temperatures out as one curve and hands list and curve to the preview adapter on the main
 * thread, as TaskRunnable and DispatchTask do for the other two sources.
 */
public final class f_2 implements Runnable {
    public final Object target;
    public final int kind;
    public final Object data;

    public f_2(Object target, int kind, Object data) {
        this.target = target;
        this.kind = kind;
        this.data = data;
    }

    @Override
    public void run() {
        HourlyDetailFragment fragment = (HourlyDetailFragment) target;
        ArrayList<HourlyForecasts> hours = (ArrayList<HourlyForecasts>) data;
        ArrayList<Integer> temps = new ArrayList<>();
        for (HourlyForecasts hour : hours) {
            temps.add(UnitFormatter.toDisplayTemperature(hour.precipProbability));
        }
        CurveConfig curve = new CurveConfig();
        curve.setValues(temps, (int) DensityUtils.dpToPx(70.0F), (int) DensityUtils.dpToPx(120.0F));
        ThreadPools.getInstance().mainExecutor.execute(new DatasourceSwitchRunnable(fragment, hours, curve, 0));
    }
}
