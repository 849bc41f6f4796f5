/*
 * Static meeting point between the widget and notification code and the application. The
 * application supplies an AppCallback for data and intents, and any code may call notifyUpdate to
 * tell every registered Listener that shown data changed. The listener set is process-wide state
 * guarded by its own monitor.
 */
package app.theme;

import android.content.Intent;

import java.util.ArrayList;
import java.util.HashSet;

import app.data.WidgetData;

/**
 * What the widgets and the weather notification share with the application: the callback through
 * which they get a city's data and the intents they open, and the listeners told when the data
 * they show changed.
 */
public final class ThemeRegistry {

    /**
     * Registered by the application (the weather notification's refresh); all access locks on the
     * set itself.
     */
    public static final HashSet<Listener> listeners = new HashSet<>();

    /**
     * Listeners live in a HashSet, so the same instance added twice is registered once and called
     * once per notifyUpdate.
     */
    public interface Listener {
        void onUpdate();
    }

    /**
     * Implemented by the application (ApplicationWeatherBase.RemoteCallback) and handed to
     * WidgetHelper.weatherState and NotificationConfig.callback.
     */
    public interface AppCallback {
        /** The city's data for a widget, or null when the city is unknown. */
        WidgetData getWidgetData(int cityId);

        /** Opens the app's widget settings (the theme list). */
        Intent[] getWidgetSettingIntents();

        /** Opens the app's city manager. */
        Intent[] getManagerIntents();

        /** The city after this one in the city list, wrapping around; -1 when there is none. */
        int getNextCityId(int cityId);

        /** Opens the city from the weather notification. */
        Intent[] getNotificationIntents(int cityId);

        /** Opens the city from a widget. */
        Intent[] getWidgetIntents(int cityId);

        /**
         * Purchase state of the downloadable themes: 0 means no purchase is needed; 3 to 5 mean
         * purchased; any other value means they stay locked.
         */
        int getState();
    }

    /** Tells every listener; the set is copied so a listener may unregister itself. */
    public static void notifyUpdate() {
        // The snapshot is taken under the lock and the callbacks run outside it, on the caller's
        // thread. A listener that registers or unregisters therefore neither deadlocks nor breaks
        // the loop, and a listener added meanwhile is first called on the next notifyUpdate.
        ArrayList<Listener> copy;
        synchronized (listeners) {
            copy = new ArrayList<>(listeners);
        }
        for (Listener listener : copy) {
            listener.onUpdate();
        }
    }
}
