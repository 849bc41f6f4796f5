package app.dispatch;

import com.fenvaro.weather.base.databinding.ActivityJmaReportBaseBinding;
import com.fenvaro.weather.base.ui.BaseActivity;
import com.fenvaro.weather.base.ui.activity.ActivityJmaReportBase;

import fenvaro.lib.weather.weather_data.WeatherDataManager;

import radar.AlertAnimator;
import views.RadarViewController;

/**
 * A runnable whose type picks the action. Target and extra must match the classes that each case
 * casts to. The libraries' own deferred tasks (font callback, deferred component) run inside the
 * libraries.
 */
public final class RunnableDispatcher implements Runnable {
    public final int type;
    public final Object target;
    public final Object extra;

    public RunnableDispatcher(Object target, int type, Object extra) {
        this.type = type;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                int ignore = ActivityJmaReportBase.DEFAULT_ARG;
                BaseActivity activity = (ActivityJmaReportBase) target;
                activity.getClass();
                WeatherDataManager data = (WeatherDataManager) this.extra;
                // A null data manager skips theming and also skips the delayed task.
                if (data != null) {
                    int cityId = data.settings.cityId;
                    AlertAnimator.JMA_REPORT.show(((ActivityJmaReportBaseBinding) activity.viewBinding).reportLayout, cityId);
                    RadarViewController.applyTextColor(((ActivityJmaReportBaseBinding) activity.viewBinding).reportLayout, -1);
                    ((ActivityJmaReportBaseBinding) activity.viewBinding).activityRoot.postDelayed(new ActivityTaskRunnable(2, activity), 500L);
                }
                break;

        }
    }
}
