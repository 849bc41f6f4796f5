/*
 * Adapts one untyped target to two callbacks: a retry that clicks the hourly fragment's wwoLayout,
 * and a billing update handler that logs the result and starts purchase processing. Each path
 * casts target to the type it needs, so a target of the wrong type throws ClassCastException.
 */
package app.ui.dispatch

import android.util.Log
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.fenvaro.weather.base.ui.datasource.ActivitySwitchDatasourceDetailBase
import com.fenvaro.weather.base.ui.datasource.HourlyDetailFragment
import billing.BillingLogs
import billing.BillingManager
import billing.ProcessPurchasesLambda
import kotlinx.coroutines.launch

class CallbackDispatcher(
    val target: Any?
) : ActivitySwitchDatasourceDetailBase.RetryCallback {

    override fun onRetry() {
        val fragment = target as HourlyDetailFragment
        fragment.binding.wwoLayout.callOnClick()
    }

    fun handlePurchasesUpdated(billingResult: BillingResult, purchases: List<*>?) {
        val manager = target as BillingManager
        BillingLogs.log("onPurchasesUpdated", billingResult)
        val logBuilder = StringBuilder("onPurchasesUpdated: purchaseList=")
        // The log shows the list size, or the word null when no list was delivered.
        logBuilder.append(if (purchases != null) purchases.size else "null")
        Log.d("QuavitiaIabApi", logBuilder.toString())

        if (billingResult.responseCode == 0) {
            // Code 0 is the Play Billing OK response; the list is narrowed to Purchase items, and
            // a null list stays null.
            BillingLogs.scope.launch { ProcessPurchasesLambda(manager, purchases?.filterIsInstance<Purchase>()).invoke(this) }
        }
    }
}
