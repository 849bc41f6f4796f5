/*
 * Turns store product queries and purchase records into VIP state for the app on top of the shared
 * billing base class. The inner PurchaseUpdater receives billing callbacks: purchases are logged
 * as Firebase purchase events, product-detail loads bump a counter flow, and restored purchases
 * are written as VIP flags into preferences. resolveVipState queries subscription and lifetime
 * products and returns either a lifetime status or a list of offers to show, and getVipLiveData
 * reruns it from the counter. The companion instance is lateinit, so it must be assigned before
 * anything reads it.
 */
package pg

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.annotation.StringRes
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData

import billing.BillingManager as BaseBillingManager

import com.google.firebase.analytics.FirebaseAnalytics

import java.util.ArrayList

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.transformLatest

import order.OrderInApp

import app.billing.VipPrefs
import app.vip.product.LifetimeProduct
import app.vip.product.ProductItem
import app.vip.product.SubscriptionProduct

import app.vip.status.VipOffer
import app.vip.status.VipStatusLifetime
import app.vip.status.VipStatusNone
import app.vip.status.VipStatusSubscription

import weather.radar.R

internal class BillingManager(
    val context: Context,
) {
    companion object {

        /**
         * Reading this before it is assigned throws UninitializedPropertyAccessException; the lint
         * suppression is needed because the object holds a Context in a static field.
         */
        @SuppressLint("StaticFieldLeak")
        lateinit var instance: BillingManager

        /**
         * Opens the store's subscription page for this package; with a product the sku query
         * parameter is appended, e.g. package "a.b" and product id "x" give
         * "...?package=a.b&sku=x", and with null only the package is sent.
         */
        fun openSubscriptionManagement(
            activity: FragmentActivity,
            product: SubscriptionProduct?,
        ) = activity.startActivity(
            Intent().apply {
                action = Intent.ACTION_VIEW
                data = Uri.parse(
                    "http://play.google.com/store/account/subscriptions?package=${activity.packageName}${
                        if (product == null) "" else "&sku=${product.details.productDetails.productId}"
                    }"
                )
            }
        )
    }

    /**
     * Created together with the manager and bound to the same context, so every callback below
     * sees this manager's vipState and resources.
     */
    val updater = PurchaseUpdater(context)

    /**
     * Used only as a change signal: its value is only ever incremented, and getVipLiveData
     * recomputes VIP state whenever it changes.
     */
    val vipState = MutableStateFlow(0)

    // region Init ==========================================================================================================================

    internal inner class PurchaseUpdater(context: Context) : BaseBillingManager(context) {

        override suspend fun onPurchaseUpdated(purchase: OrderInApp) {
            // Only the first product id of the purchase is considered; a purchase with no products
            // logs nothing.
            val productId = purchase.purchase.products.firstOrNull() ?: return
            val transactionId = purchase.purchase.purchaseToken
            val params = Bundle().apply {
                putString(FirebaseAnalytics.Param.TRANSACTION_ID, transactionId)
            }
            when (productId) {
                // Subscription purchases are matched to a specific base plan through the profile
                // id, because all plans share one product id; if no loaded plan matches, nothing
                // is logged.
                getStringRes(R.string.quavitia_iab_vip_product_id_subs) -> {
                    // the purchase's profile id is "<productId>-<basePlanId>" of the bought plan
                    val product = loadSubscriptionProducts()
                        ?.firstOrNull {
                            purchase.purchase.accountIdentifiers?.obfuscatedProfileId ==
                                "${it.details.productDetails.productId}-${it.details.offerDetails.basePlanId}"
                        }
                        ?: return
                    // Reaching this line means the profile id equalled a non-null string in the
                    // search above, so the non-null assertion cannot fail here.
                    params.putString(FirebaseAnalytics.Param.ITEM_ID, purchase.purchase.accountIdentifiers?.obfuscatedProfileId!!)
                    // Micros are converted to currency units, e.g. 4990000 micros logs 4.99.
                    params.putDouble(FirebaseAnalytics.Param.VALUE, product.details.priceMicros() / 1E06)
                    // The currency is taken from the plan's last pricing phase.
                    params.putString(FirebaseAnalytics.Param.CURRENCY, product.details.pricingPhases().last().priceCurrencyCode)
                }
                else -> {
                    // Every product id other than the subscription one is looked up among the
                    // lifetime products by exact id; an unknown id returns without logging.
                    val product = loadLifetimeProducts()?.firstOrNull { productId == it.details.productId() } ?: return
                    params.putString(FirebaseAnalytics.Param.ITEM_ID, productId)
                    params.putDouble(FirebaseAnalytics.Param.VALUE, product.details.priceMicros() / 1E06)
                    params.putString(
                        FirebaseAnalytics.Param.CURRENCY,
                        product.details.productDetails.oneTimePurchaseOfferDetails?.priceCurrencyCode ?: "USD"
                    )
                }
            }
            FirebaseAnalytics.getInstance(context).logEvent(FirebaseAnalytics.Event.PURCHASE, params)
        }

        override suspend fun onProductDetailsLoaded(purchases: ArrayList<OrderInApp>) {
            // Each load that contains an active VIP purchase bumps the counter, which makes
            // getVipLiveData emit a freshly resolved state.
            if (hasActiveVip(purchases)) vipState.value = vipState.value + 1
        }

        override suspend fun onPurchasesRestored(purchases: ArrayList<OrderInApp>) {
            val isVipNow = hasActiveVip(purchases)
            val store = settingsStore.prefs
            val editor = store.edit()
            // The flag is rewritten only when it differs from the stored value, so an unchanged
            // status leaves the editor empty.
            if (isVipNow != store.getBoolean("isVipNow", false)) {
                editor.putBoolean("isVipNow", isVipNow)
            }
            // isVipBefore latches to true the first time VIP is seen and is never cleared here.
            if (isVipNow && !store.getBoolean("isVipBefore", false)) {
                editor.putBoolean("isVipBefore", true)
            }
            editor.apply()
        }
    }

    // endregion


    // region Helpers =======================================================================================================================

    fun getStringRes(@StringRes id: Int) = context.getString(id)


    val settingsStore: VipPrefs
        get() = VipPrefs.instance

    // endregion

    fun hasActiveVip(purchases: ArrayList<OrderInApp>): Boolean {
        if (purchases.isEmpty()) return false
        // Passes every configured VIP id, current and compat, to each purchase's hasProduct and
        // returns true at the first purchase that matches.
        return purchases.any { purchase ->
            purchase.hasProduct(
                getStringRes(R.string.quavitia_iab_vip_product_id_subs),
                getStringRes(R.string.quavitia_iab_vip_product_id_lifetime_base),
                getStringRes(R.string.quavitia_iab_vip_product_id_lifetime_normal),
                getStringRes(R.string.quavitia_iab_vip_product_id_lifetime_new_user),
                getStringRes(R.string.quavitia_iab_vip_product_id_lifetime_old_user),
                *context.resources.getStringArray(R.array.quavitia_iab_vip_compat_subs_product_ids),
                *context.resources.getStringArray(R.array.quavitia_iab_vip_compat_lifetime_product_ids),
            )
        }
    }

    suspend fun launchPurchase(activity: FragmentActivity, product: ProductItem) {
        // Subscriptions also pass the compat ids to the subscription flow; any other ProductItem
        // type launches nothing.
        when (product) {
            is SubscriptionProduct -> updater.launchSubscriptionFlow(
                activity,
                product.details,
                context.resources.getStringArray(R.array.quavitia_iab_vip_compat_subs_product_ids)
            )
            is LifetimeProduct -> updater.startPurchaseFlow(activity, product.details)
        }
    }

    internal suspend fun resolveVipState(userType: Int, startTime: Long?, hour: Int?): VipOffer? {
        // required products are loaded in the first stage.
        val subsProducts = loadSubscriptionProducts() ?: return null
        // Either product query failing makes the whole result null rather than a partial state.
        val lifetimeProducts = loadLifetimeProducts() ?: return null
        // owned products are looked up in the later stage.
        val activatedSubs =
            updater.querySubscriptions(*context.resources.getStringArray(R.array.quavitia_iab_vip_compat_subs_product_ids))
                ?.firstOrNull { it.isPurchased }
                ?.let { SubscriptionProduct(it, it) }
        val activatedLifetime =
            updater.queryInAppProducts(*context.resources.getStringArray(R.array.quavitia_iab_vip_compat_lifetime_product_ids))
                ?.firstOrNull { it.purchase != null }
                ?.let { LifetimeProduct(it, it) }

        // 如果已经有永久会员的标识，则不必后续判断
        val targetLifetimeProductId = when(userType) {
            // userType 1 maps to the new-user lifetime id, 2 to the old-user id, and any other
            // value to the normal id.
            1 -> getStringRes(R.string.quavitia_iab_vip_product_id_lifetime_new_user)
            2 -> getStringRes(R.string.quavitia_iab_vip_product_id_lifetime_old_user)
            else -> getStringRes(R.string.quavitia_iab_vip_product_id_lifetime_normal)
        }
        // Priority is owned compat lifetime, then any loaded lifetime with a purchase, then the
        // userType target, then normal, then the most expensive; e.g. userType 2 with no old-user
        // product and nothing owned falls to normal.
        val standardLifetimeProduct = if (activatedLifetime != null) {
            activatedLifetime
        } else {
            lifetimeProducts.find { it.details.purchase != null }
            ?: lifetimeProducts.find { it.details.productId() == targetLifetimeProductId }
            ?: lifetimeProducts.find { it.details.productId() == getStringRes(R.string.quavitia_iab_vip_product_id_lifetime_normal) }
            ?: lifetimeProducts.maxByOrNull { it.details.priceMicros() }
        }

        // 已经有了永久会员则，则不再关心有没有订阅VIp
        if (standardLifetimeProduct != null && standardLifetimeProduct.details.purchase != null) {
            // An owned lifetime wins; the owned subscription, if any, is still passed along.
            return VipStatusLifetime(activatedSubs ?: subsProducts.find { it.details.isPurchased })
        }

        val products = lifetimeProducts + subsProducts
        // Only reached when both lists are empty.
        if (products.isEmpty()) return VipStatusNone

        // userType 为0也可以走到该流程，此时流程和 normal 走一样的逻辑
        val targetSubsPlan = when (userType) {
            // These strings are matched against offer tags, not product ids.
            1 -> "newuser"
            2 -> "olduser"
            else -> "normal"
        }

        // groupBy never yields an empty group, so maxBy cannot throw; sorting puts, e.g., a
        // 2990000-micro plan before a 9990000-micro one.
        val standardSubsList = subsProducts.groupBy { it.details.group }
            .map { group ->
                group.value.find { it.details.isPurchased } // 找已经购买的那个
                    ?: group.value.find { it.details.offerDetails.offerTags.contains(targetSubsPlan) } // 找当前用户 userType 的会员
                    ?: group.value.find { it.details.offerDetails.offerTags.contains("normal") } // 找普通用户会员
                    ?: group.value.maxBy { it.details.priceMicros() } // 找最贵的一个会员
            }
            .sortedBy { it.details.priceMicros() } // 按价格排序
        // Order of the offer list: owned compat subscription first, then the sorted per-group
        // picks, then the chosen lifetime product last.
        val standardSubs = mutableListOf<ProductItem>().apply {
            activatedSubs?.let { add(it) }
            addAll(standardSubsList)
            standardLifetimeProduct?.let { add(it) }
        }

        // startTime and hour are passed through unchanged for the caller's offer timing.
        return VipStatusSubscription(standardSubs, products, startTime, hour)
    }

    internal suspend fun loadLifetimeProducts(): List<LifetimeProduct>? {
        val lifetimes = updater.queryInAppProducts(
            getStringRes(R.string.quavitia_iab_vip_product_id_lifetime_base),
            getStringRes(R.string.quavitia_iab_vip_product_id_lifetime_normal),
            getStringRes(R.string.quavitia_iab_vip_product_id_lifetime_new_user),
            getStringRes(R.string.quavitia_iab_vip_product_id_lifetime_old_user),
        ) ?: return null
        // Every lifetime product is paired with the base product as its reference, or with itself
        // when the base id was not returned.
        val base = lifetimes.find { it.productId() == getStringRes(R.string.quavitia_iab_vip_product_id_lifetime_base) }
        return lifetimes.map { LifetimeProduct(it, base ?: it) }
    }

    internal suspend fun loadSubscriptionProducts(): List<SubscriptionProduct>? {
        val subs = updater.querySubscriptions(
            getStringRes(R.string.quavitia_iab_vip_product_id_subs),
        ) ?: return null
        // Offers tagged "base" act as the reference plan; each plan is paired with the base of its
        // own group, or with itself if that group has none.
        val base = subs.filter { it.offerDetails.offerTags.contains("base") }
        return subs.map { SubscriptionProduct(it, base.find { b -> b.group == it.group } ?: it) }
    }

    internal suspend fun queryPurchaseHistory() {
        // Delegates directly to the base class's restorePurchases.
        updater.restorePurchases()
    }

    fun getVipLiveData(): LiveData<Any?> {
        // Each call builds a new flow; the current counter value triggers one resolution at once,
        // and a newer value cancels a resolution still running. It always resolves as userType 0,
        // the normal path, with no start time or hour.
        val flow = vipState.transformLatest<Int, Any?> {
            emit(resolveVipState(0, null, null))
        }
        return flow.asLiveData()
    }

}
