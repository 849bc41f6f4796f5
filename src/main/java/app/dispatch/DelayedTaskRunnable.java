/*
 * Runs deferred work for several screens. Kind 0 queues a temperature notification job through
 * WorkManager, kind 1 re-enables the rain switch on the trend screen, kind 5 dismisses an AQI
 * full-map settings dialog and kind 6 applies a unit switch on an MsnView. Any other kind does
 * nothing.
 */
package app.dispatch;

import android.content.Context;


import app.prefs.NotificationPrefs;
import app.notify2.WorkFactory;

import com.fenvaro.air.ui.AqiFullMapHolder;
import com.fenvaro.weather.base.databinding.ActivityWeatherTrendBaseBinding;
import com.fenvaro.weather.base.ui.activity.ActivitySettingWindowBase;
import com.fenvaro.weather.base.ui.activity.ActivityWeatherTrendBase;
import com.fenvaro.weather.view.msn.MsnView;

import java.util.Collections;

/**
 * A shared Runnable for delayed work: kind picks the branch and target is cast to match it. The
 * libraries' own delayed tasks (progress bar, activity, recreate, loader) run inside the libraries.
 */
public final class DelayedTaskRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DelayedTaskRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                scheduleTemperaturePush();
            }
                break;
            case 1: {
                ActivityWeatherTrendBase activity = (ActivityWeatherTrendBase) target;
                ((ActivityWeatherTrendBaseBinding) activity.viewBinding).swRain.setEnabled(true);
            }
                break;
            case 5: {
                ((com.fenvaro.air.ui.AqiFullMapHolder) target).settingDialog.dismiss();
            }
                break;
            case 6: {
                ((MsnView) target).applyUnitSwitch();
            }
                break;
        }

    }

    /**
     * Queues work only when temperature notifications are enabled. The unique name tag_temperature
     * with REPLACE cancels any unfinished job of that name, so repeated triggers leave just one
     * queued request.
     */
    private void scheduleTemperaturePush() {
        // For kind 0, target must be a settings activity, or this cast throws.
        Context context = ((ActivitySettingWindowBase ) target).getApplicationContext();
        if (context != null) {
            if (NotificationPrefs.isTemperatureNotificationEnabled()) {
                androidx.work.OneTimeWorkRequest tempRequest = WorkFactory.createTemperatureWork(true);
                androidx.work.WorkManager.getInstance(context).enqueueUniqueWork("tag_temperature", androidx.work.ExistingWorkPolicy.REPLACE, Collections.singletonList(tempRequest));
            }
        }
    }
}
