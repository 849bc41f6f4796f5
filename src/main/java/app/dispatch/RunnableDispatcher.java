package app.dispatch;

import android.graphics.Typeface;

import app.events.EventWrapper;
import app.events.EventSource;
import app.font.FontLoader;

import com.fenvaro.weather.base.databinding.ActivityJmaReportBaseBinding;
import com.fenvaro.weather.base.ui.BaseActivity;
import com.fenvaro.weather.base.ui.activity.ActivityJmaReportBase;

import fenvaro.lib.weather.weather_data.WeatherDataManager;

import radar.AlertAnimator;
import views.RadarViewController;
import app.deferred.DeferredEvent;

/**
 * A runnable whose type picks the action. Target and extra must match the classes that each case
 * casts to.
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
                int ignore = ActivityJmaReportBase.PLACEHOLDER;
                BaseActivity activity = (ActivityJmaReportBase) target;
                activity.getClass();
                WeatherDataManager data = (WeatherDataManager) this.extra;
                // A null data manager skips theming and also skips the delayed task.
                if (data != null) {
                    int cityId = data.settings.cityId;
                    AlertAnimator.JMA_REPORT.show(((ActivityJmaReportBaseBinding) activity.viewBinding).reportLayout, cityId);
                    RadarViewController.applyTextColor(((ActivityJmaReportBaseBinding) activity.viewBinding).reportLayout, -1);
                    ((ActivityJmaReportBaseBinding) activity.viewBinding).activityRoot.postDelayed(new HourlyReadTask(2, activity), 500L);
                }
                break;

            case 1:
                FontLoader.Callback callback = (FontLoader.Callback) target;
                callback.onLoaded((Typeface) this.extra);
                break;

            default:
                DeferredEvent deferred = (DeferredEvent) target;
                EventWrapper event = (EventWrapper) this.extra;

                EventSource.Listener listener;
                // A value may be provided only once. The check happens before taking the lock.
                if (deferred.value != DeferredEvent.UNINITIALIZED) {
                    throw new IllegalStateException("provide() can be called only once.");
                }

                // The listener is taken and cleared under the lock, but called outside it. A null
                // listener makes onEvent throw.
                synchronized (deferred) {
                    listener = deferred.listener;
                    deferred.listener = null;
                    deferred.value = event;
                }
                listener.onEvent(event);
        }
    }
}
