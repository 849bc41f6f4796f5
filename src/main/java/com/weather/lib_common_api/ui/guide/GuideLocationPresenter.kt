/*
 * Starts device locating for the guide screen once location permission is present, and passes data
 * status changes on to a listener. Each requestLocation call attaches a LocationStateHandler to
 * the status LiveData of WeatherDataManager2, at most once per presenter. It then either asks for
 * permissions, or starts locating and posts timeoutTask 40 seconds later on the main-thread
 * handler. LocationStateHandler cancels that timeout when a final status arrives. Callbacks reach
 * the UI only while listener is set.
 */
package com.weather.lib_common_api.ui.guide

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import fenvaro.lib.weather.weather_data.WeatherDataManager2
import app.location.WeatherLocatingHelper

class GuideLocationPresenter {

    var listener: GuideLocationListener? = null
    /**
     * Keeps repeated requestLocation calls from registering a second observer, which would deliver
     * every status twice.
     */
    private var observerAttached = false
    val handler = Handler(Looper.getMainLooper())
    var timestamp = 0L
    var retries = 0

    // Reports a failure when locating gives no result in time
    val timeoutTask = Runnable {
        listener?.onFailure()
    }

    @SuppressLint("MissingPermission")
    fun requestLocation(activity: GuideLocationActivity) {
        if (!observerAttached) {
            WeatherDataManager2.DataStatusHolder.status.observe(activity,
                Observer(LocationStateHandler(this))
            )
            observerAttached = true
        }
        val permissions = arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
        // permissionRequested lives in the companion, so it is shared by all presenters and starts
        // true. The first call that finds fine location denied requests both permissions even if
        // coarse is granted. Later calls request only when both are denied.
        if (permissionRequested && ContextCompat.checkSelfPermission(activity, permissions[0]) != PackageManager.PERMISSION_GRANTED) {
            permissionRequested = false
            ActivityCompat.requestPermissions(activity, permissions, 1000)
        } else if (ContextCompat.checkSelfPermission(activity, permissions[0]) != PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(activity, permissions[1]) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, permissions, 1000)
        } else {
            WeatherLocatingHelper.startLocating()
            // If no final status (3, 4 or null) removes timeoutTask within 40000 ms, it reports
            // onFailure.
            handler.postDelayed(timeoutTask, 40000L)
        }
    }

    interface GuideLocationListener {
        fun onSuccess()
        fun onLocating()
        fun onUpdating()
        fun onSkipAvailable()
        fun onFailure()
    }

    companion object {
        private var permissionRequested = true
    }
}
