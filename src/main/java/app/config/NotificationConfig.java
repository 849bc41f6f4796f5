/*
 * Gives the notification code a static application callback and the id of the city to show.
 */
package app.config;

import app.notify.NotificationState;
import app.theme.ThemeRegistry;
import app.util2.WeatherSettings;

/**
 * What the weather notification gets from the application.
 */
public final class NotificationConfig {
    /** The application's callback (intents to open a city); set in ApplicationWeatherBase.onCreate. */
    public static ThemeRegistry.AppCallback callback;

    /** The city the ongoing notification shows, or -1 when it is switched off or none is chosen. */
    public static int getNotificationCityId() {
        // The switch is checked first, so the stored city id is ignored whenever the notification
        // is off.
        if (!NotificationState.isEnabled()) return -1;
        return WeatherSettings.getNotifyCityId();
    }
}
