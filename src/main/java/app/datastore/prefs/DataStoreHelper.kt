/*
 * Writes one preference into the shared library DataStore and reports whether the write finished.
 */
package app.datastore.prefs

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit

object DataStoreHelper {
    /**
     * 更新数据(增加，修改)
     * @param key Preferences.Key
     * @param value 值
     */
    suspend fun updatePreference(
        context: Context,
        key: Preferences.Key<Any>,
        value: Any
    ):Boolean {
        // Returns true only after edit has committed; any thrown error is printed and turned into
        // false.
        return try {
            context.LibMoonDataStore.edit { preferences -> preferences[key] = value }
            true

        } catch (e: Throwable) {
            e.printStackTrace()
            false
        }
    }
}
