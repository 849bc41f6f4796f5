/*
 * Drives a timed sequence of VipOffer values from BillingManager.resolveVipState, suspending until
 * each stage ends. After the first-day new-user offer, vip users get one order-0 state and stop.
 * Other users get the New Year and Christmas offers when those are near, then a repeating nine-day
 * cycle whose start time is stored in settingsStore prefs.
 */
package app.billing

import androidx.core.content.edit
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import app.vip.status.VipOffer
import pg.BillingManager
import weather.radar.R

/**
 * Emits the discount offers in turn: the new-user offer after install, the
 * New Year and Christmas sales, then the recurring old-user offer whose start
 * time is persisted.
 */
internal class VipSubscriptionLambda(private val manager: BillingManager) {

    class FirstInstallTimeLambda(private val manager: BillingManager) {
        suspend fun invoke(): Long {
            return manager.context.packageManager.getPackageInfo(manager.context.packageName, 0).firstInstallTime
        }
    }

    suspend fun invoke(flow: FlowCollector<VipOffer>) {
        val firstInstallTime = withContext(Dispatchers.IO) { FirstInstallTimeLambda(manager).invoke() }
        currentCoroutineContext().ensureActive()
        // The new-user offer ends 24 hours after first install, so an install at 10:00 ends at
        // 10:00 the next day.
        val newUserDeadline = firstInstallTime + 24 * 3600 * 1000L
        
        emitStore(flow, 1, newUserDeadline, R.string.quavitia_iab_DiscountForNewUser)
        // A negative wait, as for an install older than a day, returns at once, so the later
        // stages start immediately.
        delay(newUserDeadline - System.currentTimeMillis())
        
        // Already vip?
        if (manager.settingsStore.prefs.getBoolean("isVipNow", false)) {
            emitStore(flow, 0, null, null)
            return
        }
        
        // Festivals
        emitFestival(flow, "0101", R.string.quavitia_iab_DiscountInNewYearSales)
        emitFestival(flow, "1225", R.string.quavitia_iab_DiscountInChristmasSales)
        
        while (true) {
            val job = currentCoroutineContext()[Job]
            if (job != null && !job.isActive) {
                return
            }
            
            val currentTime = System.currentTimeMillis()
            // Reading and advancing the stored start under VipLock keeps concurrent collectors
            // from moving it twice; a missing value defaults to newUserDeadline.
            val oldUserStartTime = synchronized(VipLock) {
                val start = manager.settingsStore.prefs.getLong("oldUserStartTime", newUserDeadline)
                if (start < currentTime) {
                    // A passed start moves nine days on, and if that is still past it moves to the
                    // next local midnight: with start Jan 1 and now Jan 20, the result is Jan 21
                    // 00:00.
                    var nextStart = start + 9 * 24 * 3600 * 1000L
                    if (nextStart < currentTime) {
                        val format = SimpleDateFormat("yyyy-MM-dd", Locale.US)
                        val day = format.parse(format.format(java.util.Date(currentTime)))!!
                        nextStart = day.time + 24 * 3600 * 1000L
                    }
                    manager.settingsStore.prefs.edit {
                        putLong("oldUserStartTime", nextStart)
                    }
                    nextStart
                } else {
                    start
                }
            }
            
            // Order 0 runs until a day before the start, then order 2 runs for that last day; the
            // next pass then finds the start passed and advances it.
            emitStore(flow, 0, oldUserStartTime - 24 * 3600 * 1000L, null)
            delay(oldUserStartTime - 24 * 3600 * 1000L - System.currentTimeMillis())
            
            emitStore(flow, 2, oldUserStartTime, R.string.quavitia_iab_DiscountForOldUser)
            delay(oldUserStartTime - System.currentTimeMillis())
        }
    }

    private suspend fun emitFestival(flow: FlowCollector<VipOffer>, mmdd: String, warp: Int?) {
        val now = System.currentTimeMillis()
        val format = SimpleDateFormat("yyyyMMdd", Locale.US)
        val y = java.util.Calendar.getInstance().get(java.util.Calendar.YEAR)
        // The start is the midnight that ends the festival day, so 1225 gives Dec 26 00:00 local
        // time; once that has passed, next year's date is used.
        var start = format.parse(y.toString() + mmdd)!!.time + 24 * 3600 * 1000L
        val nextYearStart = format.parse((y + 1).toString() + mmdd)!!.time + 24 * 3600 * 1000L
        if (start <= now) {
            start = nextYearStart
        }
        // The offer is emitted only in the two days before the start, such as Dec 24 00:00 to Dec
        // 26 00:00.
        if (start - 2 * 24 * 3600 * 1000L <= now && now <= start) {
            emitStore(flow, 2, start, warp)
            delay(start - System.currentTimeMillis())
        }
    }

    private suspend fun emitStore(flow: FlowCollector<VipOffer>, order: Int, endTimestamp: Long?, warp: Int?) {
        // Retries until resolveVipState returns non-null, waiting 0 s, 1 s, 2 s and so on; a
        // passed end time stops the retries, while a null end time never does.
        var delayMs = 0L
        while (true) {
            if (endTimestamp != null && System.currentTimeMillis() >= endTimestamp) {
                break
            }
            delay(delayMs)
            delayMs += 1000L
            val state = manager.resolveVipState(order, endTimestamp, warp)
            if (state != null) {
                flow.emit(state)
                break
            }
        }
    }
}
