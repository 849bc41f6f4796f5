/*
 * Declares one Preferences DataStore per process under a fixed file name, reachable from any
 * Context.
 */
package app.datastore.prefs

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

val Context.LibMoonDataStore: DataStore<Preferences> by preferencesDataStore(name = "base_lib_common_datastore")
