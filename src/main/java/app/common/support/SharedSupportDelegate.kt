package app.common.support

import android.content.Context
import android.graphics.Bitmap

import androidx.appcompat.widget.AppCompatImageView
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard

import imageloader.ImageLoader

import support.SharedSupportOwner

/**
 * Delegate shared by several single-method callbacks. Which behaviour is used depends on [target]:
 *
 *   - [create]   → creates an open helper in the no-backup directory for a [Context] target.
 *   - [onBitmapLoaded] → shows the loaded bitmap in an [AppCompatImageView] target.
 *   - [execute]  → schedules every active context of the wrapped initializer.
 */
class SharedSupportDelegate(val target: Any) :
    ImageLoader.Callback,
    SupportSQLiteOpenHelper.Factory,
    SynchronizationGuard.CriticalSection<Any?> {

    /**
     * Only valid when target is a Context. A null or empty database name throws, since the helper
     * lives in the no-backup directory and needs a file name.
     */
    override fun create(config: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper {
        val context = target as Context
        val cb = config.callback
        val name = config.name
        if (name != null && name.isNotEmpty()) {
            return FrameworkSQLiteOpenHelperFactory().create(SupportSQLiteOpenHelper.Configuration(context, name, cb, true, true))
        }
        throw IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory.")
    }

    /**
     * A null bitmap leaves the view unchanged, so a failed load keeps whatever image was shown
     * before.
     */
    override fun onBitmapLoaded(bitmap: Bitmap?) {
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
        val handler = target as SharedSupportOwner
        for (day in handler.b.M()) {
            handler.c.a(day, 1)
        }
        return null
    }
}
