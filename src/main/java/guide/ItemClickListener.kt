/*
 * Click handler given the location step's view, a type and the listener that hears about locating.
 */
package guide

import android.view.View
import com.weather.lib_common_api.ui.guide.GuideLocationActivity
import com.weather.lib_common_api.ui.guide.GuideLocationPresenter
import com.weather.lib_common_api.ui.guide.GuideLocationView

/**
 * The location step's allow button (type 0): starts locating, reporting to the listener.
 */
class ItemClickListener(
    private val view: GuideLocationView,
    private val type: Int,
    private val listener: GuideLocationPresenter.GuideLocationListener
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Other types ignore the tap. The view's context is cast to GuideLocationActivity, so the
        // view must live in that activity or the cast throws.
        if (type == 0) {
            (view.context as GuideLocationActivity).startLocation(listener)
        }
    }
}
