/*
 * Declares DataStore preference keys under fixed stored names: an integer constellation type and a
 * boolean click flag.
 */
package app.datastore.prefs;

import androidx.datastore.preferences.core.Preferences;

public final class SettingKeys {

    public static final Preferences.Key<Integer> constellationTypeKey =
            new Preferences.Key<>("KEY_EXCLUSIVE_CONSTELLATION_TYPE");

    public static final Preferences.Key<Boolean> clickHasKey =
            new Preferences.Key<>("KEY_CON_SELECT_TYPE_HAS_CLICK");
}
