/*
 * Applies the system bar insets as padding on the view's binding root, whichever view the listener
 * is attached to.
 */
package guide

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.weather.lib_common_api.ui.guide.GuideLocationView

/**
 * Keeps the location step's content clear of the system bars.
 */
class LocationInsetsListener(private val view: GuideLocationView) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        view.binding.root.setPadding(bars.left, bars.top, bars.right, bars.bottom)
        // The insets are returned unconsumed, so child views still receive them.
        return insets
    }
}
