package app.ui.dispatch;

import android.content.Context;

import com.google.android.material.datepicker.f0_2;
import com.google.android.material.textfield.TextInputLayout;

import app.chart.CurveConfig;
import display.DensityUtils;
import app.model2.HourlyForecasts;

import app.util2.ThreadPools;
import app.util2.UnitFormatter;

import java.util.ArrayList;
import java.util.Date;

import weather.radar.R;

/**
 * Runnable bodies dispatched by {@code kind}.
 * Case 0: builds chart data from the hourly list and posts it to the
 * fragment's adapter.
 * Case 1: shows the invalid date format error on a date picker input.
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
                // Each hourly precipitation probability is passed through the temperature
                // conversion.
                ArrayList temps = new ArrayList();
                for (int k = 0; k < ((ArrayList) argument).size(); k++) {
                    temps.add(UnitFormatter.toDisplayTemperature(((HourlyForecasts) ((ArrayList) argument).get(k)).precipProbability));
                }
                String[][] speedRanges = UnitFormatter.SPEED_RANGES;
                CurveConfig withTempRange = new CurveConfig();
                // Chart values span 70 to 120 dp in pixels.
                withTempRange.setValues(temps,
                        (int) DensityUtils.dpToPx(70.0F),
                        (int) DensityUtils.dpToPx(120.0F));
                // Chart data is built here and handed to the main executor for the adapter.
                ThreadPools.getInstance().mainExecutor.execute(new ExecutorTaskRunnable(fragment, argument, withTempRange, 0));
                return;
            }
            case 1: {
                Object[] args = new Object[1];
                com.google.android.material.datepicker.d_2 picker = (com.google.android.material.datepicker.d_2) target;
                TextInputLayout layout = picker.a;
                Context context = layout.getContext();
                String invalidFormat = context.getString(R.string.mtrl_picker_invalid_format);
                // Spaces become non-breaking spaces (160) so the format text is not split across
                // lines.
                String useFormat = String.format(context.getString(R.string.mtrl_picker_invalid_format_use),
                        ((String) argument).replace(' ', (char) 160));
                String exampleFormat = context.getString(R.string.mtrl_picker_invalid_format_example);
                long timeInMillis = f0_2.f().getTimeInMillis();
                Date date = new Date(timeInMillis);
                // The example uses the picker's format on the value from the picker's time source.
                args[0] = picker.c.format(date).replace(' ', (char) 160);
                String example = String.format(exampleFormat, args);
                StringBuilder builder = new StringBuilder();
                builder.append(invalidFormat);
                builder.append("\n");
                builder.append(useFormat);
                builder.append("\n");
                builder.append(example);
                String error = builder.toString();
                // The error shows three lines: invalid notice, expected format, example.
                layout.setError(error);
                picker.a();
                return;
            }
            default: {
                com.fenvaro.promotion.ads.helper.AdsHelper.bindListeners((com.fenvaro.promotion.ads.helper.AdsHelper) target, (android.app.Activity) argument);
                return;
            }
        }
    }
}
