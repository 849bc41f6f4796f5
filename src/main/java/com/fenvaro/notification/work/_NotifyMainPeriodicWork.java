/*
 * Reads the shared notifier state, redraws the ongoing notification through it, then runs
 * AlertNotifyTask synchronously on the worker's thread.
 */
package com.fenvaro.notification.work;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.WorkerParameters;

import app.notify.WeatherNotificationState;
import app.notify2.AlertNotifyTask;
import app.notify2.NotifyHolder;

/**
 * Every 35 minutes (NotificationScheduler.startMainBarNotify): redraws the ongoing weather
 * notification and posts a severe-alert notification for a new alert of the notification city.
 */
public class _NotifyMainPeriodicWork extends _BaseNotificationWorker {

    public _NotifyMainPeriodicWork(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        WeatherNotificationState state = NotifyHolder.notifyManager;
        // Before the application has set up its notifier there is nothing to draw with.
        if (state == null) return Result.success();
        Context context = getApplicationContext();
        state.notifier.refreshNotification(context);
        new AlertNotifyTask(context, false).run();
        // Always success, so a run with nothing to do is not retried and the periodic schedule
        // goes on.
        return Result.success();
    }
}
