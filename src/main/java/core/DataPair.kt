/*
 * Serializable holder for two values, with equality, hash and "(first, second)" text written out
 * by hand; each component is compared with ==.
 */
package core

import java.io.Serializable

data class DataPair<out A, out B>(
    val first: A,
    val second: B
) : Serializable {

    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is DataPair<*, *> -> false
        first != other.first -> false
        second != other.second -> false
        else -> true
    }

    override fun hashCode(): Int {
        var result = 0
        // Folds each component into the hash with 31, starting from 0, and counts null as 0; e.g.
        // hashes 1 and 2 give 33.
        result = 31 * result + (first?.hashCode() ?: 0)
        result = 31 * result + (second?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "($first, $second)"
}
