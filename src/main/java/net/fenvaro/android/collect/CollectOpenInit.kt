/*
 * Registers CollectLifecycle.callbacks on the Application when androidx.startup creates this
 * initializer. It depends on no other initializer and ignores a context that is not an
 * Application.
 */
package net.fenvaro.android.collect

import android.app.Application
import android.content.Context
import android.util.Log
import androidx.startup.Initializer

class CollectOpenInit : Initializer<Unit> {
    override fun create(context: Context) {
        (context as? Application)?.apply {
            registerActivityLifecycleCallbacks(CollectLifecycle.callbacks)
            Log.d("CollectOpenInit", "create: ")
        }

    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }

}
