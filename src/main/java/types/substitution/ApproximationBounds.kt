/*
 * Holds a pair of lower and upper bounds with value equality, so two pairs with equal bounds
 * compare and hash alike.
 */
package types.substitution

class ApproximationBounds<T>(
    val lowerBound: T,
    val upperBound: T
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ApproximationBounds<*>) return false

        if (lowerBound != other.lowerBound) return false
        if (upperBound != other.upperBound) return false

        return true
    }

    override fun hashCode(): Int {
        // A null bound counts as 0, so lower `h1` and upper `h2` hash to `31*h1 + h2`.
        var result = lowerBound?.hashCode() ?: 0
        result = 31 * result + (upperBound?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "ApproximationBounds(lower=$lowerBound, upper=$upperBound)"
}
