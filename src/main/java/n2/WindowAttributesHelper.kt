/*
 * Sets one layout parameter so the window may draw into the cutout on the short edges. It needs
 * Android 9 or later and takes effect only once the attributes are set on a window.
 */
package n2

import android.os.Build
import android.view.WindowManager
import androidx.annotation.RequiresApi

/**
 * Window attributes of the full-screen splash.
 */
object WindowAttributesHelper {
    /** Lets the window draw into the display cutout on the short edges. */
    @RequiresApi(Build.VERSION_CODES.P)
    @JvmStatic
    fun applyWindowAttributes(attributes: WindowManager.LayoutParams) {
        attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
    }
}
