/*
 * Wraps either a success value or a Failure that holds a Throwable, stored inline in one Any?
 * field. A success is kept as the raw value itself, so exceptionOrNull and toString tell the two
 * cases apart only by checking for the Failure type.
 */
package core

import java.io.Serializable

@JvmInline
value class Result<out T> @PublishedApi internal constructor(
    @PublishedApi
    internal val value: Any?
) : Serializable {
    
    companion object {
        
        @JvmStatic
        fun exceptionOrNull(value: Any?): Throwable? =
            when (value) {
                is Failure -> value.exception
                else -> null
            }
    }

    override fun toString(): String =
        when (value) {
            is Failure -> value.toString() // "Failure($exception)"
            else -> "Success($value)"
        }

    /**
     * Two Failures are equal when their exceptions are equal, and the hash is taken from the
     * exception alone.
     */
    class Failure(
        val exception: Throwable
    ) : Serializable {

        override fun equals(other: Any?): Boolean = other is Failure && exception == other.exception

        override fun hashCode(): Int = exception.hashCode()

        override fun toString(): String = "Failure($exception)"
    }
}
