/*
 * Builds a VIP purchase screen that shows a feature list, restore, terms and purchase buttons, and
 * a section that changes with the VIP status BillingManager publishes. onViewCreated wires every
 * view once. A coroutine tied to the view lifecycle then collects the VIP status and switches
 * between a progress panel, an offer list and an activated panel. The offer list fills `offers`,
 * and selectOffer and the purchase button then read it through `selectedIndex`. onDestroyView
 * empties `offers`, so holders bound to a destroyed view are not kept.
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
import android.widget.Toast.LENGTH_LONG
import android.widget.Toast.makeText
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.Barrier
import androidx.core.view.children
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import pg.BillingManager
import app.billing.VipPrefs
import fenvaro.iab.lib.vip.utils.widget.KuCountdownView
import fenvaro.iab.lib.vip.utils.widget.KuScrollFixView
import insets.WindowInsetsHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.vip.product.SubscriptionProduct
import app.vip.status.VipStatusLifetime
import app.vip.status.VipStatusNone
import app.vip.status.VipStatusSubscription
import weather.radar.R

class VipBillingFragment2 : Fragment() {
    private val billingManager: BillingManager get() = BillingManager.instance
    private var toast: Toast? = null
    /**
     * Holders for the offer rows, in the same order as the status's product list, so an index into
     * one is an index into the other; empty until a subscription status arrives.
     */
    private var offers: List<OfferViewHolder> = emptyList()
    /**
     * Index into `offers` of the chosen offer; -1 means none chosen.
     */
    private var selectedIndex = -1

    /**
     * Marks only row k as selected. The purchase tips show only when that row's offer is a
     * SubscriptionProduct, so any k with no row (such as -1) clears every selection and hides the
     * tips.
     */
    fun selectOffer(k: Int) {
        selectedIndex = k
        offers.forEachIndexed { i, it -> it.setSelected(k == i) }
        val a = offers.getOrNull(k)?.offer
        view?.findViewById<View>(R.id._quavitia_iab_tv_purchase_tips)?.visibility =
            if (a is SubscriptionProduct) View.VISIBLE else View.GONE
    }

    /**
     * Cancels the previous toast first, so quick successive messages replace each other instead of
     * queueing.
     */
    private fun showToast(@StringRes id: Int) {
        toast?.cancel()
        toast = makeText(activity, id, LENGTH_LONG).also { it.show() }
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout._quavitia_iab_vip_billing_portrait, container, false)
    }

    final override fun onDestroyView() {
        super.onDestroyView()
        // Drops the holders that point into the old view hierarchy; the next subscription emission
        // rebuilds them.
        offers = emptyList()
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Window insets handling for the content container
        val a = view.findViewById<View>(R.id._quavitia_iab_div_content)!!
        WindowInsetsHelper.applyInsets(requireActivity(), a)

        view.findViewById<ImageView>(R.id._quavitia_iab_iv_default_background)!!.let {
            (arguments?.getInt("background_p", 0))?.let { i ->
                if (i != 0) it.setImageResource(i)
            }
        }
        view.findViewById<View>(R.id._quavitia_iab_btn_back)!!.setOnClickListener {
            // The screen is the start of its graph: with nothing left to pop, the activity closes.
            if (!findNavController().popBackStack()) activity?.finish()
        }
        view.findViewById<TextView>(R.id._quavitia_iab_tv_app_name)!!.let { tv ->
            arguments?.getString("title")?.let { tv.text = it }
                ?: viewLifecycleOwner.lifecycleScope.launch {
                    // The app label is loaded off the main thread, then assigned back on the
                    // launching scope's dispatcher.
                    tv.text = withContext(Dispatchers.Default) {
                        activity?.let { it.applicationInfo.loadLabel(it.packageManager) }
                    }
                }
        }
        view.findViewById<ViewGroup>(R.id._quavitia_iab_div_default_feature)!!.let { container ->
            val a = arguments?.getIntegerArrayList("features")
                ?: arrayListOf<Int>().apply {
                    add(R.drawable._quavitia_iab_vip_ic_feature_remove_ads)
                    add(R.string.quavitia_iab_vip_RemoveAllAds)
                    add(R.drawable._quavitia_iab_vip_ic_feature_unlock)
                    add(R.string.quavitia_iab_vip_UnlockFeatures)
                }
            val b = layoutInflater.inflate(R.layout._quavitia_iab_vip_feature_title, container, false)
            container.addView(b)
            // Pairs are read two at a time, so 4 entries give 2 rows and a trailing odd entry is
            // ignored.
            for (i in 0 until a.size / 2) {
                val c =
                    layoutInflater.inflate(R.layout._quavitia_iab_vip_feature_item, container, false)
                container.addView(c)
                val iv = c.findViewById<ImageView>(R.id._quavitia_iab_feature_iv_icon)!!
                val tv = c.findViewById<TextView>(R.id._quavitia_iab_feature_tv_feature)!!
                iv.setImageResource(a[2 * i])
                tv.setText(a[2 * i + 1])
            }
        }
        view.findViewById<TextView>(R.id._quavitia_iab_btn_restore)!!.let { tv ->
            tv.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG)
            tv.setOnClickListener {
                // Restore purchases, then report whether VIP is active
                viewLifecycleOwner.lifecycleScope.launch {
                    // queryPurchaseHistory suspends, so the result toast appears only after it
                    // returns, and it then reads the VIP flag from VipPrefs rather than from the
                    // live status.
                    showToast(R.string.quavitia_iab_Restoring)
                    billingManager.queryPurchaseHistory()
                    if (VipPrefs.instance.prefs.getBoolean("isVipNow", false)) showToast(R.string.quavitia_iab_vip_VipActivated)
                    else showToast(R.string.quavitia_iab_vip_RestoreButNotVip)
                }
            }
        }
        view.findViewById<TextView>(R.id._quavitia_iab_btn_terms)!!.let { tv ->
            tv.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG)
            tv.setOnClickListener { findNavController().navigate(R.id.action_to_vip_agreement) }
        }
        view.findViewById<View>(R.id._quavitia_iab_btn_purchase)!!.let { btn ->
            btn.setOnClickListener {
                // The button reads `selectedIndex` at click time, so it buys whichever row
                // selectOffer last marked.
                lifecycleScope.launch {
                    billingManager.launchPurchase(
                        requireActivity(),
                        offers[selectedIndex].offer
                    )
                }
            }
        }
        view.findViewById<View>(R.id._quavitia_iab_bg_content)!!.let { bg ->
            val div = view.findViewById<Barrier>(R.id._quavitia_iab_content_Barrier)!!
            val scroller = view.findViewById<NestedScrollView>(R.id._quavitia_iab_NestedScrollView)!!
            // The background, scroller and barrier are handed to two listeners, one fed by scroll
            // changes and one by barrier layout changes.
            scroller.setOnScrollChangeListener(ScrollBarrierListener(bg, scroller, div))
            div.addOnLayoutChangeListener(TranslationSyncListener(bg, scroller, div))
        }

        view.findViewById<View>(R.id._quavitia_iab_div_offer)!!.let { s ->
            val b = view.findViewById<View>(R.id._quavitia_iab_div_purchase)!!
            val c = view.findViewById<View>(R.id._quavitia_iab_div_progressbar)!!
            val d = view.findViewById<View>(R.id._quavitia_iab_div_activated)!!
            val e = view.findViewById<TextView>(R.id._quavitia_iab_tv_title)!!
            val f = view.findViewById<KuCountdownView>(R.id._quavitia_iab_tv_countdown)!!
            val m = view.findViewById<KuScrollFixView>(R.id._quavitia_iab_QuavitiaVipBillingScrollView)!!

            val layout = LayoutInflater.from(context)
                .inflate(R.layout._quavitia_iab_vip_offer_item, null)
            // One offer row is measured off-screen at an exact 1440 px width with unbounded
            // height, to get its natural height before any real rows exist.
            layout.measure(
                View.MeasureSpec.makeMeasureSpec(
                    1440,
                    View.MeasureSpec.EXACTLY
                ), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )
            val sizeInDp = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 24f, resources.displayMetrics
            ).toInt()
            // Row height is the measured height plus 24 dp, truncated to pixels; at density 2.0 a
            // measured 200 px gives 200 + 48 = 248.
            val offerItemHeight = layout.measuredHeight + sizeInDp

            // Collection starts only after the purchase history query returns, and it is cancelled
            // with the view lifecycle.
            viewLifecycleOwner.lifecycleScope.launch {
                billingManager.queryPurchaseHistory()
                billingManager.getVipLiveData().asFlow().collect {
                    // Each emission first resets to the progress-only state, so each branch below
                    // only has to show its own panels.
                    s.visibility = View.GONE
                    b.visibility = View.GONE
                    e.visibility = View.GONE
                    f.visibility = View.GONE
                    c.visibility = View.VISIBLE
                    d.visibility = View.GONE
                    when (it) {
                        is VipStatusSubscription -> {
                            // Extra scroll space when more than three offers are listed
                            if (it.products.size > 3) {
                                // The cover height is the row height times the product count minus
                                // 2.5; for 4 products at 248 px that is 1.5 × 248 = 372.
                                m.setCoverHeight(((it.products.size - 2.5f) * offerItemHeight).toInt())
                            } else {
                                m.setCoverHeight(0)
                            }
                        }

                        else -> m.setCoverHeight(0)
                    }
                    when (it) {
                        VipStatusNone -> {
                            // For this status the progress panel set above stays visible.
                            Toast.makeText(activity, "vip.error:empty", LENGTH_LONG).show()
                        }

                        is VipStatusLifetime -> {
                            d.findViewById<TextView>(R.id._quavitia_iab_tv_unsubs)!!.apply {
                                setPaintFlags(Paint.UNDERLINE_TEXT_FLAG)
                                // One click switches the label, removes the underline and disables
                                // further clicks before opening subscription management for the
                                // status's subscription.
                                setOnClickListener { p ->
                                    (p as TextView).setText(R.string.quavitia_iab_Unsubscribe)
                                    p.setPaintFlags(0)
                                    p.isClickable = false
                                    lifecycleScope.launch {
                                        BillingManager.openSubscriptionManagement(requireActivity(), it.subscription)
                                    }
                                }
                                // The unsubscribe link and its icon show only when the lifetime
                                // status carries a subscription.
                                if (it.subscription == null) {
                                    visibility = View.GONE
                                    d.findViewById<View>(R.id._quavitia_iab_iv_unsubs)!!
                                        .visibility = View.GONE
                                } else {
                                    visibility = View.VISIBLE
                                    d.findViewById<View>(R.id._quavitia_iab_iv_unsubs)!!
                                        .visibility = View.VISIBLE
                                }
                            }
                            s.visibility = View.GONE
                            b.visibility = View.GONE
                            e.visibility = View.GONE
                            f.visibility = View.GONE
                            c.visibility = View.GONE
                            d.visibility = View.VISIBLE
                        }

                        is VipStatusSubscription -> {
                            val g = it.products
                            s.findViewById<LinearLayout>(R.id._quavitia_iab_div_offer_list)!!
                                .let { container ->
                                    if (container.childCount > g.size) {
                                        container.removeViews(
                                            g.size, container.childCount - g.size
                                        )
                                    } else if (container.childCount < g.size) {
                                        for (x in withContext(Dispatchers.Default) {
                                            List(g.size - container.childCount) {
                                                layoutInflater.inflate(
                                                    R.layout._quavitia_iab_vip_offer_item, null
                                                )
                                            }
                                        }) {
                                            container.addView(x, ViewGroup.LayoutParams.MATCH_PARENT,
                                                offerItemHeight)
                                        }
                                    }
                                    // Reused rows also get the current height, because they may
                                    // come from an earlier emission.
                                    for (i in 0 until container.childCount) {
                                        val a = container.getChildAt(i)
                                        a.layoutParams.height = offerItemHeight
                                    }
                                    // Each child row is paired with its index into `g` to build a
                                    // holder, replacing any holders from earlier emissions.
                                    offers = container.children.mapIndexed(VipOfferBindFunction(g, this@VipBillingFragment2)).toList()
                                    // Preferred offer first, otherwise the one with the highest weight
                                    val preferred = g.find { it.isPreferred() } ?: g.maxByOrNull { it.weight() }
                                    // With no products, `preferred` is null and indexOf gives -1,
                                    // so nothing is selected.
                                    selectOffer(g.indexOf(preferred))

                                    requireActivity().let { m ->
                                        val h = it.offerTitle(m)
                                        h?.let { e.setText(it) }
                                        e.visibility = if (h != null) View.VISIBLE else View.GONE
                                        val j = it.expireTime
                                        // The countdown runs only when a title exists and the
                                        // expiry is still ahead; an expiry 60 000 ms from now
                                        // starts it at 60 000.
                                        val diff = j?.minus(System.currentTimeMillis())
                                        if (h != null && diff != null && diff > 0L) {
                                            f.start(diff)
                                            f.visibility = View.VISIBLE
                                        } else {
                                            f.stop()
                                            f.visibility = View.GONE
                                        }
                                    }
                                    s.visibility = View.VISIBLE
                                    b.visibility = View.VISIBLE
                                    c.visibility = View.GONE
                                    d.visibility = View.GONE
                                }
                        }
                    }
                }
            }
        }
    }
}
