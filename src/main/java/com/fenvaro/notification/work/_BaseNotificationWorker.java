/*
 * Common parent of the notification workers. Apart from passing constructor arguments to Worker,
 * it provides logNextExecTime for logging when a newly built request will run.
 */
package com.fenvaro.notification.work;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.work.WorkRequest;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Base of the notification workers that NotificationScheduler enqueues.
 */
public abstract class _BaseNotificationWorker extends Worker {

    public _BaseNotificationWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    /** Logs when a request just enqueued will run: now plus its initial delay. */
    public static void logNextExecTime(String label, WorkRequest work) {
        // Only meaningful right after building, since initialDelay counts from enqueueing: a delay
        // of 3,600,000 ms logs the time one hour from now.
        long next = System.currentTimeMillis() + work.getWorkSpec().initialDelay;
        Log.i("NotifiWorker-manager", label + " next execution: "
                + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(next)));
    }
}
