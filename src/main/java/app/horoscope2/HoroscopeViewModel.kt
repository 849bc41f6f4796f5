/*
 * Keeps one state flow per sign, data type and calendar day, and fills it from the repository.
 * loadHoroscope checks connectivity first and marks failure at once when offline. Otherwise it
 * resets an earlier failure to the empty state, waits two seconds and then collects the repository
 * flow, turning null into failure and values into success. Dates come from the view model's
 * creation time, not from the moment of each call.
 */
package app.horoscope2

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.horoscope.data.HoroscopeFetcher
import app.horoscope.state.HoroscopeState
import app.date.DateUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class HoroscopeViewModel : ViewModel() {
    private val dataFlows = HashMap<String, MutableStateFlow<HoroscopeState>>()
    /**
     * Because this is fixed, "today" stays the day the view model was created, even after
     * midnight.
     */
    private val createdAt = System.currentTimeMillis()

    fun getDataFlow(
        constellationType: Int,
        dataType: Int
    ): MutableStateFlow<HoroscopeState> {
        // data type 2 refers to the next day
        val dt = DateUtils.formatDate(if (dataType == 2) createdAt + 86400000L else createdAt)
        // For example, sign 3 with data type 2 gives "3-2-" followed by the next day's formatted
        // date.
        val key = "$constellationType-$dataType-$dt"
        // state 0: none, 1: success, 2: failure
        val dataFlow = dataFlows.getOrDefault(key, MutableStateFlow(HoroscopeState(0, null)))
        Log.i("HoroscopeViewModel", "getDataFlow = $key")
        dataFlows[key] = dataFlow
        return dataFlow
    }

    fun loadHoroscope(context: Context, constellationType: Int, dataType: Int) {
        // maps the fragment's data type to the repository's request type
        val dt = when (dataType) {
            // Data types 1 and 2 both request type 1 and differ only in the time passed below.
            3 -> 2
            4 -> 3
            5 -> 4
            else -> 1
        }
        val time = if (dataType == 2) {
            createdAt + 86400000L
        } else createdAt

        val dataFlow = getDataFlow(constellationType, dataType)

        val connectivityManager =
            context.getSystemService(android.content.Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNw = connectivityManager.activeNetwork
        val networkCapabilities = activeNw?.let { connectivityManager.getNetworkCapabilities(it) }
        val internetFlags = networkCapabilities?.hasCapability(
            NetworkCapabilities.NET_CAPABILITY_INTERNET
        ) ?: false
        // Offline failure is emitted in a coroutine, and the function returns without fetching.
        if (!internetFlags) {
            viewModelScope.launch {
                dataFlow.emit(HoroscopeState(2, null))
            }
            return
        }

        viewModelScope.launch {
            val value = dataFlow.first()
            // After a failure, the state drops back to 0 for two seconds so observers see the
            // empty state again before the refetch.
            if (value?.state == 2) {
                dataFlow.emit(HoroscopeState(0, null))
                delay(2000)
            }
            HoroscopeFetcher.horoscopeRepository.fetchHoroscope(constellationType, dt, time)
                .collect {

                    // Each repository emission replaces the state, so a later null can overwrite
                    // an earlier success.
                    if (it == null) {
                        dataFlow.emit(HoroscopeState(2, null))
                    } else {
                        dataFlow.emit(HoroscopeState(1, bean = it))
                    }
                }
        }
    }

}
