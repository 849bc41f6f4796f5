/*
 * Reads one private preference and picks the typed getter from the runtime type of the default.
 */
package kn

import android.content.Context

/**
 * Reads one value of the app library's preferences file ("music_share_date"); the type of the
 * default picks how it is read.
 */
object SharedPrefsReader {
    @JvmStatic
    fun read(context: Context, key: String, defaultValue: Any): Any {
        val sp = context.getSharedPreferences("music_share_date", Context.MODE_PRIVATE)
        // A default of any other type, for example a Double, is returned as it is and the file is
        // never read; the elvis covers the nullable platform return of getString.
        return when (defaultValue) {
            is String -> sp.getString(key, defaultValue) ?: defaultValue
            is Int -> sp.getInt(key, defaultValue)
            is Boolean -> sp.getBoolean(key, defaultValue)
            is Float -> sp.getFloat(key, defaultValue)
            is Long -> sp.getLong(key, defaultValue)
            else -> defaultValue
        }
    }
}
