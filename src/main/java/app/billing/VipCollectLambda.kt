package app.billing

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import app.vip.status.VipOffer
import pg.BillingManager

/**
 * For every upstream value, restarts the discount offer flow and emits
 * its offers.
 */
internal class VipCollectLambda(private val manager: BillingManager) {

    /**
     * The state value is ignored. Each call builds a fresh sequence, so offers restart from the
     * new-user step.
     */
    suspend fun invoke(flow: FlowCollector<VipOffer>, state: Int) {
        flow.emitAll(kotlinx.coroutines.flow.flow { VipSubscriptionLambda(manager).invoke(this) })
    }
}
