/*
 * Runs as a WorkManager coroutine job: it builds a Helper, calls execute, and reports success. The
 * Helper is closed even if execute throws, and the exception then leaves doWork.
 */
package fenvaro.iab.lib.vip

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import helper.Helper

class QuavitiaVipWorker(
    private val context: Context,
    params: WorkerParameters
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        Helper(context).let {
            try {
                it.execute()
                return Result.success()
            } finally {
                it.close()
            }
        }
    }
}
