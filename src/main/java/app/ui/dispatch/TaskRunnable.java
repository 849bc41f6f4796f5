/*
 * Runs one of two jobs chosen by kind. Kind 0 turns an hourly forecast list into display
 * temperatures and builds a CurveConfig from them. It hands that config, with the fragment and the
 * original list, to an ExecutorTaskRunnable on the main executor, which fills the fragment's
 * owAdapter. Any other kind binds an AdsHelper's listeners to an activity.
 */
package app.ui.dispatch;

import app.chart.CurveConfig;
import display.DensityUtils;
import app.model2.HourlyForecasts;

import app.util2.ThreadPools;
import app.util2.UnitFormatter;

import java.util.ArrayList;

/**
 * Runnable bodies dispatched by {@code kind}.
 * Case 0: builds chart data from the hourly list and posts it to the
 * fragment's adapter.
 * Otherwise: binds the ads helper to an activity.
 */
public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public TaskRunnable(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        Object argument = this.argument;
        Object target = this.target;
        switch (kind) {
            case 0: {
                com.fenvaro.weather.base.ui.datasource.HourlyDetailFragment fragment = (com.fenvaro.weather.base.ui.datasource.HourlyDetailFragment) target;
                // Each hourly temperature is passed through the temperature
                // conversion.
                ArrayList temps = new ArrayList();
                // An empty list yields an empty value list; every element must be an
                // HourlyForecasts.
                for (int k = 0; k < ((ArrayList) argument).size(); k++) {
                    temps.add(UnitFormatter.toDisplayTemperature(((HourlyForecasts) ((ArrayList) argument).get(k)).temperature));
                }
                String[][] speedRanges = UnitFormatter.SPEED_RANGES;
                CurveConfig withTempRange = new CurveConfig();
                withTempRange.setValues(temps,
                        (int) DensityUtils.dpToPx(70.0F),
                        (int) DensityUtils.dpToPx(120.0F));
                // The adapter update is posted to the main executor rather than run here, and the
                // original list, not the converted values, travels along as data.
                ThreadPools.getInstance().mainExecutor.execute(new ExecutorTaskRunnable(fragment, argument, withTempRange, 0));
                return;
            }
            default: {
                com.fenvaro.promotion.ads.helper.AdsHelper.bindListeners((com.fenvaro.promotion.ads.helper.AdsHelper) target, (android.app.Activity) argument);
                return;
            }
        }
    }
}
