/*
 * Holds one static list of city listeners and tells them, in list order, of changes to the city
 * list and to settings.
 */
package listener;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The screens listening for city changes. A listener may add or remove listeners while it is
 * told of a change.
 */
public final class CityListenerRegistry {
    /**
     * Each loop walks a snapshot taken when it begins. A listener added during a notification is
     * first called on the next one, and a listener removed during it still gets the current call.
     */
    public static final CopyOnWriteArrayList<CityChangeListener> listeners = new CopyOnWriteArrayList<>();

    private CityListenerRegistry() {
    }

    /** Tells every listener that the list of saved cities changed. */
    public static void notifyChanged() {
        for (CityChangeListener listener : listeners) {
            listener.onCitiesChanged();
        }
    }

    /** Tells every listener that a setting changed. */
    public static void notifySettingChanged(int settingCode) {
        for (CityChangeListener listener : listeners) {
            listener.onSettingChanged(settingCode);
        }
    }
}
