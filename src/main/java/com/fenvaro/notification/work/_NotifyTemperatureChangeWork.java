package com.fenvaro.notification.work;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.work.WorkerParameters;

import app.compat.NotificationBuilder;
import app.config.NotificationConfig;
import app.data.WidgetData;
import app.model2.DailyForecasts;
import app.notify.KeyBuilder;
import app.notify.WeatherNotificationState;
import app.notify.WeatherNotifier;
import app.notify2.NotifyHolder;
import app.notify2.NotificationScheduler;
import app.prefs.NotificationPrefs;
import app.theme.ThemeRegistry;

import weather.radar.R;

/**
 * At 20:00: when tomorrow's maximum or minimum temperature differs from today's by at least the
 * range the user chose (key_data_temp_range_max/min, ±6 to ±9), posts a temperature-change
 * notification for the notification city; then queues tomorrow's check. A test request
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
        boolean test = getInputData().getBoolean("DATA_IS_TEST", false);
        notifyChange(context, test);
        if (!test && NotificationPrefs.isTemperatureNotificationEnabled()) {
            NotificationScheduler.scheduleTemperature(context);
        }
        return Result.success();
    }

    /**
     * The larger (in size) of the two day-over-day changes of the displayed maximum and minimum;
     * on a tie the change of the minimum.
     */
    public static int temperatureChange(DailyForecasts today, DailyForecasts tomorrow) {
        int maxChange = WeatherNotifier.toDisplayTemperature(tomorrow.uvIndex) - WeatherNotifier.toDisplayTemperature(today.uvIndex);
        int minChange = WeatherNotifier.toDisplayTemperature(tomorrow.moonPhase) - WeatherNotifier.toDisplayTemperature(today.moonPhase);
        return Math.abs(maxChange) <= Math.abs(minChange) ? minChange : maxChange;
    }

    private static void notifyChange(Context context, boolean force) {
        WeatherNotificationState state = NotifyHolder.notifyManager;
        ThemeRegistry.AppCallback callback = NotificationConfig.callback;
        int cityId = NotifyHolder.getCurrentCityIndex();
        if (state == null || callback == null || cityId <= 0) return;
        WidgetData data = callback.getWidgetData(cityId);
        // Today and tomorrow are needed for a day-over-day change.
        if (data == null || data.dailyForecasts.size() < 2) return;
        SharedPreferences prefs = NotificationPrefs.getPreferences();
        int maxRange = prefs.getInt("key_data_temp_range_max", Integer.MAX_VALUE);
        int minRange = prefs.getInt("key_data_temp_range_min", Integer.MAX_VALUE);
        if (maxRange == Integer.MAX_VALUE || minRange == Integer.MAX_VALUE) return;
        // The limits count as sizes; a zero limit turns that direction off.
        int dropLimit = Math.abs(maxRange);
        int riseLimit = Math.abs(minRange);
        DailyForecasts today = data.dailyForecasts.get(0);
        DailyForecasts tomorrow = data.dailyForecasts.get(1);
        int change = temperatureChange(today, tomorrow);
        if (!force && !((dropLimit > 0 && change <= -dropLimit) || (riseLimit > 0 && change >= riseLimit))) return;

        String unit = WeatherNotifier.getTemperatureUnit();
        String title = data.cityData.cityName + ": " + context.getString(change > 0 ? R.string.co_heating_remind : R.string.co_cooling_remind);
        String message = context.getString(R.string.co_tomorrow) + "("
                + WeatherNotifier.toDisplayTemperature(tomorrow.uvIndex) + "/"
                + WeatherNotifier.toDisplayTemperature(tomorrow.moonPhase) + unit + ") "
                + context.getString(change > 0 ? R.string.Yahoo_temperature_change_notification_warmer : R.string.Yahoo_temperature_change_notification_cooler)
                + " " + change + unit;

        WeatherNotifier notifier = state.notifier;
        notifier.ensureManager(context);
        NotificationBuilder builder = new NotificationBuilder(context, KeyBuilder.buildKey(context, 4114));
        builder.notification.icon = R.drawable.ic_remote_notification_notify;
        builder.notification.when = System.currentTimeMillis();
        builder.notification.sound = null;
        builder.contentTitle = NotificationBuilder.limitLength(title);
        builder.contentText = NotificationBuilder.limitLength(message);
        builder.setFlag(Notification.FLAG_AUTO_CANCEL, true);
        Notification notification = builder.build();
        notification.contentIntent = PendingIntent.getActivities(context, 10002,
                callback.getNotificationIntents(cityId), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        notifier.notificationManager.notify(notifier.notificationIdFor(4114), notification);
    }
}
