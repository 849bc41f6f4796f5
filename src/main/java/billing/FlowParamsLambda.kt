/*
 * Launches the purchase flow like BillingFlowLambda, but takes a params builder rather than
 * finished params.
 */
package billing

import android.app.Activity
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import kotlinx.coroutines.CoroutineScope

class FlowParamsLambda(
    private val repository: BillingManager,
    private val activity: Activity,
    private val flowParamsBuilder: BillingFlowParams.Builder,
) {
    /**
     * The safe call skips its arguments when there is no ready client, so build() runs only once a
     * client exists.
     */
    suspend operator fun invoke(scope: CoroutineScope): BillingResult? =
        repository.getReadyClient()?.launchBillingFlow(
            activity,
            flowParamsBuilder.build(),
        )
}
