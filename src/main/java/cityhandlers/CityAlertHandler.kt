/*
 * Observes the city's alert. On each change it makes sure the list has an AlertListAdapter, then
 * replaces the adapter's items with every alert SoldeNorHelper finds for the city and redraws the
 * whole list.
 */
package cityhandlers

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.alert.AlertItem
import app.alert.SoldeNorHelper
import app.soldenor.AlertListAdapter
import app.soldenor.SoldeNorFragment
import fenvaro.lib.weather.weather_data.WeatherDataManager

/**
 * Shows every alert of the city in the smart alerts page whenever its alert changes. fromType is
 * where the page was opened from (below 0: no action buttons).
 */
class CityAlertHandler(
    val city: WeatherDataManager,
    val fromType: Int,
    val fragment: SoldeNorFragment
) : Observer<AlertItem?> {
    override fun onChanged(value: AlertItem?) {
        val list = fragment.mViewBinding.rvList
        // The safe cast gives null when the list has no adapter or has one of another type. Only
        // then is the adapter built, so later changes reuse the same adapter.
        var adapter = list.adapter as? AlertListAdapter
        if (adapter == null) {
            adapter = AlertListAdapter(fromType)
            adapter.listener = this
            list.layoutManager = LinearLayoutManager(list.context)
            list.adapter = adapter
        }
        adapter.items = SoldeNorHelper.getAlerts(city)
        adapter.notifyDataSetChanged()
    }
}
