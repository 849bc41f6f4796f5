/*
 * Row click handler that passes the item at its bound position to the adapter's selectCallback
 * when one is set.
 */
package constellation

import android.view.View

internal class ConstellationItemClickListener(
    private val adapter: ConstellationAdapter,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        adapter.selectCallback?.let {
            val info = adapter.constellations[position]
            it(info)
        }
    }
}
