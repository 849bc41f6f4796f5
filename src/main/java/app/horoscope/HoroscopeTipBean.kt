/*
 * Holds one tip: its type, title, text and icon resource. Equality and hashing use all four
 * fields, so beans that compare equal also hash alike.
 */
package app.horoscope

class HoroscopeTipBean(val type: Int, val title: String, val value: String, val iconResId: Int) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HoroscopeTipBean) return false
        if (type != other.type) return false
        if (iconResId != other.iconResId) return false
        if (title != other.title) return false
        if (value != other.value) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash folds in the fields in the order type, iconResId, title, value, multiplying by
        // 31 at each step.
        var result = type.hashCode()
        result = result * 31 + iconResId.hashCode()
        result = result * 31 + title.hashCode()
        return result * 31 + value.hashCode()
    }

    override fun toString(): String =
        "ConHoroscopeSummaryTipsBean(type=$type, iconResId=$iconResId, title=$title, value=$value)"
}
