/*
 * A base activity that owns a GuideLocationPresenter and hands off to the next screen.
 * startLocation records the listener and a start timestamp and then requests a location.
 * Permission results for request code 1000 either request the location again or report failure
 * through the listener. actionStart opens getNextClass with an ACTION_NEXT status and finishes
 * with no animation. cancelLocation and onDestroy both stop locating and remove the pending
 * timeout task from the presenter's handler.
 */
package com.weather.lib_common_api.ui.guide

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import app.location.WeatherLocatingHelper
import kotlin.math.abs

abstract class GuideLocationActivity : AppCompatActivity() {
    val locationHelper = GuideLocationPresenter()
    abstract fun getNextClass(): Class<out Activity?>
    fun actionStart(status: Int) {
        val intent = Intent(this,getNextClass())
        intent.putExtra("ACTION_NEXT", status)
        startActivity(intent)
        finish()
        // Placed after finish, the zero animations suppress the transition between the two
        // screens.
        overridePendingTransition(0, 0)
    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 1000) {
            if (grantResults.size > 1) {
                Log.i("locationActivity", "Fine = ${grantResults[0]},COARSE =  ${grantResults[1]}")
            }

            // A grant at either index 0 or index 1 is enough to request the location again.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                locationHelper.requestLocation(this)
            } else if (grantResults.size > 1 && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                locationHelper.requestLocation(this)
            } else if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_DENIED) {
                // When the first result is denied, failure is reported if a retry was already
                // counted or if the denial arrives within 500 ms of startLocation. For example,
                // with a start at 10000 ms, a result at 10300 fails at once, while a first result
                // at 12000 only raises retries from 0 to 1.
                if (locationHelper.retries!=0||abs(System.currentTimeMillis() - locationHelper.timestamp)<500) locationHelper.listener?.onFailure()
                else locationHelper.retries++
            }
        }
    }

    internal fun startLocation(listener: GuideLocationPresenter.GuideLocationListener) {
        locationHelper.listener = listener
        locationHelper.timestamp = System.currentTimeMillis()
        locationHelper.requestLocation(this)
    }

    fun cancelLocation() {
        WeatherLocatingHelper.stopLocating()
        locationHelper.handler.removeCallbacks(locationHelper.timeoutTask)
        // Cancelling reports failure to the listener, so callers handle a cancel and a failed fix
        // the same way.
        locationHelper.listener?.onFailure()
        locationHelper.handler.removeCallbacks(locationHelper.timeoutTask)
    }

    override fun onDestroy() {
        super.onDestroy()
        WeatherLocatingHelper.stopLocating()
        locationHelper.handler.removeCallbacks(locationHelper.timeoutTask)
    }

}
