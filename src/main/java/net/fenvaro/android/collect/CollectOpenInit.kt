package net.fenvaro.android.collect

import android.app.Application
import android.content.Context
import android.util.Log
import c2.b_2
import rj.v_2

class CollectOpenInit : b_2<Unit> {
    override fun create(context: Context) {
        (context as? Application)?.apply {
            registerActivityLifecycleCallbacks(CollectLifecycle.callbacks)
            Log.d("CollectOpenInit", "create: ")
        }

    }

    override fun a(): List<Class<out b_2<*>>> {
        return v_2.a
    }

}
