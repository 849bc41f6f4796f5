package app.billing

import android.content.Context
import android.content.SharedPreferences

/** Holds the shared preferences that store the vip state. */
class VipPrefs(context: Context) {

    /**
     * All vip flags live in this private file under these keys.
     */
    val prefs: SharedPreferences =
        context.getSharedPreferences("QuavitiaVipApi", Context.MODE_PRIVATE)

    companion object {
        lateinit var instance: VipPrefs
    }
}
