/*
 * Maps each Preferences snapshot to the value under key, or to defaultValue when the key is
 * absent.
 */
package app.datastore.prefs

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappedFlow(
    private val upstream: Flow<Preferences>,
    private val key: Preferences.Key<Any>,
    private val defaultValue: Any
) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        // Each collect starts a fresh upstream collection, and equal values are emitted again.
        upstream.collect { prefs ->
            collector.emit(prefs[key] ?: defaultValue)
        }
    }
}
