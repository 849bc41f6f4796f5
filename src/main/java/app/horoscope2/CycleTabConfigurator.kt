/*
 * Labels each tab linked by TabLayoutMediator with the name of the cycle code stored at that tab's
 * position.
 */
package app.horoscope2

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import quavitia.moon.common_ui.horoscope.main.ConstellationHoroscopeDetailActivity
import weather.radar.R

class CycleTabConfigurator(
    val activity: ConstellationHoroscopeDetailActivity,
    val cycles: ArrayList<Int>
) : TabLayoutMediator.TabConfigurationStrategy {
    override  fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // Position indexes cycles directly, so cycles needs an entry per tab. For example, cycles
        // [1, 3, 4] at position 1 yields code 3, the week label, and unknown codes fall back to
        // today.
        val stringId = when (cycles[position]) {
            1 -> R.string.horoscope_cycle_today
            2 -> R.string.horoscope_cycle_tomorrow
            3 -> R.string.horoscope_cycle_week
            4 -> R.string.horoscope_cycle_month
            5 -> R.string.horoscope_cycle_year
            else -> R.string.horoscope_cycle_today
        }
        tab.setText(activity.getString(stringId))
    }

}
