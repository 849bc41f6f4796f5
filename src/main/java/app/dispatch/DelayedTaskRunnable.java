package app.dispatch;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.core.widget.ContentLoadingProgressBar;

import app.prefs.NotificationPrefs;
import app.notify2.WorkFactory;

import com.fenvaro.air.ui.AqiFullMapHolder;
import com.fenvaro.weather.base.ui.activity.ActivitySettingWindowBase;
import com.fenvaro.weather.base.ui.activity.ActivityWeatherTrendBase;
import com.fenvaro.weather.view.msn.MsnView;

import java.lang.reflect.Method;
import java.util.Collections;

/**
 * A shared Runnable for delayed work: kind picks the branch and target is cast to match it.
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
                ActivityWeatherTrendBase.RefreshTask task = (ActivityWeatherTrendBase.RefreshTask) target;
                task.activity.binding.swRain.setEnabled(true);
            }
                break;
            case 2: {
                ContentLoadingProgressBar bar = (ContentLoadingProgressBar) target;
                // Clears b and sets a to -1 before hiding the bar.
                bar.b = false;
                bar.a = -1L;
                bar.setVisibility(View.GONE);
            }
                break;
            case 3: {
                ComponentActivity.i_2 internal = (ComponentActivity.i_2) target;
                // Runs the pending runnable at most once, then clears it.
                Runnable r = internal.b;
                if (r != null) {
                    r.run();
                    internal.b = null;
                }
            }
                break;
            case 4:
                recreateActivity((Activity) target);
                break;
            case 5: {
                ((com.fenvaro.air.ui.AqiFullMapHolder) target).settingDialog.dismiss();
            }
                break;
            case 6: {
                ((MsnView) target).applyUnitSwitch();
            }
                break;
            // Any unlisted kind is handled as an r2.d_2 loader.
            default: {
                r2.d_2 loader = (r2.d_2) target;
                r2.d_2.c(loader);
            }
            break;
        }

    }

    private void scheduleTemperaturePush() {
        Context context = ((ActivitySettingWindowBase ) target).getApplicationContext();
        if (context != null) {
            // Enqueues the work only when temperature notifications are enabled. REPLACE under the
            // tag tag_temperature means any earlier pending request is replaced, not added to.
            if (NotificationPrefs.isTemperatureNotificationEnabled()) {
                androidx.work.OneTimeWorkRequest tempRequest = WorkFactory.createTemperatureWork(true);
                androidx.work.WorkManager.getInstance(context).enqueueUniqueWork("tag_temperature", androidx.work.ExistingWorkPolicy.REPLACE, Collections.singletonList(tempRequest));
            }
        }
    }

    private void recreateActivity(Activity activity) {
        // Does nothing for an activity that is already finishing.
        if (!activity.isFinishing()) {
            int verNum = Build.VERSION.SDK_INT;
            // From API 28, a plain recreate is used.
            if (verNum >= 28) {
                activity.recreate();
                return;
            }
            boolean isApi26Or27 = verNum == 26 || verNum == 27;
            Method relaunchMethod = f0.e_2.f;
            // The reflective path needs the relaunch method on API 26 and 27, and needs field e or
            // d on every level.
            if ((!isApi26Or27 || relaunchMethod != null) && (f0.e_2.e != null || f0.e_2.d != null)) {
                try {
                    Object token = f0.e_2.c.get(activity);
                    if (token != null) {
                        Object activityThread = f0.e_2.b.get(activity);
                        if (activityThread != null) {
                            Application application = activity.getApplication();
                            f0.e_2.a_2 lifecycleCallbacks = new f0.e_2.a_2(activity);
                            application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
                            Handler handler = f0.e_2.g;
                            // The lifecycle callbacks are registered before the relaunch, and
                            // their removal is posted in finally, so they are unregistered even if
                            // invoke throws.
                            handler.post(new f0.c_2(lifecycleCallbacks, token));
                            try {
                                // On API 26 and 27 the relaunch goes through reflection with fixed
                                // arguments, in place of recreate.
                                if (isApi26Or27) {
                                    relaunchMethod.invoke(activityThread, token, null, null, 0, Boolean.FALSE,
                                            null, null, Boolean.FALSE, Boolean.FALSE);
                                } else {
                                    activity.recreate();
                                }
                            } finally {
                                handler.post(new f0.d_2(application, lifecycleCallbacks));
                            }
                            return;
                        }
                    }
                } catch (Throwable ignored) {
                    // falls back to a plain recreate below
                }
            }
            // Reached whenever the reflective path is skipped, is missing the token or thread, or
            // throws.
            activity.recreate();
        }
    }
}
