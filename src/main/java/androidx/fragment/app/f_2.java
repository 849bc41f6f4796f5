/*
 * A Runnable whose kind fixes how target and data are cast; the two-argument constructor builds
 * the kind 2 swipe-row task. For the hourly path, run converts each hour's temperature for display
 * and fits the values into a CurveConfig. It then posts a DatasourceSwitchRunnable with the list
 * and curve to the main executor, so the fragment is not touched on this thread.
 */
package androidx.fragment.app;

import app.chart.CurveConfig;
import app.model2.HourlyForecasts;
import app.ui.dispatch.DatasourceSwitchRunnable;
import app.util2.ThreadPools;
import app.util2.UnitFormatter;

import android.view.View;

import com.fenvaro.weather.base.ui.datasource.HourlyDetailFragment;
import com.fenvaro.weather.view.widget.swipe.SwipeItemViewLayout;

import display.DensityUtils;

import java.util.ArrayList;

import weather.radar.R;

/**
 * Kind 1, background step of the datasource hourly page's WB preview: lays the hours'
 * temperatures out as one curve and hands list and curve to the preview adapter on the main
 * thread, as TaskRunnable and DispatchTask do for the other two sources.
 * Kind 2, posted by a swipe row once its menu holder is laid out: the row's menu (snap) width
 * becomes the holder's width.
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

    public f_2(SwipeItemViewLayout layout, View confirmDeleteTmp) {
        this(layout, 2, confirmDeleteTmp);
    }

    @Override
    public void run() {
        if (kind == 2) {
            SwipeItemViewLayout layout = (SwipeItemViewLayout) target;
            // Before layout getWidth returns 0, so the value is only right when this runs after
            // the holder's layout pass.
            layout.menuWidth = layout.findViewById(R.id.view_menu_holder).getWidth();
            return;
        }
        // Any kind other than 2 takes this path, so these casts hold only for the hourly page's
        // task.
        HourlyDetailFragment fragment = (HourlyDetailFragment) target;
        ArrayList<HourlyForecasts> hours = (ArrayList<HourlyForecasts>) data;
        ArrayList<Integer> temps = new ArrayList<>();
        for (HourlyForecasts hour : hours) {
            temps.add(UnitFormatter.toDisplayTemperature(hour.temperature));
        }
        CurveConfig curve = new CurveConfig();
        // The two sizes are 70 dp and 120 dp in pixels, cut to whole pixels by the cast; at
        // density 2.75 they are 192 and 330.
        curve.setValues(temps, (int) DensityUtils.dpToPx(70.0F), (int) DensityUtils.dpToPx(120.0F));
        ThreadPools.getInstance().mainExecutor.execute(new DatasourceSwitchRunnable(fragment, hours, curve, 0));
    }
}
