/*
 * Opens the private preferences that hold AdValueCollector's running USD total;
 * AdValueCollector.context must be set first.
 */
package ad.revenue

import android.content.Context
import android.content.SharedPreferences

class AdPrefsProvider : () -> SharedPreferences {
    override fun invoke(): SharedPreferences {
        return AdValueCollector.context.getSharedPreferences(
            "AdmobAdValueCollect", Context.MODE_PRIVATE
        )
    }
}
