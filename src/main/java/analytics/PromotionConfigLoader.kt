/*
 * Records the first-open time once in the music_share_date preferences. It then compares the
 * yyyyMMdd day of that time with the days one, two and six days before now, which picks an
 * OpenDay2, OpenDay3 or OpenDay7 Firebase event. Each event is logged at most once, guarded by a
 * per-event boolean in the same preferences.
 */
package analytics

import android.content.Context
import android.util.Log
import androidx.core.content.edit
import com.google.firebase.analytics.FirebaseAnalytics
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class PromotionConfigLoader(private val context: Context) {

    fun load() {
        val sp = context.getSharedPreferences("music_share_date", Context.MODE_PRIVATE)

        // 0 means no time is recorded yet. That first call stores now, so its day matches none of
        // the past days and nothing is logged.
        var oldTime = sp.getLong("Collect.fstOpenTime", 0)
        if (oldTime == 0L) {
            // 取当前时间为oldTime
            oldTime = System.currentTimeMillis()
            sp.edit {
                putLong("Collect.fstOpenTime", oldTime)
            }
        }

        // SimpleDateFormat uses the default time zone, so day boundaries follow local midnight.
        val fm = SimpleDateFormat("yyyyMMdd", Locale.US)

        // 处理openDay相关逻辑
        val fstOpenDay = fm.format(Date(oldTime))
        val nowTime = System.currentTimeMillis()
        val before1dayDay = fm.format(Date(nowTime - 1 * 24 * 60 * 60 * 1000))
        val before2dayDay = fm.format(Date(nowTime - 2 * 24 * 60 * 60 * 1000))
        // The offsets are Int arithmetic: 6 * 86,400,000 = 518,400,000 still fits in an Int before
        // it is subtracted from the Long.
        val before6dayDay = fm.format(Date(nowTime - 6 * 24 * 60 * 60 * 1000))

        //判断首次打开天数与今天的关系
        val eventName = when {
            // First open on the 1st gives OpenDay2 on the 2nd, OpenDay3 on the 3rd and OpenDay7 on
            // the 7th.
            fstOpenDay == before1dayDay -> "OpenDay2"
            fstOpenDay == before2dayDay -> "OpenDay3"
            fstOpenDay == before6dayDay -> "OpenDay7"
            else -> null
        }
        // 只有day2,day3,day7打点
        if (eventName != null) {
            val hasCollect = sp.getBoolean("Collect.collectOpenDay.$eventName", false)
            if (!hasCollect) {
                FirebaseAnalytics.getInstance(context)
                    .logEvent(eventName, null)
                sp.edit {
                    putBoolean("Collect.collectOpenDay.$eventName", true)
                }
            }
        }

        Log.d("CollectOpenInit", "collectOpenDate: eventName=$eventName")
    }

}
