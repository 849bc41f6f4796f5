/*
 * Reacts to shared preference changes: when the isVipNow key changes, or the key is null, it reads
 * the flag (false if absent), logs it and passes it to VipStatus.update.
 */
package app.billing

import android.content.SharedPreferences
import android.util.Log
import com.fenvaro.weather.base.ApplicationWeatherBase
import countdown.VipStatus

/** Forwards changes of the persisted isVipNow flag. */
class VipStateListener : SharedPreferences.OnSharedPreferenceChangeListener {
    override fun onSharedPreferenceChanged(sp: SharedPreferences, s: String?) {
        if (s == "isVipNow" || s == null) {
            val isVipNow = sp.getBoolean("isVipNow", false)
            Log.i("kwb-vip", "vip state $isVipNow")
            VipStatus.update(ApplicationWeatherBase.getInstance(), isVipNow)
        }
    }
}
