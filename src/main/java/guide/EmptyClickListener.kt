package guide

import android.view.View

/**
 * Takes a tap and does nothing with it, so it does not reach the views underneath.
 */
class EmptyClickListener : View.OnClickListener {
    override fun onClick(v: View) {
    }
}
