/*
 * Replaces the billing client in unit tests. It always reports itself connected and answers
 * product and purchase queries from the lists handed to its constructor. It records each purchase
 * flow launched instead of showing anything. Every listener is called on the caller's thread
 * before the query method returns, so the code under test gets its results without waiting. Every
 * other call throws UnsupportedOperationException, so a test fails at once if the code reaches one
 * of them.
 */
package billing

import android.app.Activity
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.AlternativeBillingOnlyAvailabilityListener
import com.android.billingclient.api.AlternativeBillingOnlyInformationDialogListener
import com.android.billingclient.api.AlternativeBillingOnlyReportingDetailsListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingConfigResponseListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.ExternalOfferAvailabilityListener
import com.android.billingclient.api.ExternalOfferInformationDialogListener
import com.android.billingclient.api.ExternalOfferReportingDetailsListener
import com.android.billingclient.api.GetBillingConfigParams
import com.android.billingclient.api.InAppMessageParams
import com.android.billingclient.api.InAppMessageResponseListener
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryResponseListener
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchaseHistoryParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResponseListener

/**
 * The store for tests that need one (Robolectric can't reach it): a connected billing client that
 * answers with the products and purchases a test gives it. A test puts it in the billing
 * manager's client slot.
 */
class FakeStore(
    private val products: List<ProductDetails>,
    /** Owned purchases by product type ("subs", "inapp"). */
    private val purchases: Map<String, List<Purchase>> = emptyMap(),
) : BillingClient() {
    /**
     * Holds every params object passed to launchBillingFlow, in call order, so a test can check
     * which purchase was started. It is never cleared, so it keeps growing across calls on the
     * same instance.
     */
    val launchedFlows = mutableListOf<BillingFlowParams>()
    /**
     * One shared OK result is handed to every listener, so no call on this client ever reports a
     * failure code.
     */
    private val ok = BillingResult.newBuilder().setResponseCode(BillingResponseCode.OK).build()

    override fun isReady() = true
    override fun getConnectionState() = ConnectionState.CONNECTED
    /**
     * Calls back synchronously with OK, so setup is complete by the time startConnection returns.
     */
    override fun startConnection(listener: BillingClientStateListener) = listener.onBillingSetupFinished(ok)
    /**
     * Releases nothing: isReady and getConnectionState keep reporting connected even after this
     * call.
     */
    override fun endConnection() {}

    override fun queryProductDetailsAsync(params: QueryProductDetailsParams, listener: ProductDetailsResponseListener) {
        // Collects the values the params' zza accessors give for each requested product; the line
        // below matches them against productId.
        val ids = params.zza().map { (it as QueryProductDetailsParams.Product).zza() }
        // Returns the given products whose productId was requested, in the constructor list's
        // order. Unknown ids are dropped silently, and an empty match still answers OK with an
        // empty list.
        listener.onProductDetailsResponse(ok, products.filter { it.productId in ids })
    }

    /**
     * Purchases are looked up by the key params.zza() gives. A type with no entry answers OK with
     * an empty list, as an account owning nothing would.
     */
    override fun queryPurchasesAsync(params: QueryPurchasesParams, listener: PurchasesResponseListener) =
        listener.onQueryPurchasesResponse(ok, purchases[params.zza()] ?: emptyList())

    /**
     * Accepts any purchase with OK and changes nothing, so a later queryPurchasesAsync returns the
     * same Purchase objects as before.
     */
    override fun acknowledgePurchase(params: AcknowledgePurchaseParams, listener: AcknowledgePurchaseResponseListener) =
        listener.onAcknowledgePurchaseResponse(ok)

    /**
     * Records the params instead of opening a purchase screen. The activity is ignored, so any
     * activity works here.
     */
    override fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
        launchedFlows += params
        return ok
    }

    /**
     * Reports every feature as supported.
     */
    override fun isFeatureSupported(feature: String) = ok
    override fun showAlternativeBillingOnlyInformationDialog(a: Activity, l: AlternativeBillingOnlyInformationDialogListener) = unused()
    override fun showExternalOfferInformationDialog(a: Activity, l: ExternalOfferInformationDialogListener) = unused()
    override fun showInAppMessages(a: Activity, p: InAppMessageParams, l: InAppMessageResponseListener) = unused()
    override fun consumeAsync(p: ConsumeParams, l: ConsumeResponseListener) = unused()
    override fun createAlternativeBillingOnlyReportingDetailsAsync(l: AlternativeBillingOnlyReportingDetailsListener) = unused()
    override fun createExternalOfferReportingDetailsAsync(l: ExternalOfferReportingDetailsListener) = unused()
    override fun getBillingConfigAsync(p: GetBillingConfigParams, l: BillingConfigResponseListener) = unused()
    override fun isAlternativeBillingOnlyAvailableAsync(l: AlternativeBillingOnlyAvailabilityListener) = unused()
    override fun isExternalOfferAvailableAsync(l: ExternalOfferAvailabilityListener) = unused()
    override fun queryPurchaseHistoryAsync(p: QueryPurchaseHistoryParams, l: PurchaseHistoryResponseListener) = unused()
    override fun queryPurchaseHistoryAsync(type: String, l: PurchaseHistoryResponseListener) = unused()
    override fun queryPurchasesAsync(type: String, l: PurchasesResponseListener) = unused()
    override fun querySkuDetailsAsync(p: SkuDetailsParams, l: SkuDetailsResponseListener) = unused()

    /**
     * Declared as returning Nothing, so each override above type-checks whatever its return type
     * is. A test that reaches one of them fails with this message.
     */
    private fun unused(): Nothing = throw UnsupportedOperationException("not used by the app")

    companion object {
        // Builds a ProductDetails from raw JSON through its String constructor, reached by
        // reflection and made accessible. The JSON must have the shape that constructor parses, or
        // newInstance throws.
        fun product(json: String): ProductDetails =
            ProductDetails::class.java.getDeclaredConstructor(String::class.java).apply { isAccessible = true }.newInstance(json)
    }
}
