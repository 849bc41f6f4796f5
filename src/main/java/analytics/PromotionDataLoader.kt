/*
 * Counts app opens in the music_share_date preferences and logs a Firebase event when the count
 * reaches 3, 5, 10 or 20.
 */
package analytics

import android.content.Context
import android.util.Log
import androidx.core.content.edit
import com.google.firebase.analytics.FirebaseAnalytics

class PromotionDataLoader(private val context: Context) {

    fun load() {
        val sp = context.getSharedPreferences("music_share_date", Context.MODE_PRIVATE)

        // 统计打开次数
        val openTime = sp.getInt("Collect.openTime", 0) + 1
        val eventName = when (openTime) {
            3 -> "OpenTime3"
            5 -> "OpenTime5"
            10 -> "OpenTime10"
            20 -> "OpenTime20"
            else -> null
        }
        if (eventName != null) {
            FirebaseAnalytics.getInstance(context)
                .logEvent(eventName, null)
        }
        // The count is saved on every call, so as it keeps rising each milestone value is hit, and
        // logged, only once.
        sp.edit {
            putInt("Collect.openTime", openTime)
        }

        Log.d("CollectOpenInit", "collectOpenTime: $openTime")
    }
}
