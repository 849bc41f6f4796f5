/*
 * Keeps final references to a notifier, an alert callback and the application, so the three can be
 * passed around as one; it has no behavior of its own.
 */
package app.notify;

import com.fenvaro.weather.base.ApplicationWeatherBase;

import notifier.AlertNotificationCallback;

/**
 * Holds the notifier together with an application and its listener.
 */
public final class WeatherNotificationState {
    public final WeatherNotifier notifier;
    public final AlertNotificationCallback listener;
    public final ApplicationWeatherBase application;

    public WeatherNotificationState(WeatherNotifier notifier, AlertNotificationCallback listener, ApplicationWeatherBase application) {
        this.notifier = notifier;
        this.listener = listener;
        this.application = application;
    }
}
