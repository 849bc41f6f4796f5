/*
 * Reads the test flag from the input data, runs NotificationTask with it, and queues the next
 * check only for real runs.
 */
package com.fenvaro.notification.work;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.WorkerParameters;

import app.dispatch2.NotificationTask;
import app.notify2.NotificationScheduler;
import app.prefs.NotificationPrefs;

/**
 * At 20:00: NotificationTask posts the temperature-change notification for the notification city
 * when tomorrow's maximum or minimum temperature differs from today's by at least the range the
 * user chose (key_data_temp_range_max/min); then tomorrow's check is queued. A test request
 * (DATA_IS_TEST) posts regardless of the range and queues nothing.
 */
public class _NotifyTemperatureChangeWork extends _BaseNotificationWorker {

    public _NotifyTemperatureChangeWork(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        Context context = getApplicationContext();
        // A missing flag means a regular run.
        boolean test = getInputData().getBoolean("DATA_IS_TEST", false);
        new NotificationTask(context, test, 1).run();
        // Turning the preference off ends the daily chain, because nothing else here queues the
        // next check.
        if (!test && NotificationPrefs.isTemperatureNotificationEnabled()) {
            NotificationScheduler.scheduleTemperature(context);
        }
        // Success in every case, so WorkManager never retries.
        return Result.success();
    }
}
