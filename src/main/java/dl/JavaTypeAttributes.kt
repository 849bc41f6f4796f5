/*
 * Holds per-use type attributes as a data class, so copy and the generated accessors carry all six
 * fields. equals and hashCode are overridden to compare five of them.
 */
package dl

import fm.k0_2
import fm.n1_2

import pk.x0_2

data class JavaTypeAttributes (
    val howThisTypeIsUsed: n1_2,
    val flexibility: b_2 = b_2.INFLEXIBLE,
    val isRaw: Boolean = false,
    val isForAnnotationParameter: Boolean = false,
    val visitedTypeParameters: Set<x0_2>? = null,
    val defaultType: k0_2? = null
) {
    // visitedTypeParameters takes no part in equality
    override fun equals(other: Any?): Boolean {
        if (other !is JavaTypeAttributes) return false
        return other.defaultType == defaultType &&
            other.howThisTypeIsUsed == howThisTypeIsUsed &&
            other.flexibility == flexibility &&
            other.isRaw == isRaw &&
            other.isForAnnotationParameter == isForAnnotationParameter
    }

    /**
     * Each step computes result += 31*result + x, which means result = 32*result + x. This hashes
     * the same five fields that equals compares, so equal objects get equal hashes. With a null
     * defaultType the first step gives 0.
     */
    override fun hashCode(): Int {
        var result = defaultType?.hashCode() ?: 0
        result += 31 * result + howThisTypeIsUsed.hashCode()
        result += 31 * result + flexibility.hashCode()
        result += 31 * result + if (isRaw) 1 else 0
        result += 31 * result + if (isForAnnotationParameter) 1 else 0
        return result
    }
}
