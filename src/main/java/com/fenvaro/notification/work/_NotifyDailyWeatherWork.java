/*
 * A self-rescheduling WorkManager job. doWork posts the notification through postDailyWeather,
 * then builds the next one-time request with WorkFactory and enqueues it under the unique name
 * tag_daily_weather. postDailyWeather reads the shared notifier state, the app callback and the
 * notification city, and returns silently when any of them is missing. Otherwise it builds the
 * notification from the first daily forecast and posts it through the notifier's
 * NotificationManager.
 */
package com.fenvaro.notification.work;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;

import java.util.Collections;

import app.compat.NotificationBuilder;
import app.config.NotificationConfig;
import app.data.WidgetData;
import app.model2.DailyForecasts;
import app.notify.KeyBuilder;
import app.notify.WeatherNotificationState;
import app.notify.WeatherNotifier;
import app.notify2.NotifyHolder;
import app.notify2.WorkFactory;
import app.theme.ThemeRegistry;

import weather.radar.R;

/**
 * At the daily push time the user set (key_data_daily_weather_push_hh_mm): posts today's weather
 * of the notification city, then queues the same push for tomorrow.
 */
public class _NotifyDailyWeatherWork extends _BaseNotificationWorker {

    public _NotifyDailyWeatherWork(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        Context context = getApplicationContext();
        postDailyWeather(context);
        OneTimeWorkRequest next = WorkFactory.createDailyWeatherWork(true);
        // No stored push time (the push was switched off meanwhile) ends the chain.
        if (next != null) {
            // REPLACE drops any request still pending under this name, so at most one daily push
            // is queued at a time.
            WorkManager.getInstance(context).enqueueUniqueWork("tag_daily_weather", ExistingWorkPolicy.REPLACE, Collections.singletonList(next));
            logNextExecTime("DailyWeather ", next);
        }
        // Success even when nothing was posted, so WorkManager never retries this run.
        return Result.success();
    }

    private static void postDailyWeather(Context context) {
        WeatherNotificationState state = NotifyHolder.notifyManager;
        ThemeRegistry.AppCallback callback = NotificationConfig.callback;
        int cityId = NotifyHolder.getCurrentCityIndex();
        // A missing notifier or callback, or a city index of 0 or below, posts nothing.
        if (state == null || callback == null || cityId <= 0) return;
        WidgetData data = callback.getWidgetData(cityId);
        if (data == null || data.dailyForecasts.isEmpty()) return;
        // Index 0 is taken as today.
        DailyForecasts today = data.dailyForecasts.get(0);
        WeatherNotifier notifier = state.notifier;
        // Called before notifier.notificationManager is used at the end.
        notifier.ensureManager(context);

        NotificationBuilder builder = new NotificationBuilder(context, KeyBuilder.buildKey(context, 4113));
        builder.notification.icon = R.drawable.ic_remote_notification_notify;
        builder.notification.when = System.currentTimeMillis();
        builder.notification.sound = null;
        builder.contentTitle = NotificationBuilder.limitLength(data.cityData.displayName);
        // The text is the summary, a space, the high and low joined by a slash, then the unit.
        builder.contentText = NotificationBuilder.limitLength(today.summary + " "
                + WeatherNotifier.toDisplayTemperature(today.highTemperature) + "/"
                + WeatherNotifier.toDisplayTemperature(today.lowTemperature) + WeatherNotifier.getTemperatureUnit());
        // Auto-cancel removes the notification when it is tapped.
        builder.setFlag(Notification.FLAG_AUTO_CANCEL, true);
        Notification notification = builder.build();
        // FLAG_UPDATE_CURRENT refreshes the intents of an earlier pending intent with the same
        // request code, and FLAG_IMMUTABLE supplies the mutability flag that recent Android
        // versions require.
        notification.contentIntent = PendingIntent.getActivities(context, 10004,
                callback.getNotificationIntents(cityId), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        notifier.notificationManager.notify(notifier.notificationIdFor(4115), notification);
    }
}
