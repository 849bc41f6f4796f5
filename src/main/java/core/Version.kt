/*
 * Three-part version number with each part in 0..255, packed into one Int that drives ordering,
 * equality and hashing.
 */
package core

class Version(
    val major: Int,
    val minor: Int,
    val patch: Int
) : Comparable<Version> {

    /**
     * All three components packed into a single comparable value.
     */
    val packed: Int

    init {
        if (major !in 0..255) throw IllegalArgumentException("Version components are out of range: $major.$minor.$patch")
        if (minor !in 0..255) throw IllegalArgumentException("Version components are out of range: $major.$minor.$patch")
        if (patch !in 0..255) throw IllegalArgumentException("Version components are out of range: $major.$minor.$patch")
        // Major takes bits 16 to 23, minor bits 8 to 15 and patch bits 0 to 7; e.g. 2.0.21 packs
        // to 131072 + 0 + 21 = 131093.
        packed = (major shl 16) + (minor shl 8) + patch
    }

    /**
     * The subtraction cannot overflow because packed values lie in 0..16777215.
     */
    override fun compareTo(other: Version): Int = this.packed - other.packed

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Version) return false

        return this.packed == other.packed
    }

    override fun hashCode(): Int = packed

    override fun toString(): String = "$major.$minor.$patch"

    companion object {

        @JvmField
        val current: Version = Version(2, 0, 21)
    }
}
