package app.common.support

import android.content.Context
import android.graphics.Bitmap

import androidx.appcompat.widget.AppCompatImageView

import kn.BitmapLoader

import q9.p_2

/**
 * Delegate shared by several single-method callbacks. Which behaviour is used depends on [target]:
 *
 *   - [a]        → creates an open helper in the no-backup directory for a [Context] target.
 *   - [onBitmap] → shows the loaded bitmap in an [AppCompatImageView] target.
 *   - [execute]  → schedules every active context of the wrapped initializer.
 */
class SharedSupportDelegate(val target: Any) :
    BitmapLoader.Callback,
    z1.c_2.c_3,
    s9.b_2.a_2 {

    /**
     * Only valid when target is a Context. A null or empty database name throws, since the helper
     * lives in the no-backup directory and needs a file name.
     */
    override fun a(config: z1.c_2.b_2): z1.c_2 {
        val context = target as Context
        val cb = config.c
        val name = config.b
        if (name != null && name.isNotEmpty()) {
            return a2.d_2(context, name, cb, true, true)
        }
        throw IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory.")
    }

    /**
     * A null bitmap leaves the view unchanged, so a failed load keeps whatever image was shown
     * before.
     */
    override fun onBitmap(bitmap: Bitmap?) {
        if (bitmap != null) {
            val view = target as AppCompatImageView
            view.setImageBitmap(bitmap)
        }
    }

    /**
     * Queues each day returned by M() with the argument 1 and always returns null, so callers get
     * no result value.
     */
    override fun execute(): Any? {
        val handler = target as p_2
        for (day in handler.b.M()) {
            handler.c.a(day, 1)
        }
        return null
    }
}
