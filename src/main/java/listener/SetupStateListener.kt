/*
 * Connects the billing library's connection callbacks to a SetupAwaiter. A finished setup, success
 * or error, and a disconnect all end the wait, and only the setup result is logged.
 */
package listener

import billing.BillingLogs
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import connection.SetupAwaiter

/** Ends the wait of [awaiter] when the connection attempt is answered, whatever the answer. */
class SetupStateListener(private val awaiter: SetupAwaiter) : BillingClientStateListener {
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        BillingLogs.log("onBillingSetupFinished", billingResult)
        awaiter.finish()
    }

    /**
     * A disconnect also ends the wait, so a connection that drops before answering does not leave
     * the caller waiting.
     */
    override fun onBillingServiceDisconnected() {
        awaiter.finish()
    }
}
