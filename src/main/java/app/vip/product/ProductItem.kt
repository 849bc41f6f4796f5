/*
 * Sealed base of the offers: subclasses supply prices in micros and formatted strings, and the
 * shared members derive the discount from them.
 */
package app.vip.product

import android.content.Context
import java.util.Locale
import kotlin.math.roundToInt

/**
 * An offer of the purchase screen: a store product set against its reference product, whose price
 * tells the discount.
 */
sealed class ProductItem {
    /** The user already owns this offer. */
    abstract val isCurrent: Boolean

    abstract fun priceMicros(): Long

    abstract fun basePriceMicros(): Long

    abstract fun formattedBasePrice(): String

    /** The offer's title line with its price. */
    abstract fun template(context: Context): String

    /** A second line, or null when the offer needs none. */
    abstract fun subtitle(context: Context): String?

    /** The share saved against the reference price: 0.4 for 40 % off, 0 without a saving. */
    fun getDiscount(): Float {
        val base = basePriceMicros()
        val price = priceMicros()
        // base above 0 avoids dividing by zero, and a price at or above base gives 0. For example,
        // price 5,990,000 against base 9,990,000 micros gives 1 - 0.5996 = 0.4004.
        return if (base > 0L && price < base) 1f - price.toFloat() / base else 0f
    }

    /** The reference price, shown struck through, when the offer is cheaper. */
    val discountPrice: String?
        get() = if (getDiscount() > 0f) formattedBasePrice() else null

    /**
     * 0.4004 becomes 40.04, rounded to "-40%"; Locale.US keeps ASCII digits whatever the device
     * language. The value is null when there is no saving.
     */
    val discountText: String?
        get() = if (getDiscount() > 0f) String.format(Locale.US, "-%d%%", (getDiscount() * 100).roundToInt()) else null

    /** An owned offer is selected first. */
    fun isPreferred(): Boolean = isCurrent

    /**
     * The weight is the offer's own price in micros.
     */
    fun weight(): Long = priceMicros()
}
