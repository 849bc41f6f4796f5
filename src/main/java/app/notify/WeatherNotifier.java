/*
 * Maintains the app's weather notifications through a NotificationManager that is fetched lazily.
 * refreshNotification checks the selected notification city and its data. When anything is missing
 * it cancels the 4113 notification; otherwise it queues one WidgetSettings.UpdateTask carrying the
 * city, channel key and id, and schedules it. clearMainBar drops that queued task under the same
 * lock. showNotification builds and posts a soundless titled notification under the 4116 key and
 * id, keeping both separate from the 4113 ones. The static helpers convert temperatures according
 * to the unit setting.
 */
package app.notify;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.media.AudioAttributes;
import android.os.Build;
import android.util.Log;

import app.compat.DecoratedStyle;
import app.compat.NotificationBuilder;
import app.config.NotificationConfig;
import app.model2.CityData;
import app.model2.HourlyForecasts;

import app.theme.ThemeRegistry;

import app.util2.WeatherSettings;

import app.widget.WidgetSettings;

import fenvaro.lib.weather.weather_data.WeatherDataManager;
import fenvaro.lib.weather.weather_data.WeatherDataManager2;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Objects;

import weather.radar.R;

/**
 * Builds, refreshes and cancels the weather notification.
 */
public final class WeatherNotifier extends KeyBuilder {
    /**
     * Set by ensureManager on first use; every path that cancels or notifies calls ensureManager
     * first.
     */
    public NotificationManager notificationManager;
    /**
     * Mixed into every notification id by notificationIdFor; this class never assigns it, so it
     * stays 0 unless a caller sets it.
     */
    public int notificationId;

    /**
     * Unit label for temperatures: "°F" when a callback is registered and the
     * temperature unit setting is non-zero, "°C" otherwise.
     */
    public static String getTemperatureUnit() {
        ThemeRegistry.AppCallback callback = NotificationConfig.callback;
        if (callback == null) return "°C";
        return WeatherSettings.getTemperatureUnit() != 0 ? "°F" : "°C";
    }

    /**
     * Rounds a Celsius value to an integer, converting it to Fahrenheit first
     * when a callback is registered and the temperature unit setting is non-zero.
     */
    public static int toDisplayTemperature(double celsius) {
        if (NotificationConfig.callback == null || WeatherSettings.getTemperatureUnit() == 0) {
            return (int) Math.round(celsius);
        }
        // Example: 21.4 °C gives 21.4*1.8+32 = 70.52, which rounds to 71.
        return (int) Math.round(celsius * 1.8d + 32.0d);
    }

    public final int notificationIdFor(int channelId) {
        // Objects.hash works out to 31*(31+channelId)+notificationId; for 4113 and a
        // notificationId of 0 this gives 128464.
        return Objects.hash(Integer.valueOf(channelId), Integer.valueOf(notificationId));
    }

    public final void ensureManager(Context context) {
        if (context == null) return;
        if (notificationManager == null) {
            notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        }
    }

    public final void refreshNotification(Context context) {
        if (context == null) return;
        ensureManager(context);
        int cityId = NotificationConfig.getNotificationCityId();
        // A city id of -1, an unknown city, missing settings and an empty hourly list all end the
        // same way: the 4113 notification is cancelled and nothing is scheduled.
        if (cityId == -1) {
            ensureManager(context);
            notificationManager.cancel(notificationIdFor(4113));
            return;
        }
        WeatherDataManager weatherData = WeatherDataManager2.findCityById(cityId);
        if (weatherData == null) {
            ensureManager(context);
            notificationManager.cancel(notificationIdFor(4113));
            return;
        }
        ArrayList<HourlyForecasts> hours = weatherData.getHourlyForecasts();
        if (weatherData.settings == null || hours.size() == 0) {
            ensureManager(context);
            notificationManager.cancel(notificationIdFor(4113));
            return;
        }
        String cityName = weatherData.settings.displayName;
        String key = buildKey(context, 4113);
        int id = notificationIdFor(4113);
        HashSet<ThemeRegistry.Listener> listeners = ThemeRegistry.listeners;
        // The pending task is shared with clearMainBar and guarded by the WidgetSettings class
        // lock. A new request replaces any task still pending, which is only logged, so a single
        // task waits at a time.
        synchronized (WidgetSettings.class) {
            if (WidgetSettings.pendingUpdate != null) {
                Log.d("a", "[WeatherRemoteApi]updateNotificationWeather: drop Runnable");
            }
            WidgetSettings.pendingUpdate = new WidgetSettings.UpdateTask(cityId, cityName, key, id);
            WidgetSettings.schedule();
        }
    }

    /** Drops the pending redraw of the ongoing notification, so it cannot come back once cancelled. */
    public final void clearMainBar() {
        synchronized (WidgetSettings.class) {
            WidgetSettings.pendingUpdate = null;
        }
    }

    /**
     * Returns without posting when the city has no settings.
     */
    public final void showNotification(Context context, WeatherDataManager weatherData, String title, String body) {
        CityData city = weatherData.settings;
        if (city == null) return;
        ensureManager(context);
        NotificationBuilder builder = new NotificationBuilder(context, buildKey(context, 4116));
        builder.setFlag(2, false);
        builder.notification.icon = R.drawable.ic_remote_notification_notify;
        builder.notification.when = System.currentTimeMillis();
        builder.subText = NotificationBuilder.limitLength(city.displayName);
        // The sound is cleared and the stream type left unset, while the audio attributes still
        // mark it as notification sonification.
        builder.notification.sound = null;
        builder.notification.audioStreamType = -1;
        builder.notification.audioAttributes = NotificationBuilder.AudioAttributesHelper.build(
                NotificationBuilder.AudioAttributesHelper.setUsage(NotificationBuilder.AudioAttributesHelper.setContentType(NotificationBuilder.AudioAttributesHelper.newBuilder(), AudioAttributes.CONTENT_TYPE_SONIFICATION), AudioAttributes.USAGE_NOTIFICATION));
        builder.setFlag(16, true);
        builder.contentTitle = NotificationBuilder.limitLength(title);
        builder.contentText = NotificationBuilder.limitLength(body);
        Notification notification;
        // Android 7.0 (API 24) and lower, and devices whose manufacturer reads xiaomi in any
        // letter case, get the plain layout; all others get DecoratedStyle.
        if (Build.VERSION.SDK_INT <= 24 || Build.MANUFACTURER.equalsIgnoreCase("xiaomi")) {
            notification = builder.build();
        } else {
            builder.setStyle(new DecoratedStyle());
            notification = builder.build();
        }
        ThemeRegistry.AppCallback callback = NotificationConfig.callback;
        // A tap action is attached only when a callback is registered; its intents come from the
        // callback for the current notification city.
        if (callback != null) {
            int cityId = NotificationConfig.getNotificationCityId();
            notification.contentIntent = PendingIntent.getActivities(context, 10003,
                    callback.getNotificationIntents(cityId), 201326592);
        }
        notificationManager.notify(notificationIdFor(4116), notification);
    }
}
