/*
 * Serializable holder for three values, with equality, hash and "(first, second, third)" text
 * written out by hand; the components are compared with == in order.
 */
package core

import java.io.Serializable

data class Triple<out A, out B, out C>(
    val first: A,
    val second: B,
    val third: C
) : Serializable {

    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is Triple<*, *, *> -> false
        first != other.first -> false
        second != other.second -> false
        third != other.third -> false
        else -> true
    }

    override fun hashCode(): Int {
        var result = 0
        // Folds each component with 31 from 0, counting null as 0; e.g. hashes 1, 2 and 3 give
        // 1026.
        result = 31 * result + (first?.hashCode() ?: 0)
        result = 31 * result + (second?.hashCode() ?: 0)
        result = 31 * result + (third?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "($first, $second, $third)"
}
