/*
 * Schedules and cancels the weather notifications through WorkManager under unique work names: a
 * 35-minute periodic job for the main bar, and one-time jobs for the daily weather push and the
 * temperature notification. It can also remove the main-bar notification directly. Every entry
 * point returns at once for a null context. The static periodicActive flag lets startMainBarNotify
 * enqueue the periodic job only once per process; later calls just refresh the notification.
 */
package app.notify2;

import android.content.Context;
import android.util.Log;

import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import app.notify.WeatherNotificationState;
import app.notify.WeatherNotifier;
import app.prefs.NotificationPrefs;

import com.fenvaro.notification.work._BaseNotificationWorker;
import com.fenvaro.notification.work._NotifyMainPeriodicWork;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

public final class NotificationScheduler {

    /**
     * Set the first time the periodic job is enqueued and never cleared in this class, so it lasts
     * for the life of the process.
     */
    public static boolean periodicActive;

    public static void cancelMainNotification(Context context) {
        if(context == null){
            return;
        }
        WeatherNotificationState notifyManager = NotifyHolder.notifyManager;
        if (notifyManager != null) {
            WeatherNotifier notifier = notifyManager.notifier;
            notifier.clearMainBar();
            // Clears the main bar and cancels the notification whose id notificationIdFor derives
            // from 4113; without a notification state nothing is cancelled.
            notifier.notificationManager.cancel(notifier.notificationIdFor(4113));
        }
    }

    public static void scheduleDailyWeather(Context context) {
        if(context == null) {
            return;
        }
        WorkManager workManager = WorkManager.getInstance(context);
        // cancel the work queued under this name
        workManager.cancelUniqueWork("tag_daily_weather");
        // A null request, returned when no valid push time is stored, leaves the daily work
        // cancelled by the line above.
        OneTimeWorkRequest work = WorkFactory.createDailyWeatherWork(false);
        if (work != null) {
            WorkManager.getInstance(context).enqueueUniqueWork("tag_daily_weather", ExistingWorkPolicy.REPLACE, Collections.singletonList(work));
            _BaseNotificationWorker.logNextExecTime("DailyWeather ", work);
        }
    }

    public static void startMainBarNotify(Context context) {
    	if(context == null) {
            return;
        }
        boolean enabled = false;
        // The main-bar preference, which defaults to true, is read only when isChannelOneDenied
        // returns true; otherwise enabled stays false and nothing is refreshed or scheduled.
        if (NotificationPrefs.isChannelOneDenied()) {
            enabled = NotificationPrefs.getPreferences().getBoolean("key_enable_notification_main_bar", true);
        }

        if (enabled) {
            // The refresh happens only on calls after the first; on the first call the flag is
            // still false, so the job is enqueued below instead.
            if (periodicActive) {
                WeatherNotificationState state = NotifyHolder.notifyManager;
                if (state != null) {
                    state.notifier.refreshNotification(context);
                }
            }

            if (!periodicActive) {
                periodicActive = true;
                Log.i("NotifiWorker-manager", "createPeriodicNotify");
                WorkManager workManager = WorkManager.getInstance(context);
                workManager.cancelAllWorkByTag("tag_main_bar");
                // Periodic work cannot repeat more often than every 15 minutes, and 35 is above
                // that floor; UPDATE keeps an existing job with this name and updates its request
                // instead of replacing it.
                PeriodicWorkRequest request = new PeriodicWorkRequest.Builder(_NotifyMainPeriodicWork.class, 35L, TimeUnit.MINUTES)
                        .addTag("tag_main_bar").build();
                WorkManager.getInstance(context).enqueueUniquePeriodicWork("tag_main_bar", ExistingPeriodicWorkPolicy.UPDATE, request);
                scheduleDailyWeather(context);
            }
        }
    }

    public static void scheduleTemperature(Context context) {
        if(context == null) {
            return;
        }
        if (!NotificationPrefs.isTemperatureNotificationEnabled()) {
            // With the setting off, any pending temperature work is cancelled; otherwise REPLACE
            // drops a pending request in favour of one timed from now.
            WorkManager.getInstance(context).cancelUniqueWork("tag_temperature");
        } else {
            boolean isTest = false;
            OneTimeWorkRequest work = WorkFactory.createTemperatureWork(isTest);
            WorkManager.getInstance(context).enqueueUniqueWork("tag_temperature", ExistingWorkPolicy.REPLACE, Collections.singletonList(work));
            _BaseNotificationWorker.logNextExecTime("Temperature", work);
        }
    }
}
