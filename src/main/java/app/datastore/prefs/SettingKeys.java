package app.datastore.prefs;

import datastore.PreferenceStore.PreferenceKey;

/**
 * Holds the preference keys. The string names are the stored identifiers, so renaming them would
 * lose values that are already saved.
 */
public final class SettingKeys {

    public static final PreferenceKey<Integer> constellationTypeKey =
            new PreferenceKey<>("KEY_EXCLUSIVE_CONSTELLATION_TYPE");

    public static final PreferenceKey<Boolean> clickHasKey =
            new PreferenceKey<>("KEY_CON_SELECT_TYPE_HAS_CLICK");
}
