/*
 * Builds a landscape VIP purchase screen: it fills the title, background, feature rows and the
 * restore, terms and purchase buttons from the fragment arguments. It then queries purchase
 * history and collects the VIP status stream from BillingManager, switching between a progress
 * panel, an offer list and an activated panel. The offers list and selectedIndex are shared state:
 * the status collector rebuilds the offers and picks a default selection through updateSelection,
 * and the purchase button reads both. onDestroyView empties the offers so that a later purchase
 * click finds nothing.
 */
package app.vip.billing

import android.graphics.Paint
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.StringRes
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope

import kotlin.coroutines.Continuation

import pg.BillingManager
import app.billing.VipPrefs

import insets.WindowInsetsHelper

import app.vip.product.SubscriptionProduct

import app.vip.status.VipStatusLifetime
import app.vip.status.VipStatusNone
import app.vip.status.VipStatusSubscription

import fenvaro.iab.lib.vip.utils.widget.KuCountdownView

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import weather.radar.R

class VipBillingFragment : Fragment() {

    /**
     * The getter reads BillingManager.instance on every access instead of holding a reference.
     */
    private val billingManager: BillingManager
        get() = BillingManager.instance

    /**
     * Holds the last toast so each new message cancels the one still showing; restore's
     * "Restoring" toast is replaced by its result toast.
     */
    private var toast: Toast? = null
    private fun showToast(@StringRes text: Int) {
        toast?.cancel()
        toast = Toast.makeText(activity, text, Toast.LENGTH_LONG).also { it.show() }
    }

    /**
     * Suspends until the history query returns, then reads the "isVipNow" preference (false when
     * absent) to choose which result toast follows.
     */
    private suspend fun restore() {
        showToast(R.string.quavitia_iab_Restoring)
        billingManager.queryPurchaseHistory()
        if (VipPrefs.instance.prefs.getBoolean("isVipNow", false)) showToast(R.string.quavitia_iab_vip_VipActivated)
        else showToast(R.string.quavitia_iab_vip_RestoreButNotVip)
    }

    /** The restore job as a coroutine body, for the dispatcher (SwitchClickListener kind 14) to launch. */
    class RestoreCoroutine(private val fragment: VipBillingFragment, completion: Continuation<*>?) :
        (CoroutineScope, Continuation<in Unit>) -> Any? {
        /**
         * Launches restore as a child of the given scope and returns Unit at once, without waiting
         * for the restore to finish.
         */
        override fun invoke(scope: CoroutineScope, completion: Continuation<in Unit>): Any? {
            scope.launch { fragment.restore() }
            return Unit
        }
    }

    /**
     * One holder per offer row, in the same index order as the products of the latest subscription
     * state; a selectedIndex of -1 means nothing is selected.
     */
    private var offers: List<OfferViewHolder> = emptyList()
    private var selectedIndex = -1

    /**
     * Only the holder at the given index is marked selected, so -1 or an out-of-range index
     * deselects every row and hides the tips. The tips show only when the chosen offer is a
     * SubscriptionProduct.
     */
    fun updateSelection(selection: Int) {
        selectedIndex = selection
        offers.forEachIndexed { index, wrapper -> wrapper.setSelected(index == selection) }
        val product = offers.getOrNull(selection)?.offer
        view?.findViewById<View>(R.id._quavitia_iab_tv_purchase_tips)?.visibility =
            if (product is SubscriptionProduct) View.VISIBLE else View.GONE
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout._quavitia_iab_vip_billing_landscape, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the holders along with the destroyed views, so the purchase click's getOrNull
        // finds nothing.
        offers = emptyList()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        WindowInsetsHelper.applyInsets(requireActivity(), view.findViewById(R.id._quavitia_iab_div_content)!!)
        view.findViewById<ImageView>(R.id._quavitia_iab_iv_default_background)!!.let {
            // getInt defaults to 0, and missing arguments give null; in both cases the layout's
            // own background is kept.
            when (val bkgId = arguments?.getInt("background_l", 0)) {
                null, 0 -> {}
                else -> it.setImageResource(bkgId)
            }
        }
        view.findViewById<View>(R.id._quavitia_iab_btn_back)!!.setOnClickListener { activity?.finish() }
        view.findViewById<TextView>(R.id._quavitia_iab_tv_app_name)!!.let { tvAppName ->
            val title = arguments?.getString("title")
            if (title != null) {
                tvAppName.text = title
            } else {
                // Without a title, the app label is loaded on Dispatchers.Default and set back on
                // the scope's dispatcher; if the activity is gone, the text becomes null.
                viewLifecycleOwner.lifecycleScope.launch {
                    tvAppName.text = withContext(Dispatchers.Default) {
                        activity?.let { it.applicationInfo.loadLabel(it.packageManager) }
                    }
                }
            }
        }
        // The features are a flat list of pairs, a drawable then a string; the default of 4
        // entries gives 2 rows.
        view.findViewById<ViewGroup>(R.id._quavitia_iab_div_default_feature)!!.let { divFeature ->
            val featureList = arguments?.getIntegerArrayList("features") ?: listOf(
                R.drawable._quavitia_iab_vip_ic_feature_remove_ads
                , R.string.quavitia_iab_vip_RemoveAllAds
                , R.drawable._quavitia_iab_vip_ic_feature_unlock
                , R.string.quavitia_iab_vip_UnlockFeatures
            )
            // The title row goes in before the items, so it stays on top.
            divFeature.addView(layoutInflater.inflate(R.layout._quavitia_iab_vip_feature_title, divFeature, false))
            // size / 2 truncates, so an odd trailing entry is ignored; for example, 5 entries give
            // 2 rows.
            for (i in 0 until (featureList.size / 2))
                layoutInflater.inflate(R.layout._quavitia_iab_vip_feature_item, divFeature, false)
                    .also {
                        divFeature.addView(it)
                    }.let { item ->
                        val icon = item.findViewById<ImageView>(R.id._quavitia_iab_feature_iv_icon)!!
                        val text = item.findViewById<TextView>(R.id._quavitia_iab_feature_tv_feature)!!
                        icon.setImageResource(featureList[i * 2])
                        text.setText(featureList[i * 2 + 1])
                    }
        }
        view.findViewById<TextView>(R.id._quavitia_iab_btn_restore)!!.apply {
            paintFlags = Paint.UNDERLINE_TEXT_FLAG
            setOnClickListener {
                // This uses the fragment's lifecycleScope rather than the view's, so a restore
                // keeps running after the view is destroyed, until the fragment is.
                lifecycleScope.launch { restore() }
            }
        }
        view.findViewById<TextView>(R.id._quavitia_iab_btn_terms)!!.let {
            it.paintFlags = Paint.UNDERLINE_TEXT_FLAG
            it.setOnClickListener { TermsDialogFragment().show(parentFragmentManager, "Terms") }
        }
        // When nothing is selected, nothing is bought, because getOrNull tolerates the -1 index.
        view.findViewById<View>(R.id._quavitia_iab_btn_purchase)!!
            .setOnClickListener { lifecycleScope.launch { offers.getOrNull(selectedIndex)?.offer?.let { billingManager.launchPurchase(requireActivity(), it) } } }

        val divOffer = view.findViewById<View>(R.id._quavitia_iab_div_offer)!!
        val divProgress = view.findViewById<View>(R.id._quavitia_iab_div_progressbar)!!
        val divActivated = view.findViewById<View>(R.id._quavitia_iab_div_activated)!!
        val tvExpEnd = view.findViewById<TextView>(R.id._quavitia_iab_tv_title)!!
        val tvCountdown = view.findViewById<KuCountdownView>(R.id._quavitia_iab_tv_countdown)!!
        // Measures a standalone offer item at exactly 1440 px wide with unbounded height, then
        // adds 24 dp in pixels. At density 3, a measured 200 px gives 200 + 72 = 272. Every offer
        // row is later forced to this height.
        val fixHeight = LayoutInflater.from(context).inflate(R.layout._quavitia_iab_vip_offer_item, null).run {
            measure(
                View.MeasureSpec.makeMeasureSpec(1440, View.MeasureSpec.EXACTLY)
                , View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )
            measuredHeight + TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24f, resources.displayMetrics).toInt()
        }
        // Querying history first means the first collected status already reflects it; collection
        // stops with the view lifecycle.
        viewLifecycleOwner.lifecycleScope.launch {
            // 查询历史订阅记录
            billingManager.queryPurchaseHistory()
            billingManager.getVipLiveData().asFlow().collect { state ->
                divOffer.isVisible = false
                tvExpEnd.isVisible = false
                tvCountdown.isVisible = false
                divProgress.isVisible = true
                divActivated.isVisible = false
                when (state) {
                    VipStatusNone -> {
                        Toast.makeText(activity, "vip.error:empty", Toast.LENGTH_LONG).show()
                    }
                    is VipStatusLifetime -> {
                        divActivated.apply {
                            val tvUnsubs = findViewById<TextView>(R.id._quavitia_iab_tv_unsubs)!!
                            val ivUnsubs = findViewById<View>(R.id._quavitia_iab_iv_unsubs)!!

                            tvUnsubs.paintFlags = Paint.UNDERLINE_TEXT_FLAG
                            tvUnsubs.setOnClickListener {
                                // Passes state.subscription, which may be null; when it is null,
                                // the link is hidden below.
                                BillingManager.openSubscriptionManagement(requireActivity(), state.subscription)
                            }
                            // The manage-subscriptions link appears only when a subscription is
                            // present.
                            if (state.subscription == null) {
                                tvUnsubs.isVisible = false
                                ivUnsubs.isVisible = false
                            } else {
                                tvUnsubs.isVisible = true
                                ivUnsubs.isVisible = true
                            }
                        }
                        divOffer.isVisible = false
                        tvExpEnd.isVisible = false
                        tvCountdown.isVisible = false
                        divProgress.isVisible = false
                        divActivated.isVisible = true
                    }
                    is VipStatusSubscription -> {
                        val products = state.products
                        divOffer.findViewById<LinearLayout>(R.id._quavitia_iab_div_offer_list)!!.let { offerList ->
                            if (offerList.childCount > products.size) // Remove surplus offer views
                                offerList.removeViews(products.size, offerList.childCount - products.size)
                            else if (offerList.childCount < products.size) // Inflate the missing offer views
                                withContext(Dispatchers.Default) {
                                    MutableList(products.size - offerList.childCount) {
                                        layoutInflater.inflate(R.layout._quavitia_iab_vip_offer_item, null)
                                    }
                                }.forEach { offerView -> offerList.addView(offerView, -1, -2) }
                            repeat(offerList.childCount) { offerList.getChildAt(it).layoutParams.height = fixHeight }
                            // The rows are rebuilt on every emitted state; a click selects the
                            // row's index in the current products list.
                            offers = offerList.children.mapIndexed(OfferBindFunction(products, this@VipBillingFragment)).toList()

                            // The default is the first preferred product, else the one with the
                            // highest weight; an empty list gives null, indexOf returns -1, and
                            // nothing is selected.
                            val selected = products.find { it.isPreferred() } ?: products.maxByOrNull { it.weight() }
                            updateSelection(products.indexOf(selected))

                            // The countdown runs only when a title exists and expireTime lies in
                            // the future; an expiry 60000 ms ahead calls start(60000), and any
                            // other case stops the countdown and hides it.
                            val expireEnd = state.offerTitle(requireActivity())
                            if (expireEnd != null) {
                                tvExpEnd.text = expireEnd
                                tvExpEnd.isVisible = true
                            } else {
                                tvExpEnd.isVisible = false
                            }
                            val remaining = state.expireTime?.let { it - System.currentTimeMillis() }
                            if (expireEnd != null && remaining != null && remaining > 0L) {
                                tvCountdown.start(remaining)
                                tvCountdown.isVisible = true
                            } else {
                                tvCountdown.stop()
                                tvCountdown.isVisible = false
                            }
                            divOffer.isVisible = true
                            divProgress.isVisible = false
                            divActivated.isVisible = false
                        }
                    }
                }
            }
        }
    }
}
