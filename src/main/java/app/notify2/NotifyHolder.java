/*
 * Shares the notification state, a callback cache and a main-thread Handler as statics;
 * getCurrentCityIndex returns the configured notify city id, or -1 while no notification state is
 * set.
 */
package app.notify2;

import android.os.Handler;
import android.os.Looper;

import app.notify.WeatherNotificationState;
import app.util2.WeatherSettings;

public final class NotifyHolder {
    public static WeatherNotificationState notifyManager;
    public static ug.c_2.a_2 callbackCache;
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());


    public static int getCurrentCityIndex() {
        return notifyManager != null ? WeatherSettings.getNotifyCityId() : -1;
    }
}
