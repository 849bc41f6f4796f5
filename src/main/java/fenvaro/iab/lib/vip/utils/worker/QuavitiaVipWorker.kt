/*
 * A periodic background job that refreshes purchase history through the billing singleton and
 * reports success once the query returns.
 */
package fenvaro.iab.lib.vip.utils.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import pg.BillingManager

class QuavitiaVipWorker(context: Context, params: WorkerParameters) :
    CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        BillingManager.instance.queryPurchaseHistory()
        return Result.success()
    }

    companion object {
        const val UNIQUE_WORK_NAME = "QuavitiaVipWorker"
    }
}
