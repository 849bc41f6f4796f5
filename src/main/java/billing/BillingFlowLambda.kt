/*
 * Launches the purchase flow on the BillingManager's ready client with params built in advance,
 * and returns the launch result.
 */
package billing

import android.app.Activity
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import kotlinx.coroutines.CoroutineScope

class BillingFlowLambda(
    private val repository: BillingManager,
    private val activity: Activity,
    private val params: BillingFlowParams,
) {
    suspend operator fun invoke(scope: CoroutineScope): BillingResult? {
        val readyClient = repository.getReadyClient()
        // Gives null without launching anything when no ready client exists.
        return readyClient?.launchBillingFlow(activity, params)
    }
}
