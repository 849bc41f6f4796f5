package dimen

import android.content.res.Resources
import android.util.TypedValue

/**
 * This many dp in pixels at the device density.
 */
val Float.dp: Float
    get() = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this, Resources.getSystem().displayMetrics)
