/*
 * App Startup initializer whose create does nothing and which declares no dependencies.
 */
package com.fenvaro.promotion.ads.pangle

import android.content.Context

import androidx.startup.Initializer

class PangleInitializer : Initializer<Unit> {
    override fun create(context: Context) {
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return mutableListOf()
    }
}
