/*
 * Theme registry listener that forwards each update to the notifier's refreshNotification for the
 * stored application, which then either cancels or re-queues the weather notification.
 */
package app.notify;

import app.theme.ThemeRegistry;

import com.fenvaro.weather.base.ApplicationWeatherBase;

/**
 * Listener that asks the notifier to refresh the notification for the
 * application.
 */
public final class NotificationUpdateCallback implements ThemeRegistry.Listener {
    public final WeatherNotifier notifier;
    public final ApplicationWeatherBase application;

    public NotificationUpdateCallback(WeatherNotifier notifier, ApplicationWeatherBase application) {
        this.notifier = notifier;
        this.application = application;
    }

    @Override
    public final void onUpdate() {
        notifier.refreshNotification(application);
    }
}
