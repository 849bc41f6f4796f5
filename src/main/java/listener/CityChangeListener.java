package listener;

import android.content.Intent;

/**
 * Hears of changes that concern the shown cities. Each screen overrides what it reacts to.
 */
public interface CityChangeListener {
    /** The list of saved cities changed. */
    default void onCitiesChanged() {
    }

    /** A city was picked to be shown. */
    default void onCityChanged(int cityId) {
    }

    /** A setting changed; code 12 asks for the city pages to be rebuilt. */
    default void onSettingChanged(int settingCode) {
    }

    /** The app was opened again with this intent (widget, notification, shortcut). */
    default void onIntentReceived(Intent intent, boolean openManagerIfEmpty) {
    }
}
