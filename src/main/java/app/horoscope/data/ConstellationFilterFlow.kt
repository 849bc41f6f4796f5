/*
 * Turns a flow of cached horoscope rows into a flow of parsed beans. Each row's JSON data is
 * parsed with Gson and tagged with the row's date range, the sign this flow was built for, and the
 * raw JSON string. A null row is passed on as a null bean. Collection is lazy: each collect
 * subscribes to the upstream through a fresh wrapping collector.
 */
package app.horoscope.data

import com.google.gson.Gson
import com.quavitia.lib_moon_data.astrology.db.entity.TableHoroscopeInfo
import com.quavitia.lib_moon_data.astrology.network.model.HoroscopeBean

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ConstellationFilterFlow(
    val upstream: Flow<TableHoroscopeInfo?>,
    val constellationType: Int
) : Flow<HoroscopeBean?> {

    override suspend fun collect(collector: FlowCollector<HoroscopeBean?>) {
        upstream.collect(ConstellationFilterCollector(collector, constellationType))
    }

    private class ConstellationFilterCollector(
        private val downstream: FlowCollector<HoroscopeBean?>,
        private val constellationType: Int
    ) : FlowCollector<TableHoroscopeInfo?> {

        override suspend fun emit(value: TableHoroscopeInfo?) {
            val result: HoroscopeBean? = if (value != null) {
                // A new Gson instance is built for each emission; oriData keeps the raw string so
                // HoroscopeFetcher can compare payloads without re-serialising.
                Gson().fromJson(value.data, HoroscopeBean::class.java).apply {
                    dateRange = value.dateRange
                    this.constellationType = this@ConstellationFilterCollector.constellationType
                    oriData = value.data
                }
            } else {
                null
            }
            downstream.emit(result)
        }
    }
}
