/*
 * Feeds a ViewPager2 one detail fragment per entry of types, in list order, all for the same sign;
 * the page count follows the list's size.
 */
package app.horoscope2

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * One HoroscopeDetailFragment page per cycle code (1 today .. 5 year) of one sign.
 */
class HoroscopePagerAdapter(
    activity: FragmentActivity,
    private val constellationType: Int,
    private val types: ArrayList<Int>
) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = types.size

    override fun createFragment(position: Int): Fragment {
        val fragment = HoroscopeDetailFragment()
        val bundle = Bundle()
        // The values travel as fragment arguments, not as constructor parameters, so the system
        // can rebuild the fragment with them after a restore.
        bundle.putInt("KEY_DATA_TYPE", types[position])
        bundle.putInt("KEY_CONSTELLATION_TYPE", constellationType)
        fragment.arguments = bundle
        return fragment
    }
}
