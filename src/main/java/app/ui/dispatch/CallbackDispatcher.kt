package app.ui.dispatch

import android.util.Log
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.fenvaro.weather.base.ui.datasource.ActivitySwitchDatasourceDetailBase
import com.fenvaro.weather.base.ui.datasource.HourlyDetailFragment
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import f.PermissionCallback
import g7.LocationFragment
import g7.SettingsClickListener
import billing.BillingLogs
import billing.BillingManager
import billing.ProcessPurchasesLambda
import weather.radar.R
import kotlinx.coroutines.launch

/**
 * Routes several unrelated callback interfaces through one object; each override casts target to
 * the single type it expects, so a mismatched target fails with ClassCastException on first call.
 */
class CallbackDispatcher(
    val target: Any?
) : ActivitySwitchDatasourceDetailBase.RetryCallback, PermissionCallback {

    override fun onRetry() {
        val fragment = target as HourlyDetailFragment
        fragment.binding.wwoLayout.callOnClick()
    }

    override fun handlePermissionResult(result: Any?) {
        val permissions = result as Map<String, Boolean>
        val fragment = target as LocationFragment
        // A missing key and an explicit false are treated alike, as a denied permission.
        val fineLocation = permissions.get("android.permission.ACCESS_FINE_LOCATION") as Boolean?
        val coarseLocation = permissions.get("android.permission.ACCESS_COARSE_LOCATION") as Boolean?

        if (fineLocation != null && fineLocation) {
            fragment.requestLocation()
            return
        }

        if (coarseLocation != null && coarseLocation) {
            fragment.requestLocation()
        } else {
            // Both permissions denied: offer a snackbar that leads to the app settings instead of
            // requesting location.
            fragment.let {
                try {
                    val snackbar = Snackbar.g(
                        it.getContext(),
                        it.binding.root,
                        it.getString(R.string.co_open_app_settings)
                    )
                    val contentLayout =
                        snackbar.i.getChildAt(0) as SnackbarContentLayout
                    // -1 is the ARGB int for opaque white.
                    contentLayout.actionView.setTextColor(-1)
                    snackbar.h(it.getString(R.string.co_settings), SettingsClickListener(it))
                    snackbar.i()
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }
        }
    }

    fun handlePurchasesUpdated(billingResult: BillingResult, purchases: List<*>?) {
        val manager = target as BillingManager
        BillingLogs.log("onPurchasesUpdated", billingResult)
        val logBuilder = StringBuilder("onPurchasesUpdated: purchaseList=")
        // Logs the size of the purchase list, or "null" when no list came back.
        logBuilder.append(if (purchases != null) purchases.size else "null")
        Log.d("QuavitiaIabApi", logBuilder.toString())

        // Purchases are processed only on response code 0; every other result is logged and
        // dropped.
        if (billingResult.responseCode == 0) {
            BillingLogs.scope.launch { ProcessPurchasesLambda(manager, purchases?.filterIsInstance<Purchase>()).invoke(this) }
        }
    }
}
