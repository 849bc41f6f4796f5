/*
 * Writes single int or boolean values into one SharedPreferences file named after the app package.
 * Both methods open the file on first use and share it through a cached static field.
 */
package app.airquality;

import android.content.Context;
import android.content.SharedPreferences;

public final class PrefsUtils {
    public static SharedPreferences prefs;

    public static void putInt(Context context, int value, String key) {
        // A null context stores nothing. The first non-null context opens the file, and later
        // calls reuse it whatever context they pass.
        if (context != null) {
            if (prefs == null) {
                prefs = context.getSharedPreferences(context.getPackageName(), 0);
            }
            SharedPreferences.Editor edit = prefs.edit();
            edit.putInt(key, value);
            // commit writes synchronously on the calling thread, and its boolean result is
            // ignored.
            edit.commit();
        }
    }

    public static void putBoolean(Context context, boolean value, String key) {
        if (context != null) {
            if (prefs == null) {
                prefs = context.getSharedPreferences(context.getPackageName(), 0);
            }
            SharedPreferences.Editor edit = prefs.edit();
            edit.putBoolean(key, value);
            edit.commit();
        }
    }
}
