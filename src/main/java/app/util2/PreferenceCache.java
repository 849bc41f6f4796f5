/*
 * Keeps a process-wide in-memory map of int preference values in front of the default
 * SharedPreferences, reached through the lazily created InstanceHolder singleton.
 */
package app.util2;

import android.content.Context;
import android.util.Log;

import androidx.preference.PreferenceManager;

import java.util.HashMap;

public final class PreferenceCache {

    public static final class InstanceHolder {
        public static final PreferenceCache instance = new PreferenceCache();
    }

    public final HashMap values = new HashMap(63);

    public PreferenceCache() {
        values.clear();
    }

    /**
     * Returns a cached Integer when one is present. Otherwise, or when the cached entry is another
     * type, it reads the default preferences, falls back to defaultValue on any exception and
     * caches the result, so later preference changes show only after putCached.
     */
    public final int getOrLoadInt(Context context, int defaultValue, String key) {
        HashMap hashMap = values;
        int value = defaultValue;

        if (hashMap.containsKey(key)) {
            try {
                Object obj = hashMap.get(key);
                if (obj instanceof Integer)
                    return ((Integer) obj).intValue();
            } catch (Exception e) {
                Log.e("SpCache", "" + e);
            }
        }

        try {
            value = PreferenceManager.getDefaultSharedPreferences(context).getInt(key, defaultValue);
        } catch (Exception e) {
            e.printStackTrace();
            value = defaultValue;
        }

        putCached(value, key);
        return value;
    }

    public final void putCached(Object value, String key) {
        values.put(key, value);
    }
}
