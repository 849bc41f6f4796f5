/*
 * Subscription offer set against a reference plan. The title uses the first pricing phase, a
 * second line shows the last phase when there are at least two, and billing periods are turned
 * into words.
 */
package app.vip.product

import android.content.Context
import weather.radar.R

/** A subscription offer; [base] is the reference plan of the same group. */
class SubscriptionProduct(
    val details: product.SubscriptionProduct,
    val base: product.SubscriptionProduct,
) : ProductItem() {
    override val isCurrent: Boolean
        get() = details.isPurchased

    override fun priceMicros(): Long = details.priceMicros()

    override fun basePriceMicros(): Long = base.priceMicros()

    override fun formattedBasePrice(): String = base.pricingPhases().first().formattedPrice

    override fun template(context: Context): String {
        // The first phase is the trial or introductory price when there is one. A free first week
        // followed by a monthly price shows the week here and the month in subtitle.
        val phase = details.pricingPhases().first()
        return context.getString(R.string.quavitia_iab_vip_offer_subs, phase.formattedPrice, period(context, phase.billingPeriod))
    }

    /** The renewal price when the first period is priced apart (a trial or an introductory price). */
    override fun subtitle(context: Context): String? {
        val phases = details.pricingPhases()
        // A single phase means the plan has one price, so no renewal line is needed.
        if (phases.size < 2) return null
        val last = phases.last()
        return context.getString(R.string.quavitia_iab_vip_offer_renewal, last.formattedPrice, period(context, last.billingPeriod))
    }

    /**
     * Only the ISO 8601 one-week, one-month and one-year periods have words; any other period,
     * such as P3M, is shown as the raw string.
     */
    private fun period(context: Context, isoPeriod: String): String = when (isoPeriod) {
        "P1W" -> context.getString(R.string.quavitia_iab_vip_period_week)
        "P1M" -> context.getString(R.string.quavitia_iab_vip_period_month)
        "P1Y" -> context.getString(R.string.quavitia_iab_vip_period_year)
        else -> isoPeriod
    }
}
