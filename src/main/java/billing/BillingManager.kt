/*
 * Wraps Google Play Billing for one-time and subscription products. It keeps one BillingClient,
 * which is rebuilt under a mutex when it is not ready, and uses it to query product details, read
 * owned purchases, acknowledge them and launch purchase flows. The query methods fetch details
 * first and then match them against queryPurchases, so each returned product carries its owned
 * state. New purchases arrive through the listener set in connect, which hands each one to the
 * overridable onPurchaseUpdated. startPurchaseFlow reads billingClient as it stands, so an earlier
 * query must have connected it.
 */
package billing

import android.content.Context
import android.provider.Settings
import android.util.Log
import androidx.fragment.app.FragmentActivity
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.acknowledgePurchase
import com.android.billingclient.api.queryProductDetails
import com.android.billingclient.api.queryPurchasesAsync
import connection.SetupAwaiter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import listener.SetupStateListener
import order.OrderInApp
import product.InAppProduct
import product.SubscriptionProduct

/**
 * Open so subclasses can override the purchase callbacks, and only the application context is
 * kept, so an activity passed in is not held.
 */
open class BillingManager(context: Context) {
    internal val context: Context = context.applicationContext
    /**
     * Lets only one coroutine at a time in getReadyClient check or replace billingClient.
     */
    internal val mutex: Mutex = Mutex()
    /**
     * Null until the first getReadyClient call, or after every reconnect attempt has failed; the
     * launch methods read it without taking the mutex.
     */
    internal var billingClient: BillingClient? = null

    /**
     * 并发安全地访问 billingClient 并确保其连接状态有效
     */
    internal suspend fun getReadyClient(): BillingClient? = mutex.withLock {
        // 1. 检查现有连接是否有效
        val currentClient = billingClient
        // A ready client is reused as is; once isReady turns false, the old client is closed and
        // rebuilt below.
        if (currentClient != null && currentClient.isReady) {
            return@withLock currentClient
        }

        // 2. 如果无效或不存在，销毁旧实例（如果存在）并重新连接
        billingClient?.let { BillingLogs.close(it) }
        // Cleared before reconnecting, so if every retry fails the field stays null instead of
        // pointing at the closed client.
        billingClient = null

        // 3. 创建新连接（带重试）
        val newClient = connectWithRetry(maxRetries = 4)
        // Stored even when null; callers then get null and skip their billing call.
        billingClient = newClient
        newClient
    }

    /**
     * 启动一次性商品的购买流程
     */
    suspend fun startPurchaseFlow(
        activity: FragmentActivity,
        productDetails: InAppProduct
    ) {
        // Only the product details are set; no offer token or account id is attached for one-time
        // products.
        val flowParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(listOf(
                BillingFlowParams.ProductDetailsParams.newBuilder()
                    .setProductDetails(productDetails.productDetails)
                    .build()
            ))
            .build()
        // launchBillingFlow is called on the main thread; if billingClient is null, no flow starts
        // and a null result is logged.
        val billingResult = withContext(Dispatchers.Main) {
            billingClient?.launchBillingFlow(activity, flowParams)
        }
        BillingLogs.log("launchBillingFlow", billingResult)
    }

    /**
     * 启动订阅商品的购买流程
     *
     * @param subsDetails   要购买的订阅商品及其方案
     * @param oldProductIds 可被本次购买替换的旧订阅商品ID
     */
    suspend fun launchSubscriptionFlow(
        activity: FragmentActivity,
        subsDetails: SubscriptionProduct,
        oldProductIds: Array<String>,
    ) {
        // Reading owned subscriptions first also connects the client through getReadyClient, so
        // billingClient is ready for the launch at the end.
        val subscriptionPurchases = queryPurchases("subs")
        // Reuses the account id stored on an existing purchase of the same product, so later
        // purchases of it carry the same id.
        val linkedAccountId = subscriptionPurchases
            ?.firstOrNull { orderInApp -> orderInApp.hasProduct(subsDetails.productDetails.productId) }
            ?.purchase?.accountIdentifiers?.obfuscatedAccountId
        val accountId = if (linkedAccountId.isNullOrEmpty()) {
            // 没有已关联的账户ID时使用设备标识
            withContext(Dispatchers.IO) {
                // With no stored id, ANDROID_ID is read on the IO dispatcher instead.
                Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
            }
        } else {
            linkedAccountId
        }
        val offerDetails = subsDetails.offerDetails
        // For example, product sub_1 with base plan monthly gives sub_1-monthly;
        // querySubscriptions compares this profile id to tell which plan was bought.
        val subscriptionId =
            subsDetails.productDetails.productId + "-" + offerDetails.basePlanId
        val builder = BillingFlowParams.newBuilder()

        builder.setProductDetailsParamsList(listOf(
            BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(subsDetails.productDetails)
                .setOfferToken(offerDetails.offerToken)
                .build()
        ))
        builder.setObfuscatedAccountId(accountId)
        builder.setObfuscatedProfileId(subscriptionId)

        //在两个版本切换下才会有所需要更新的商品产生
        if (oldProductIds.isNotEmpty() && !oldProductIds.contains(subsDetails.productDetails.productId)) {
            // 比如sub_0 升级为 sub_1
            var oldToken: String? = null
            // Runs only when old ids are given and the new product is not among them. It takes the
            // token of the first owned purchase holding any old id; if none is found, the flow
            // runs as a plain new purchase.
            if (subscriptionPurchases != null) {
                for (orderInApp in subscriptionPurchases) {
                    if (orderInApp.hasProduct(*oldProductIds)) {
                        // 找到对应的oldSku
                        oldToken = orderInApp.purchase.purchaseToken
                        break
                    }

                }
            }
            if (oldToken != null) {
                builder.setSubscriptionUpdateParams(
                    BillingFlowParams.SubscriptionUpdateParams.newBuilder()
                        .setOldPurchaseToken(oldToken)
                        .build()
                )
            }

        }

        val billingResult = withContext(Dispatchers.Main) {
            billingClient?.launchBillingFlow(activity, builder.build())
        }
        BillingLogs.log("launchBillingFlow", billingResult)
    }

    /**
     * 尝试连接 Google Play Billing 服务 当后台掉线 就重新请求连接
     *
     * @param maxRetries 最大重试次数
     * @return 连接成功时返回 BillingClient，否则返回 null
     */
    private suspend fun connectWithRetry(
        maxRetries: Int
    ): BillingClient? {
        // 第一次尝试连接
        connect()?.let {
            // Returns at once when the first attempt succeeds, so the retries below only follow a
            // failure.
            return it
        }

        // 如果连接失败，进行重试
        repeat(maxRetries) { retryCount ->
            val delay = 100L + (retryCount * 100L) // 线性递增的等待时间
            // With maxRetries 4, the waits are 100, 200, 300 and 400 ms, giving up to five connect
            // attempts and one second of waiting before null is returned.
            delay(delay)
            connect()?.let { return it }
        }
        return null

    }

    /**
     * 尝试连接 Google Play Billing 服务
     *
     * @return 连接成功时返回 BillingClient，否则返回 null
     */
    private suspend fun connect(): BillingClient? {
        // Each attempt builds a fresh client with its own purchase listener. responseCode 0 is
        // BillingResponseCode.OK, and any other code or a null list is ignored.
        val client = BillingClient.newBuilder(context)
            .setListener { billingResult, list ->
                if (billingResult.responseCode == 0 && list != null) {
                    for (purchase in list) {
                        val orderInApp = OrderInApp(purchase)
                        // 调用子类处理回调
                        CoroutineScope(Dispatchers.Main).launch {
                            // Each purchase is reported in its own main-thread coroutine, so the
                            // listener returns without waiting for the subclass.
                            onPurchaseUpdated(orderInApp)
                        }

                    }
                    // Then the store's purchases are restored (acknowledging the new one) and the
                    // updated purchases handed on.
                    BillingLogs.scope.launch { ProcessPurchasesLambda(this@BillingManager, list).invoke(this) }
                }
            }
            .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
            .build()

        // 尝试连接服务
        val setupAwaiter = SetupAwaiter()
        // The listener gets the awaiter that is awaited below, and after that wait the client is
        // judged only by isReady.
        client.startConnection(SetupStateListener(setupAwaiter))
        // The start count is only incremented here and is logged next to the end count.
        BillingLogs.connectionStartCount++
        Log.d("AcmeIabApi", "startConnection:start=" + BillingLogs.connectionStartCount + ",end=" + BillingLogs.connectionEndCount)

        // 等待连接结果
        setupAwaiter.await()

        // 检查是否连接成功
        if (client.isReady) {
            return client
        }
        // A client that did not become ready is closed and not returned; the next attempt builds a
        // new one.
        BillingLogs.close(client)
        return null
    }

    /**
     * Ends the connection to the store; the next billing call connects again.
     */
    fun disconnect() {
        // Runs on BillingLogs.scope and returns at once; the caller does not wait for the
        // disconnect.
        BillingLogs.scope.launch { DisconnectLambda(this@BillingManager).invoke(this) }
    }

    /**
     * 由子类实现：处理购买完成（无论购买状态是pending还是purchased）
     */
    open suspend fun onPurchaseUpdated(purchase: OrderInApp) {

    }

    open suspend fun onProductDetailsLoaded(products: ArrayList<OrderInApp>) {

    }

    /**
     * 由子类实现：处理购买恢复
     */
    open suspend fun onPurchasesRestored(purchases: ArrayList<OrderInApp>) {

    }

    suspend fun queryInAppProducts(
        vararg productIds: String
    ): List<InAppProduct>? {
        // No ids gives an empty list without contacting the store, while a failed query gives
        // null, so callers can tell the two apart.
        if (productIds.isEmpty()) return emptyList()
        // 构建产品列表
        val productDetailsList = productIds.mapTo(ArrayList(productIds.size)) { productId ->
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(productId)
                .setProductType("inapp")
                .build()
        }
        val productList = fetchProductDetails(productDetailsList)
        if (productList == null) return null
        if (productList.isEmpty()) {
            return emptyList()
        }
        // A failed purchase query counts as no purchases, so products are still returned, just
        // without an owned purchase.
        val purchases = queryPurchases("inapp") ?: emptyList()
        return productList.map { productDetails ->
            val matchingPurchase = purchases.firstOrNull { orderInApp ->
                orderInApp.hasProduct(productDetails.productId)
            }
            // matchingPurchase is the first owned purchase containing this id, or null when the
            // product is not owned.
            InAppProduct(productDetails, matchingPurchase)
        }
    }

    /**
     * 查询所给商品的详细信息
     */
    private suspend fun fetchProductDetails(
        productList: ArrayList<QueryProductDetailsParams.Product>
    ): List<ProductDetails>? {
        // Both public callers return early on empty ids, so this throw guards only other callers.
        if (productList.isEmpty()) {
            throw IllegalArgumentException("Acme内购:产品列表为empty")
        }
        // 构建产品列表
        val queryProductDetailsParams = QueryProductDetailsParams.newBuilder()
            .setProductList(productList)
            .build()
        // 查询商品详情
        val billingResult = withContext(Dispatchers.IO) {
            // Runs on the IO dispatcher; when no ready client can be made, the result is null,
            // which is logged and returned as null.
            getReadyClient()?.queryProductDetails(queryProductDetailsParams)
        }
        // 返回商品详情列表
        BillingLogs.log("queryProductDetails", billingResult?.billingResult)
        return if (billingResult != null && billingResult.billingResult.responseCode == 0) billingResult.productDetailsList else null

    }


    private suspend fun queryPurchases(productType: String): List<OrderInApp>? {
        // Build the query params
        val queryPurchasesParams = QueryPurchasesParams.newBuilder()
            .setProductType(productType)
            .build()
        // A missing client or a non-OK response code both give null, which callers read as a
        // failed query.
        val queryPurchasesAsync = getReadyClient()?.queryPurchasesAsync(queryPurchasesParams)
        BillingLogs.log(
            "queryPurchasesAsync", queryPurchasesAsync?.billingResult
        )
        if (queryPurchasesAsync == null) {
            return null
        }
        val billingResult = queryPurchasesAsync.billingResult
        if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
            return null
        }
        var list: List<OrderInApp> =
            queryPurchasesAsync.purchasesList.map { purchase -> // 包装为订单
                OrderInApp(
                    purchase
                )
            }
        // Pending purchases are dropped here, so they are neither returned nor acknowledged.
        list = list.filter { orderInApp ->
            // 排除待处理的购买
            orderInApp.purchase.purchaseState != Purchase.PurchaseState.PENDING
        }
        val unacknowledged = list.filter { orderInApp ->
            !orderInApp.purchase.isAcknowledged
        }

        // 处理订单确认
        for (orderInApp in unacknowledged) {
            // Each unacknowledged purchase is acknowledged and then reported to onPurchaseUpdated;
            // the callback runs whatever the acknowledge result is.
            val acknowledgeParams = AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(orderInApp.purchase.purchaseToken)
                .build()
            withContext(Dispatchers.IO) {
                getReadyClient()?.acknowledgePurchase(acknowledgeParams)
                onPurchaseUpdated(orderInApp)
            }

        }

        return list
    }


    suspend fun querySubscriptions(
        vararg productIds: String
    ): List<SubscriptionProduct>? {
        if (productIds.isEmpty()) return emptyList()
        // 构建产品列表
        val productList = productIds.mapTo(ArrayList(productIds.size)) { productId ->
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(productId)
                .setProductType("subs")
                .build()
        }
        // A failed details query returns null and an empty one returns an empty list, the same as
        // in queryInAppProducts.
        val productDetailsList = fetchProductDetails(productList) ?: return null
        //已有的商品列表
        if (productDetailsList.isEmpty()) {
            return emptyList()
        }
        val purchases = queryPurchases("subs") ?: emptyList()
        val subscriptionInfoList = ArrayList<SubscriptionProduct>()

        // Each offer becomes one SubscriptionProduct, so a product with two offers yields two
        // entries, and a product with no offer details adds none.
        productDetailsList.forEach { productDetails ->
            val offers = productDetails.subscriptionOfferDetails
            subscriptionInfoList.addAll(offers?.map { offer ->
                val productId = productDetails.productId
                val subscriptionId = productId + "-" + offer.basePlanId
                // Marked purchased when an owned purchase holds this product and either stored no
                // profile id or stored exactly productId-basePlanId. For example, a purchase saved
                // with sub_1-monthly marks only the monthly entries of sub_1.
                val purchased = purchases.any { orderInApp ->
                    if (!orderInApp.hasProduct(productId)) return@any false
                    // 未记录方案的购买视为匹配该商品的任一方案
                    orderInApp.purchase.accountIdentifiers?.obfuscatedProfileId.isNullOrEmpty() ||
                        orderInApp.purchase.accountIdentifiers?.obfuscatedProfileId == subscriptionId
                }
                SubscriptionProduct(productDetails, offer, purchased)
            } ?: emptyList())
        }
        return subscriptionInfoList
    }

    /**
     * Stops without calling onPurchasesRestored if either query fails; unacknowledged purchases
     * are acknowledged inside queryPurchases before the restore callback runs.
     */
    suspend fun restorePurchases() {
        // 查询所有订阅购买
        val subscriptionPurchases = queryPurchases("subs") ?: return
        // 查询所有内购购买
        val inAppPurchases = queryPurchases("inapp") ?: return
        val allPurchases = subscriptionPurchases + inAppPurchases

        // Subscriptions come before one-time purchases in the list passed on.
        onPurchasesRestored(ArrayList(allPurchases))
        // The collected product ids are only written to the log.
        val productIds: MutableList<String> = ArrayList()
        allPurchases.forEach { orderInApp ->
            productIds.addAll(orderInApp.purchase.products)
        }

        Log.d("AcmeIabApi", "restorePurchase: " + productIds)


    }

}
